/*
 * Acts on another user's profile: it loads their info, sends a friend request, and blocks or
 * unblocks them. Each action sends a JSON body holding the account token and target_user_id.
 * Results go to the held UserView through showOtherUserInfo, onFriendAdded, or onFriendActionDone,
 * which serves both block and unblock; refused codes become toasts. Only loadOtherUserInfo closes
 * progress after a network error.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.OtherUserInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPresenter extends UserBasePresenter {
    /**
     * Adds targetUserId as a friend. onNavigate is called before the request. onFinish follows
     * only a reply that arrives while the view is still held, and errors get no callback.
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
                            // onFinish runs before the reply is parsed, so progress ends for both
                            // success and refusal.
                            getTarget().onFinish();
                            BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                            // Code 0 means the friend was added. Otherwise the server message
                            // is shown.
                            if (model.getCode() == BaseBean.SUCCESS) {
                                getTarget().onFriendAdded();
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {

                        }
                    });
        } catch (Exception e) {
            // An exception while building or enqueuing is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Puts targetUserId on the blacklist. This method uses no onNavigate/onFinish pair.
     */
    public void blockUser(String targetUserId) {
        // Same body shape as addFriend: the token plus target_user_id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", targetUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.blockUser(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // A reply that arrives after hasTarget() becomes false is dropped, so
                            // the view never sees it.
                            if (!hasTarget()) {
                                return;
                            }
                            // Parsed as a plain BaseModel. Only its code and msg decide what
                            // happens next.
                            BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                            if (model.getCode() == BaseBean.SUCCESS) {
                                // The whole model is passed on. unblockUser reports through this
                                // same callback, so the view cannot tell the two apart by the
                                // callback alone.
                                getTarget().onFriendActionDone(model);
                            } else {
                                // A refused block is only toasted, and no other view callback
                                // runs.
                                getTarget().showToast(model.getMsg());
                            }
                        }

                        // Network errors on blocking produce no callback at all.
                        @Override
                        public void onError(int errorCode, String message) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the profile of targetUserId and brackets the request with onNavigate and onFinish.
     */
    public void loadOtherUserInfo(String targetUserId) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", targetUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.getOtherUserInfo(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!hasTarget()) {
                            return;
                        }
                        // onFinish comes before the code check, ending progress for both outcomes.
                        getTarget().onFinish();
                        OtherUserInfo model = JsonUtils.fromJson(data, OtherUserInfo.class);
                        // On BaseBean.SUCCESS, the full OtherUserInfo goes to showOtherUserInfo.
                        // Otherwise its message is toasted.
                        if (model.getCode() == BaseBean.SUCCESS) {
                            getTarget().showOtherUserInfo(model);
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // Unlike the other actions in this class, a network error on this load
                        // still closes the progress state.
                        if (!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();
                    }
                });
    }

    /**
     * Takes targetUserId off the blacklist and reports through onFriendActionDone, just like
     * blockUser.
     */
    public void unblockUser(String targetUserId) {
        // The body is the same as in blockUser. Only the endpoint differs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", targetUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.unblockUser(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                            if (model.getCode() == BaseBean.SUCCESS) {
                                getTarget().onFriendActionDone(model);
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                        }

                        // Network errors on unblocking are dropped without any callback.
                        @Override
                        public void onError(int errorCode, String message) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
