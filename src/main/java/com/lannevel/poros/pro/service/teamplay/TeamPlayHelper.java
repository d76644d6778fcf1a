/*
 * Runs one team's voice-room session by joining the NERTC audio channel and listening to the IM
 * chat room that both use teamImId. The constructor records the team ids and whether the current
 * user leads the team. enter() must come first: it registers the chat-room and RTC stats
 * observers, then start() fetches a token and joins the channel. The join result, remote volumes
 * and member changes reach the UI as EventBus Identified events with integer ids and as
 * FloatBallManager3 updates. stop() runs only while NimUIKit.isServiceRunning is true; it
 * unregisters the observers, leaves the room and tells the server to close or quit the team.
 */
package com.lannevel.poros.pro.service.teamplay;

import android.widget.Toast;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher;
import com.lannevel.poros.pro.base.callback.RtcStatsObserverAdapter;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.floatball.FloatBallManager3;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.protwo.utils.EventLogger;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.business.chatroom.module.LiveRoomMsgListPanel;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TeamPlayHelper {
    /**
     * Static, so every instance shares it: building a new helper overwrites the id that an older
     * instance's requests and stop() will use.
     */
    public static String teamId;
    public static String teamImId;
    /**
     * Fixed at construction; it decides whether stop() closes or quits the team and whether local
     * audio starts enabled.
     */
    private final boolean isLeader;
    /**
     * Read only in joinRtcChannel, so changing it after start() does not affect the current join;
     * when true, non-leaders also get local audio.
     */
    public static boolean localAudioAllowed = false;

    public TeamPlayHelper(TeamPlayInfo.TeamInfo teamInfo) {
        teamId = teamInfo.get_id();
        teamImId = teamInfo.getTeam_im_id();
        // Leader status is set by comparing the user's IM account with the team's leader_id, so a
        // leader change after construction is not seen.
        isLeader = UserManager.getInstance().getUserInfo().getIm_account().equals(teamInfo.getLeader_id());
        EventLogger.instance.generateEventId();
    }

    /**
     * Asks the server for the team's current info and, when code is 0, posts event 72 with a
     * return-to-room tip showing the present and total member counts.
     */
    private void fetchRoomTip() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("team_id", teamId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getTeamInfo(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    TeamPlayInfo teamPlayInfo1 = JsonUtils.fromJson(data, TeamPlayInfo.class);
                    if(teamPlayInfo1.getCode() == 0) {
                        String tip;
                        // Only ordered teams get a leader-aware template; the other teams always
                        // use the plain return-to-room text.
                        if (teamPlayInfo1.getData().getTeam_info().isIs_order()){
                            tip = teamPlayInfo1.getData().getLeader_info() == null ?
                                    "正在分配领队 点击返回房间%d/%d" : "领队加入房间 点击返回房间%d/%d";
                        } else {
                            tip = "点击返回开黑房间%d/%d";
                        }
                        // The leader is counted on top of member_group when leader_info is
                        // present: with 3 group members, a leader and 5 total, the tip shows 4/5;
                        // with no leader it shows 3/5.
                        tip = String.format(tip,
                                teamPlayInfo1.getData().getLeader_info() == null ? teamPlayInfo1.getData().getMember_group().size() : teamPlayInfo1.getData().getMember_group().size() + 1,
                                teamPlayInfo1.getData().getTeam_info().getMembers_total());
                        EventBus.getDefault().post(new Identified<>(72, tip));
                    }
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes NERTC with channelListener, sets local audio and the speakerphone, then joins
     * the channel named teamImId once a token arrives; the outcome comes back through
     * channelListener.onJoinChannel.
     */
    private void joinRtcChannel() {
        RtcInitializer.initNertcWithRetry(channelListener, false);
        // Local audio is set before the join, so non-leaders start muted unless localAudioAllowed
        // was already true.
        if (isLeader || localAudioAllowed) {
            NERtcEx.getInstance().enableLocalAudio(true);
        } else {
            NERtcEx.getInstance().enableLocalAudio(false);
        }
        NERtcEx.getInstance().setSpeakerphoneOn(true);

        try {
            // Any Throwable raised while requesting the token is swallowed, so no join is
            // attempted and onJoinChannel is never called.
            UserManager.fetchNertcToken(new UserManager.TokenCallback() {
                @Override
                public void onToken(String token) {
                    // The RTC uid is the IM account parsed as a long, so the account must be a
                    // decimal number string.
                    NERtcEx.getInstance().joinChannel(token,
                            teamImId,
                            Long.parseLong(UserManager.getInstance().getUserInfo().getIm_account()));
                }
            });
        } catch (Throwable throwable) {
        }
    }

    /**
     * Drops the cached chat-room members for the current teamImId; both the kick-out and the
     * no-auto-login status paths call it.
     */
    protected void clearRoomCache() {
        ChatRoomMemberCache.getInstance().clearRoomCache(teamImId);
    }

    /**
     * Sends closeTeam for the given id; stop() uses it when this user is the leader, and both the
     * result and any error are ignored.
     */
    public void dismissTeam(String teamId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("team_id", teamId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.closeTeam(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared static id, which a later instance may have replaced.
     */
    public String getTeamId() {
        return teamId;
    }

    public String getTeamImId() {
        return teamImId;
    }

    /**
     * startTime is recorded before joining, so onJoinChannel can measure how long the join took.
     */
    public void start() {
        startTime = System.currentTimeMillis();
        joinRtcChannel();
    }

    /**
     * True only for chat-room messages whose session id equals teamImId; a null session id yields
     * false instead of throwing.
     */
    public boolean isCurrentRoomMessage(ChatRoomMessage message) {
        return (message.getSessionType() == SessionTypeEnum.ChatRoom)
                && message.getSessionId() != null
                && (message.getSessionId().equals(teamImId));
    }

    /**
     * Sends quitTeam for the given id; stop() uses it for non-leaders, and the response is
     * ignored.
     */
    public void leaveTeam(String teamId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("team_id", teamId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.quitTeam(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only RoomActionAttachment messages from this room: actions 110, 170 and 171 end the
     * session only while the app is in the background, and 102 does so only when it names the
     * current user.
     */
    private Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            for (ChatRoomMessage message : messages) {
                if (message.getAttachment() instanceof RoomActionAttachment
                        && isCurrentRoomMessage(message)) {
                    RoomActionAttachment attachment = (RoomActionAttachment) message.getAttachment();
                    // Action 110 in the background shows a room-closed toast and posts event 66.
                    if (attachment.getAction() == 110
                            && !com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                        ToastCompat.show2(PorosApplication.getContext(), "当前房间已关闭", Toast.LENGTH_SHORT);
                        EventBus.getDefault().post(new Identified<>(66));
                    } else if (attachment.getAction() == 102
                            && attachment.getAccount().equals(UserManager.getInstance().getUserId())) {
                        EventBus.getDefault().post(new Identified<>(66));
                        ToastCompat.show2(PorosApplication.getContext(), "您已被房主移出房间", Toast.LENGTH_SHORT);
                    } else if (attachment.getAction() == 170 && !com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                        EventBus.getDefault().post(new Identified<>(66));
                        ToastCompat.show2(PorosApplication.getContext(), "对方拒绝邀请", Toast.LENGTH_SHORT);
                    } else if (attachment.getAction() == 171 && !com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                        EventBus.getDefault().post(new Identified<>(66));
                        ToastCompat.show2(PorosApplication.getContext(), "对方无响应", Toast.LENGTH_SHORT);
                    } else {
                        // Every other action falls through to here, including 102 aimed at another
                        // account and 110/170/171 when AppUtils.isAppForeground() is true. These refresh the menu and
                        // fetch the tip again.
                        FloatBallManager3.getInstance().resetMenu();
                        fetchRoomTip();
                    }
                }
            }
        }
    };

    /**
     * Logs each online-status change and clears the room cache when the SDK reports it will not
     * log in again automatically.
     */
    Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            LogUtils.log("Chat Room user Status:" + StatusCode.typeOfValue(code.getValue()).name());

            if (code.wontAutoLogin()) {
                clearRoomCache();
            }
        }
    };

    /**
     * Any kick-out from the chat room clears the cached members for teamImId.
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            clearRoomCache();
        }
    };

    /**
     * enter() passes true and stop() passes false; the same observer objects are used both times,
     * so unregistering matches the registration, and false also detaches the RTC stats observer.
     */
    public void observeRoomEvents(boolean enabled) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, enabled);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(messageObserver, enabled);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, enabled);

        if (enabled) {
            NERtcEx.getInstance().setStatsObserver(rtcStatsListener);
        } else {
            NERtcEx.getInstance().setStatsObserver(null);
        }
    }

    /**
     * Set in start() and reset after a successful join, so each join cost is measured from the
     * most recent start or join.
     */
    private long startTime;
    /**
     * Only network quality is acted on: the first entry's upStatus drives the float-ball status,
     * and a null or empty array is ignored.
     */
    private RtcStatsObserverAdapter rtcStatsListener = new RtcStatsObserverAdapter() {
        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] neRtcNetworkQualityInfos) {
            super.onNetworkQuality(neRtcNetworkQualityInfos);
            if (neRtcNetworkQualityInfos != null && neRtcNetworkQualityInfos.length > 0) {
                FloatBallManager3.getInstance().setBallStatus(neRtcNetworkQualityInfos[0].upStatus);
            }
        }

        @Override
        public void onRtcStats(NERtcStats neRtcStats) {
            super.onRtcStats(neRtcStats);
        }
    };

    /**
     * Receives NERTC channel callbacks, and its constructor is registered through RtcInitializer
     * in joinRtcChannel.
     */
    private RtcCallbackDispatcher channelListener = new RtcCallbackDispatcher() {
        @Override
        public void onJoinChannel(int resultCode, long channelId, long elapsed) {
            super.onJoinChannel(resultCode, channelId, elapsed);
            // A resultCode of 0 means the join succeeded; any other value goes to the cleanup
            // branch.
            if (resultCode == 0) {
                LogUtils.logWithTagAlt("TeamPlayHelper", "join room success, teamId=" + teamImId);
                // The numeric channel id is sent to the server as a decimal string.
                reportChannelId(channelId + "");
                // Marks the session as live; stop() does nothing unless this flag is true.
                NimUIKit.isServiceRunning = true;
                // Event 39 is posted only for users whose profile is not marked new.
                if (!UserManager.getInstance().getUserInfo().isNew_user()) {
                    EventBus.getDefault().post(new Identified<>(39));
                }
                // For example, start() at 1000 ms and the join callback at 1450 ms give a cost of
                // 450, which is reported with the success event.
                long cost = System.currentTimeMillis() - startTime;
                startTime = System.currentTimeMillis();
                HashMap<String, String> params = new HashMap<>();
                params.put("USER_ID", UserManager.getInstance().getUserId());
                params.put("TEAM_ID", teamId);
                params.put("status", "success");
                params.put("cost", String.valueOf(cost));
                StatisticsReporter.logEventWithParams("b_join_free_leader_mic", params);
            } else {
                LogUtils.logWithTagAlt("TeamPlayHelper", "join room failed, code=" + resultCode + ", teamId=" + teamImId);
                // The flag is set first so that stop() always does its cleanup; it is forced to
                // false right after either way.
                NimUIKit.isServiceRunning = true;
                stop();
                // Event 41 carries the failure code as a string and is posted only after cleanup
                // has run.
                EventBus.getDefault().post(new Identified<>(41, "" + resultCode));
                NimUIKit.isServiceRunning = false;
                HashMap<String, String> params = new HashMap<>();
                params.put("USER_ID", UserManager.getInstance().getUserId());
                params.put("TEAM_ID", teamId);
                params.put("code", String.valueOf(resultCode));
                params.put("status", "failed");
                StatisticsReporter.logEventWithParams("b_join_free_leader_mic", params);
            }
        }

        @Override
        public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume) {
            super.onRemoteAudioVolumeIndication(volumeArray, totalVolume);
            Map<String, Integer> map = new HashMap<>();
            for (NERtcAudioVolumeInfo item : volumeArray) {
                map.put(item.uid + "", item.volume);
            }
            EventBus.getDefault().post(new Identified<>(28, map));
            FloatBallManager3.getInstance().updateStatus(map);
        }

        @Override
        public void onUserJoined(long uid) {
            super.onUserJoined(uid);
            LogUtils.log("onUserJoined = " + uid);
            EventBus.getDefault().post(new Identified<>(46, uid + ""));
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            super.onUserLeave(uid, reason);
            LogUtils.log("onUserLeave = " + uid);
            EventBus.getDefault().post(new Identified<>(27, uid + ""));
        }
    };

    /**
     * The isServiceRunning guard makes a repeated call do nothing, because the flag is cleared
     * partway through the first call.
     */
    public void stop() {
        if (NimUIKit.isServiceRunning) {
            // Observers are detached before leaving, so room messages that arrive during teardown
            // no longer trigger tips or events.
            observeRoomEvents(false);
            // Calls leaveRoom on the singleton of the utils-package TeamPlayHelper, a different
            // class with the same simple name, for this room's id.
            com.lannevel.poros.pro.utils.TeamPlayHelper.getInstance().leaveRoom(false, false, true, teamImId);
            NimUIKit.isStartingService = false;
            NimUIKit.isServiceRunning = false;

            // The server call depends on the role fixed at construction: leaders close the team
            // and members quit it.
            if (isLeader) {
                dismissTeam(teamId);
            } else {
                leaveTeam(teamId);
            }
            // The shared history list is cleared so the next room starts with no messages from
            // this one.
            LiveRoomMsgListPanel.historyMessages.clear();
            FloatBallManager3.getInstance().hideAll();
            // Event 36 is posted last, after the observers, the room, the server call and the
            // float ball have been handled.
            EventBus.getDefault().post(new Identified<>(36));
        }
    }

    /**
     * Replaces the shared static id, which changes message filtering, cache clearing and later
     * joins for every instance.
     */
    public void setTeamImId(String roomImId) {
        teamImId = roomImId;
    }

    /**
     * Observers are registered before start() so that messages and stats arriving during the join
     * are handled.
     */
    public void enter() {
        observeRoomEvents(true);
        start();
    }

    /**
     * Sends the team id together with the RTC channel id; the response is only logged, and errors
     * are ignored.
     */
    public void reportChannelId(String channelId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("team_id", teamId);
            jsonObject.put("channel_id", channelId);
            LogUtils.logWithTagAlt("TeamPlayHelper", "channel_id = " + channelId + "，team_id = " + teamImId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.reportChannelId(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logWithTagAlt("TeamPlayHelper", "channel_id = " + channelId + "，result = " + data + "，team_id = " + teamImId);
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        } catch (Exception e) {
            // A failure while building the JSON body only prints a stack trace, and no request is
            // sent.
            e.printStackTrace();
        }
    }
}
