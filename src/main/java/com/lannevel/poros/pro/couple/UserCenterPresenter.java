/*
 * Loads a target user's profile and photo list for a UserCenterView. Each method posts the account
 * token and target_user_id as JSON through ApiClient. On reply it returns early when hasTarget()
 * is false, sends a BaseBean.SUCCESS reply to the view and shows the server message for any other
 * code. Network errors are ignored.
 */
package com.lannevel.poros.pro.couple;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.entity.UserPhotoInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterPresenter extends UserCenterBasePresenter {

    /**
     * The profile request goes to getUserCenterInfo with only the token and the target id.
     */
    public void fetchUserCenter(String targetUid) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("target_user_id", targetUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, requestJson.toString());
        ApiClient.getInstance().apiService.getUserCenterInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (!hasTarget()) {
                    return;
                }
                UserCenterInfo userCenterInfo = JsonUtils.fromJson(response, UserCenterInfo.class);
                if (userCenterInfo.getCode() == BaseBean.SUCCESS) {
                    getTarget().onUserCenterInfo(userCenterInfo);
                } else {
                    getTarget().showToast(userCenterInfo.getMsg());
                }
            }

            @Override
            public void onError(int status, String desc) {

            }
        });
    }

    /**
     * Always asks for page 0 with page_size 20; neither value comes from the caller.
     */
    public void fetchUserPhotos(String targetUid) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("target_user_id", targetUid);
            requestJson.put("page", 0);
            requestJson.put("page_size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, requestJson.toString());
        ApiClient.getInstance().apiService.getUserPhotos(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (!hasTarget()) {
                    return;
                }
                UserPhotoInfo photoInfo = JsonUtils.fromJson(response, UserPhotoInfo.class);
                // SUCCESS passes the whole UserPhotoInfo to the view; other codes show its msg as
                // a toast.
                if (photoInfo.getCode() == BaseBean.SUCCESS) {
                    getTarget().onUserPhotos(photoInfo);
                } else {
                    getTarget().showToast(photoInfo.getMsg());
                }
            }

            // Network errors produce no view callback or toast.
            @Override
            public void onError(int status, String desc) {

            }
        });
    }
}
