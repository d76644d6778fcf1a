/*
 * Issues three requests about a single group notification: markRead, which posts to the dismiss
 * endpoint and reports success to the view; loadNotificationDetail, which loads the notification's
 * details; and dismissNotification, a fire-and-forget call to the read endpoint. Each builds a
 * JSON body with the account token and the notification id, then posts it as UTF-8 JSON. Only
 * loadNotificationDetail brackets its call with onNavigate and onFinish. markRead reports either
 * success or a toast, and dismissNotification ignores the reply entirely.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.NotificationDetail;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责获取群通知详情的管理类
 */
public class NotificationDetailPresenter extends NotificationDetailBasePresenter {

    /**
     * 删除群通知
     */
    public void markRead(String notificationId, String groupId) {
        // No onNavigate or onFinish is called here, so nothing brackets this request on the view
        // side.
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            // This call keys the id as notification_id and also sends group_id; the other two
            // methods use notifications_id and send no group.
            body.put("notification_id", notificationId);
            body.put("group_id", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        // Posts to the dismiss endpoint; a successful reply reaches the view as onMarkReadSuccess.
        ApiClient.getInstance().apiService.dismissNotification(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) return;
                        BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                        // Success is BaseBean.SUCCESS here, while loadNotificationDetail compares
                        // against 0.
                        if (model.getCode() == BaseBean.SUCCESS) {
                            getTarget().onMarkReadSuccess();
                        }else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                    // Errors are dropped without reaching the view.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * 获取群通知详情
     */
    public void loadNotificationDetail(String notificationsId) {
        // Requires an attached view on entry, since onNavigate is called without a hasTarget
        // check.
        getTarget().onNavigate();
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            // If a put throws, only the stack trace is printed and the request still goes out.
            body.put("notifications_id", notificationsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        ApiClient.getInstance().apiService.getNotificationDetail(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) return;
                        // onFinish precedes parsing, so it matches the onNavigate above on every
                        // reply that arrives while the view is held.
                        getTarget().onFinish();
                        NotificationDetail entity = JsonUtils.fromJson(result, NotificationDetail.class);
                        // A code of 0 hands the parsed detail to the view; any other code shows
                        // its message as a toast.
                        if (entity.getCode() == 0){
                            getTarget().showNotificationDetail(entity);
                        }else {
                            getTarget().showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failure only ends the pending state; no message is shown.
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                    }
                });

    }

    /**
     * 群通知设置已读，不关心返回结果
     */
    public void dismissNotification(String notificationsId){
        // Never touches the view, so it can be called whether or not a view is attached.
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("notifications_id", notificationsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        // Posts to the read endpoint; both callbacks are empty, so success and failure are equally
        // silent.
        ApiClient.getInstance().apiService.readNotification(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                    }
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

}
