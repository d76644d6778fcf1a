/*
 * Joins and leaves team voice rooms and sends chat-room and peer-to-peer custom messages through
 * NIM. The static audioRoomService holds the one active TeamRoomController: joinAudioRoom creates
 * it or updates it, and onLeaveResult reports the outcome to it and then releases it. Instance
 * methods, reached through the singleton, throttle leave requests per meeting name, tear down
 * local NERtc video, and listen for the channel-leave result. When the caller asks for it, a
 * successful leave starts a chain: couple card request, then a delayed invite message, then a team
 * invite request, then joinAudioRoom with the returned team.
 */
package com.lannevel.poros.pro.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher;
import com.lannevel.poros.pro.couple.CoupleCardApi;
import com.lannevel.poros.pro.entity.AudioRoomInfo;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GameRoomInfo;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.service.teamplay.RtcInitializer;
import com.lannevel.poros.pro.service.teamplay.TeamRoomController;
import com.lannevel.poros.pro.utils.holder.StringHolder;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.chatroom.custom.ForceChangeVoiceChannelAttachment;
import com.netease.nim.uikit.business.chatroom.custom.JoinRoomAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.business.session.custom.P2pActionAttachment;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.alibaba.fastjson.JSONObject;
import com.lannevel.poros.pro.entity.BaseBean;

import java.util.HashMap;

public class TeamPlayHelper {
    /**
     * A null value means no room is active; the next joinAudioRoom builds a new controller instead
     * of updating one.
     */
    private static TeamRoomController audioRoomService;
    /**
     * Maps each meeting name to the time in ms of its last accepted leave attempt. Entries are
     * only overwritten, so one entry per meeting name stays for the life of the singleton.
     */
    private HashMap<String, Long> leaveTimeMap = new HashMap<>();
    /**
     * Bound to the main looper so the delayed invite posted by CoupleJoinCallback runs on the UI
     * thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Treats only an Integer equal to 1 as a successful leave; null, other types and other numbers
     * count as failure. It does nothing when no room is active.
     */
    public static void onLeaveResult(Object result) {
        if (audioRoomService == null) {
            return;
        }
        boolean leaveSuccess = false;
        int code = 0;
        if (result != null && result instanceof Integer) {
            code = (int) result;
        }
        if (code == 1) {
            leaveSuccess = true;
        }
        audioRoomService.leaveRoom(leaveSuccess);
        if (!leaveSuccess) {
            // The float ball is hidden only after a failed leave.
            AudioRoomFloatBallManager.getInstance().dismiss();
        }
        // The controller is released after both outcomes, so a later joinAudioRoom always builds a
        // fresh one.
        audioRoomService = null;
    }

