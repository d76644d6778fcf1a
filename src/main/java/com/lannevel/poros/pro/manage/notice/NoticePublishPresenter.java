/*
 * Sends two group requests for the notice screen: publishing a notice with a title, an attachment
 * and target role ids, and fetching the group's management role info. Each method calls the view's
 * onNavigate and builds a JSON body that starts with the account token. It then posts the body as
 * UTF-8 JSON. When the reply arrives, and only if the view is still held, it calls onFinish and
 * passes either the parsed result or the server message to the view.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticePublishPresenter extends NoticeBasePresenter {

    /**
     * 发布群通知
     */
    public void publishNotice(String groupId, String title, String attach, JSONArray targetRoleIds) {
        // Called before the request with no hasTarget check, so a view must be attached when this
        // method runs.
        getTarget().onNavigate();
        JSONObject body = new JSONObject();
        try {
            // If any put throws, the stack trace is printed and the request is still sent with the
            // fields set up to that point.
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("group_id", groupId);
            body.put("title", title);
            body.put("attach", attach);
            // The role ids go in as a nested JSON array, not a string, so they serialise as a list
            // in the body.
            body.put("target_role_ids", targetRoleIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The charset in the media type makes OkHttp encode the body string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        ApiClient.getInstance().apiService.publishNotification(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The reply can arrive after the view has gone; in that case the callback
                        // returns early without touching it.
                        if (!hasTarget()) return;
                        // onFinish comes before parsing, so it pairs with onNavigate whatever code
                        // the reply carries.
                        getTarget().onFinish();
                        BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                        if (hasTarget()) {
                            // Only BaseBean.SUCCESS reaches onPublishSuccess; any other code shows
                            // the server's message as a toast.
                            if (model.getCode() == BaseBean.SUCCESS) {
                                getTarget().onPublishSuccess();
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A network or HTTP error only ends the pending state; the code and msg
                        // are not passed to the view.
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                    }
                });
    }

    /**
     * 获取群管理信息
     */
    public void loadManageRoles(String groupId) {
        // Same precondition as publishNotice: the view must be attached on entry.
        getTarget().onNavigate();
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("group_id", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        ApiClient.getInstance().apiService.getManageRoleInfo(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) return;
                        ManageRoleInfo entity = JsonUtils.fromJson(result, ManageRoleInfo.class);
                        // Success here is a literal code of 0; any other code shows the server
                        // message instead.
                        if (entity.getCode() == 0) {
                            getTarget().showManageRoleInfo(entity);
                        } else {
                            getTarget().showToast(entity.getMsg());
                        }
                        // Unlike publishNotice, onFinish runs after the result or toast has been
                        // handed to the view.
                        getTarget().onFinish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                    }
                });
    }
}
