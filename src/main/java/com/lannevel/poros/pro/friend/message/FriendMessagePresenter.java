/*
 * Runs the friend message list screen's server calls and its expiry countdown. Each request method
 * builds a JSON body with the account token, enqueues it through ApiClient, and in the
 * asynchronous callback parses the reply with JsonUtils and reports to the held FriendMessageView.
 * Most callbacks return early when hasTarget() is false, so a released view gets no calls.
 * Separately, startCountdown and stopCountdown share the countDownTimer and elapsedSeconds fields.
 * Once a second, the countdown lowers the shown remaining time of visible rows and removes rows
 * whose time has run out. formatExpireText turns such a time into the row's display text.
 */
package com.lannevel.poros.pro.friend.message;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.FriendMessageInfo;
import com.lannevel.poros.pro.entity.FriendMessageListInfo;
import com.lannevel.poros.pro.entity.LightLoveStamina;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.lannevel.poros.pro.utils.TimeUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FriendMessagePresenter extends FriendMessageBasePresenter {

    /**
     * Private and never reassigned in this class, so every list request sends session_type 0.
     */
    private int sessionType = 0;
    /**
     * Private and never reassigned, so loadFriendMessageList always sends show_high_score_session
     * as 1.
     */
    private int highScoreSessionType = 1; // 显示高分会话标记

    /**
     * Seconds since the current countdown started. It is reset by startCountdown and raised by one
     * per tick. A row's shown time is its temp_remain_time minus this value, so the model's
     * temp_remain_time stays the base and is never decremented.
     */
    private long elapsedSeconds = 0;

    /**
     * Holds the one running timer, or null when none runs. startCountdown and stopCountdown keep
     * it that way.
     */
    private CountDownTimer countDownTimer;
    public void attachFragment(FriendMessageFragment fragment){

    }

    /**
     * 更新过期文案
     * @param dataList 消息列表
     * @return 是否需要刷新列表
     */
    public boolean updateTempRemainTimes(List<FriendMessageInfo> dataList) {
        // Copies temp_remain_time into curr_temp_friend_remain_time for rows whose time is above
        // 0, and leaves other rows untouched. For example, rows with times 30 and 0 copy only the
        // first and return true. An all-zero or empty list returns false.
        boolean timesUpdated = false;
        for (FriendMessageInfo model : dataList) {
            if (model.getTemp_remain_time() > 0) {
                model.setCurr_temp_friend_remain_time(model.getTemp_remain_time());
                timesUpdated = true;
            }
        }
        return timesUpdated;
    }

    public void startLightLove() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The token here comes from getUserInfo().getAccount_token(), while other methods in
            // this class use getAccountToken().
            jsonObject.put("token",UserManager.getInstance().getUserInfo().getAccount_token());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            // enqueue returns at once, and the callbacks below run later when the response or
            // error arrives.
            ApiClient.getInstance().apiService.startLightLove(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    LogUtils.logWithTag("zzz","startLightLove失败" + msg);
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel baseModel =JsonUtils.fromJson(response,BaseModel.class);
                    // The parsed model is passed on without a null or code check, so the view
                    // decides how to treat failure codes.
                    getTarget().onLightLoveStarted(baseModel);
                }
            });
        }catch (Exception ignored){

        }

    }
    /**
     * Reused by every formatExpireText call. Each call clears it first, and toString() hands back
     * a separate String, so earlier results are not altered by later calls.
     */
    private StringBuffer textBuffer = new StringBuffer();

    /**
     * @param dataList
     * 开始计时
     */
    public void startCountdown(RecyclerView recyclerView, BaseRecyclerAdapter<FriendMessageInfo> dataList) {
        // Cancels any earlier timer first. Two live timers would both raise the shared
        // elapsedSeconds, making shown times fall twice as fast.
        stopCountdown();
        // Restarts from 0 so the first ticks show times derived from the server's
        // temp_remain_time.
        elapsedSeconds = 0;
        // The list must use a LinearLayoutManager or a subclass of it, or this cast throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Created once per countdown and cleared at the start of each tick. It gathers the indices
        // of expired visible rows in ascending order, because the scan below runs upward.
        List<Integer> listForRemove = new ArrayList<>();
        // A duration of Integer.MAX_VALUE ms (about 24.8 days) with a 1000 ms interval. The timer
        // in effect ticks once a second until stopCountdown cancels it.
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedSeconds++;
                listForRemove.clear();
                // 获取第一个可见项和最后一个可见项的位置
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Keeps get(i) inside getItems() when the layout reports a position past the data.
                // For example, with 5 items and a last visible position of 6, the value becomes 4.
                // With 0 items it becomes -1, which the next check treats as nothing visible.
                if (lastVisibleItemPosition >= dataList.getItems().size()){
                    lastVisibleItemPosition = dataList.getItems().size() - 1;
                }if(firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1){
                    // With nothing visible, or an empty list, the timer cancels itself. The
                    // countdown only resumes when startCountdown is called again. listForRemove is
                    // still empty, so the removal loop below does nothing.
                    stopCountdown();
                }else {
                    // 只更新可见的列表项
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            FriendMessageInfo message = dataList.getItems().get(i);
                            if (message.getTemp_remain_time() > 0) {
                                // For example, temp_remain_time 90 with elapsedSeconds 30 gives
                                // 60, which is stored for display. At elapsedSeconds 90 the result
                                // is 0, so the row is queued for removal. Rows whose
                                // temp_remain_time is 0 or less are never changed.
                                long newRemainTime = message.getTemp_remain_time() - elapsedSeconds;
                                if (newRemainTime <= 0) {
                                    // The row is only recorded here, not removed, so the indices i
                                    // stay aligned with getItems() for the rest of the scan.
                                    listForRemove.add(i);
                                } else {
                                    message.setCurr_temp_friend_remain_time(message.getTemp_remain_time() - elapsedSeconds);
                                    // Only rows whose time changed are rebound. Expired rows get a
                                    // removal notice below instead.
                                    dataList.notifyItemChanged(i);
                                }
                            }
                        }
                }
                // 反向遍历列表，避免删除元素时的索引问题
                for (int i = listForRemove.size() - 1; i >= 0; i--) {
                    // For example, queued indices [2, 4] remove 4 and then 2. Going the other way,
                    // removing 2 first would shift the old row 4 to index 3. The (int) cast picks
                    // List.remove(int index), not remove(Object), which would search for an
                    // Integer element.
                    dataList.getItems().remove((int) listForRemove.get(i));
                    dataList.notifyItemRemoved(listForRemove.get(i));
                }
            }
            // Runs only after the full duration has passed. It does not restart the timer.
            @Override
            public void onFinish() {
                // 不处理任何操作
            }
        };
        countDownTimer.start();
    }

    /**
     * 结束计时
     */
    public void stopCountdown() {
        // Does nothing when no timer exists. Nulling the field makes a later call do nothing as
        // well, and lets startCountdown call this unconditionally.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 删除聊天好友
     * @param message_id
     */
    public void deleteFriend(String message_id){
        // The message_id argument is sent as the target_user_id field.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id",message_id);
            RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.removeFriend(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel baseModel = JsonUtils.fromJson(response,BaseModel.class);
                    // Only BaseBean.SUCCESS makes the view refresh its list. Other codes get no
                    // view call.
                    if (baseModel.getCode() == BaseBean.SUCCESS){
                        getTarget().onListChanged();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Request errors show the error message through the view's showToast, but only
                    // while a view is held.
                    if (hasTarget()) {
                        getTarget().showToast(msg);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same body shape as deleteFriend and cancelTop, sent to pinP2pMessage. Errors are dropped,
     * and a success code triggers onListChanged.
     */
    public void pinSession(String msgId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id",msgId);
            RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.pinP2pMessage(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel baseModel = JsonUtils.fromJson(response,BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS){
                        getTarget().onListChanged();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 取消置顶
     */
    public void cancelTop(String msgId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id",msgId);
            RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.cancelTop(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    LogUtils.logWithTag("zzz","取消置顶失败" + msg);
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel baseModel = JsonUtils.fromJson(response,BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS){
                            // The toast goes through ToastHelper2 rather than the view, so it does
                            // not need the view's showToast.
                            ToastHelper2.showTextAt("取消置顶成功",0);
                        getTarget().onListChanged();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 加好友
     * @param friend_id
     */
    public void addFriend (String friend_id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",UserManager.getInstance().getUserInfo().getAccount_token());
            jsonObject.put("target_user_id",friend_id);
            RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            // This callback never checks hasTarget() and never calls the view, so it runs whether
            // or not a view is held.
            ApiClient.getInstance().apiService.addFriend(body).enqueue(new ResponseCallback() {

                @Override
                public void onSuccess(String response) {
                    LogUtils.log(response);
                    BaseModel baseModel = JsonUtils.fromJson(response,BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS){
                        //加好友成功
                        EventBus.getDefault().post(new Identified<>(70));
                        ToastHelper2.showTextAt("添加成功",0);
                    }else {
                        // Failure codes show the server's message text as a toast.
                        ToastHelper2.showTextAt(baseModel.getMsg(),0);
                    }
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 删除过期消息
     * @param friend_id 好友userId
     * @param is_expire_list  是否是过期列表
     */
    public void removeMessage(int position,String friend_id,boolean is_expire_list){
        // position is not sent to the server. It is captured by the callback and handed back to
        // onItemRemoved, so it must still point at the same row when the response arrives.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id",friend_id);
            jsonObject.put("is_expire_list",is_expire_list);
            RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.removeExpiredMessage(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    // Any response that reaches onSuccess counts as removed: the body is not
                    // parsed and no code is checked.
                    if (!hasTarget()) {
                        return;
                    }
                    //删除过期消息成功
                    getTarget().onItemRemoved(position);
                }
                @Override
                public void onError(int code, String msg) {
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 点亮
     */
    public void endLightLove(int startStamina) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",UserManager.getInstance().getUserInfo().getAccount_token());
            // The startStamina argument is sent as the type field.
            jsonObject.put("type",startStamina);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.endLightLove(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    LogUtils.logWithTag("zzz","endLightLove失败" + msg);
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel baseModel =JsonUtils.fromJson(response,BaseModel.class);
                    // Unlike startLightLove, this path checks for a null parse result and for a
                    // success code before calling the view. Failures show the server message
                    // through ToastHelper2.
                    if (baseModel != null) {
                        if (baseModel.getCode() == BaseBean.SUCCESS) {
                            getTarget().onLightLoveEnded();
                        }else {
                            ToastHelper2.showTextAt(baseModel.getMsg(),0);
                        }
                    }
                }
            });
        }catch (Exception ignored){

        }

    }

    /**
     * 加载消息列表
     * @param is_expire_list 是否已过期列表
     */
    public void loadFriendMessageList(boolean is_expire_list){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("is_expire_list",is_expire_list);
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("session_type",sessionType);
            jsonObject.put("show_high_score_session",highScoreSessionType);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getFriendMessageList(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    // Errors are only logged, so the view gets no call and keeps its current list.
                    Log.e("SSSSS",msg);
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    FriendMessageListInfo friendMessageListInfo = JsonUtils.fromJson(response,FriendMessageListInfo.class);
                    // A null parse result is skipped. Otherwise the list is shown without checking
                    // a response code.
                    if (friendMessageListInfo != null) {
                        getTarget().showFriendMessageList(friendMessageListInfo);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取拍一拍体力（次数）
     */
    public void loadStamina() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getLightLoveStamina(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    LogUtils.logWithTag("zzz", "getStamina失败" + msg);
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    LightLoveStamina lightLoveStamina = JsonUtils.fromJson(response,LightLoveStamina.class);
                    if (lightLoveStamina != null) {
                        // The stamina reaches the view only when the parse succeeded and the code
                        // equals BaseBean.SUCCESS. Any other case is dropped without a call.
                        if (lightLoveStamina.getCode() == BaseBean.SUCCESS) {
                            getTarget().showLightLoveStamina(lightLoveStamina);
                        }
                    }
                }
            });
        }catch (Exception ignored){

        }
    }
    /**
     * 格式化文案
     */
    public String formatExpireText(long tempRemainTime) {
        // Clears the shared buffer, then joins the two fixed phrases around
        // TimeUtils.formatDuration(tempRemainTime).
        textBuffer.delete(0,textBuffer.length());
        return textBuffer.append("对话于")
                .append(TimeUtils.formatDuration(tempRemainTime))
                .append("后消失")
                .toString();
    }
}
