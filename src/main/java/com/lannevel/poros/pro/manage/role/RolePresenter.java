/*
 * Sends caller-built JSON bodies to two role-saving endpoints and reports the outcome to a
 * RoleView. Both methods share one flow: onNavigate, post the body as UTF-8 JSON, then onFinish on
 * a reply or an error. A reply with BaseBean.SUCCESS leads to onOperationSuccess, and any other
 * code shows the server message as a toast.
 */
package com.lannevel.poros.pro.manage.role;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

public class RolePresenter extends RoleBasePresenter {

    /**
     * 保存群设置
     *
     * @param body 请求体
     */
    public void saveRoles(JSONObject body) {
        // Requires an attached view on entry, since onNavigate runs without a hasTarget check.
        getTarget().onNavigate();
        // No token or other field is added here; the caller's JSON is sent as it is, so it must
        // already hold everything the endpoint needs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        ApiClient.getInstance().apiService.saveRoles(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                        BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                        // Both save methods report success through the same onOperationSuccess, so
                        // the callback alone does not tell the view which save finished.
                        if (model.getCode() == BaseBean.SUCCESS) {
                            getTarget().onOperationSuccess();
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors end the pending state without showing any message.
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                    }
                });

    }

    /**
     * 保存群设置
     *
     * @param body 请求体
     */
    public void saveRoleSettings(JSONObject body) {
        // Identical to saveRoles except for the endpoint it posts to.
        getTarget().onNavigate();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        ApiClient.getInstance().apiService.saveRoleSettings(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                        BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                        if (model.getCode() == BaseBean.SUCCESS) {
                            getTarget().onOperationSuccess();
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                    }
                });
    }

}
