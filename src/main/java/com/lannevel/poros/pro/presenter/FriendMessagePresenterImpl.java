/*
 * Fetches another user's friend messages and reports how long a page was viewed, each through a
 * JSON body that carries the account token. loadFriendMessages parses the reply into
 * FriendMessageListInfo for the held FriendMessageView. reportViewDuration sends and forgets, with
 * empty callbacks.
 */
package com.lannevel.poros.pro.presenter;

import android.util.Log;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.FriendMessageListInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FriendMessagePresenterImpl extends FriendMessagePresenter {

    public void loadFriendMessages(String targetUserId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            // target_user_id is always put here. JSONObject.put with a null value removes the key,
            // so a null id simply leaves it out of the body.
            jsonObject.put("target_user_id", targetUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getFriendMessages(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // Replies that arrive after hasTarget() becomes false are dropped
                            // without touching the view.
                            if (!hasTarget()) {
                                return;
                            }
                            FriendMessageListInfo model = JsonUtils.fromJson(data, FriendMessageListInfo.class);
                            getTarget().showFriendMessages(model);
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // Errors are only logged under a fixed tag, and the view receives no
                            // callback.
                            Log.e("SSSSS", message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends duration together with the target id and a fixed page label. The number is passed
     * through unchanged, so its unit is whatever the caller measured.
     */
    public void reportViewDuration(long duration, String targetUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("duration", duration);
            jsonObject.put("target_user_id", targetUserId);
            jsonObject.put("page", "师傅详情");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.reportViewDuration(body)
                    .enqueue(new ResponseCallback() {
                        // Both outcomes are ignored, so the caller learns nothing about whether
                        // the report was delivered.
                        @Override
                        public void onSuccess(String data) {

                        }

                        @Override
                        public void onError(int errorCode, String message) {
                        }
                    });
        } catch (Exception e) {
            // A failure while building the body is only logged, and no request is sent.
            e.printStackTrace();
        }
    }
}
