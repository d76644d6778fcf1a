/*
 * Presenter for a group chat screen that sends each group, room, message, notification, packet and
 * role action to the backend and hands the reply to the attached view. Every public method follows
 * the same path: it builds a JSON body holding the account token plus the ids it was given, posts
 * it through ApiClient's apiService, and handles the reply in an asynchronous ResponseCallback.
 * There the reply text is parsed with JsonUtils into an entity, and either a view show method or a
 * toast with the server message is called. User-triggered actions bracket the request between the
 * view's onNavigate and onFinish calls. Some calls are fire-and-forget with empty callbacks.
 */
package com.lannevel.poros.pro.chat.group;

import android.text.TextUtils;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.NotificationDetail;
import com.lannevel.poros.pro.entity.RcvPacketInfo;
import com.lannevel.poros.pro.entity.RoomInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.UnReadGroupMessageInfo;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getView and isViewAttached are inherited from GroupDetailPresenterBase; every callback that
 * touches the view checks isViewAttached first, because the reply can arrive after the view has
 * gone.
 */
public class GroupPresenter2 extends GroupDetailPresenterBase {

    /**
     * Mutes a group member, sending the group, target user, room and the time value unchanged as
     * duration. onNavigate runs before anything else, and each way out calls onFinish while the
     * view is attached: the error callback, the success callback and the catch block.
     */
    public void muteUser(String roomId, int time, String groupId, String userId) {
        getView().onNavigate();
        JSONObject requestJson = new JSONObject();

        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("group_id", groupId);
            requestJson.put("target_user_id", userId);
            requestJson.put("room_id", roomId);
            requestJson.put("duration", time);
            // The same body construction appears in every method: the JSONObject text is wrapped
            // as a UTF-8 JSON OkHttp body, and apiService turns it into the call that enqueue runs
            // asynchronously.
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    requestJson.toString());
            ApiClient.getInstance().apiService.muteUser(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                    if (!isViewAttached()) return;
                    getView().onFinish();
                }

