/*
 * Sends moderation, lookup and seat requests for a live interaction room and passes each outcome
 * to the presenter's view target. Every public method builds a JSON body from the account token
 * held by UserManager plus its own fields. It posts that body through ApiClient's apiService and
 * handles the reply later in an anonymous ResponseCallback. Each callback that touches the view
 * checks hasTarget() first, so a detached view receives nothing. The methods that call onNavigate
 * before sending pair it with onFinish in their error callback and on the success path. The two
 * seat methods parse the reply by hand with org.json into InteractionMember and AnchorInfo
 * objects, while the other replies are mapped by JsonUtils into model classes.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.RoomInfo;
import com.lannevel.poros.pro.entity.UserOnlineModel;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getTarget() and hasTarget() come from TogetherRoomPresenterBase2. Every method returns before
 * its reply arrives, and results reach the view only through the callbacks.
 */
public class InteractionPresenter extends TogetherRoomPresenterBase2 {

    /**
     * Asks the server to mute userId in roomId and groupId; duration is sent unchanged as
     * "duration". onNavigate runs before the try, so the catch also calls onFinish, which keeps
     * the pair balanced when building or enqueuing the request throws.
     */
    public void muteUser(String roomId, int duration, String groupId, String userId) {
        getTarget().onNavigate();
        JSONObject params = new JSONObject();
        try {
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("group_id", groupId);
            params.put("target_user_id", userId);
            params.put("room_id", roomId);
            params.put("duration", duration);
            // The same UTF-8 JSON media type and body construction is repeated in every method, so
            // a change to the request format has to be made in each one.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.muteUser(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    // Only BaseBean.SUCCESS shows the fixed success toast; any other code shows
                    // the server's msg text instead.
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        getTarget().showToast("\u7981\u8a00\u6210\u529f");
                    } else {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                    if (!hasTarget()) {
                        return;
                    }
                    // A network error ends the wait but shows no message.
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            if (!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    /**
     * Looks up the ban state of userId in roomId. onNavigate is not called here, so neither
     * callback calls onFinish. Failures give no feedback: onError is empty and exceptions are only
     * printed.
     */
    public void fetchBannedUser(String roomId, String userId) {
        JSONObject params = new JSONObject();
        try {
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("target_user_id", userId);
            params.put("room_id", roomId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getBannedUser(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!hasTarget()) {
                        return;
                    }
                    BannedUserModel bannedUserModel = JsonUtils.fromJson(result, BannedUserModel.class);
                    // On success the whole model goes to showBannedUser; otherwise the server msg
                    // is shown as a toast.
                    if (bannedUserModel.getCode() == BaseBean.SUCCESS) {
                        getTarget().showBannedUser(bannedUserModel);
                    } else {
                        getTarget().showToast(bannedUserModel.getMsg());
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether userId is online in the IM group. groupId is sent under im_room_id, not
     * group_id.
     */
    public void checkUserOnline(String groupId, String userId) {
        JSONObject params = new JSONObject();
        try {
            getTarget().onNavigate();
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("im_room_id", groupId);
            params.put("target_user_id", userId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.checkUserOnline(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.log(result);
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    UserOnlineModel userOnlineModel = JsonUtils.fromJson(result, UserOnlineModel.class);
                    // onUserOnline fires only when the code is SUCCESS and data reports online. A
                    // successful reply for an offline user falls into the else branch and shows
                    // the server msg.
                    if (userOnlineModel.getCode() == BaseBean.SUCCESS && userOnlineModel.getData().isOnline()) {
                        getTarget().onUserOnline(userId);
                    } else {
                        getTarget().showToast(userOnlineModel.getMsg());
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the seat layout of roomId. showError decides whether a non-zero code shows msg and
     * calls onFinish. It is also forwarded as the last argument of showSeats, which
     * InteractionView names isRefresh.
     */
    public void fetchSeats(String roomId, boolean showError) {
        JSONObject params = new JSONObject();
        try {
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("room_id", roomId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getLiveRoomSeats(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.logWithTagAlt("SSSSS", "getLiveRoomSeats = " + result);
                    if (!hasTarget()) {
                        return;
                    }
                    // Fresh lists are built for every reply, so the view never receives lists left
                    // over from an earlier call.
                    List<InteractionMember> usersOnMic = new ArrayList<>();
                    List<InteractionMember> usersNotMic = new ArrayList<>();
                    try {
                        JSONObject jsonData = new JSONObject(result);
                        // optInt returns 0 when code is missing or not numeric, so such a reply is
                        // treated as success.
                        if (jsonData.optInt("code") == 0) {
                            // getJSONObject and getJSONArray throw JSONException when data,
                            // on_mic_users, wait_users or anchor_info is missing. The catch below
                            // only prints it, so showSeats is not called and the view is not told.
                            JSONObject dataJson = jsonData.getJSONObject("data");
                            JSONArray onMicUsers = dataJson.getJSONArray("on_mic_users");
                            for (int i = 0; i < onMicUsers.length(); i++) {
                                JSONObject userJson = onMicUsers.optJSONObject(i);
                                // Absent strings become empty and an absent join_time becomes 0,
                                // because the opt getters are used. A missing action is read as 8
                                // before MicState.fromCode maps it. Example:
                                // {"user_id":"u1","join_time":42} gives a member with user u1,
                                // join time 42, MicState.fromCode(8) and empty name, avatar and
                                // game nick.
                                InteractionMember member = new InteractionMember(userJson.optString("user_id"), userJson.optString("nick_name"), userJson.optString("avatar_url"), userJson.optLong("join_time"), MicState.fromCode(userJson.optInt("action", 8)), userJson.optString("hpjy_game_nick"));
                                usersOnMic.add(member);
                            }
                            // Waiting users are parsed the same way into usersNotMic, and both
                            // lists keep the server's array order.
                            JSONArray waitUsers = dataJson.getJSONArray("wait_users");
                            for (int i = 0; i < waitUsers.length(); i++) {
                                JSONObject userJson = waitUsers.optJSONObject(i);
                                InteractionMember member = new InteractionMember(userJson.optString("user_id"), userJson.optString("nick_name"), userJson.optString("avatar_url"), userJson.optLong("join_time"), MicState.fromCode(userJson.optInt("action", 8)), userJson.optString("hpjy_game_nick"));
                                usersNotMic.add(member);
                            }
                            JSONObject anchorInfoJson = dataJson.getJSONObject("anchor_info");
                            AnchorInfo anchorInfo = new AnchorInfo(anchorInfoJson.optString("user_id"), anchorInfoJson.optString("nick_name"), anchorInfoJson.optString("avatar_url"), anchorInfoJson.optString("hpjy_game_nick"));
                            getTarget().showSeats(usersOnMic, usersNotMic, anchorInfo, showError);
                        } else if (showError) {
                            getTarget().showToast(jsonData.optString("msg"));
                            getTarget().onFinish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                    if (!hasTarget()) {
                        return;
                    }
                    // onError ignores showError and calls onFinish whenever a target exists.
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches room details for roomId and groupId. Success here is code 0, compared literally
     * rather than through BaseBean.SUCCESS. onError is empty, so network failures give no
     * feedback.
     */
    public void fetchRoomInfo(String groupId, String roomId) {
        JSONObject params = new JSONObject();
        try {
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("room_id", roomId);
            params.put("group_id", groupId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getRoomInfo(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.log(result);
                    if (!hasTarget()) {
                        return;
                    }
                    RoomInfo roomInfo = JsonUtils.fromJson(result, RoomInfo.class);
                    if (roomInfo.getCode() == 0) {
                        getTarget().showRoomInfo(roomInfo);
                    } else {
                        getTarget().showToast(roomInfo.getMsg());
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes userId from the group, sending it as kick_user_id. It uses the same onNavigate and
     * onFinish pairing as muteUser, including the onFinish in the catch.
     */
    public void kickUser(String groupId, String userId) {
        getTarget().onNavigate();
        JSONObject params = new JSONObject();
        try {
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("group_id", groupId);
            params.put("kick_user_id", userId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.kickUser(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        // A SUCCESS code shows the fixed success toast; any other code shows the
                        // server msg.
                        getTarget().showToast("\u8e22\u51fa\u7528\u6237\u6210\u529f");
                    } else {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            if (!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    /**
     * Requests the role of userId in the group and room. The userId argument is handed back with
     * the result, so the view can tell which user the role belongs to.
     */
    public void fetchUserRole(String groupId, String roomId, String userId) {
        try {
            JSONObject params = new JSONObject();
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("group_id", groupId);
            params.put("user_id", userId);
            params.put("room_id", roomId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getUserRole(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    UserRole userRole = JsonUtils.fromJson(result, UserRole.class);
                    if (!hasTarget()) {
                        return;
                    }
                    // A null parse result shows nothing, and a non-success code shows msg. Only a
                    // SUCCESS reply reaches showUserRole.
                    if (userRole == null || userRole.getCode() != BaseBean.SUCCESS) {
                        if (userRole != null) {
                            getTarget().showToast(userRole.getMsg());
                        }
                    } else {
                        getTarget().showUserRole(userRole, userId);
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recalls the message whose client-side id is msgIdClient, sent under the key msgidClient.
     * onNavigate runs before the try, while the catch only prints the exception.
     */
    public void recallMessage(String groupId, String roomId, String msgIdClient) {
        getTarget().onNavigate();
        try {
            JSONObject params = new JSONObject();
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("group_id", groupId);
            params.put("room_id", roomId);
            params.put("msgidClient", msgIdClient);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.recallMessage(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    // A null model ends silently after onFinish, and a non-success code shows the
                    // server msg.
                    if (model != null && model.getCode() == BaseBean.SUCCESS) {
                        getTarget().showToast("\u64a4\u56de\u6d88\u606f\u6210\u529f");
                    } else if (model != null) {
                        getTarget().showToast(model.getMsg());
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a seat change given by action for the user soundId, sent as target_user_id, with
     * recover sent as is_invite. It then renders the seat lists the server returns. action is
     * final because the anonymous callback reads it for the log and the analytics event.
     */
    public void refreshSeats(String roomId, final int action, String soundId, boolean recover) {
        JSONObject params = new JSONObject();
        getTarget().onNavigate();
        try {
            String accessToken = UserManager.getInstance().getAccountToken();
            params.put("token", accessToken);
            params.put("room_id", roomId);
            params.put("target_user_id", soundId);
            params.put("action", action);
            params.put("is_invite", recover);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.refreshLiveRoomSeats(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.logWithTagAlt("SSSSS", "refreshLiveRoomSeats = " + result + ",action = " + action);
                    if (!hasTarget()) {
                        return;
                    }
                    // onFinish runs before parsing, so the wait ends even when the JSON below
                    // fails to parse.
                    getTarget().onFinish();

                    List<InteractionMember> usersOnMic = new ArrayList<>();
                    List<InteractionMember> usersNotMic = new ArrayList<>();
                    try {
                        JSONObject jsonData = new JSONObject(result);
                        // Report the refresh result code
                        HashMap hashMap = new HashMap();
                        // The event carries the user id, room, action and reply code as strings.
                        // It is sent for every reply that parses, before the success check, so
                        // failed codes are reported as well.
                        hashMap.put("USER_ID", UserManager.getInstance().getUserId());
                        hashMap.put("room_id", roomId);
                        hashMap.put("action", action + "");
                        hashMap.put("code", jsonData.optInt("code") + "");
                        StatisticsReporter.logEventWithParams("b_refresh_live_room", hashMap);
                        // The same rule as in fetchSeats applies: a missing code counts as 0, and
                        // missing sections throw JSONException, which is only printed.
                        if (jsonData.optInt("code") == 0) {
                            JSONObject dataJson = jsonData.getJSONObject("data");
                            JSONArray onMicUsers = dataJson.getJSONArray("on_mic_users");
                            for (int i = 0; i < onMicUsers.length(); i++) {
                                JSONObject userJson = onMicUsers.optJSONObject(i);
                                InteractionMember member = new InteractionMember(userJson.optString("user_id"),userJson.optString("nick_name"), userJson.optString("avatar_url"), userJson.optLong("join_time"), MicState.fromCode(userJson.optInt("action", 8)), userJson.optString("hpjy_game_nick"));
                                usersOnMic.add(member);
                            }
                            JSONArray waitUsers = dataJson.getJSONArray("wait_users");
                            for (int i = 0; i < waitUsers.length(); i++) {
                                JSONObject userJson = waitUsers.optJSONObject(i);
                                InteractionMember member = new InteractionMember(userJson.optString("user_id"),
                                        userJson.optString("nick_name"), userJson.optString("avatar_url"),
                                        userJson.optLong("join_time"),
                                        MicState.fromCode(userJson.optInt("action", 8)),
                                        userJson.optString("hpjy_game_nick"));
                                usersNotMic.add(member);
                            }
                            JSONObject anchorInfoJson = dataJson.getJSONObject("anchor_info");
                            AnchorInfo anchorInfo = new AnchorInfo(anchorInfoJson.optString("user_id"), anchorInfoJson.optString("nick_name"), anchorInfoJson.optString("avatar_url"), anchorInfoJson.optString("hpjy_game_nick"));
                            // The last argument is always false here, whereas fetchSeats forwards
                            // its showError flag.
                            getTarget().showSeats(usersOnMic, usersNotMic, anchorInfo, false);
                        } else {
                            // Unlike fetchSeats, a non-zero code here always shows the server msg.
                            getTarget().showToast(jsonData.optString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                    if (!hasTarget()) {
                        return;
                    }
                    // A network failure is reported under the same event name with the fixed code
                    // -1. As on the success path, nothing is reported once the view is gone,
                    // because of the hasTarget check above.
                    HashMap hashMap = new HashMap();
                    hashMap.put("USER_ID", UserManager.getInstance().getUserId());
                    hashMap.put("room_id", roomId);
                    hashMap.put("action", action + "");
                    hashMap.put("code", "-1");
                    StatisticsReporter.logEventWithParams("b_refresh_live_room", hashMap);
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
