/*
 * Drives a leader's detail screen. loadLeaderDetail fetches a LeaderInfo by target_leader_id, and
 * addFriend sends a friend request. Both call onNavigate first and onFinish on any reply or error
 * while the view is held. They then either deliver the result or show the server's message.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaderDetailPresenterImpl extends LeaderDetailPresenter {
    /**
     * Adds the leader as a friend with the same endpoint and body shape as
     * UserPresenter.addFriend, but reports through onUnfollowSuccess.
     */
    public void addFriend(String targetUserId) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", targetUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.addFriend(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            // onFinish comes before the code check, so progress ends for both
                            // success and refusal.
                            getTarget().onFinish();
                            BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                            if (model.getCode() == BaseBean.SUCCESS) {
                                getTarget().onUnfollowSuccess();
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (!hasTarget()) {
                                return;
                            }
                            // A network error closes progress without any toast.
                            getTarget().onFinish();
                        }
                    });
        } catch (Exception e) {
            // If building the body throws, the exception is logged and nothing is enqueued.
            e.printStackTrace();
        }
    }

    /**
     * Fetches one leader by id. Note that the key is target_leader_id, not the target_user_id that
     * addFriend sends.
     */
    public void loadLeaderDetail(String targetLeaderId) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_leader_id", targetLeaderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.getLeaderDetail(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();
                        LeaderInfo model = JsonUtils.fromJson(data, LeaderInfo.class);
                        // Success here is the literal code 0. showLeaderDetail receives the whole
                        // LeaderInfo, and any other code toasts the message it carries.
                        if (model.getCode() == 0) {
                            getTarget().showLeaderDetail(model);
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // Errors show no toast. They only close the progress state opened by
                        // onNavigate.
                        if (!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();
                    }
                });
    }
}
