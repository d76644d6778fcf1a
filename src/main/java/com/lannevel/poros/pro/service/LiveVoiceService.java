/*
 * Keeps the user in a room's voice channel as a foreground Android service and relays room
 * activity to other screens as numbered Identified events on EventBus. A START intent carrying a
 * GroupChannelInfo fills the static room fields and decides whether the user is the anchor. It
 * then initializes the NERtc engine, attaches the IM observers and the RTC listener, fetches a
 * token and joins the channel. A STOP intent or onDestroy runs releaseVoice, which detaches
 * everything and, once per session, leaves the room and reports offline. A timer started in
 * onCreate polls the server and the chat room every ten seconds; room state sits in public static
 * fields, so it persists between start commands.
 */
package com.lannevel.poros.pro.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher;
import com.lannevel.poros.pro.service.teamplay.RtcInitializer;
import com.lannevel.poros.pro.channel.ChatCommand;
import com.lannevel.poros.pro.channel.RoomAction;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.OnlineInfo;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.umeng.umzid.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LiveVoiceService extends Service {

    /**
     * Volatile because recordAnchor writes it on the main thread while the Timer task reads it on
     * the timer's own background thread.
     */
    private volatile boolean isAnchor = false;

    /**
     * Created in onCreate and cancelled in onDestroy; its single thread runs the polling task.
     */
    private Timer timer;
    // 播放提示音的实例
    private MediaPlayer mediaPlayer;

    /**
     * IM chat-room id taken from the channel info. It is also the NERtc channel name in
     * joinVoiceChannel and the filter for custom notifications; while it is null, notifications
     * from any room pass.
     */
    public static String imRoomId;

    public static boolean micOpen;
    /**
     * When true at teardown, releaseVoice sends a BAN_MIC room action for the current user.
     */
    public static boolean micBanned;
    /**
     * Cleared by releaseVoice during teardown.
     */
    public static boolean voiceActive;

    // 是否正在连麦中
    public static boolean onMic;

    // 当前语音频道
    public static GroupChannelInfo channelInfo;
    /**
     * Server-side room id sent with every HTTP request here: online reports, online info and mic
     * actions.
     */
    public static String roomId;
    /**
     * Compared with the current user's IM account in recordAnchor to set isAnchor.
     */
    public static String anchorAccount;
    public static boolean isMinimized;
    public static boolean isInBackground;

    /**
     * Receives engine callbacks only while attached, from observeServiceEvents(true) until
     * observeServiceEvents(false).
     */
    private RtcCallbackDispatcher.RtcListener rtcCallback = new RtcCallbackDispatcher.RtcListener() {

        @Override
        public void onUserLeave2(long l, int i) {
            super.onUserLeave2(l, i);
            LogUtils.log("onUserLeave = " + l);
            // The leaving uid is posted as a decimal string, e.g. uid 42 becomes "42".
            EventBus.getDefault().post(new Identified<>(27, "" + l));
        }

        @Override
        public void onRemoteAudioVolumeIndication2(NERtcAudioVolumeInfo[] nertcAudioVolumeInfoArr, int i) {
            super.onRemoteAudioVolumeIndication2(nertcAudioVolumeInfoArr, i);
            // A fresh map per callback, keyed by uid as a string; if a uid appeared twice, e.g.
            // uid 5 with volumes 10 then 20, the later entry wins and the map holds {"5": 20}.
            Map<String, Integer> kvs = new HashMap<>();
            for (NERtcAudioVolumeInfo nertcAudioVolumeInfo : nertcAudioVolumeInfoArr) {
                kvs.put(nertcAudioVolumeInfo.uid + "", nertcAudioVolumeInfo.volume);
            }
            EventBus.getDefault().post(new Identified<>(28, kvs));
        }


        @Override
        public void onUserJoined2(long l) {
            super.onUserJoined2(l);
            LogUtils.log("onUserJoined = " + l);
        }

        // Joined: the voice runs (event 39 tells the channel screen); a failed join is event 41.
        @Override
        public void onJoinChannel2(int result, long channelId, long elapsed) {
            super.onJoinChannel2(result, channelId, elapsed);
            // Result 0 means success. A failure clears isStartingService but never sets
            // isServiceRunning, so the timer skips room polling and releaseVoice skips its
            // teardown.
            if (result == 0) {
                NimUIKit.isServiceRunning = true;
                EventBus.getDefault().post(new Identified<>(39));
            } else {
                NimUIKit.isStartingService = false;
                EventBus.getDefault().post(new Identified<>(41, "" + result));
            }
        }
    };

    /**
     * Parses the notification body with fastjson and drops it when a room is set and the body's
     * roomid differs. Any exception from a missing or malformed body is caught and only logged.
     */
    Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            if (customNotification == null) {
                return;
            }
            String content = customNotification.getContent();
            try {
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(content);
                String roomIdEvent = jsonObject.getString("roomid");
                if(imRoomId != null && !imRoomId.equals(roomIdEvent)){
                    return;
                }
                // fastjson's getIntValue yields 0 for a missing key; a code matching no branch
                // below is ignored.
                int command = jsonObject.getIntValue("command");
                if (command == ChatCommand.CONNECTING_MIC.getCode()) {//请求上麦
                    // While already on the mic, a new request only plays the prompt sound;
                    // otherwise the whole JSON is forwarded as event 21 for the screen to handle.
                    if (LiveVoiceService.onMic) {
                        playEnterSound();
                    }else {
                        EventBus.getDefault().post(new Identified<>(21, jsonObject));
                    }
                }else if(command == ChatCommand.REJECT_INVITATION.getCode()){
                    String account = jsonObject.getString("account");
                    // The refusing account is resolved to a display name for the toast.
                    String name =  UserInfoHelper.getUserName(account);
                    ToastCompat.show2(getApplicationContext(), name+"拒绝了您的连麦请求",Toast.LENGTH_SHORT);

                }else if(command == ChatCommand.AGREE_INVITATION.getCode()) {//受邀上麦
                    EventBus.getDefault().post(new Identified<>(22, jsonObject));
                }else if(command == ChatCommand.FORBIDDEN_VOICE.getCode()){//禁言
                    EventBus.getDefault().post(new Identified<>(23));
                }else if(command == ChatCommand.ALLOW_VOICE.getCode()) {//解除禁言
                    EventBus.getDefault().post(new Identified<>(24));
                }else if(command == ChatCommand.BAN_MIC.getCode()){//禁麦
                    EventBus.getDefault().post(new Identified<>(25));
                }else if(command == ChatCommand.OUT_MIC.getCode()){//下麦
                    EventBus.getDefault().post(new Identified<>(26));
                }else if(command == ChatCommand.EXITED.getCode()) {//退出房间
                    EventBus.getDefault().post(new Identified<>(32,jsonObject));
                }
            } catch (Exception e) {
                LogUtils.log(e.toString());
            }

        }
    };

    /**
     * Logs each chat-room connection status change.
     */
    Observer<ChatRoomStatusChangeData> chatRoomStatusObserver = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusCode) {
            switch (statusCode.status) {
                case CONNECTING:
                case UNLOGIN:
                case LOGINING:
                case LOGINED:
                    break;
                case NET_BROKEN:
                    break;
            }
            LogUtils.log("Chat Room Online Status:"+statusCode.status.name());
        }
    };

    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            LogUtils.log("Chat Room user Status:"+StatusCode.typeOfValue(code.getValue()).name());
            // wontAutoLogin means the SDK will not log in again by itself, so the room's member
            // cache is dropped rather than kept stale.
            if (code.wontAutoLogin()) {
                clearChatRoomCache();
            }
        }
    };

    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            // Shows the kick reason and clears the member cache; the voice channel itself is not
            // released here.
            ToastCompat.show2(getApplicationContext(), "被踢出聊天室，原因:" + chatRoomKickOutEvent.getReason(), Toast.LENGTH_SHORT);
            clearChatRoomCache();
        }
    };

    protected void clearChatRoomCache() {
        // The cache is keyed by imRoomId, so this clears whichever room was last set.
        ChatRoomMemberCache.getInstance().clearRoomCache(imRoomId);
    }

    /**
     * 显示前台服务通知
     */
    private void showForegroundNotification() {
        // Channels and the startForeground call are only needed from API 26; below that the
        // service runs without a notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "notification_channel__01";
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("正在运行中");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setSmallIcon(R.mipmap.ic_launcher);// 设置通知图标
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText("正在运行中");
            // Using id 1 on every call replaces the same notification instead of adding another.
            startForeground(1, builder.build());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called here and again in onStartCommand because a service launched with
        // startForegroundService must call startForeground promptly or the system stops it.
        showForegroundNotification();
        LogUtils.log("LiveVoiceService IS onCreate");
        timer = new Timer();
        // First run after 1000 ms, then every 10000 ms (at 1 s, 11 s, 21 s, and so on).
        // Non-anchors fetch online info on every tick, even before the join has succeeded.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (NimUIKit.isServiceRunning) {
                    if (isAnchor) {
                        reportOnlineStatus(1);
                    }
                    fetchRoomOnlineCount();
                }
                if(!isAnchor) {
                    fetchOnlineInfo();
                }
            }
        }, 1000, 10000);
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            // Cancelling stops future ticks; a tick already running is allowed to finish.
            timer.cancel();
        }
        // releaseVoice also detaches every observer and listener, so the callbacks stop once the
        // service is gone.
        releaseVoice();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForegroundNotification();
        // The intent can be null when the system restarts the service; the action is then null and
        // neither branch below runs.
        String action = intent != null ? intent.getAction() : null;
        Bundle bundle = intent != null ? intent.getExtras() : null;
        // Extras overwrite the static room state. Without extras the previous values stay, so a
        // STOP intent acts on the room from the last START.
        if (null != bundle) {
            channelInfo = (GroupChannelInfo) bundle.getSerializable("CHANNEL_INFO");
            imRoomId = channelInfo.getIm_room_id();
            roomId = channelInfo.getRoom_id();
            bundle.getString("group_id");
            channelInfo.getRoom_name();
            channelInfo.getRoom_cover();
            anchorAccount = channelInfo.getAnchor();


        }
        // Runs for every command, so isAnchor follows whichever anchorAccount is current.
        recordAnchor();
        if ("com.lannevel.poros.pro.service.action.START_SERVICE".equals(action)) {
            // The engine reports to a dispatcher made for this start; the listeners below register
            // after it.
            RtcInitializer.initNertcWithRetry(new RtcCallbackDispatcher(), false);
            // The anchor reports online at once instead of waiting for the first timer tick.
            if (isAnchor) {
                reportOnlineStatus(1); //上报在线状态
            }
            // Listeners are attached before the join is requested so the join result, which sets
            // isServiceRunning, reaches rtcCallback.
            observeServiceEvents(true);
            joinVoiceChannel();
        } else if ("com.lannevel.poros.pro.service.action.STOP_SERVICE".equals(action)) {
            // Only tears the session down; the service keeps running until stopLiveService or the
            // system stops it.
            releaseVoice();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients control the service only through start intents.
        return null;
    }


    /**
     * 启动服务（启动或者停止）
     */
    public static void launchService(Context context, String action) {
        Intent intent = new Intent(context, LiveVoiceService.class);
        intent.setAction(action);
        // From API 26 a background start must use startForegroundService, which the service
        // answers with startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 启动服务（启动或者停止）
     *
     * @param extras  可携带的参数
     */
    public static void launchServiceWithExtras(Context context, String action, Bundle extras) {
        Intent intent = new Intent(context, LiveVoiceService.class);
        intent.setAction(action);
        // The extras become the bundle onStartCommand reads CHANNEL_INFO from.
        intent.putExtras(extras);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }


    public static void stopLiveService(Context context) {
        // Stopping the service triggers onDestroy, which cancels the timer and runs releaseVoice.
        context.stopService(new Intent(context, LiveVoiceService.class));
    }


    private void joinVoiceChannel() {
        // Audio is routed to the speaker before joining; the join waits until the token arrives
        // asynchronously.
        NERtcEx.getInstance().setSpeakerphoneOn(true);
        try {
            UserManager.fetchNertcToken(new UserManager.TokenCallback() {
                @Override
                public void onToken(String result) {
                    // The IM account doubles as the RTC uid, so it must parse as a decimal long;
                    // e.g. "10086" joins as uid 10086 in the channel named imRoomId.
                    NERtcEx.getInstance().joinChannel(result, imRoomId, Long.parseLong(UserManager.getInstance().getUserInfo().getIm_account()));
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Posts the token, room_id and the status (1 online, 0 offline at the call sites) as JSON. The
     * request is enqueued, so the method returns before the server answers, and errors only reach
     * the empty onError.
     */
    private void reportOnlineStatus(int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", roomId);
            jsonObject.put("online", status);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.reportOnline(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.log( result);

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
     * Polled by the timer for non-anchors.
     */
    public void fetchOnlineInfo(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", roomId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.fetchOnlineInfo(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    // The response body is mapped to OnlineInfo and posted as event 42 for the
                    // room screen.
                    OnlineInfo onlineInfo= JsonUtils.fromJson(result,OnlineInfo.class);
                    EventBus.getDefault().post(new Identified<>(42, onlineInfo));
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void playEnterSound(){
        try {
            // All remote audio is subscribed before the prompt plays. On completion, subscription
            // goes back to the opposite of NimUIKit.isAudioMuted.
            NERtcEx.getInstance().subscribeAllRemoteAudioStreams(true);
            // MediaPlayer.create returns null when it cannot prepare the sound; the next call then
            // throws, and the catch below skips the prompt.
            mediaPlayer = MediaPlayer.create(this, com.netease.nim.uikit.R.raw.audio_msg);
            mediaPlayer.setLooping(false);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    // A newer prompt may have replaced the field before this one finished. Only
                    // the player that is still referenced is cleared, so the newer reference
                    // survives while each player releases itself.
                    if (mediaPlayer == mp) {
                        mediaPlayer = null;
                    }
                    NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to apply BAN_MIC to the current user's own IM account in this room.
     */
    private void sendBanMic() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", UserManager.getInstance().getUserInfo().getIm_account());
            jsonObject.put("room_id", roomId);
            // The action code is sent as a string, not a number.
            jsonObject.put("action", String.valueOf(RoomAction.BAN_MIC.getCode()));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.micAction(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.log(result);
                }
                @Override
                public void onError(int code, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void fetchRoomOnlineCount(){
        // 获取聊天室人数
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(imRoomId).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo param) {
                // Posts the room's current online user count as event 43.
                EventBus.getDefault().post(new Identified<>(43, param.getOnlineUserCount()));
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }
        });


    }

    /**
     * true attaches and false detaches the same observer instances held in fields, which the SDK
     * needs to match a detach to its earlier attach.
     */
    private void observeServiceEvents(boolean isAttach) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(this.chatRoomStatusObserver, isAttach);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(this.kickOutObserver, isAttach);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(this.customNotificationObserver, isAttach);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this.userStatusObserver, isAttach);
        if(isAttach) {
            RtcCallbackDispatcher.addListener(rtcCallback);
        }else{
            RtcCallbackDispatcher.removeListener(rtcCallback);
        }
    }


    private void releaseVoice() {
        observeServiceEvents(false);
        // The NimUIKit.isServiceRunning guard makes the teardown below run once. A STOP action followed by
        // onDestroy does not report twice, because the flag is cleared at the end.
        if (NimUIKit.isServiceRunning) {
            // Everything inside runs before the flags are cleared: leaving the room, event 36, the
            // ban-mic action and the offline report. Clearing isServiceRunning also stops the
            // timer's anchor reports and head-count fetches.
            updateRoomState(true);
            LogUtils.log("LiveVoiceService IS onDestroy");
            EventBus.getDefault().post(new Identified<>(36));
            if (micBanned) {
                sendBanMic();
            }
            if(isAnchor) {
                reportOnlineStatus(0); //上报离线状态
            }
            LiveVoiceService.voiceActive = false;
            NimUIKit.isStartingService = false;
            NimUIKit.isServiceRunning = false;
        }
    }

    /**
     * 记录主播身份
     */
    private void recordAnchor() {
        // Equality against the user's own IM account; a null anchorAccount makes the user a
        // non-anchor.
        isAnchor = UserManager.getInstance().getUserInfo().getIm_account().equals(anchorAccount);
    }

    /**
     * 用户状态变化
     *
     * @param leaveRoom 是否离开房间
     */
    private void updateRoomState(boolean leaveRoom) {
        // Hands the room exit to TeamPlayHelper, passing leaveRoom as the third flag together with
        // the current imRoomId.
        TeamPlayHelper.getInstance().leaveRoom(false, false, leaveRoom, imRoomId);
    }
}
