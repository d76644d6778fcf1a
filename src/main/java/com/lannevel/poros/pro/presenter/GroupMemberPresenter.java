/*
 * Loads the members of a group for a given role and removes a member, both through JSON bodies
 * that carry the account token and group_id. The class extends GroupMembersBasePresenter. The view
 * from getTarget receives showGroupMembers for loads, and an onNavigate/onFinish pair plus toasts
 * for removals. Each reply is ignored once hasTarget() is false.
 */
package com.lannevel.poros.pro.presenter;

import android.util.Log;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GroupMembersInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GroupMemberPresenter extends GroupMembersBasePresenter {

    /**
     * role goes out unchanged as the integer user_role. The reply, parsed as GroupMembersInfo,
     * goes straight to showGroupMembers with no code check, and no progress callbacks are used.
     */
    public void loadGroupMembers(String groupId, int role) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("user_role", role);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getGroupMembers(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            GroupMembersInfo model = JsonUtils.fromJson(data, GroupMembersInfo.class);
                            getTarget().showGroupMembers(model);
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // Load errors are only logged under a fixed tag.
                            Log.e("SSSS", message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void kickGroupMember(String groupId, String kickUserId) {
        // onNavigate fires before the body is built. Each path below then ends with onFinish while
        // the view is held: success, network error and a thrown exception.
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("kick_user_id", kickUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.kickGroupMember(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            // onFinish runs before parsing, so progress ends whether or not the
                            // code signals success.
                            getTarget().onFinish();
                            BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                            // On BaseBean.SUCCESS, a fixed confirmation toast is shown and onEmpty
                            // is called. Any other code shows the server's message instead.
                            if (model.getCode() == BaseBean.SUCCESS) {
                                getTarget().showToast("移出公会成功");
                                getTarget().onEmpty();
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (!hasTarget()) {
                                return;
                            }
                            getTarget().onFinish();
                        }
                    });
        } catch (Exception e) {
            // Building or enqueuing failed before any reply could come, so the progress state
            // opened by onNavigate is closed here.
            if (!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }



}
