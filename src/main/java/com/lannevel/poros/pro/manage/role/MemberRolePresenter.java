/*
 * Loads a group's management role info and submits a role id for that group. Both methods post the
 * account token and group id as UTF-8 JSON, and assignRole adds the role id. When the assign reply
 * reports BaseBean.SUCCESS, assignRole calls loadRoles so the view receives fresh role info. Each
 * callback checks hasTarget first and then ends the view's pending state with onFinish.
 */
package com.lannevel.poros.pro.manage.role;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责获取群管理角色信息及提交群角色的管理类
 */
public class MemberRolePresenter extends MemberRoleBasePresenter {

    /**
     * 获取群管理角色信息
     */
    public void loadRoles(String groupId) {
        // Needs an attached view on entry; assignRole's success path meets this because it has
        // just checked hasTarget.
        getTarget().onNavigate();
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("group_id", groupId);
        } catch (JSONException e) {
            // A failed put only prints its stack trace; the request still goes out.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        ApiClient.getInstance().apiService.getManageRoleInfo(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) return;
                        ManageRoleInfo entity = JsonUtils.fromJson(result, ManageRoleInfo.class);
                        // A code of 0 means success here; any other code shows the server message.
                        if (entity.getCode() == 0) {
                            getTarget().showRoleInfo(entity);
                        } else {
                            getTarget().showToast(entity.getMsg());
                        }
                        // onFinish comes last, after the role info or the toast has reached the
                        // view.
                        getTarget().onFinish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                    }
                });
    }

    /**
     * 提交群角色，成功后刷新角色信息
     */
    public void assignRole(String groupId, String roleId) {
        getTarget().onNavigate();
        JSONObject body = new JSONObject();
        try {
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("group_id", groupId);
            body.put("role_id", roleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
        ApiClient.getInstance().apiService.assignRole(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) return;
                        BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                        // On success the reload starts before this callback's onFinish, so the
                        // order is: the reload's onNavigate, this onFinish, then the reload's own
                        // onFinish when its reply arrives.
                        if (model.getCode() == BaseBean.SUCCESS) {
                            //刷新群管理角色的角色选项列表信息
                            loadRoles(groupId);
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                        getTarget().onFinish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed assign only ends the pending state; the role list is not
                        // reloaded.
                        if (!hasTarget()) return;
                        getTarget().onFinish();
                    }

                });
    }
}
