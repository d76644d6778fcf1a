/*
 * Adds a join call to GroupPresenter. joinGroup posts the account token and group id as JSON. A
 * success code calls onGroupCreated with the requested id, other codes show the server message,
 * and a transport error shows its message. Each callback checks hasTarget first, so a view
 * detached mid-call gets nothing.
 */
package com.lannevel.poros.pro.presenter.groupsearch;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.group.presenter.GroupPresenter;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Group search plus joining a found group; a joined group opens through onGroupCreated.
 */
public class SearchGroupPresenter extends GroupPresenter {

    public void joinGroup(String groupId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            // The body is JSON rather than form fields, with the charset given in the media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.joinGroup(body).enqueue(new ResponseCallback() {

                @Override
                public void onError(int code, String message) {
                    if (hasTarget()) {
                        getTarget().showToast(message);
                    }
                }

                @Override
                public void onSuccess(String body) {
                    if (!hasTarget()) {
                        return;
                    }
                    // If parsing yields null, neither branch below runs and the user sees nothing.
                    GroupDetailInfo info = JsonUtils.fromJson(body, GroupDetailInfo.class);
                    if (info != null && info.getCode() == BaseBean.SUCCESS) {
                        // The id passed to joinGroup is used here, not one read from the response.
                        getTarget().onGroupCreated(groupId);
                    } else if (info != null) {
                        getTarget().showToast(info.getMsg());
                    }
                }
            });
        } catch (Exception ex) {
            // Any exception while building or enqueuing the request ends the join, leaving only
            // the printed trace.
            ex.printStackTrace();
        }
    }
}
