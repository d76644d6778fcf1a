/*
 * Sends group role and membership requests and reports results to the held GroupMemberView. Every
 * public method except loadRoleMembers first calls getTarget().onNavigate() without checking
 * hasTarget(), so a view must be held when they are called. The callbacks later call onFinish() on
 * both error and success while a view is held. Each request body starts with the account token and
 * goes out through ApiClient. Replies are parsed with JsonUtils and routed to a success callback
 * or to showToast with the server message. toJsonArray turns id lists into JSON arrays for the
 * batch calls.
 */
package com.lannevel.poros.pro.group.member;

import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GroupMembersInfo;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberPresenter extends GroupMemberBasePresenter {

    /**
     * Copies the list in order, element i into slot i. An empty list gives an empty array.
     */
    private JSONArray toJsonArray(List<String> stringList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < stringList.size(); i++) {
            jsonArray.put(i, stringList.get(i));
        }
        return jsonArray;
    }

    /**
     * 批量修改成员角色
     * @param groupChatId 群id
     * @param roleId 角色id
     * @param targetUserIds 选中用户id
     * @param targetRoleIds 选中用户角色id
     */
    public void updateMemberRoles(String groupChatId,String roleId,List<String> targetUserIds,List<String> targetRoleIds){
        // Precedes building the request. The matching onFinish comes only from the callbacks
        // below.
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id",groupChatId);
            jsonObject.put("role_id",roleId);
            // The two lists become separate arrays, each in its own order. Nothing here checks
            // that they have the same length.
            JSONArray jsonArray = toJsonArray(targetUserIds);
            jsonObject.put("target_users",jsonArray);
            JSONArray jsonArray2 = toJsonArray(targetRoleIds);
            jsonObject.put("target_user_role_ids",jsonArray2);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            // setMemberRole uses the same assignRole endpoint, but sends a single target_user_id
            // and no role_id.
            ApiClient.getInstance().apiService.assignRole(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    // onFinish runs before the response is parsed, so the view is told the request
                    // ended before it gets onBatchSuccess or a toast.
                    getTarget().onFinish();
                    BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS){
                        getTarget().onBatchSuccess();
                    }else {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * 加载角色成员
     * @param groupRoleId 群角色id
     * @param index 下标，用于加载更多
     */
    public void loadRoleMembers(String groupRoleId,int index){
        // Has no onNavigate or onFinish pairing. index is sent as given, and errors are dropped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("role_id",groupRoleId);
            jsonObject.put("index",index);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getRoleMembers(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    GroupMembersInfo groupMembersInfo = JsonUtils.fromJson(response, GroupMembersInfo.class);
                    // The parsed result is passed on without a null or code check.
                    getTarget().showRoleMembers(groupMembersInfo);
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
     * 显示群聊配置中的角色信息
     * @param groupId 群id
     */
    public void loadManageRoles(String groupId){
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id",groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.getManageRoleInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String msg) {
                if (hasTarget()) {
                    getTarget().onFinish();
                }
            }

            @Override
            public void onSuccess(String response) {
                if (!hasTarget()) {
                    return;
                }
                LogUtils.log(response);
                ManageRoleInfo manageRoleInfo = JsonUtils.fromJson(response,ManageRoleInfo.class);
                // Success here means code 0, compared directly rather than through
                // BaseBean.SUCCESS. Other codes show the server message.
                if (manageRoleInfo.getCode() == 0){
                    getTarget().showManageRoles(manageRoleInfo);
                }else {
                    getTarget().showToast(manageRoleInfo.getMsg());
                }
                // onFinish comes after either branch, so the view gets its data or toast first.
                getTarget().onFinish();
            }
        });
    }

    /**
     * 踢出群聊
     * @param groupChatId 群id
     * @param kickUserId 被踢用户id
     */
    public void kickMember(String groupChatId,String kickUserId){
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id",groupChatId);
            jsonObject.put("kick_user_id",kickUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.kickGroupMember(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);
                    // A failure code gives no toast. The view has only had onFinish above.
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        getTarget().onKickSuccess();
                    }
                }
            });
        }catch (Exception e){
            // Unlike the other methods, a failure while building the body still ends the
            // onNavigate with onFinish when a view is held.
            if (!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    /**
     * 批量删除群聊成员
     * @param groupChatId 群id
     * @param targetUserIds 删除的用户id数组
     */
    public void deleteMembers(String groupChatId, List<String> targetUserIds){
        // Sends a target_user_ids array to the same kickGroupMember endpoint that kickMember uses
        // with a single kick_user_id.
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id",groupChatId);
            JSONArray jsonArray = toJsonArray(targetUserIds);
            jsonObject.put("target_user_ids",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if building the JSON failed, with whatever fields were put before the failure.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.kickGroupMember(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String msg) {
                if (hasTarget()) {
                    getTarget().onFinish();
                }
            }

            @Override
            public void onSuccess(String response) {
                if (!hasTarget()) {
                    return;
                }
                BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);
                if (baseModel.getCode() == BaseBean.SUCCESS){
                    getTarget().onBatchSuccess();
                }else {
                    getTarget().showToast(baseModel.getMsg());
                }
                // onFinish runs after the result callback, the reverse of the order in
                // updateMemberRoles and kickMember.
                getTarget().onFinish();
            }
        });
    }

    /**
     * 群聊分配权限
     * @param groupChatId 群id
     * @param targetUserId 目标用户
     */
    public void setMemberRole(String groupChatId,String targetUserId){
        // Single-user form of updateMemberRoles. It sends target_user_id without a role_id, and
        // success calls onSingleSuccess instead of onBatchSuccess.
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id",groupChatId);
            jsonObject.put("target_user_id",targetUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.assignRole(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS){
                        getTarget().onSingleSuccess();
                    }else {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