    public static TeamPlayHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null meeting name stops the call before the throttle map is touched, so nothing is
     * recorded.
     */
    private void leaveRoomInternal(boolean isVideoMode, boolean isDisableVideo, boolean isLeaveRoom, final String meetingName, boolean isMc2Miss, String userId, boolean isMc) {
        if (meetingName == null) {
            LogUtils.logWithTag("TeamPlayHelper", "meeting name is null,return");
            return;
        }

        long lastLeaveTime = 0;
        if (leaveTimeMap.containsKey(meetingName)) {
            lastLeaveTime = leaveTimeMap.get(meetingName);

            long curTime = System.currentTimeMillis();
            // Calls for the same meeting less than 3000 ms apart are rejected. For example, a
            // leave at 10,000 ms followed by one at 12,500 ms is reported with status "retry" and
            // returns without touching NERtc, while one at 13,000 ms goes ahead.
            if (curTime - lastLeaveTime < 3000) {
                HashMap<String, String> params = new HashMap<>();
                params.put("status", "retry");
                params.put("room_id", meetingName);
                StatisticsReporter.logEventWithParams("b_user_leave_room", params);
                LogUtils.logWithTag("TeamPlayHelper", "leaveRoom busy");
                return;
            }
        }

        // The time is stored before any teardown and even when isLeaveRoom is false, so a call
        // that only stops video still blocks a full leave for the next 3 seconds.
        leaveTimeMap.put(meetingName, System.currentTimeMillis());

        if (isVideoMode) {
            // Detaches the local canvas before stopping the preview, so the preview no longer
            // renders into a view.
            NERtcEx.getInstance().setupLocalVideoCanvas(null);
            NERtcEx.getInstance().stopVideoPreview();
        }

        if (isDisableVideo) {
            NERtcEx.getInstance().enableLocalVideo(false);
        }

        if (isLeaveRoom) {
            // The listener is registered before leaveChannel is called, so the result callback has
            // a receiver when it arrives.
            RtcCallbackDispatcher.addListener(new RtcCallbackDispatcher.RtcListener() {

                @Override
                public void onLeaveChannel2(int reason) {
                    super.onLeaveChannel2(reason);

                    // Reason 0 is the success path. It posts two events, reports status "succeed"
                    // and, only when isMc is true, requests the couple card again.
                    if (reason == 0) {
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<>(109, "leaveRoom2 onSuccess teamImID:" + meetingName));
                        HashMap<String, String> params = new HashMap<>();
                        params.put("status", "succeed");
                        params.put("room_id", meetingName);
                        StatisticsReporter.logEventWithParams("b_user_leave_room", params);
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<>(87));
                        LogUtils.logWithTag("TeamPlayHelper", "leave channel success");
                        if (isMc) {
                            reStartCoupleMic();
                        }
                        return;
                    }

                    // Any other reason code is reported with status "failed" and the code itself.
                    // Unlike the success path, it does not restart the couple mic.
                    de.greenrobot.event.EventBus.getDefault().post(new Identified<>(109, "leaveRoom2 onSuccess teamImID:" + meetingName + " code:" + reason));
                    HashMap<String, String> params = new HashMap<>();
                    params.put("status", "failed");
                    params.put("code", String.valueOf(reason));
                    params.put("room_id", meetingName);
                    StatisticsReporter.logEventWithParams("b_user_leave_room", params);
                    LogUtils.logWithTag("TeamPlayHelper", "leave channel failed, code:" + reason);
                }
            });
            // Resets the flag so that code checking RtcInitializer sees the engine as not ready
            // after the channel is left.
            RtcInitializer.initialized = false;
            NERtcEx.getInstance().leaveChannel();
        }
    }

    private void reStartCoupleMic() {
        LogUtils.logWithTag("reStartCoupleMic", "reStartCoupleMic");
        // Starts the couple rejoin chain for TeamRoomController.cpAccount; CoupleJoinCallback
        // handles the response.
        CoupleCardApi.requestUserCard(TeamRoomController.cpAccount, "", false, "0", StringHolder.INSTANCE.getValue(), new CoupleJoinCallback(this));
    }

    /**
     * The first call creates the controller, holds the mic for match rooms, and reconnects. Calls
     * made while a room is active only pass the new info to updateInfo and do not reconnect.
     */
    public static void joinAudioRoom(AudioRoomInfo audioRoomInfo) {
        if (audioRoomService == null) {
            audioRoomService = new TeamRoomController(audioRoomInfo);
            if (audioRoomInfo.isMatch()) {
                audioRoomService.setMicHeld(true);
            }
            audioRoomService.reconnect();
        } else {
            audioRoomService.updateInfo(audioRoomInfo);
        }
    }

    public void leaveRoom(boolean isVideoMode, boolean isDisableVideo, boolean leaveRoom, final String meetingName) {
        AbsNimLog.d("TeamPlayHelper", "leaveRoom,isVideoMode:" + isVideoMode + " isDisableVideo:" + isDisableVideo + " isLeaveRoom:" + leaveRoom + " meetingName:" + meetingName);
        // Passes isMc as false, so this path never restarts the couple mic.
        leaveRoomInternal(isVideoMode, isDisableVideo, leaveRoom, meetingName, false, "", false);
    }

    public void leaveRoomAdvanced(boolean isVideoMode, boolean isDisableVideo, boolean leaveRoom, final String meetingName, boolean isMc2Miss, String userId, boolean isMc) {
        leaveRoomInternal(isVideoMode, isDisableVideo, leaveRoom, meetingName, isMc2Miss, userId, isMc);
    }

    public void sendConnectedMessage(String teamImId, InteractionMember interactionMember) {
        // A null member sends nothing. Otherwise the attachment carries the member's account,
        // meeting uid, name, avatar and the numeric value of its AV chat type.
        if (interactionMember == null)
            return;

        ChatRoomMessage connectedMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(teamImId, new ConnectedAttachment(interactionMember.getAccount(), interactionMember.getMeetingUid(), interactionMember.getName(), interactionMember.getAvatar(), interactionMember.getAvChatType().getValue()));
        NIMClient.getService(ChatRoomService.class).sendMessage(connectedMessage, false);
    }

    /**
     * Sends a peer-to-peer notification to account, with the JSON content as its body. The
     * caller's JSON object, or a new empty one, gets its "roomid" and "command" keys overwritten.
     */
    public void sendCustomNotification2(String roomId, String account, int commType, JSONObject eventHandler, boolean isOnlineOnly) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);
        if (eventHandler == null) {
            eventHandler = new JSONObject();
        }
        eventHandler.put("roomid", roomId);
        eventHandler.put("command", commType);
        notification.setContent(eventHandler.toString());
        notification.setSendToOnlineUserOnly(isOnlineOnly);
        // The callback only logs; nothing is retried and the caller is not told about a failure.
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                AbsNimLog.d("TeamPlayHelper", "send custom type:" + commType);
            }

            @Override
            public void onFailed(int code) {
                AbsNimLog.d("TeamPlayHelper", "send custom notify failed, code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.logWithTag("TeamPlayHelper", "send customNotification exception, throwable:" + exception.getMessage());
            }
        });
    }

    public void sendForceChangeVoiceChannel(String roomId, String toOpenVoiceChannelId, int isLastOpener) {
        ChatRoomMessage connectedMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, new ForceChangeVoiceChannelAttachment(toOpenVoiceChannelId, isLastOpener));

        NIMClient.getService(ChatRoomService.class).sendMessage(connectedMessage, false);
    }

    public void sendJoinRoomMessage(String roomId, String name, String sex, boolean isTourist) {
        JoinRoomAttachment joinRoomAttachment = new JoinRoomAttachment(name, sex, isTourist);
        // Sets the user level to -1 before the attachment is wrapped into the message.
        joinRoomAttachment.setUser_level(-1);
        ChatRoomMessage joinRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, joinRoomAttachment);

        NIMClient.getService(ChatRoomService.class).sendMessage(joinRoomMessage, false);
    }

    public void sendRoomActionMessage(String roomId, String toAccount, int option, int actionType) {
        // The attachment constructor takes actionType before option, the reverse of this method's
        // parameter order.
        ChatRoomMessage actionMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, new RoomActionAttachment(toAccount, actionType, option));
        NIMClient.getService(ChatRoomService.class).sendMessage(actionMessage, false);
    }

    /**
     * Continues the couple mic restart after the card request returns, using helper to reach the
     * shared main-thread handler.
     */
    class CoupleJoinCallback implements CoupleCardApi.CardCallback {
        final TeamPlayHelper helper;

        CoupleJoinCallback(TeamPlayHelper owner) {
            this.helper = owner;
        }

        @Override
        public void onSuccess(String responseBody) {
            BaseModel baseModel = JsonUtils.fromJson(responseBody, BaseModel.class);
            // A success code or 17022 both continue the chain. Any other code shows the server's
            // message as a toast and stops.
            if (baseModel.getCode() == BaseBean.SUCCESS || baseModel.getCode() == 17022) {
                // If the float ball has already been dismissed, an event is posted and no invite
                // is sent.
                if (AudioRoomFloatBallManager.getInstance().isDismissed()) {
                    de.greenrobot.event.EventBus.getDefault().post(new Identified<>(117));
                    return;
                }

                // Waits 1000 ms on the main thread before sending the invite.
                helper.mainHandler.postDelayed(new SendInviteTask(this, baseModel), 1000);
            } else {
                ToastCompat.show2(PorosApplication.getContext(), baseModel.getMsg(), Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onFailure(int code, String msg) {

        }

        /**
         * Sends a peer-to-peer custom message with action 2 to the couple account, then asks the
         * server for a team invite in "continue" mode.
         */
        class SendInviteTask implements Runnable {
            final BaseModel model;

            SendInviteTask(CoupleJoinCallback callback, BaseModel baseModel) {
                this.model = baseModel;
            }

            @Override
            public void run() {
                P2pActionAttachment attachment = new P2pActionAttachment(2, "");
                IMMessage message = MessageBuilder.createCustomMessage(TeamRoomController.cpAccount, SessionTypeEnum.P2P, "邀请CP开黑", attachment);
                NIMClient.getService(MsgService.class).sendMessage(message, false);

                CoupleCardApi.requestTeamInvite(null, null, TeamRoomController.cpAccount, "", "continue", new InviteResultCallback(this));
            }

            class InviteResultCallback implements CoupleCardApi.TeamCardCallback {
                final SendInviteTask task;
                InviteResultCallback(SendInviteTask task) {
                    this.task = task;
                }

                @Override
                public void onSuccess(String response) {
                    GameRoomInfo room = JsonUtils.fromJson(response, GameRoomInfo.class);
                    // If the response is null or has a non-zero code, the room is not joined. A
                    // parsed response's own message is shown as a toast.
                    if (room == null || room.getCode() != 0) {
                        if (room != null) {
                            ToastCompat.show2(PorosApplication.getContext(), room.getMsg(), Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    // Builds room info from the returned team's id, IM id and leader id.
                    // joinAudioRoom either creates a controller or updates the active one.
                    joinAudioRoom(new AudioRoomInfo(TeamRoomController.cpAccount, room.getData().getTeam_info().get_id(), room.getData().getTeam_info().getTeam_im_id(), room.getData().getTeam_info().getLeader_id(), 1));

                    // After the room is joined or updated, the same couple account gets a second
                    // message, this time with action 1.
                    P2pActionAttachment attachment = new P2pActionAttachment(1, "");
                    IMMessage message = MessageBuilder.createCustomMessage(TeamRoomController.cpAccount, SessionTypeEnum.P2P, "邀请CP开黑", attachment);
                    NIMClient.getService(MsgService.class).sendMessage(message, false);
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            }
        }
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads this class, and the JVM's
     * class initialization runs that only once.
     */
    static class SingletonHolder {
        static final TeamPlayHelper INSTANCE = new TeamPlayHelper();
    }
}