                @Override
                public void onSuccess(String response) {
                    // The reply is parsed before the attach check, so a detached view still costs
                    // a parse whose result is dropped.
                    BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);
                    if (!isViewAttached()) return;
                    getView().onFinish();
                    // Only BaseBean.SUCCESS counts as success; any other code shows the server's
                    // msg text instead of the fixed success toast.
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        getView().showToast("禁言成功");
                    } else {
                        getView().showToast(baseModel.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building the JSON or the body throws, before enqueue runs, so no
            // callback will ever call onFinish; this closes the onNavigate pair from the top of
            // the method.
            if (!isViewAttached()) return;
            getView().onFinish();
            e.printStackTrace();
        }
    }

    // 同玩
    public void inviteToTeam(final String roomId) {
        // Asks the server to invite into a team: the roomId argument is sent as team_id with
        // is_invite fixed to 1. roomId is final so the success callback can hand it to
        // showTeamPlay alongside the reply.
        getView().onNavigate();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("team_id", roomId);
            requestJson.put("is_invite", 1);
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            requestJson.toString());
            ApiClient.getInstance()
                    .apiService
                    .inviteTeamPlay(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onError(int code, String msg) {

                            if (!isViewAttached()) return;
                            getView().onFinish();
                        }

                        @Override
                        public void onSuccess(String response) {
                            // Logged before the attach check, so the raw reply is logged even when
                            // no view will see it.
                            LogUtils.log(response);
                            if (!isViewAttached()) return;
                            getView().onFinish();
                            TeamPlayInfo teamPlayInfo = JsonUtils
                                    .fromJson(response, TeamPlayInfo.class);
                            // Success here is tested against the literal 0 instead of
                            // BaseBean.SUCCESS; a TeamPlayInfo with code 0 reaches showTeamPlay,
                            // while any other code shows the server message.
                            if (teamPlayInfo.getCode() == 0) {
                                getView().showTeamPlay(teamPlayInfo, roomId);
                            } else {
                                getView().showToast(teamPlayInfo.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the banned-user list for a room. The groupId argument is placed in the target_user_id
     * field, not group_id. No onNavigate/onFinish pair is used, and the empty onError means a
     * failed request shows nothing.
     */
    public void loadBannedUsers(String roomId, String groupId) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("target_user_id", groupId);
            requestJson.put("room_id", roomId);

            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    requestJson.toString());

            ApiClient.getInstance().apiService.getBannedUser(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!isViewAttached()) return;
                    BannedUserModel bannedUserModel = JsonUtils.fromJson(response, BannedUserModel.class);
                    if (bannedUserModel.getCode() == BaseBean.SUCCESS) {
                        getView().showBannedUser(bannedUserModel);
                    } else {
                        getView().showToast(bannedUserModel.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so no request is sent without a room id; the
     * roomId value is sent under the group_id key.
     */
    public void loadGroupDetail(String roomId) {
        if (TextUtils.isEmpty(roomId)) return;
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("group_id", roomId);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    requestJson.toString());
            ApiClient.getInstance().apiService.getGroupInfo(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!isViewAttached()) return;
                    // A successful GroupDetailInfo goes whole to showGroupDetail; any other code
                    // only produces a toast.
                    GroupDetailInfo groupDetailInfo = JsonUtils.fromJson(response, GroupDetailInfo.class);
                    if (groupDetailInfo.getCode() == BaseBean.SUCCESS) {
                        getView().showGroupDetail(groupDetailInfo);
                    } else {
                        getView().showToast(groupDetailInfo.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取通知消息
     */
    public void loadNotificationDetail(String notificationId) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            requestJson.put("group_id", notificationId);
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            requestJson.toString());
            ApiClient.getInstance()
                    .apiService
                    .getNotificationDetail(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!isViewAttached()) return;
                    NotificationDetail notificationDetail = JsonUtils
                            .fromJson(response, NotificationDetail.class);
                    // Literal 0 marks success, as in inviteToTeam and loadRoomInfo.
                    if (notificationDetail.getCode() == 0) {
                        getView().showNotificationDetail(notificationDetail);
                    } else {
                        getView().showToast(notificationDetail.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 未读消息
     */
    public void loadUnreadGroupMessages(String roomId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("group_id", roomId);
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            jsonObject.toString());
            ApiClient.getInstance().apiService.getUnreadGroupMessage(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!isViewAttached()) return;
                    UnReadGroupMessageInfo unReadGroupMessageInfo = JsonUtils
                            .fromJson(response, UnReadGroupMessageInfo.class);
                    if (unReadGroupMessageInfo.getCode() == BaseBean.SUCCESS) {
                        // The whole UnReadGroupMessageInfo is passed on; the view decides what to
                        // do with its contents.
                        getView().showUnreadMessages(unReadGroupMessageInfo);
                    } else {
                        getView().showToast(unReadGroupMessageInfo.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends both the room id and the group id, so the server can resolve the room within that
     * group; the result goes to showRoomInfo on code 0.
     */
    public void loadRoomInfo(final String finalGroupId, String roomId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", roomId);
            jsonObject.put("group_id", finalGroupId);

            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    jsonObject
                            .toString());
            ApiClient.getInstance().apiService.getRoomInfo(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // The raw reply is logged before the attach check, as in inviteToTeam.
                            LogUtils.log(response);
                            if (!isViewAttached()) return;
                            RoomInfo roomInfo = JsonUtils
                                    .fromJson(response, RoomInfo.class);
                            if (roomInfo.getCode() == 0) {
                                getView().showRoomInfo(roomInfo);
                            } else {
                                getView().showToast(roomInfo.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入群组，并把返回的群组 id 交给界面
     */
    public void loadGroupInfo(final String groupId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    jsonObject
                            .toString());
            ApiClient.getInstance().apiService.joinGroup(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // Parsed before the attach check; the result is discarded if the view
                            // has detached meanwhile.
                            GroupDetailInfo groupDetailInfo = JsonUtils
                                    .fromJson(response, GroupDetailInfo.class);
                            if (!isViewAttached()) return;
                            if (groupDetailInfo.getCode() == BaseBean.SUCCESS) {
                                // The id handed to showNotice is read from the reply's
                                // data.group_info.group_id, not taken from the groupId argument.
                                getView()
                                        .showNotice(groupDetailInfo.getData().getGroup_info().getGroup_id());
                            } else {
                                getView().showToast(groupDetailInfo.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a user from a group: roomId is sent as group_id and userId as kick_user_id. Like
     * muteUser, it pairs onNavigate with an onFinish on the error, success and catch paths.
     */
    public void kickUser(String roomId, String userId) {
        getView().onNavigate();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("group_id", roomId);
            requestJson.put("kick_user_id", userId);
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            requestJson.toString());
            ApiClient.getInstance()
                    .apiService
                    .kickUser(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onError(int code, String msg) {

                            if (!isViewAttached()) return;
                            getView().onFinish();
                        }

                        @Override
                        public void onSuccess(String response) {
                            if (!isViewAttached()) return;
                            // onFinish runs before the reply is parsed, so the view's finish call
                            // happens whatever the reply code is.
                            getView().onFinish();
                            BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);

                            if (baseModel.getCode() == BaseBean.SUCCESS) {
                                getView().showToast("踢出用户成功");
                            } else {
                                getView().showToast(baseModel.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            if (!isViewAttached()) return;
            getView().onFinish();
            e.printStackTrace();
        }
    }

    /**
     * Reports a message as read: both the room id and the message id must be non-empty (null
     * counts as empty), or nothing is sent. The values go out as im_room_id and msgidClient.
     */
    public void sendMessageRead(String roomId, String messageId) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(messageId)) return;
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("im_room_id", roomId);
            requestJson.put("msgidClient", messageId);

            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            requestJson.toString());
            // Both callbacks are empty and the view is never touched, so this needs no attach
            // check and reports neither success nor failure.
            ApiClient.getInstance().apiService.readRoomMessage(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {

                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a notification read. Only the two puts sit inside the try, so even if one throws a
     * JSONException the body is still built from whatever fields were added and the request is
     * sent.
     */
    public void markNotificationRead(String notificationId) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("notifications_id", notificationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                requestJson.toString());
        // Fire-and-forget: neither callback reads the reply or calls the view.
        ApiClient.getInstance().apiService.readNotification(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Opens a packet by id; as in markNotificationRead, only the puts are guarded, and creating
     * and enqueueing the request happen outside the try.
     */
    public void loadPacketInfo(final String packetId) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("packet_id", packetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                requestJson.toString());
        ApiClient.getInstance().apiService.openPacket(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) return;
                // No code check is made here, so the view gets the parsed RcvPacketInfo for
                // success and failure replies alike, paired with the packetId captured from the
                // call.
                RcvPacketInfo rcvPacketInfo = JsonUtils.fromJson(response, RcvPacketInfo.class);
                getView().showReceivedPacket(rcvPacketInfo, packetId);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Looks up a user's role within a group. userId is final so showUserRole can pair the role
     * with the user it was asked for.
     */
    public void loadUserRole(String groupId, final String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("user_id", userId);
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            jsonObject.toString());
            ApiClient
                    .getInstance()
                    .apiService
                    .getUserRole(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // Parsed and logged under a fixed tag before the attach check, so the
                            // log also appears for detached views.
                            UserRole userRole = JsonUtils
                                    .fromJson(response, UserRole.class);
                            LogUtils.logWithTagAlt("DDDDDD", response);
                            if (!isViewAttached()) return;
                            // A null parse result skips both branches and shows nothing; a
                            // non-null result with a failing code shows its msg.
                            if (userRole != null && userRole.getCode() == BaseBean.SUCCESS) {
                                getView()
                                        .showUserRole(userRole, userId);
                            } else if (userRole != null) {
                                getView().showToast(userRole.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recalls a message: roomId is sent as group_id, localRoomId as room_id and messageId as
     * msgidClient, the same message key sendMessageRead uses.
     */
    public void recallMessage(String roomId, String localRoomId, String messageId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", roomId);
            jsonObject.put("room_id", localRoomId);
            jsonObject.put("msgidClient", messageId);

            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            jsonObject.toString());
            ApiClient.getInstance()
                    .apiService
                    .recallMessage(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);
                            if (!isViewAttached()) return;

                            // Null-safe as in loadUserRole: an unparsable reply produces neither
                            // the success toast nor an error toast.
                            if (baseModel != null && baseModel.getCode() == BaseBean.SUCCESS) {
                                getView().showToast("撤回消息成功");
                            } else if (baseModel != null) {
                                getView().showToast(baseModel.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets or clears the ignore flag on a room; isIgnored is put as a JSON boolean, and the token
     * comes from the stored user info's getAccount_token.
     */
    public void setRoomIgnored(String roomId, final boolean isIgnored) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            requestJson.put("room_id", roomId);
            requestJson.put("is_ignore", isIgnored);
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            requestJson.toString());
            ApiClient.getInstance().apiService.ignoreRoom(requestBody).enqueue(
                    new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            if (!isViewAttached()) return;
                            BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);
                            if (baseModel.getCode() == BaseBean.SUCCESS) {
                                // The view receives the value that was requested, not one read
                                // from the reply, and only after the server confirms with
                                // BaseBean.SUCCESS; on failure the view's state is left as it was.
                                getView().setSilenced(isIgnored);
                            } else {
                                getView().showToast(baseModel.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all unread counts for the account; the body carries only the token, in a local
     * JSONObject named response. onNavigate runs first, and both callbacks end with onFinish.
     */
    public void clearAllUnread() {
        getView().onNavigate();
        JSONObject response = new JSONObject();
        try {
            response.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"),
                            response.toString());
            ApiClient.getInstance()
                    .apiService
                    .clearAllUnread(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // The reply code is never checked; success only logs the raw reply and
                            // calls onFinish, the same as the error path.
                            LogUtils.log(response);
                            if (!isViewAttached()) return;
                            getView().onFinish();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                            if (!isViewAttached()) return;
                            getView().onFinish();

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
