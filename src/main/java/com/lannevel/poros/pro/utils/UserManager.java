/*
 * Keeps the logged-in user's session in a lazily created singleton. The user info lives in memory
 * and also as JSON in SpUtils storage under the "leader_file_user_account_data" file. Code login,
 * WeChat login and token auto-login all post JSON through ApiClient and pass the reply to
 * parseLoginResponse. That method stores the user info, updates memory and NimUIKit, and
 * prefetches the NERtc token. getUserInfo reloads from storage when memory is empty and returns a
 * blank PorosUserInfo instead of null, so derived getters return defaults. Many getters and
 * setters near the end are aliases that read or write the same few fields.
 */
package com.lannevel.poros.pro.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.protwo.utils.EventLogger;
import com.lannevel.poros.pro.activity.PorosWechatLoginActivity;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.NERtcTokenInfo;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.api.NimUIKit;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserManager {
    private static final String TAG = "j";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static UserManager instance;
    private String imToken;
    private String channelId;
    private String loginToken;
    private String nickName;
    private String sessionKey;
    /**
     * A null value makes getUserInfo reload from the stored JSON on its next call.
     */
    private PorosUserInfo userInfo = null; //用户基础信息
    private boolean voiceEnabled = false;
    private boolean isRegistered = false;
    /**
     * Written by setVoiceOrderStatus and setLeaderStatus and read by getCachedVoiceOrderStatus and
     * getOrderSwitchStatus; it is kept apart from the status inside userInfo.
     */
    private int cachedVoiceOrderStatus = 0;

    private UserManager() {
    }

    public interface LoginCallback {
        void onSuccess();

        void onFailure();
    }

    public interface LoginResultCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    public interface TokenCallback {
        void onToken(String token);
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Caches the NERtc token in storage for 10 hours (36,000,000 ms). For example, a token saved 9
     * hours ago is handed straight to the callback, while one saved 11 hours ago triggers a
     * request. A request is also made when no time or token is stored, or when the callback is
     * null, which is how parseLoginResponse forces a refresh.
     */
    public static void fetchNertcToken(TokenCallback callback) {
        long updateTime = SpUtils.getLong3("leader_file_user_account_data", "key_user_nertc_token_update_time", 0L);
        String tokenString = SpUtils.getString3("leader_file_user_account_data", "key_user_nertc_token", "");

        if (System.currentTimeMillis() - updateTime > 10 * 60 * 60 * 1000 || updateTime == 0 || TextUtils.isEmpty(tokenString) || callback == null) {
            // Uses the current user id and account token from getUserInfo, so before login the
            // request carries the blank user's values.
            ApiClient.getInstance().apiService.getNertcToken(UserManager.getInstance().getUserId(), UserManager.getInstance().getAccountToken())
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                // A reply without a "data" object throws inside the try block and
                                // is swallowed. In that case, and in onError, the callback is
                                // never called.
                                NERtcTokenInfo tokenInfo = JsonUtils.fromJson(new JSONObject(data).optJSONObject("data").toString(), NERtcTokenInfo.class);
                                SpUtils.putString("leader_file_user_account_data", "key_user_nertc_token", tokenInfo.getIm_video_token());
                                // The token and its timestamp are written together, so the next
                                // call can use the cached value.
                                SpUtils.putLong("leader_file_user_account_data", "key_user_nertc_token_update_time", System.currentTimeMillis());
                                if (callback != null) {
                                    callback.onToken(tokenInfo.getIm_video_token());
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
        } else {
            // cached token is still valid
            if (callback != null) {
                callback.onToken(tokenString);
            }
        }
    }

    /**
     * Returns true only for code 0. On success it saves the user_info JSON that getUserInfo reads
     * back, saves the new-registration flag, sets the in-memory user, pushes the IM account and
     * nickname to NimUIKit, and refreshes the NERtc token. Other codes and malformed JSON return
     * false.
     */
    public static boolean parseLoginResponse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.getInt("code") == 0) {
                jsonObject = jsonObject.getJSONObject("data").getJSONObject("user_info");
                PorosUserInfo userInfo = PorosUserInfo.generate(jsonObject);
                SpUtils.putString("leader_file_user_account_data", "leader_key_user_account_info", jsonObject.toString());
                SpUtils.putBoolean("leader_file_user_account_data", "leader_key_new_reg_user", jsonObject.optBoolean("new_reg_user"));
                UserManager.getInstance().setUserInfo(userInfo);
                NimUIKit.setAccount(userInfo.getIm_account());
                NimUIKit.setNickName(userInfo.getNick_name());
                fetchNertcToken(null);
                return true;
            }
            if (jsonObject.getInt("code") == 2080) {
                jsonObject.getJSONObject("data").optString("user_client_url");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRegistered(boolean registered) {
        this.isRegistered = registered;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * A non-null user also sets the global user_id parameter for EventLogger. Passing null clears
     * only memory, so getUserInfo reloads from storage unless the stored JSON has already been
     * removed.
     */
    public void setUserInfo(PorosUserInfo userInfo) {
        if (userInfo != null)
            EventLogger.instance.getGlobalParams().put("user_id", userInfo.getUser_id());
        this.userInfo = userInfo;
    }

    /**
     * Posts {"code": code} as JSON. The callback is called without a null check, so callers must
     * pass one. When parsing fails, the server's code and message are passed on if the reply
     * parses as a BaseModel; otherwise the callback is not called. Network errors and exceptions
     * report code 0 with a generic message.
     */
    public void loginByCode(String code, LoginResultCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.loginByCode(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logWithTag(TAG, "login OnSucceed");
                    if (parseLoginResponse(data)) {
                        callback.onSuccess();
                    } else {
                        BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                        if (model != null) {
                            callback.onFailure(model.getCode(), model.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtils.logWithTag(TAG, "login OnFailed:" + msg);
                    callback.onFailure(0, "登陆失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(0, "登陆失败");
        }
    }

    public void autoLogin(String token, LoginCallback callback) {
        try {
            // An empty token falls back to the stored account token. If both are empty, the method
            // returns without calling the callback.
            if (TextUtils.isEmpty(token)) {
                token = SpUtils.getString3("leader_file_user_account_data", "leader_key_user_account_token", "");
            }

            if (TextUtils.isEmpty(token)) {
                return;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.autoLogin(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logWithTag(TAG, "auto login OnSucceed");
                    if (parseLoginResponse(data)) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtils.logWithTag(TAG, "auto login OnFailed:" + msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    public String getAccountToken() {
        return getUserInfo() != null ? getUserInfo().getAccount_token() : "";
    }

    public String getImToken() {
        return imToken;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getCachedVoiceOrderStatus() {
        return cachedVoiceOrderStatus;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getNickName() {
        // Both the literal string "null" and an empty or null nickname are shown as the
        // placeholder text.
        return ("null".equals(nickName) || TextUtils.isEmpty(nickName)) ? "未设置" : nickName;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getUserId() {
        return getUserInfo() != null ? getUserInfo().getUser_id() : "";
    }

    /**
     * Loads the user lazily from the stored JSON. A parse error is logged and leaves the field
     * null.
     */
    public PorosUserInfo getUserInfo() {
        if (userInfo == null) {
            String userInfoString = SpUtils.getString3("leader_file_user_account_data", "leader_key_user_account_info", "");
            if (!TextUtils.isEmpty(userInfoString)) {
                try {
                    userInfo = PorosUserInfo.generate(new JSONObject(userInfoString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // With nothing loaded, each call returns a new blank PorosUserInfo that is not kept, so
        // changes made to it are lost unless passed to setUserInfo.
        return (userInfo != null) ? userInfo : new PorosUserInfo();
    }

    public int getVoiceOrderStatus() {
        return getUserInfo() != null ? getUserInfo().getVoice_order_status() : 0;
    }

    public boolean isLeader() {
        if (getUserInfo() == null) {
            return false;
        }

        return getUserInfo().getUser_role() == UserRole2.USER_LEADER;
    }

    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void logout(Activity activity) {
        // Storage is cleared before setUserInfo(null), so getUserInfo cannot reload the old user
        // afterwards.
        SpUtils.remove("leader_file_user_account_data", "leader_key_user_account_token");
        SpUtils.remove("leader_file_user_account_data", "leader_key_user_account_info");
        SpUtils.remove("leader_file_user_account_data", "leader_file_user_account_data");
        MobclickAgent.onProfileSignOff();
        getInstance().setUserInfo(null);
        HeartbeatMonitor.stop();
        // CLEAR_TASK together with NEW_TASK finishes the existing task's activities and starts the
        // login screen as the new root.
        activity.startActivity(new Intent(activity, PorosWechatLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Same flow as loginByCode, but posts the WeChat openid and access_token; the callback must
     * also be non-null here.
     */
    public void loginByWechat(String openId, String accessToken, LoginResultCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("openid", openId);
            jsonObject.put("access_token", accessToken);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.loginByWechat(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logWithTag(TAG, "login OnSucceed");
                    if (parseLoginResponse(data)) {
                        callback.onSuccess();
                    } else {
                        BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                        if (model != null) {
                            callback.onFailure(model.getCode(), model.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtils.logWithTag(TAG, "login OnFailed:" + msg);
                    callback.onFailure(0, "登陆失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(0, "登陆失败");
        }
    }

    public void onReserved(String content) {
    }

    public void onReservedUpdate(String content) {
    }

    public void onReservedStatus(int status) {

    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Updates both the cached field and the in-memory user info. Because getUserInfo never returns
     * null, this stores even a blank info when logged out. The stored JSON keeps its old value,
     * but the memory copy wins while it is set.
     */
    public void setVoiceOrderStatus(int status) {
        this.cachedVoiceOrderStatus = status;
        PorosUserInfo info = getUserInfo();
        if (info != null) {
            info.setVoice_order_status(status);
            setUserInfo(info);
        }
    }

    public void setVoiceEnabled(boolean voiceEnabled) {
        this.voiceEnabled = voiceEnabled;
    }

    public static void getNertcToken(TokenCallback callback) {
        // Same cache rules as fetchNertcToken.
        fetchNertcToken(callback);
    }

    public void fetchUserInfo(String token, LoginCallback callback) {
        // Identical to autoLogin, including the silent return when no token is available.
        autoLogin(token, callback);
    }

    public String getToken() {
        return getAccountToken();
    }

    public String getImAccount() {
        // Cannot throw a NullPointerException for a missing user, because getUserInfo always
        // returns an object.
        return getUserInfo().getIm_account();
    }

    public boolean isLogin() {
        // Logged in means the account token from getUserInfo is non-empty.
        return !TextUtils.isEmpty(getAccountToken());
    }

    public boolean isLeaderUser() {
        return isLeader();
    }

    /** Receiving status 3 is an order in play (TeamPlayActivity's "ing" state). */
    public boolean isTeamPlaying() {
        // Calling equals on the constant also handles a null status, which gives false.
        return "3".equals(getUserInfo().getRcv_order_status());
    }

    public int getOrderReceivingStatus() {
        return getVoiceOrderStatus();
    }

    public void setOrderReceivingStatus(int status) {
        setVoiceOrderStatus(status);
    }

    public int getOrderSwitchStatus() {
        // Returns the cached field, unlike getOrderReceivingStatus, which reads the user info.
        return cachedVoiceOrderStatus;
    }

    public void setLeaderStatus(int status) {
        // Writes only the cached field; the user info is left unchanged.
        this.cachedVoiceOrderStatus = status;
    }

    /** The coin, couple room id, game area and game nick are kept by PorosUserInfo.generate. */
    public String getCoin() {
        // Returns the imToken field, so setCoin and setImToken overwrite each other.
        return imToken;
    }

    public void setCoin(String coin) {
        this.imToken = coin;
    }

    public String getCpLiveInfo() {
        // Returns the same field as getChannelId.
        return channelId;
    }

    public String getGameArea() {
        // Shares the loginToken field with getLoginToken, setLoginToken and
        // setVoiceOrderStatusText.
        return loginToken;
    }

    public void setVoiceOrderStatusText(String zone) {
        this.loginToken = zone;
    }

    public String getGameNick() {
        // Returns the raw nickName, without the placeholder that getNickName applies.
        return nickName;
    }
}
