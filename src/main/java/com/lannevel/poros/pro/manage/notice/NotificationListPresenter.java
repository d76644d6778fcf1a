/*
 * Loads a group's notification list by posting the account token and group id as UTF-8 JSON and
 * parsing the reply into NotificationInfo. A code of 0 passes the list to the view, and any other
 * code shows the server message as a toast. onNavigate and onFinish are never called here, so this
 * request opens no pending state that would need to be ended.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.NotificationInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListPresenter extends NotificationBasePresenter {

    /**
     * 获取群通知列表
     */
    public void loadNotifications(String groupId) {
        // A failing put only prints its stack trace; the request is still sent with the fields set
        // so far.
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("group_id", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        ApiClient.getInstance().apiService.getNotificationList(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) return;
                        NotificationInfo entity = JsonUtils.fromJson(result, NotificationInfo.class);
                        // Success is a literal code of 0, checked only after hasTarget confirms
                        // the view is still held.
                        if (entity.getCode() == 0) {
                            getTarget().showNotifications(entity);
                        }else {
                            getTarget().showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors end here with nothing shown, whether or not the view is still
                        // held.
                        if (!hasTarget()) return;
                    }
                });

    }

}
