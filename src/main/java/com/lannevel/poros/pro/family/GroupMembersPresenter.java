/*
 * Fetches the members of a group for a view in two ways: a paged member list by group id, and a
 * nickname search within a group. Each method builds a JSON body with the account token and sends
 * it through the shared ApiClient service. Replies arrive later through a ResponseCallback. The
 * view is sent onNavigate() before the request, and each callback path that still finds a view
 * attached sends it onFinish() before using the result.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.SearchMembersInfo;
import com.lannevel.poros.pro.entity.SearchMembersInfo1;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMembersPresenter extends SearchBasePresenter {

    /**
     * Requests one page of members of groupId. The page number is sent as given, with no range
     * check here.
     */
    public void loadGroupMembers(String groupId, int page) {
        final JSONObject jsonObject = new JSONObject();
        getTarget().onNavigate();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("page", page);
            // The JSON text is sent with a UTF-8 JSON media type, the same construction every
            // request in these presenters uses.
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getGroupMembers(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String responseString) {
                    // A reply can arrive after the view is gone. Returning here keeps getTarget()
                    // from being used when hasTarget() reports no target.
                    if (!hasTarget()) {
                        return;
                    }

                    getTarget().onFinish();

                    // The parsed reply goes to showSearchMembersPage without any check of its
                    // response code.
                    SearchMembersInfo1 searchMemberInfo = JsonUtils.fromJson(responseString, SearchMembersInfo1.class);
                    getTarget().showSearchMembersPage(searchMemberInfo);
                }

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    // A failed call only ends the pending state, and no message is shown.
                    getTarget().onFinish();

                }
            });
        } catch (Exception e) {
            // Exceptions while building or sending the request are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Posts groupId and nickName to the nickname search call and passes the parsed result to
     * showSearchMembers.
     */
    public void changeNickName(String groupId, String nickName) {
        getTarget().onNavigate();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("nick_name", nickName);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.searchGroupMembersByNickName(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String responseString) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    SearchMembersInfo searchMemberInfo = JsonUtils.fromJson(responseString, SearchMembersInfo.class);
                    if (hasTarget()) {
                        // Only a code equal to BaseBean.SUCCESS shows the results. Any other code
                        // shows the server's message as a toast.
                        if (searchMemberInfo.getCode() == BaseBean.SUCCESS) {
                            getTarget().showSearchMembers(searchMemberInfo);
                        } else {
                            getTarget().showToast(searchMemberInfo.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
