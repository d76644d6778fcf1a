/*
 * Sends group membership requests (invite, kick, bulk remove, search by nickname) as JSON bodies
 * carrying the account token, and hands the parsed replies to the attached GroupMembersView. Each
 * public method calls the view's onNavigate, builds the body, queues the call on ApiClient's
 * service and returns. The ResponseCallback later calls onFinish. On a success code it then calls
 * a change or result callback; otherwise it shows the server's msg as a toast. Callbacks check
 * hasTarget first and drop the reply when no view is attached, but onNavigate is called without
 * that check, so a view must be attached before any call.
 */
package com.lannevel.poros.pro.group.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.SearchMembersInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMembersPresenter extends GroupMembersPresenterBase {


    /**
     * Copies the list into a JSONArray index by index, keeping order and duplicates; an empty list
     * gives an empty array, and a null list throws NullPointerException from size().
     */
    private JSONArray toJsonArray(List jsonArr) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < jsonArr.size(); i++) {
            jsonArray.put(i, jsonArr.get(i));
        }
        return jsonArray;
    }

    /**
     * Posts token, group_id, role_id and target_users, the member ids as a JSON array. All body
     * building sits in the try, so on a JSONException no request is sent and no view callback
     * follows onNavigate.
     */
    public void inviteMembers(String groupId, String roleId, List<String> members) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("role_id", roleId);
            jsonObject.put("target_users", toJsonArray(members));
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            ApiClient.getInstance().apiService.inviteGroupMembers(body).enqueue(new ResponseCallback(){

                @Override
                public void onError(int code, String message) {
                    // An error only pairs onFinish with the earlier onNavigate; the code and
                    // message are not shown.
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String body) {
                    if (!hasTarget()) {
                        return;
                    }
                    // onFinish runs before parsing, so it is reached whatever code the reply
                    // carries.
                    getTarget().onFinish();
                    BaseModel userInfo = JsonUtils.fromJson(body, BaseModel.class);
                    if (userInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().onMembersChanged();
                    } else {
                        getTarget().showToast(userInfo.getMsg());
                    }
                }
            });
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts token, group_id and kick_user_id for one member. The catch takes any Exception and
     * calls onFinish, so a failure while building or queuing still closes the onNavigate above.
     */
    public void kickMember(String groupId, String userId) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("kick_user_id", userId);
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            ApiClient.getInstance().apiService.kickGroupMember(body).enqueue(new ResponseCallback(){

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String body) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    BaseModel model = JsonUtils.fromJson(body, BaseModel.class);
                    // Only a success code reaches onMemberKicked; other codes end after onFinish
                    // with no toast.
                    if (model.getCode() == BaseBean.SUCCESS) {
                        getTarget().onMemberKicked();
                    }
                }
            });
        } catch (Exception ex) {
            if (!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            ex.printStackTrace();
        }
    }

    /**
     * Sends token, group_id and target_user_ids to kickGroupMember, the endpoint kickMember uses,
     * with a list of ids in place of kick_user_id.
     */
    public void removeMembers(String groupId, List<String> members) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("target_user_ids", toJsonArray(members));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // These steps sit outside the try, so if a put fails the request still goes out with only
        // the fields added before the failure.
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiClient.getInstance().apiService.kickGroupMember(body).enqueue(new ResponseCallback(){

            @Override
            public void onError(int code, String message) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
            }

            @Override
            public void onSuccess(String body) {
                if (!hasTarget()) {
                    return;
                }
                BaseModel model = JsonUtils.fromJson(body, BaseModel.class);
                if (model.getCode() == BaseBean.SUCCESS) {
                    getTarget().onMembersChanged();
                } else {
                    getTarget().showToast(model.getMsg());
                }
                // Unlike the other handlers in this class, onFinish comes after the result
                // callback or toast, not before it.
                getTarget().onFinish();
            }
        });
    }

    /**
     * Posts token, group_id and nick_name to searchGroupMembersByNickName and, on a success code,
     * passes the parsed SearchMembersInfo to showSearchMembers.
     */
    public void updateNickName(String groupId, String nickName) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("nick_name", nickName);
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            ApiClient.getInstance().apiService.searchGroupMembersByNickName(body).enqueue(new ResponseCallback(){

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String body) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    // Parsed as SearchMembersInfo rather than BaseModel, so the view gets the full
                    // reply along with its code and msg.
                    SearchMembersInfo userInfo = JsonUtils.fromJson(body, SearchMembersInfo.class);
                    if (userInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().showSearchMembers(userInfo);
                    } else {
                        getTarget().showToast(userInfo.getMsg());
                    }
                }
            });
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

}
