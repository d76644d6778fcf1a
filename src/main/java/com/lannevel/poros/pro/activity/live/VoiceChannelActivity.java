/*
 * Runs the screen of a group voice-chat room. It reads the channel info from the launching intent,
 * joins the IM room and its message view, and shows a grid of members on a seat together with the
 * host panel. InteractionPresenter fetches room info, seats, roles and ban state, and returns them
 * through the show* callbacks. EventBus events in handleEvent, room-action messages and
 * TeamPlayHelper notifications keep the grid in step with other clients. Audio runs in
 * LiveVoiceService and the NERtc engine, and both screen and service read static flags on NimUIKit
 * and LiveVoiceService that outlive the activity. Every change to members is followed by an
 * adapter refresh, refreshActionState and updatePlaceholder.
 */
package com.lannevel.poros.pro.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.ReportActivity;
import com.lannevel.poros.pro.activity.channel.ManageChannelMemberActivity;
import com.lannevel.poros.pro.activity.user.MembersActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.channel.ChatCommand;
import com.lannevel.poros.pro.channel.GroupPermission;
import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.channel.RoomAction;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.h.duration.DurationDialog;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.ChatRoomMessageParser;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.HistoryMessage;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.OnlineInfo;
import com.lannevel.poros.pro.entity.RoomInfo;
import com.lannevel.poros.pro.entity.TipItem;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.fragment.channel.ChannelActionCallback;
import com.lannevel.poros.pro.fragment.channel.HostConfirmExitDialog;
import com.lannevel.poros.pro.fragment.channel.MemberActionSheet;
import com.lannevel.poros.pro.interaction.InteractionPresenter;
import com.lannevel.poros.pro.interaction.InteractionView;
import com.lannevel.poros.pro.service.LiveVoiceService;
import com.lannevel.poros.pro.utils.ClipboardUtil;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.ui.click.CircleBorderTransformation;
import com.lannevel.poros.pro.entity.BaseBean;

import de.greenrobot.event.EventBus;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter view, the action-sheet, duration-dialog and channel-action callbacks,
 * and the chat UI session listener, so results and user choices for the room all come back to this
 * one object. Many of the session-listener methods at the end have empty bodies.
 */
