/*
 * Sends group lookup and search requests with the account token and reports results to the
 * attached GroupSearchView. Each method builds its JSON body inside a try that catches any
 * Exception, queues the call and returns. Replies are dropped when no view is attached, and errors
 * show the transport message as a toast. No onNavigate or onFinish calls are made here.
 */
package com.lannevel.poros.pro.group.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.SearchGroupListInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GroupPresenter extends GroupPresenterBase {

    /**
     * Posts token and group_id to getGroupInfo; on a success code it reads
     * data.group_info.group_id from the reply and passes that id to onGroupCreated.
     */
    public void createGroup(String groupId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            ApiClient.getInstance().apiService.getGroupInfo(body).enqueue(new ResponseCallback(){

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
                    GroupDetailInfo info = JsonUtils.fromJson(body, GroupDetailInfo.class);
                    // A null parse result matches neither branch, so that reply is dropped without
                    // a toast.
                    if (info != null && info.getCode() == BaseBean.SUCCESS ) {
                        getTarget().onGroupCreated(info.getData().getGroup_info().getGroup_id());
                    } else if (info != null) {
                        getTarget().showToast(info.getMsg());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void searchGroup(String groupId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            // The argument is sent under group_name, so callers pass the search text in groupId.
            jsonObject.put("group_name", groupId);
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            ApiClient.getInstance().apiService.searchGroup(body).enqueue(new ResponseCallback(){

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
                    LogUtils.log(body);
                    SearchGroupListInfo info= JsonUtils.fromJson(body, SearchGroupListInfo.class);
                    // The parsed list reaches the view without a code check, so failure replies
                    // also go to showSearchGroups.
                    getTarget().showSearchGroups(info);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
