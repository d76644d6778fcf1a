/*
 * Base screen for chat-room activities. It keeps the display on, enters the room named by roomId
 * through the NIM ChatRoomService, and on success stores the room info, caches the user's own
 * member record, applies the room's extension settings and sends a throttled join message.
 * Subclasses set roomId and the mode flags, then call joinRoom and initMessageFragment. The empty
 * protected methods are hooks they can override. A non-null roomInfo marks the room as joined, and
 * the pending enter request is kept in enterFuture so onDestroy can abort it.
 */
package com.lannevel.poros.pro.activity.live;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.CallType;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;

public abstract class BaseChatRoomActivity extends PorosBaseActivity implements
        OnFetchHistoryListener {


    protected String roomName;
    /**
     * Set only in a successful enter callback; joinRoom treats a non-null value as "already
     * joined" and returns early.
     */
    protected ChatRoomInfo roomInfo;
    /**
     * 屏幕方向
     **/
    protected int orientation;
    /**
     * 是否直接展示错误
     **/
    protected boolean showErrorToast;
    /**
     * Together with specialMode and showErrorToast, selects which RoomConfig tip set
     * initMessageFragment hands to the fragment.
     */
    protected boolean previewMode = false;

    /**
     * Time of the last join broadcast. It starts at 0, so the first successful join in this
     * instance always sends one.
     */
    private long lastJoinTime;
    protected boolean specialMode = false;
    /**
     * 当前房间id
     **/
    protected String roomId;
    protected ChatRoomMessageFragment messageFragment;
    /**
     * Pending enter request. dismissJoinDialog clears it after success, and onDestroy aborts it if
     * it is still set.
     */
    private AbortableFuture<EnterChatRoomResultData> enterFuture;
    protected String sessionId;
    protected int maxJoinRetry = 3;
    /**
     * Used only to log how long the enter request took.
     */
    private long joinStartTime;

    // 是否使用tag、label、hint、icon中的任意一种
    protected boolean useAppTips = true;


    protected void onRoomStatusChanged(Map<String, Integer> roomStatusMap) {
    }

    protected void onRoomEventHandler(JSONObject handler) {
    }

    protected void afterInitViews() {
    }

    /**
     * Forwards to the fragment, and does nothing until initMessageFragment has found one.
     */
    public void shouldCollapseInputPanel() {
        if (messageFragment != null) {
            messageFragment.shouldCollapseInputPanel();
        }
    }

    /**
     * Returns at once for a null map. A present "orientation" value must be an Integer for the
     * cast to succeed.
     */
    private void applyRoomExtension(Map<String, Object> roomExtension) {
        if (roomExtension == null) {
            return;
        }
        if (roomExtension.containsKey("type")) {
            CallType.fromValue((Integer) roomExtension.get("type"));
        }
        if (roomExtension.containsKey("meetingName")) {
            String meetingName = (String) roomExtension.get("meetingName");
        }
        if (roomExtension.containsKey("meetingUid")) {
            String meetingUid = String.valueOf(roomExtension.get("meetingUid"));
        }

        /**屏幕方向设置**/
        if (roomExtension.containsKey("orientation")) {
            // The current configuration is mapped to 1 for portrait and 2 otherwise, and rotation
            // is requested only on a mismatch. Example: a value of 2 on a portrait screen gives 1
            // != 2, so landscape is requested. Any value other than 1 requests landscape.
            orientation = (int) roomExtension.get("orientation");
            if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                    1 : 2) != orientation) {
                setRequestedOrientation(orientation == 1 ?
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT :
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        }
    }

    /**
     * 加入房间
     */
    protected void joinRoom() {
        // The request is asynchronous, so a dying activity must not start one.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (roomInfo != null) {
            // 已经加入则不重复加群
            return;
        }
        // Taken before the request so the success log can report the elapsed time.
        joinStartTime = System.currentTimeMillis();

        EnterChatRoomData data = new EnterChatRoomData(roomId);
        // Lets a subclass add fields to the enter data before it is sent.
        onBeforeEnter(data);
        enterFuture = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 10);
        enterFuture.setCallback(
                new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        // The callback can arrive after the activity has been closed, so it is
                        // ignored in that case.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        roomInfo = result.getRoomInfo();
                        // A join that returns no room info is treated as unusable and the activity
                        // closes.
                        if (roomInfo == null) {
                            finish();
                            return;
                        }
                        LogUtils.logWithTagAlt("BBBBB", "join room id = " + roomId + " cost = " +
                                (System.currentTimeMillis() - joinStartTime));
                        // Also nulls enterFuture, so onDestroy will not abort a request that has
                        // already finished.
                        dismissJoinDialog();

                        ChatRoomMember member = result.getMember();
                        // Stamps the member with the room's id before saving it as the current
                        // user's member in ChatRoomMemberCache.
                        member.setRoomId(roomInfo.getRoomId());
                        ChatRoomMemberCache.getInstance().saveMyMember(member);
                        Map<String, Object> roomExtension = roomInfo.getExtension();
                        applyRoomExtension(roomExtension);

                        // Throttle: the join message is sent only if more than 3000 ms have passed
                        // since the last one. A rejoin 2 s later sends nothing, and lastJoinTime
                        // is updated only when a message is sent.
                        if (System.currentTimeMillis() - lastJoinTime > 3000) {
                            TeamPlayHelper.getInstance().sendJoinRoomMessage(roomId,
                                    UserManager.getInstance().getUserId(),
                                    UserManager.getInstance().getUserInfo().getNick_name(),
                                    UserManager.getInstance().getUserInfo().isIs_super_admin());
                            lastJoinTime = System.currentTimeMillis();
                        }


                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure and exception run the same sequence: onFinish, then the
                        // onJoinFailed hook, a log line, and a toast only when showErrorToast is
                        // set.
                        onFinish();
                        onJoinFailed();
                        LogUtils.logWithTagAlt("BBBBB", "join room onFailed = " + code);
                        if (showErrorToast) {
                            ToastCompat.show2(getApplicationContext(),
                                    "直播初始化失败，请重试" +
                                            "", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        onFinish();
                        onJoinFailed();
                        LogUtils.logWithTagAlt("BBBBB", "join room exception ");
                        if (showErrorToast) {
                            ToastCompat.show2(getApplicationContext(),
                                    "直播初始化失败，请重试" +
                                            "", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    protected void onJoinFailed() {

    }

    protected void onBeforeEnter(EnterChatRoomData data) {
    }


    /**
     * If the layout has no chatroom_fragment, nothing is configured and messageFragment stays
     * null. Otherwise it adds gallery and camera image actions and installs the customization
     * before calling init.
     */
    protected void initMessageFragment(boolean isExistChatRoom, String anchorUid,
                                       boolean isLiveRoomMode) {
        messageFragment =
                (ChatRoomMessageFragment) getSupportFragmentManager().findFragmentById(R.id.chatroom_fragment);

        if (messageFragment != null) {
            ChatRoomSessionCustomization customization = new ChatRoomSessionCustomization();
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new ImageAction(ImageAction.TYPE_GALLERY,
                    R.drawable.icon_chat_room_input_image, R.string.input_panel_photo));
            actions.add(new ImageAction(ImageAction.TYPE_CAMERA,
                    R.drawable.icon_chat_room_input_camera, R.string.input_panel_camera));
            customization.actions = actions;
            customization.isLiveRoomMode = isLiveRoomMode;
            // specialMode takes precedence over previewMode; within each branch showErrorToast
            // picks the set. Example: previewMode true, specialMode false and showErrorToast false
            // give labels. With useAppTips false, appTips is left unassigned.
            if (this.useAppTips) {
                if (this.specialMode) {
                    customization.appTips = RoomConfig.urls;
                } else if (this.previewMode) {
                    customization.appTips = showErrorToast ? RoomConfig.hints : RoomConfig.labels;
                } else {
                    customization.appTips = showErrorToast ? RoomConfig.icons : RoomConfig.tags;
                }
            }
            // 定制
            ChatRoomMessageFragment.setChatRoomSessionCustomization(customization);
            // init message
            messageFragment.init(roomId, isExistChatRoom, anchorUid);
            // activity 回调给 fragment
            messageFragment.setOnFetchHistoryListener(this);
            messageFragment.setTest(false);
            messageFragment.setMyInfo(UserManager.getInstance().getUserId(),
                    UserManager.getInstance().getUserInfo().getAvatar_url());
        }
    }

    /**
     * 退出房间
     */
    protected void exitRoom() {
        // Leaves by roomId only. roomInfo is not cleared, so a later joinRoom on this instance
        // still returns early.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
    }

    /**
     * Called after a successful enter to drop the request handle and close the progress dialog.
     */
    protected void dismissJoinDialog() {
        enterFuture = null;
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Aborts an enter that is still in flight when the activity is destroyed.
        if (enterFuture != null) {
            enterFuture.abort();
        }
    }


}