@Deprecated
public class VoiceChannelActivity extends BaseChatRoomActivity implements
        InteractionView, ChannelActionCallback, DurationDialog.OnDurationSelectedListener,
        MemberActionSheet.ActionListener, SessionEventListener {

    /**
     * Gives the status bar colour and the page name for this screen.
     */
    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#5E0F66");
    }

    @Override
    protected String getPageName() {
        return "voice_channel";
    }
    /**
     * The what code of the polling message posted to handler; handleMessage reacts to no other
     * value.
     */
    private static final int API_TEST = 1;
    @BindView(R.id.view_error)
    public View view_error;
    @BindView(R.id.rl_voice_container)
    public View rl_voice_container;
    @BindView(R.id.rv_interaction)
    public RecyclerView rv_interaction;
    @BindView(R.id.ll_start_voice)
    public View ll_start_voice;
    @BindView(R.id.ll_host_view)
    public View ll_host_view;
    @BindView(R.id.ll_host_action)
    public View ll_host_action;
    @BindView(R.id.ll_host_rest)
    public View ll_host_rest;
    @BindView(R.id.tv_host_name)
    public TextView tv_host_name;
    @BindView(R.id.tv_master_name)
    public TextView tv_master_name;
    @BindView(R.id.online_count_text)
    public TextView onlineCountText;
    @BindView(R.id.iv_host_head)
    public ImageView iv_host_head;
    @BindView(R.id.iv_action_voice)
    public ImageView iv_action_voice;
    @BindView(R.id.iv_action_audio)
    public ImageView iv_action_audio;
    @BindView(R.id.iv_room_cover)
    public ImageView iv_room_cover;
    @BindView(R.id.iv_anchor_anim)
    public ImageView iv_anchor_anim;
    @BindView(R.id.micro_game_layout)
    public ViewGroup ll_container;
    /**
     * Channel description taken from the intent. Without it readIntentData finishes the activity
     * and initViews returns before creating anything.
     */
    private GroupChannelInfo groupChannelInfo;
    private String channelRoomId;
    private String roomName;
    private String roomCover;
    private String anchorAccount;
    private InteractionPresenter presenter;
    /**
     * True when this user's id is in the room's admin list. It is set from the intent first and
     * again from each room info response.
     */
    private boolean isAdmin;
    private boolean isHost = false;
    /**
     * Set once this screen has asked for permissions to join active voice, so repeated
     * online-status events do not ask again. stopVoiceChannel and resetServiceState clear it.
     */
    private boolean serviceRequested = false;
    /**
     * Read from the channel info and the room info, and passed to initMessageFragment when the
     * room is entered.
     */
    private boolean speakChannel = true;
    /**
     * The last long-pressed chat message. The recall, ban and kick confirmations act on it, and so
     * does onDurationSelected.
     */
    private IMMessage currentMessage;
    private BaseRecyclerAdapter<InteractionMember> adapter;
    /**
     * Latest room info from the presenter. It stays null until the first response, and while it is
     * null a long press only requests it.
     */
    private RoomInfo roomInfo;
    private boolean isChannelManager = false;
    /**
     * True while this user is forbidden to speak. While it is set, refreshActionState does not
     * touch the local stream, so the mute applied by forbidSelfVoice stays.
     */
    private boolean voiceForbidden = false;
    /**
     * Polls the presenter for this user's ban state. Each API_TEST message fetches it and reposts
     * itself 10000 ms later. After enterRoom posts the first one with a 1000 ms delay, fetches run
     * at about 1 s, 11 s, 21 s and so on, until onDestroy or another enterRoom clears the queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == API_TEST) {
                presenter.fetchBannedUser(channelRoomId, UserManager.getInstance().getUserInfo().getUser_id());
                handler.sendEmptyMessageDelayed(API_TEST, 10000);
            }
        }
    };
    /**
     * Time the last volume map was applied; onRoomStatusChanged drops maps that arrive within 1000
     * ms of it.
     */
    private long lastVolumeUpdate = System.currentTimeMillis();
    /**
     * The one add tile shown to users who may invite. updatePlaceholder removes and re-adds this
     * same instance, and other code recognizes the tile by its account string "add".
     */
    private final InteractionMember addPlaceholder = new InteractionMember("add", null, null);
    /**
     * Start of the current visible period. onResume resets it and onPause reports the time since
     * then.
     */
    private long enterTime = System.currentTimeMillis();
    /**
     * Starts voice for this room once permissions are granted. A service still running for another
     * IM room is stopped first. The host is marked voice-active and sees its own avatar and
     * nickname. The START action is sent only when no start is pending, and isStartingService is
     * set afterwards, so a second call before the service reports back does nothing.
     */
    private void startVoiceService() {
        // roomId is the IM room id from the channel info, so comparing it with the service's
        // imRoomId tells whether the running service belongs to a different room.
        if (NimUIKit.isServiceRunning && !roomId.equals(LiveVoiceService.imRoomId)) {
            LiveVoiceService.launchService(this, "com.lannevel.poros.pro.service.action.STOP_SERVICE");
        }
        if (isHost) {
            LiveVoiceService.voiceActive = true;
            showHostInfo(UserManager.getInstance().getUserInfo().getAvatar_url(), UserManager.getInstance().getUserInfo().getNick_name());
        }
        if (!NimUIKit.isStartingService) {
            onNavigate();
            LiveVoiceService.launchServiceWithExtras(this, "com.lannevel.poros.pro.service.action.START_SERVICE", getIntent().getExtras());
            NimUIKit.isStartingService = true;
        }
    }
    /**
     * Seat list shared with the adapter; it may end with addPlaceholder. withoutAccount swaps this
     * reference for a new list.
     */
    private List<InteractionMember> members = new ArrayList<>();
    /**
     * Adds a member unless one with the same account is already there, so repeated connect notices
     * for one user are harmless. After an add, the grid, the mic buttons and the add tile are
     * refreshed in that order. A duplicate returns before any refresh.
     */
    private void addMember(InteractionMember member) {
        for (InteractionMember m : members) {
            if (m.getAccount().equals(member.getAccount())) {
                return;
            }
        }
        members.add(member);
        adapter.notifyDataSetChanged();
        refreshActionState();
        updatePlaceholder();
    }
    /**
     * Brings the mic button and the NERtc engine in line with the shared flags. The mic button
     * shows only for the host or a user on a seat, and its icon follows isMicrophoneMute.
     */
    private void refreshActionState() {
        iv_action_voice.setVisibility(isSelfOnMic() || isHost ? View.VISIBLE : View.GONE);
        iv_action_voice.setImageResource(NimUIKit.isMicrophoneMute ? R.mipmap.audio_enable : R.mipmap.audio_disable);
        // Engine calls are skipped without a running service, because the engine is only set up
        // while voice is live.
        if (!NimUIKit.isServiceRunning) {
            return;
        }
        try {
            NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
            // Remote audio follows isAudioMuted. The local mic is only muted or unmuted for a user
            // on a seat who is not forbidden to speak. Engine errors are logged and swallowed, so
            // the UI update above still stands.
            if (!voiceForbidden && isSelfOnMic()) {
                NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log("setLocalMicStatus error");
        }
    }
    /**
     * Joins the IM room and the message view, asks for room info, and restarts the ban-state
     * polling. With no service running, a host's screen is reset to the start-voice state; with a
     * running service, the seats are reloaded. Called from initViews when the network is up and
     * again on a connected event.
     */
    private void enterRoom() {
        joinRoom();
        initMessageFragment(speakChannel, groupChannelInfo.getAnchor(), false);
        presenter.fetchRoomInfo(sessionId, channelRoomId);
        // Clearing pending messages first keeps a repeated enterRoom from running two polling
        // loops side by side.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(API_TEST, 1000);
        if (!NimUIKit.isServiceRunning) {
            if (isHost) {
                resetServiceState();
            }
        } else {
            presenter.fetchSeats(channelRoomId, false);
        }
    }
    /**
     * Clears the shared voice flags and puts the host's screen back in its start-voice state. The
     * host panel, grid, rest view, action bar and online count are hidden and the start button is
     * shown. Unlike stopVoiceChannel, it does not stop the service or empty members.
     */
    private void resetServiceState() {
        serviceRequested = false;
        NimUIKit.isMicrophoneMute = false;
        NimUIKit.isAudioMuted = false;
        NimUIKit.isServiceRunning = false;
        NimUIKit.isStartingService = false;
        LiveVoiceService.isMinimized = false;
        ll_host_view.setVisibility(View.GONE);
        rv_interaction.setVisibility(View.GONE);
        ll_start_voice.setVisibility(View.VISIBLE);
        ll_host_rest.setVisibility(View.GONE);
        ll_host_action.setVisibility(View.GONE);
        onlineCountText.setVisibility(View.GONE);
    }
    /**
     * Keeps the add tile at the end of members for a host, admin or channel manager while there
     * are fewer than maxJoinRetry entries, counting the tile. Below the limit the tile is removed
     * and appended, so it moves behind newly added members. With exactly maxJoinRetry entries and
     * the tile present, the tile is dropped. Other users never get the tile. This method does not
     * notify the adapter itself.
     */
    private void updatePlaceholder() {
        if (isHost || isAdmin || isChannelManager) {
            if (members.size() < maxJoinRetry) {
                // Removing before adding keeps at most one tile. Example: a list of two members
                // plus the tile becomes two members, then two members plus the tile again.
                members.remove(addPlaceholder);
                members.add(addPlaceholder);
            } else {
                if (members.contains(addPlaceholder) && members.size() == maxJoinRetry) {
                    members.remove(addPlaceholder);
                }
            }
        }
    }
    /**
     * Applies a seat action to the local grid. BAN_MIC and OUT_MIC remove the account entirely.
     * Other actions set the matching member's mic state: FORBIDDEN_VOICE to FORBIDDEN, ALLOW_VOICE
     * to ALLOW_VOICE, anything else leaves it unchanged. An account not in the grid changes
     * nothing, but the buttons and grid are still refreshed.
     */
    private void updateMicState(String account, RoomAction action) {
        if (action == RoomAction.BAN_MIC || action == RoomAction.OUT_MIC) {
            removeFromMic(account);
        } else {
            for (InteractionMember m : members) {
                if (m.getAccount().equals(account)) {
                    switch (action) {
                        case FORBIDDEN_VOICE:
                            m.setMicStateEnum(MicState.FORBIDDEN);
                            break;
                        case OUT_MIC:
                            m.setMicStateEnum(MicState.OUT_MIC);
                            break;
                        case ALLOW_VOICE:
                            m.setMicStateEnum(MicState.ALLOW_VOICE);
                            break;
                    }
                }
            }
            refreshActionState();
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Copies per-account volumes from the room status map onto members. Accounts missing from the
     * map get 0, so a speaker who falls silent stops animating on the next update.
     */
    private void updateVolumes(Map<String, Integer> map) {
        for (InteractionMember member : members) {
            if (map.get(member.getAccount()) != null) {
                LogUtils.log("ACCOUNT =" + member.getAccount() + ",  VOL = " + String.valueOf(map.get(member.getAccount())));
                member.setVolume((int) map.get(member.getAccount()));
            } else {
                member.setVolume(0);
            }
        }
        // The anchor's speaking animation shows for a positive volume and hides at zero. It is
        // left as it is when the map has no entry for the anchor.
        if (map.get(anchorAccount) != null) {
            if ((int) map.get(anchorAccount) > 0) {
                iv_anchor_anim.setVisibility(View.VISIBLE);
            } else {
                iv_anchor_anim.setVisibility(View.GONE);
            }
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Builds a copy of members without any entry for the account, makes that copy the members list
     * and returns it. The loop reads the old list while removing from the copy, which avoids a
     * concurrent modification error. The add tile stays unless the account is "add".
     */
    private List<InteractionMember> withoutAccount(String account) {
        List<InteractionMember> members = new ArrayList<>();
        members.addAll(this.members);
        for (InteractionMember m : this.members) {
            if (m.getAccount().equals(account)) {
                members.remove(m);
            }
        }
        // removeFromMic passes the returned list straight to replaceItems so that members and the
        // adapter keep working on the same list.
        this.members = members;
        return members;
    }
    /**
     * Switches to the live-voice layout for the given host avatar and name. It hides the start and
     * rest views, shows the host panel and grid, starts the anchor animation, and loads the avatar
     * as a circle with a 2 dp border. It also tells the service whether this user is on a seat.
     * The listen button shows when voice is active or the user is host, and both button icons
     * follow the shared mute flags.
     */
    private void showHostInfo(String url, String nickname) {
        LiveVoiceService.onMic = isSelfOnMic();
        ll_host_action.setVisibility(View.VISIBLE);
        iv_action_audio.setVisibility((LiveVoiceService.voiceActive || isHost) ? View.VISIBLE : View.GONE);
        iv_action_voice.setVisibility((isSelfOnMic() || isHost) ? View.VISIBLE : View.GONE);
        ll_start_voice.setVisibility(View.GONE);
        ll_host_rest.setVisibility(View.GONE);
        ll_host_view.setVisibility(View.VISIBLE);
        rv_interaction.setVisibility(View.VISIBLE);
        tv_host_name.setText(nickname);
        ((Animatable) iv_anchor_anim.getDrawable()).start();
        GlideRequestManager.with(this).load(url).transform(
                new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), Color.parseColor("#FC6573")), new CircleCrop()
        ).into(iv_host_head);
        iv_action_voice.setImageResource(NimUIKit.isMicrophoneMute ? R.mipmap.audio_enable : R.mipmap.audio_disable);
        iv_action_audio.setImageResource(NimUIKit.isAudioMuted ? R.mipmap.voice_no_open : R.mipmap.voice_open);
    }

    /**
     * Asks NERtc which runtime permissions are still missing. With none missing the voice service
     * starts at once. Otherwise MPermission requests them under code 256, and
     * onRequestPermissionsResult routes the answer to the methods annotated for that code.
     */
    private void requestPermissions() {
        NERtcEx.getInstance();
        List<String> permissions = NERtc.checkPermission(this);
        if (permissions.isEmpty()) {
            onBasicPermissionSuccess();
        } else {
            String[] permissionList = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); i++) {
                permissionList[i] = permissions.get(i);
            }
            MPermission.with(this)
                    .setRequestCode(256)
                    .permissions(permissionList)
                    .request();
        }
    }

    /**
     * Exit flow. If this room's voice is active or its service is running, a dialog offers to
     * minimize or close; otherwise the screen just finishes. Minimize posts event id 29 on
     * EventBus and finishes with the service left running. Close resets the mute flags, tells the
     * anchor that a non-host left, stops the service, sends a BAN_MIC seat update for this user,
     * leaves the IM room, and finishes after 200 ms.
     */
    private void confirmExit() {
        // The room check means the dialog appears only for the room the service holds; a service
        // for another room lets this screen close directly.
        if ((LiveVoiceService.voiceActive || NimUIKit.isServiceRunning) && roomId.equals(LiveVoiceService.imRoomId)) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("确定要退出来语音聊天？");
            builder.setDesc("最小化聊天后，\\n 依然可以收到语音聊天的消息");
            builder.setCancelText("直接关闭");
            builder.setConfirmText("最小化");
            builder.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    EventBus.getDefault().post(new Identified<>(29));
                    finish();
                }

                @Override
                public void onCancel() {
                    // The mute flags are shared statics, so they are reset here to keep a later
                    // session from starting muted.
                    NimUIKit.isMicrophoneMute = false;
                    NimUIKit.isAudioMuted = false;
                    if (!isHost) {
                        final com.alibaba.fastjson.JSONObject map1 = new com.alibaba.fastjson.JSONObject();
                        map1.put("account", UserManager.getInstance().getUserInfo().getIm_account());
                        TeamPlayHelper.getInstance().sendCustomNotification2(roomId, anchorAccount, ChatCommand.EXITED.getCommand(), map1, false);
                    }
                    LiveVoiceService.stopLiveService(VoiceChannelActivity.this);
                    presenter.refreshSeats(channelRoomId, RoomAction.BAN_MIC.getCode(), UserManager.getInstance().getUserInfo().getIm_account(), false);
                    exitRoom();
                    // finish runs 200 ms later, after the notification, seat update and room exit
                    // have all been issued.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 200);
                }
            });
            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        } else {
            finish();
        }
    }

    /**
     * Accounts that should not be offered an invitation: each grid entry (the add tile included),
     * the current user and the anchor. The list may hold duplicates, for example when the user is
     * the anchor. onLongClickMsg only tests membership, and the list is also passed to
     * MembersActivity as USERS_ON_MIC.
     */
    private ArrayList<String> collectOnMicAccounts() {
        ArrayList<String> accounts = new ArrayList<>();
        for (InteractionMember m : members) {
            accounts.add(m.getAccount());
        }
        accounts.add(UserManager.getInstance().getUserInfo().getIm_account());
        accounts.add(anchorAccount);
        return accounts;
    }
    /**
     * Asks the presenter for the role of each message sender not yet cached in NimUIKit;
     * showUserRole stores the answer. Empty sender accounts are skipped. Several messages from one
     * uncached sender in the same batch each send a request, because the cache fills only when an
     * answer arrives.
     */
    private void fetchUserRoles(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            String account = message.getFromAccount(); //获取发言者帐号
            if (!NimUIKit.containsKey(account)) {
                if (!TextUtils.isEmpty(account))
                    presenter.fetchUserRole(sessionId, channelRoomId, account);
            }
        }
    }

    /**
     * Ends voice for a non-host. It clears the shared flags, stops the service if it is running,
     * shows the rest view instead of the start button, hides everything else and empties the grid.
     * resetServiceState, used for the host, shows the start button and keeps members instead.
     */
    private void stopVoiceChannel() {
        serviceRequested = false;
        NimUIKit.isMicrophoneMute = false;
        NimUIKit.isAudioMuted = false;
        NimUIKit.isStartingService = false;
        LiveVoiceService.isMinimized = false;
        if (NimUIKit.isServiceRunning)
            LiveVoiceService.launchService(this, "com.lannevel.poros.pro.service.action.STOP_SERVICE");
        ll_host_view.setVisibility(View.GONE);
        rv_interaction.setVisibility(View.GONE);
        ll_start_voice.setVisibility(View.GONE);
        ll_host_rest.setVisibility(View.VISIBLE);
        ll_host_action.setVisibility(View.GONE);
        onlineCountText.setVisibility(View.GONE);
        members.clear();
        adapter.notifyDataSetChanged();
    }
    /**
     * Counts real members, leaving out the add tile, and reports a free seat while that count is
     * at most 8. For example, 8 members give true and 9 give false.
     */
    private boolean hasFreeSeat() {
        List<String> accounts = new ArrayList<>();
        for (InteractionMember m : members) {
            if (!"add".equals(m.getAccount()))
                accounts.add(m.getAccount());
        }
        return accounts.size() <= 8;
    }
    /**
     * True when the current user's IM account is in the grid. The mic button, the engine mute and
     * the service's onMic flag depend on it.
     */
    private boolean isSelfOnMic() {
        for (InteractionMember m : members) {
            if (m.getAccount().equals(UserManager.getInstance().getUserInfo().getIm_account()))
                return true;
        }
        return false;
    }
    /**
     * Whatever the value of exit, the seats are refetched with onFetch true. showSeats then puts
     * this user on a seat if there is room.
     */
    @Override
    public void onResult(boolean exit) {
        presenter.fetchSeats(channelRoomId, true);
    }
    /**
     * Called from the DurationDialog opened through the ban menu entry. It mutes the sender of
     * currentMessage for the chosen duration; onLongClickMsg set that message before the dialogs
     * began.
     */
    @Override
    public void onDurationSelected(int duration) {
        presenter.muteUser(channelRoomId, duration, sessionId, currentMessage.getFromAccount());
    }

    /**
     * Applies room info from the presenter. While voice is active and the response code is 0, the
     * host panel is redrawn from the anchor fields. Because showHostInfo runs before the role
     * flags below are recomputed, it sees the previous isHost.
     */
    @Override
    public void showRoomInfo(RoomInfo info) {
        if (LiveVoiceService.voiceActive) {
            if (info.getCode() == 0) {
                showHostInfo(info.getData().getAnchor_avatar_url(), info.getData().getAnchor_nick_name());
            }
        }
        roomInfo = info;
        // The server's values overwrite those read from the intent, and isAdmin, isHost and
        // speakChannel are recomputed. A different anchor on the server therefore changes this
        // user's role here.
        if (roomInfo != null) {
            if (roomInfo.getData() != null) {
                roomName = roomInfo.getData().getRoom_name();
                roomCover = roomInfo.getData().getRoom_cover();
                anchorAccount = roomInfo.getData().getAnchor();
                isAdmin = roomInfo.getData().getRoom_admins().contains(UserManager.getInstance().getUserInfo().getUser_id());
                isHost = UserManager.getInstance().getUserInfo().getIm_account().equals(anchorAccount);
                speakChannel = roomInfo.getData().isSpeak_channel();
            }
        }
    }
    /**
     * After the base class handles the room event, refreshes the mic buttons and shows the
     * host-exit confirmation dialog under the ReceiveInvite tag.
     */
    @Override
    protected void onRoomEventHandler(com.alibaba.fastjson.JSONObject map) {
        super.onRoomEventHandler(map);
        refreshActionState();
        HostConfirmExitDialog.newInstance().show(getSupportFragmentManager(), "ReceiveInvite");
    }
    /**
     * Handles a user accepting an invitation. The account, name and avatar from the payload go
     * into the grid (addMember ignores duplicates). The local mute state is applied to the engine
     * again, and an ALLOW_VOICE seat update is sent for that account.
     */
    protected void onInviteAccepted(com.alibaba.fastjson.JSONObject map) {
        String account = map.getString("account");
        String name = map.getString("user_name");
        String avatarUrl = map.getString("avatar_url");
        addMember(new InteractionMember(account, name, avatarUrl));
        NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
        presenter.refreshSeats(channelRoomId, RoomAction.ALLOW_VOICE.getCode(), account, false);
    }

    /**
     * Declines an invitation by sending the anchor a REJECT_INVITATION notification that carries
     * this user's account.
     */
    @Override
    public void onAction() {
        final com.alibaba.fastjson.JSONObject map = new com.alibaba.fastjson.JSONObject();
        map.put("account", UserManager.getInstance().getUserInfo().getIm_account());
        TeamPlayHelper.getInstance().sendCustomNotification2(roomId, anchorAccount, ChatCommand.REJECT_INVITATION.getCommand(), map, false);
    }

    /**
     * Only MANAGE_MEMBER and REPORT_ROOM act; CANCEL returns at once and any other action is
     * ignored. Member management adds the three role flags to the launching intent's extras, so
     * the next screen also gets the channel info. A report passes only the room id. The parameters
     * isHost and isChannelManager hide the fields of the same name inside this method.
     */
    @Override
    public void onActionWithRole(RoomAction action, boolean isMaster, boolean isHost, boolean isChannelManager) {
        if (action == RoomAction.CANCEL) return;
        if (action == RoomAction.MANAGE_MEMBER || action == RoomAction.REPORT_ROOM) {
            if (action == RoomAction.MANAGE_MEMBER) {
                Bundle bundle = getIntent().getExtras();
                bundle.putBoolean("IS_MASTER", isMaster);
                bundle.putBoolean("IS_HOST", isHost);
                bundle.putBoolean("IS_CHANNEL_MANAGER", isChannelManager);
                launchActivity(ManageChannelMemberActivity.class, bundle);
            } else if (action == RoomAction.REPORT_ROOM) {
                Bundle bundle = new Bundle();
                bundle.putString("room_id", channelRoomId);
                launchActivity(ReportActivity.class, bundle);
            }
        }
    }

    /**
     * Caches the role name, colour, new-user flag and avatar border for the account in NimUIKit.
     * It then refreshes the message list so the sender's role shows.
     */
    @Override
    public void showUserRole(UserRole userRole, String account) {
        NimUIKit.putUserId(account, userRole.getData().getRole_name(), userRole.getData().getRole_color(), userRole.getData().isNew_user(), userRole.getData().getAvatar_border());
        messageFragment.refresh();
    }
    /**
     * Seat action chosen from a member's sheet. It is sent through the presenter and also applied
     * to the local grid at once, before any response.
     */
    @Override
    public void onActionWithAccount(RoomAction action, String account) {
        presenter.refreshSeats(channelRoomId, action.getCode(), account, false);
        updateMicState(account, action);
    }

    /**
     * Sends the user a CONNECTING_MIC notification and tells the current user the invitation is on
     * its way.
     */
    @Override
    public void onUserOnline(String account) {
        TeamPlayHelper.getInstance().sendCustomNotification2(roomId, account, ChatCommand.CONNECTING_MIC.getCommand(), null, false);
        ToastCompat.show2(this, "已发送邀请，请稍后", Toast.LENGTH_SHORT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_channel_interaction;
    }
    /**
     * Builds the screen once readIntentData has supplied channel info. Without that info it
     * returns before creating the adapter or presenter, which most other methods use. It sets the
     * title and the rounded cover, a four-column seat grid and the presenter. The room is entered
     * only with network. It then sizes the voice area, registers as session listener and sends the
     * service an INIT action.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (groupChannelInfo == null) {
            return;
        }
        tv_master_name.setText(roomName);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_load_default).error(R.mipmap.img_load_default);
        options = options.transform(new RoundedCorners(15));
        Glide.with(this).load(roomCover).apply(options).into(iv_room_cover);
        rv_interaction.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is given the members list itself; removeFromMic later hands it a new list
        // through replaceItems.
        adapter = new BaseRecyclerAdapter<InteractionMember>(this, R.layout.item_interaction_member, members) {
            @Override
            public void bindItem(ItemViewHolder itemViewHolder, final InteractionMember item, int i) {
                ImageView iv = (ImageView) itemViewHolder.getView(R.id.vh_iv_avatar);
                ImageView vi_voice = (ImageView) itemViewHolder.getView(R.id.vh_iv_voice);
                // The add tile is recognized by its account string. It shows the add icon with the
                // name and action badge hidden; real members show their name and avatar.
                final boolean isAdd = "add".equals(item.getAccount());
                if (isAdd) {
                    iv.setImageResource(R.mipmap.mic_add);
                } else {
                    itemViewHolder.setText2(R.id.vh_tv_nickname, item.getName());
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_load_default).error(R.mipmap.img_load_default);
                    Glide.with(VoiceChannelActivity.this).load(item.getAvatar()).apply(options).into(iv);
                }
                if (isAdd) {
                    itemViewHolder.setVisibility2(R.id.vh_tv_action, View.INVISIBLE);
                }
                itemViewHolder.setVisibility2(R.id.vh_tv_nickname, isAdd ? View.INVISIBLE : View.VISIBLE);
                // Badge and speaking animation by mic state. FORBIDDEN shows the muted badge and
                // stops the animation; OUT_MIC hides both. ALLOW_VOICE and CONNECTED hide the
                // badge and animate only while the volume is above 0; updateVolumes sets that
                // volume about once a second at most. A state not listed leaves these views as the
                // reused holder had them.
                switch (item.getMicStateEnum()) {
                    case FORBIDDEN:
                        itemViewHolder.setVisibility2(R.id.vh_tv_action, View.VISIBLE);
                        itemViewHolder.setImageRes(R.id.vh_tv_action, R.mipmap.audio_muted);
                        vi_voice.setVisibility(View.GONE);
                        ((Animatable) vi_voice.getDrawable()).stop();
                        break;
                    case OUT_MIC:
                        itemViewHolder.setVisibility2(R.id.vh_tv_action, View.INVISIBLE);
                        vi_voice.setVisibility(View.GONE);
                        ((Animatable) vi_voice.getDrawable()).stop();
                        break;
                    case ALLOW_VOICE:
                    case CONNECTED:
                        LogUtils.log("interactionMember's volume = " + item.getVolume());
                        itemViewHolder.setVisibility2(R.id.vh_tv_action, View.INVISIBLE);
                        if (item.getVolume() > 0) {
                            vi_voice.setVisibility(View.VISIBLE);
                            ((Animatable) vi_voice.getDrawable()).start();
                        } else {
                            vi_voice.setVisibility(View.GONE);
                            ((Animatable) vi_voice.getDrawable()).stop();
                        }
                        break;
                }

                // Tapping the add tile opens the member picker in invite mode when a seat is free,
                // passing the group id and the accounts not to offer. Tapping a member opens that
                // member's mic sheet for a host, admin or channel manager, or for the member
                // themselves. For anyone else a tap does nothing.
                itemViewHolder.setOnClick(R.id.vh_iv_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isAdd) {
                            if (!hasFreeSeat()) {
                                ToastCompat.show2(VoiceChannelActivity.this, "已无空闲发言麦", Toast.LENGTH_SHORT);
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("group_id", sessionId);
                            bundle.putBoolean("IS_INVITE", true);
                            bundle.putStringArrayList("USERS_ON_MIC", collectOnMicAccounts());
                            launchActivity(MembersActivity.class, bundle);
                        } else {
                            boolean self = item.getAccount().equals(UserManager.getInstance().getUserId());
                            if (isHost || isAdmin || isChannelManager || self) {
                                MemberActionSheet sheet = MemberActionSheet.newMicInstance(item.getMicStateEnum(), item.getAccount());
                                sheet.show(getSupportFragmentManager(), "VoiceChannelAction");
                            }
                        }
                    }
                });
            }
        };
        rv_interaction.setAdapter(adapter);
        // The presenter is attached before enterRoom, which calls it straight away.
        presenter = new InteractionPresenter();
        presenter.attach(this);
        // Without network the error view is shown. Tapping it asks for permissions and refetches
        // seats, and a connected event in handleEvent runs enterRoom.
        if (NetworkUtil.isNetAvailable(this)) {
            enterRoom();
            view_error.setVisibility(View.GONE);
        } else {
            view_error.setVisibility(View.VISIBLE);
        }
        // Makes the voice area as tall as the screen is wide.
        ViewGroup.LayoutParams layoutParams = rl_voice_container.getLayoutParams();
        layoutParams.height = ScreenUtil.getDisplayWidth();
        // A host opening the room with no service running starts unmuted with no start pending.
        if (isHost) {
            if (!NimUIKit.isServiceRunning) {
                NimUIKit.isMicrophoneMute = false;
                NimUIKit.isAudioMuted = false;
                NimUIKit.isStartingService = false;
            }
        }
        NimUIKitImpl.setSessionListener(this);
        afterInitViews();
        // The INIT action goes to the service on every creation. START is sent separately, by
        // startVoiceService, after permissions are granted.
        LiveVoiceService.launchServiceWithExtras(this, "com.lannevel.poros.pro.service.action.INIT_SERVICE", getIntent().getExtras());
    }
    /**
     * Throttles volume updates: a map is applied only if more than 1000 ms have passed since the
     * last one applied. For example, with the last update at 0 ms, a map at 600 ms is dropped and
     * one at 1200 ms is applied. A null map is ignored.
     */
    @Override
    protected void onRoomStatusChanged(Map<String, Integer> map) {
        super.onRoomStatusChanged(map);
        if (map != null && System.currentTimeMillis() - lastVolumeUpdate > 1000) { //每秒更新一次
            updateVolumes(map);
            lastVolumeUpdate = System.currentTimeMillis();
        }
    }

    /**
     * With onFetch set and room left, this user takes a seat instead of the server list being
     * shown. The anchor gets AGREE_INVITATION with the user's name and avatar, and a connected
     * message goes to the room. The user is added to the grid and the engine gets the current mute
     * settings. A b_up_mic event with room type, room id and group id is then logged.
     */
    @Override
    public void showSeats(List<InteractionMember> newMembers, List<InteractionMember> offMembers, AnchorInfo anchorInfo, boolean onFetch) {
        // A limit maxJoinRetry of N lets the user in while the server reports at most N - 2
        // members. With more, the fetched list is shown.
        if (onFetch && newMembers.size() < maxJoinRetry - 1) {
            final com.alibaba.fastjson.JSONObject map = new com.alibaba.fastjson.JSONObject();
            map.put("account", UserManager.getInstance().getUserInfo().getIm_account());
            map.put("user_name", UserManager.getInstance().getUserInfo().getNick_name());
            map.put("avatar_url", UserManager.getInstance().getUserInfo().getAvatar_url());
            TeamPlayHelper.getInstance().sendCustomNotification2(roomId, anchorAccount, ChatCommand.AGREE_INVITATION.getCommand(), map, false);
            InteractionMember member = new InteractionMember(UserManager.getInstance().getUserInfo().getIm_account(),
                    UserManager.getInstance().getUserInfo().getNick_name(),
                    UserManager.getInstance().getUserInfo().getAvatar_url());
            TeamPlayHelper.getInstance().sendConnectedMessage(roomId, member);
            addMember(member);
            // Engine calls happen only with a running service. The mic icon is then set to the
            // image that refreshActionState uses when the mic is not muted.
            if (NimUIKit.isServiceRunning) {
                NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
                NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
                iv_action_voice.setVisibility(View.VISIBLE);
                iv_action_voice.setImageResource(R.mipmap.audio_disable);
            }
            Map<String, String> mapUp = new HashMap<>();
            mapUp.put("room_type", String.valueOf(ChannelType.VOICE_CHANNEL.getType()));
            mapUp.put("room_id", channelRoomId);
            mapUp.put("group_id", sessionId);
            StatisticsReporter.logEventWithParams("b_up_mic", mapUp);
            return;
        }
        // Otherwise the server's list replaces the grid, and updatePlaceholder appends the add
        // tile if this user may invite.
        members.clear();
        members.addAll(newMembers);
        adapter.notifyDataSetChanged();
        refreshActionState();
        updatePlaceholder();
    }
    /**
     * Builds the menu for a long-pressed chat message and remembers the message for later dialogs.
     * With no room info yet, it requests the info and ignores the press. Copy is always offered.
     * Invite needs a running service, a sender who is not this user or on a seat, and an inviting
     * role. Kick needs full or kick permission on another sender. Ban needs the ban_user flag or
     * admin on another sender. Recall needs the ban_msg flag or admin, and also applies to one's
     * own messages.
     */
    @Override
    public void onLongClickMsg(View longClickedView, View v, final IMMessage message) {
        currentMessage = message;
        if (message == null) {
            return;
        }
        if (roomInfo == null) {
            presenter.fetchRoomInfo(sessionId, channelRoomId);
            return;
        }
        boolean shouldKick = (roomInfo.getData().getGroup_permissions().contains(GroupPermission.ALL_PERMISSION.getCode()) ||
                roomInfo.getData().getGroup_permissions().contains(GroupPermission.KICK_MEMBER.getCode())) &&
                (!message.getFromAccount().equals(UserManager.getInstance().getUserInfo().getIm_account()));
        boolean shouldInvite = NimUIKit.isServiceRunning & !message.getFromAccount().equals(UserManager.getInstance().getUserInfo().getIm_account())
                && !collectOnMicAccounts().contains(currentMessage.getFromAccount())
                && (isHost || isAdmin || isChannelManager);
        boolean shouldBan = (roomInfo.getData().isBan_user() || isAdmin) && !message.getFromAccount().equals(UserManager.getInstance().getUserInfo().getIm_account());
        boolean shouldRecall = roomInfo.getData().isBan_msg() || isAdmin;
        List<TipItem> items = new ArrayList<>();
        items.add(new TipItem(MessageAction.COPY.getText(), -1, MessageAction.COPY));
        if (shouldInvite) {
            items.add(new TipItem(MessageAction.INVITE_VOICE.getText(), -1, MessageAction.INVITE_VOICE));
        }
        if (shouldKick) {
            items.add(new TipItem(MessageAction.KICK_MEMBER.getText(), -1, MessageAction.KICK_MEMBER));
        }
        if (shouldBan) {
            items.add(new TipItem(MessageAction.BAN_MSG.getText(), -1, MessageAction.BAN_MSG));
        }
        if (shouldRecall) {
            items.add(new TipItem(MessageAction.RECALL.getText(), -1, MessageAction.RECALL));
        }
        // The popup is placed at the pressed view's horizontal centre, 20 dp below its top on
        // screen, inside ll_container.
        int[] originLocation = new int[2];
        longClickedView.getLocationOnScreen(originLocation);
        float y = originLocation[1] + ScreenUtil.dip2px(20);
        float x = originLocation[0];
        MessageMenuPopup.Builder builder = new MessageMenuPopup.Builder(VoiceChannelActivity.this, ll_container,
                (int) x + longClickedView.getWidth() / 2, (int) y, longClickedView.getMeasuredHeight());
        builder.setItems(items);
        // Some choices act at once. Invite checks for a free seat, then asks whether the sender is
        // online; copy takes text messages only. The other choices open a confirmation dialog.
        // Confirming a ban opens the duration picker, whose answer arrives at onDurationSelected.
        builder.setListener(new MessageMenuPopup.Listener() {
            @Override
            public void onItemSelected(String id, MessageAction action) {
                switch (action) {
                    case INVITE_VOICE:
                        if (!hasFreeSeat()) {
                            ToastCompat.show2(VoiceChannelActivity.this, "已无空闲发言麦", Toast.LENGTH_SHORT);
                            return;
                        }
                        presenter.checkUserOnline(roomId, message.getFromAccount());
                        break;
                    case COPY:
                        if (message.getMsgType().equals(MsgTypeEnum.text)) {
                            ClipboardUtil.copyText(VoiceChannelActivity.this, message.getContent());
                        } else {
                            ToastCompat.show2(VoiceChannelActivity.this, "不支持当前消息", Toast.LENGTH_SHORT);
                        }
                        break;
                    case RECALL:
                        DialogBuilder builder1 = new DialogBuilder();
                        builder1.setTitle("确定撤回该信息？");
                        builder1.setDesc("撤回后将无法恢复");
                        builder1.setListener(new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.recallMessage(sessionId, channelRoomId, currentMessage.getUuid());
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        builder1.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        break;
                    case BAN_MSG:
                        DialogBuilder builder2 = new DialogBuilder();
                        builder2.setTitle("确定禁言该成员？");
                        builder2.setDesc("禁言后该用户将无法发言");
                        builder2.setListener(new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                DurationDialog.newInstance().show(getSupportFragmentManager(), "ChooseTimeDialog");
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        builder2.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        break;
                    case KICK_MEMBER:
                        DialogBuilder builder3 = new DialogBuilder();
                        builder3.setTitle("确定踢出该成员？");
                        builder3.setDesc("踢出后该用户将无法再次加入战队");
                        builder3.setListener(new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.kickUser(sessionId, currentMessage.getFromAccount());
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        builder3.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        break;
                }
            }

            @Override
            public void dismiss() {

            }
        });
        builder.show();
    }
    /**
     * Handles the permission answer for request code 256 from requestPermissions: when everything
     * is granted the voice service starts.
     */
    @OnMPermissionGranted(value = 256)
    @Override
    public void onBasicPermissionSuccess() {
        startVoiceService();
    }
    /**
     * Denial or never-ask-again only shows a toast. Voice stays off until the start button is
     * tapped again.
     */
    @OnMPermissionDenied(value = 256)
    @OnMPermissionNeverAskAgain(value = 256)
    @Override
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }
    /**
     * Click handler for the screen's buttons. The close button goes through the exit dialog flow.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                confirmExit();
                break;
            case R.id.iv_action_voice:
                try {
                    if (!NimUIKit.isServiceRunning)
                        break;
                    // Mic toggle. It works only while the service runs, and the flag is flipped
                    // before the icon and the engine call so that both read the new value. Engine
                    // exceptions are swallowed.
                    NimUIKit.isMicrophoneMute = !NimUIKit.isMicrophoneMute;
                    iv_action_voice.setImageResource(NimUIKit.isMicrophoneMute ? R.mipmap.audio_enable : R.mipmap.audio_disable);
                    NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
                } catch (Exception e) {
                }
                break;
            case R.id.iv_action_audio:
                try {
                    if (!NimUIKit.isServiceRunning)
                        break;
                    // Listen toggle, the same pattern for remote audio: when muted, all remote
                    // streams are unsubscribed.
                    NimUIKit.isAudioMuted = !NimUIKit.isAudioMuted;
                    NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
                    iv_action_audio.setImageResource(NimUIKit.isAudioMuted ? R.mipmap.voice_no_open : R.mipmap.voice_open);
                } catch (Exception e) {
                }
                break;
            // More opens the member sheet. Master means the channel's room_master equals this
            // user's id; the host and channel manager flags are passed as they are.
            case R.id.iv_more:
                MemberActionSheet moreSheet = MemberActionSheet.newMemberInstance(groupChannelInfo.getRoom_master().equals(UserManager.getInstance().getUserInfo().getUser_id()), isHost, isChannelManager);
                moreSheet.show(getSupportFragmentManager(), "VoiceChannelAction");
                break;
            // Starting the voice (or retrying after an error) asks for permissions, which starts
            // the voice service, and reloads the seats.
            case R.id.ll_start_voice:
            case R.id.view_error:
                requestPermissions();
                presenter.fetchSeats(channelRoomId, false);
                break;
        }
    }
    /**
     * Leaves the IM room and stops the service only when no voice service is running, so a
     * minimized session keeps both. Polling and the cached user roles are cleared every time, and
     * the presenter is cleared if it was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null && messageFragment != null && !NimUIKit.isServiceRunning)
            exitRoom();
        if (!NimUIKit.isServiceRunning)
            LiveVoiceService.stopLiveService(VoiceChannelActivity.this);
        handler.removeCallbacksAndMessages(null);
        NimUIKit.resetUserRoleMap();
        if (presenter != null)
            presenter.clear();
    }

    @Override
    protected void dismissJoinDialog() {
        super.dismissJoinDialog();
    }

    @Override
    public void uploadTrace(String messageId) {
    }

    /**
     * Dispatches EventBus events by numeric id. Events that arrive while the activity is finishing
     * or destroyed are ignored, so no view is touched after teardown. Each case casts the event
     * value to the type it expects, so a different type throws ClassCastException.
     */
    @Override
    protected void handleEvent(Identified event) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        switch (event.getId()) {
            // The value is a JSON object, and its account is removed from the grid.
            case 32:
                com.alibaba.fastjson.JSONObject map = (com.alibaba.fastjson.JSONObject) event.getValue();
                removeFromMic(map.getString("account"));
                break;
            // The value is an account to remove. The host also sends a forced change of type 1,
            // the type onVoiceChannelForceChange answers by refetching room info.
            case 27:
                String account = (String) event.getValue();
                removeFromMic(account);
                if (isHost) {
                    TeamPlayHelper.getInstance().sendForceChangeVoiceChannel(roomId, "", 1);
                }
                break;
            // Invitation request. It is refused with a toast when the grid already holds
            // maxJoinRetry entries, add tile included; otherwise the target's online state is
            // checked.
            case 20:
                if (members.size() >= maxJoinRetry) {
                    ToastCompat.show2(this, "已无空闲发言麦", Toast.LENGTH_SHORT);
                    break;
                }
                final String targetAccount = (String) event.getValue();
                presenter.checkUserOnline(roomId, targetAccount);
                break;
            // Both this case and the next take this user off the grid, because updateMicState
            // handles OUT_MIC the same way as BAN_MIC.
            case 25:
                removeSelfFromMic();
                break;
            case 26:
                markSelfOutMic();
                break;
            case 22:
                final com.alibaba.fastjson.JSONObject inviteesMap = (com.alibaba.fastjson.JSONObject) event.getValue();
                onInviteAccepted(inviteesMap);
                break;
            case 21:
                onRoomEventHandler((com.alibaba.fastjson.JSONObject) event.getValue());
                break;
            // Connection change. Reconnecting runs enterRoom again, which also restarts polling;
            // losing the connection shows the error view.
            case 35:
                boolean isConnected = (boolean) event.getValue();
                LogUtils.log("isConnected = " + isConnected);
                if (isConnected) {
                    enterRoom();
                    view_error.setVisibility(View.GONE);
                } else {
                    view_error.setVisibility(View.VISIBLE);
                }
                break;
            case 24:
                allowSelfVoice();
                break;
            case 23:
                forbidSelfVoice();
                break;
            case 28:
                onRoomStatusChanged((Map) event.getValue());
                break;
            // onFinish runs after 200 ms. Meanwhile the host goes back to the start state and
            // anyone else has voice stopped.
            case 41:
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onFinish();
                    }
                }, 200);
                if (isHost) {
                    resetServiceState();
                } else {
                    stopVoiceChannel();
                }
                break;
            case 39:
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onFinish();
                    }
                }, 200);
                refreshActionState();
                break;
            // The online count is shown only while the service runs; the value is the total as an
            // int.
            case 43:
                if (NimUIKit.isServiceRunning) {
                    int total = (int) event.getValue();
                    onlineCountText.setVisibility(View.VISIBLE);
                    onlineCountText.setText(String.format("%d人在线", total));
                }
                break;
            // With the service running, other clients are sent a type-0 change and this screen
            // handles type 0 itself, stopping the service and finishing. Otherwise a type-1 change
            // is sent and room info is refetched.
            case 40:
                if (NimUIKit.isServiceRunning) {
                    TeamPlayHelper.getInstance().sendForceChangeVoiceChannel(roomId, "", 0);
                    onVoiceChannelForceChange(0);
                } else {
                    TeamPlayHelper.getInstance().sendForceChangeVoiceChannel(roomId, "", 1);
                    presenter.fetchRoomInfo(sessionId, channelRoomId);
                }
                break;
            // Online status of the room's voice. When voice is inactive, it is stopped for members
            // and the host is reset.
            case 42:
                OnlineInfo onlineInfo = (OnlineInfo) event.getValue();
                LiveVoiceService.voiceActive = onlineInfo.getData().getOnline() == 1;
                if (!LiveVoiceService.voiceActive && !isHost) {
                    stopVoiceChannel();
                } else if (isHost && !LiveVoiceService.voiceActive) {
                    resetServiceState();
                }
                // When voice is active and nothing was requested yet, seats and room info are
                // fetched, and a non-host with no start pending asks for permissions, which leads
                // to the service starting. serviceRequested then blocks repeats until
                // stopVoiceChannel or resetServiceState clears it.
                if (LiveVoiceService.voiceActive && !serviceRequested) {
                    presenter.fetchSeats(channelRoomId, false);
                    presenter.fetchRoomInfo(sessionId, channelRoomId);
                    if (!isHost && !NimUIKit.isStartingService) {
                        requestPermissions();
                        serviceRequested = true; //防止多次申请
                    }
                }
                break;
        }
    }
    /**
     * Reads the channel info from the intent; without it the activity finishes and initViews later
     * returns early. The IM room id, channel room id, name, cover and anchor come from that info.
     * Admin means the user's id is in room_admins; host means the user's IM account equals the
     * anchor. showRoomInfo later overwrites the same fields from the server.
     */
    @Override
    protected void readIntentData(Bundle extras) {
        groupChannelInfo = (GroupChannelInfo) extras.getSerializable("CHANNEL_INFO");
        if (groupChannelInfo == null) {
            finish();
            return;
        }
        sessionId = extras.getString("group_id");
        isChannelManager = extras.getBoolean("IS_CHANNEL_MANAGER");
        roomId = groupChannelInfo.getIm_room_id();
        channelRoomId = groupChannelInfo.getRoom_id();
        roomName = groupChannelInfo.getRoom_name();
        roomCover = groupChannelInfo.getRoom_cover();
        anchorAccount = groupChannelInfo.getAnchor();
        isAdmin = groupChannelInfo.getRoom_admins().contains(UserManager.getInstance().getUserInfo().getUser_id());
        isHost = UserManager.getInstance().getUserInfo().getIm_account().equals(anchorAccount);
        speakChannel = groupChannelInfo.isSpeak_channel();
    }
    /**
     * When the ban poll succeeds and returns data, the message view shows the ban expiry. A
     * failure or empty data leaves the view unchanged.
     */
    @Override
    public void showBannedUser(BannedUserModel model) {
        if (model.getCode() == BaseBean.SUCCESS) {
            if (model.getData() != null) {
                messageFragment.updateContainer(model.getData().getExpire_time());
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * The message view gets the first chance to handle back. Then an active service for this room
     * routes through the exit dialog, and any other case closes normally.
     */
    @Override
    public void onBackPressed() {
        if (messageFragment != null) {
            if (messageFragment.onBackPressed()) {
                return;
            }
        }
        if ((NimUIKit.isServiceRunning) && roomId.equals(LiveVoiceService.imRoomId)) {
            confirmExit();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onBanMessageFromGroup(long expireTime) {
        messageFragment.updateContainer(expireTime);
    }
    /**
     * Loads chat history from the server. The first page sends only the token, room and group;
     * later pages add the direction and the client id of the boundary message. Parsed results go
     * to the message view with the same direction and first-page flag. Parse failures and request
     * errors are ignored.
     */
    @Override
    public void onFetchHistory(String msgIdClient, final String direction, final boolean isFirst) {
        try {
            JSONObject body = new JSONObject();
            body.put("token", UserManager.getInstance().getAccountToken());
            body.put("im_room_id", roomId);
            body.put("group_id", sessionId);
            if (!TextUtils.isEmpty(msgIdClient)) {
                body.put("direction", direction);
                body.put("msgidClient", msgIdClient);
            }
            // A JSONException while the body is being built is only printed, and no request is
            // made.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
            ApiClient.getInstance().apiService.getHistoryMessages(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String body) {
                    HistoryMessage model = ChatRoomMessageParser.parseJson(body);
                    if (model != null) {
                        messageFragment.loadHistoryMessages(model.getMessages(), direction, isFirst);
                    }
                }
                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFetchUserRole(List<ChatRoomMessage> messages) {
        fetchUserRoles(messages);
    }
    @Override
    public void onKickFromGroup() {
        ToastCompat.show2(this, "您被移出当前战队", Toast.LENGTH_SHORT);
        finish();
    }
    /**
     * A connected attachment in the room puts that member in the grid unless the account is
     * already there.
     */
    @Override
    public void onMemberConnected(ConnectedAttachment connectedAttachment) {
        addMember(new InteractionMember(connectedAttachment.getAccount(), connectedAttachment.getNick(), connectedAttachment.getAvatar()));
    }
    @Override
    public void onMessageRecall(String id) {
    }
    /**
     * Logs a b_send_msg event with room type, room id and group id for each sent message.
     */
    @Override
    public void onMsgSend(IMMessage msg) {
        Map<String, String> mapSend = new HashMap<>();
        mapSend.put("room_type", String.valueOf(ChannelType.VOICE_CHANNEL.getType()));
        mapSend.put("room_id", channelRoomId);
        mapSend.put("group_id", sessionId);
        StatisticsReporter.logEventWithParams("b_send_msg", mapSend);
    }
    /**
     * Marks the service as backgrounded and logs a b_leave_room event. Its duration is the
     * milliseconds since enterTime was last set.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LiveVoiceService.isInBackground = true;
        Map<String, String> map = new HashMap<>();
        map.put("room_type", String.valueOf(ChannelType.VOICE_CHANNEL.getType()));
        map.put("room_id", channelRoomId);
        map.put("group_id", sessionId);
        map.put("duration", String.valueOf(System.currentTimeMillis() - enterTime));
        StatisticsReporter.logEventWithParams("b_leave_room", map);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    /**
     * Restarts the visible-time clock used by onPause, clears the background and minimized flags
     * and logs b_enter_room. It also shows the host-exit confirmation dialog under the
     * ReceiveInvite tag on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
        LiveVoiceService.isInBackground = false;
        Map<String, String> map = new HashMap<>();
        map.put("room_type", String.valueOf(ChannelType.VOICE_CHANNEL.getType()));
        map.put("room_id", channelRoomId);
        map.put("group_id", sessionId);
        StatisticsReporter.logEventWithParams("b_enter_room", map);
        HostConfirmExitDialog dexit = HostConfirmExitDialog.newInstance();
        dexit.show(getSupportFragmentManager(), "ReceiveInvite");
        LiveVoiceService.isMinimized = false;
    }
    /**
     * Seat action broadcast in the room. BAN_MIC removes the account; any other action goes to
     * updateMicState, which also removes for OUT_MIC. The attachment is cast without a type check,
     * so only room-action messages may be passed here.
     */
    @Override
    public void onRoomActionReceived(ChatRoomMessage message) {
        String account = ((RoomActionAttachment) message.getAttachment()).getAccount();
        RoomAction roomAction = RoomAction.fromCode(((RoomActionAttachment) message.getAttachment()).getAction());
        if (roomAction == RoomAction.BAN_MIC) {
            removeFromMic(account);
        } else {
            updateMicState(account, roomAction);
        }
    }
    /**
     * Forced channel change. Type 0 stops the service, tells the user and finishes. Type 1
     * refetches room info so that showRoomInfo picks up the new settings. Other types are ignored.
     */
    @Override
    public void onVoiceChannelForceChange(int type) {
        if (type == 0) {
            LiveVoiceService.stopLiveService(this);
            ToastCompat.show2(this, "频道信息更改，即将退出", Toast.LENGTH_SHORT);
            finish();
        } else if (type == 1) {
            presenter.fetchRoomInfo(sessionId, channelRoomId);
        }
    }
    /**
     * Seat changes for the current user, called from handleEvent; each one works with the user's
     * IM account.
     */
    protected void removeSelfFromMic() {
        removeFromMic(UserManager.getInstance().getUserInfo().getIm_account());
    }
    protected void markSelfOutMic() {
        updateMicState(UserManager.getInstance().getUserInfo().getIm_account(), RoomAction.OUT_MIC);
    }
    /**
     * Removal goes through withoutAccount so members and the adapter get the same new list; the
     * buttons and the add tile are refreshed afterwards.
     */
    protected void removeFromMic(String account) {
        List<InteractionMember> newMembers = withoutAccount(account);
        adapter.replaceItems(newMembers);
        refreshActionState();
        updatePlaceholder();
    }
    /**
     * Lifting the ban on speaking unmutes the local stream outright, without reading
     * isMicrophoneMute, and marks this user's seat ALLOW_VOICE.
     */
    protected void allowSelfVoice() {
        voiceForbidden = false;
        NERtcEx.getInstance().muteLocalAudioStream(voiceForbidden);
        updateMicState(UserManager.getInstance().getUserInfo().getIm_account(), RoomAction.ALLOW_VOICE);
    }
    /**
     * Forbidding mutes the local stream and sets voiceForbidden, which keeps refreshActionState
     * from unmuting it. The seat then shows the muted badge.
     */
    protected void forbidSelfVoice() {
        voiceForbidden = true;
        NERtcEx.getInstance().muteLocalAudioStream(voiceForbidden);
        updateMicState(UserManager.getInstance().getUserInfo().getIm_account(), RoomAction.FORBIDDEN_VOICE);
    }

    /**
     * Session and message callbacks that have no effect in this room.
     */
    @Override
    public void onAvatarClicked(Context context, IMMessage message) {

    }
    @Override
    public void onAvatarLongClicked(Context context, IMMessage message) {

    }
    @Override
    public void onAckMsgClicked(Context context, IMMessage message) {

    }
    @Override
    public void onClickMsg(String url, String coverUrl, String token, int videoWidth, int videoHeight) {

    }
    @Override
    public void onOpenPacket(boolean changeStatus, int result, String msg) {

    }

    @Override
    public void onUpdatePacketStatus() {

    }

    @Override
    public void onAitStart() {

    }

    @Override
    public void onMsgClick(IMMessage msg, int pos) {

    }

    @Override
    public void onTextMessageAdd(ChatRoomMessage msg) {

    }

    @Override
    public void onSendRedParket() {

    }
}
