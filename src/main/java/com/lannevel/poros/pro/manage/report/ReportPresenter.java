/*
 * Files reports against a chat room or a user. Each method calls onNavigate and builds a JSON body
 * with the account token, the reason and the target user id, adding the room id for rooms. It
 * posts the body as UTF-8 JSON and passes the parsed BaseModel to onReportSuccess. Body building
 * and enqueueing sit inside one try, so any exception there ends the pending state through
 * onFinish instead of escaping.
 */
package com.lannevel.poros.pro.manage.report;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 管理类，用于群聊、用户举报
 */
public class ReportPresenter extends ReportBasePresenter {

    /**
     * 群聊举报
     * @param roomId        群聊id
     * @param reason        举报原因
     * @param targetUserId  举报目标的id
     */
    public void reportRoom(String roomId, String reason, String targetUserId) {
        // Called before the try with no hasTarget check, so a view must be attached on entry.
        getTarget().onNavigate();
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("room_id", roomId);
            body.put("reason", reason);
            body.put("target_user_id", targetUserId);
            // The request is built and queued inside the try, so a failed put skips sending
            // altogether, unlike the notice presenters, which catch only JSONException and send
            // anyway.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
            ApiClient.getInstance().apiService.reportRoom(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (!hasTarget()) return;
                            getTarget().onFinish();
                            BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                            // The model goes to the view whatever its code, so onReportSuccess
                            // must itself tell success from a server error.
                            getTarget().onReportSuccess(model);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A network or HTTP error only ends the pending state; nothing is
                            // reported.
                            if (!hasTarget()) return;
                            getTarget().onFinish();
                        }
                    });
        } catch (Exception e) {
            // Any exception while building or queueing still pairs onNavigate with onFinish,
            // provided the view is still held.
            if (!hasTarget()) return;
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    /**
     * 用户举报
     * @param reason        举报原因
     * @param targetUserId  举报目标的id
     */
    public void reportUser(String reason, String targetUserId) {
        // Same flow as reportRoom but with no room id; the view must be attached on entry.
        getTarget().onNavigate();
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("reason", reason);
            body.put("target_user_id", targetUserId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
            ApiClient.getInstance().apiService.reportUser(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (!hasTarget()) return;
                            getTarget().onFinish();
                            BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                            // As for rooms, the view receives the model unchecked and must read
                            // its code itself.
                            getTarget().onReportSuccess(model);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (!hasTarget()) return;
                            getTarget().onFinish();
                        }
                    });
        } catch (Exception e) {
            if (!hasTarget()) return;
            getTarget().onFinish();
            e.printStackTrace();
        }

    }

}
