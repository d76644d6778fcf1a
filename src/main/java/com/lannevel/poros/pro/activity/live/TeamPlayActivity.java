/*
 * Runs a team voice room screen. It asks TeamManagePresenter for team, member, role and status
 * data, and the presenter answers through the show* and update* callbacks. showTeamPlayInfo
 * rebuilds a two-column grid with the leader (or an empty slot) first, then the members, then
 * empty slots up to the team size. Voice runs through a static TeamPlayHelper that starts only
 * after storage and audio permissions are granted, and it keeps running when the room is minimized
 * and this screen finishes. Chat-room action messages and EventBus events lead to dialogs,
 * refreshes or leaveRoom, which stops voice, tells the server and finishes. A one-second timer
 * redraws the grid and the order-taking timer.
 */
package com.lannevel.poros.pro.activity.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.base.event.Identified;
import com.lannevel.base.guideview.GuideView;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.game.CreateGameRoomActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.ChatRoomMessageParser;
import com.lannevel.poros.pro.entity.DispatchingInfo;
import com.lannevel.poros.pro.entity.HistoryMessage;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.TipItem;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.floatball.FloatBallManager3;
import com.lannevel.poros.pro.fragment.channel.PrizeDialog;
import com.lannevel.poros.pro.fragment.channel.ChannelActionCallback;
import com.lannevel.poros.pro.fragment.channel.PermissionNoticeDialog;
import com.lannevel.poros.pro.fragment.channel.UserActionDialog;
import com.lannevel.poros.pro.fragment.channel.ViewersDialog;
import com.lannevel.poros.pro.interaction.TeamManagePresenter;
import com.lannevel.poros.pro.interaction.TeamManageView;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ClipboardUtil;
import com.lannevel.poros.pro.utils.SoftKeyboardListener;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.ChatInputController;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment;
import com.netease.nim.uikit.business.session.module.LiveModuleProxy;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view (TeamManageView) and as the chat-room, channel-action and
 * user-dialog callback target. Several of those callbacks have empty bodies here.
 */
public class TeamPlayActivity extends BaseChatRoomActivity implements LiveModuleProxy, TeamManageView, ChannelActionCallback, UserActionDialog.OnUserActionListener {

    @BindView(R.id.ll_container)
    public ViewGroup ll_container;
    @BindView(R.id.ll_manage)
    public View ll_manage;
    @BindView(R.id.ll_game_info)
    public View ll_game_info;
    @BindView(R.id.tv_game_region)
    public TextView tv_game_region;
    @BindView(R.id.tv_set_deeplink)
    public TextView tv_set_deeplink;
    @BindView(R.id.tv_invite_friend)
    public TextView tv_invite_friend;
    @BindView(R.id.tv_current_member)
    public TextView tv_current_member;
    @BindView(R.id.rv_interaction)
    public RecyclerView rv_interaction;
    @BindView(R.id.tv_team_name)
    public TextView tv_team_name;
    @BindView(R.id.tv_room_type)
    public TextView tv_room_type;
    @BindView(R.id.iv_setting)
    public ImageView iv_setting;
    @BindView(R.id.ll_rcv_status)
    public View ll_rcv_status;

    @BindView(R.id.iv_rcv_order_status)
    public ImageView iv_rcv_order_status;
    @BindView(R.id.iv_interaction_head)
    public ImageView iv_interaction_head;

    @BindView(R.id.tv_rcv_time)
    public TextView tv_rcv_time;

    @BindView(R.id.messageActivityBottomLayout)
    public View messageActivityBottomLayout;

    /**
     * Static; holds the application context set in parseIntentArgs and is used for clipboard
     * copies.
     */
    private static Context appContext;

    /**
     * Room details from the latest showTeamPlayInfo. Until the first response arrives this is
     * null, and code such as startVoiceService and the setting and invite clicks dereference it.
     */
    private TeamPlayInfo.TeamInfo teamInfo;
    /**
     * Team key sent with every presenter call. It comes from the deep-link query or the launch
     * bundle in parseIntentArgs.
     */
    private String teamId;
    /**
     * Link opened in WebViewActivity when a non-leader taps invite. It is refreshed on each
     * showTeamPlayInfo.
     */
    private String teamDeepLink;
    /**
     * Slot count for the grid. Nulls are appended to the member list until its size reaches this
     * value.
     */
    private int membersTotal;

    /**
     * Backing list for the grid. Index 0 holds the leader or null, null entries render as empty
     * slots, and updateVolumes edits these same objects in place.
     */
    private List<InteractionMember> members = new ArrayList<>();
    /**
     * Grid adapter built in initViews. The refresh timer calls notifyDataSetChanged on it every
     * second, so it must exist before the first tick reaches the UI thread.
     */
    private BaseRecyclerAdapter<InteractionMember> memberAdapter;
    private TeamPlayInfo teamPlayInfo;
    /**
     * Chat input controller, created at most once, the first time showTeamPlayInfo finds it null.
     * Event handlers and refreshMicState reach it for the mic and audio icons.
     */
    private ChatInputController bottomPanel;
    private GuideView guideHelper;
    /**
     * Static, so the voice session outlives this activity when the user minimizes. It is created
     * in startVoiceService and cleared only by the static stopVoiceService.
     */
    private static TeamPlayHelper voiceService;
    private TeamManagePresenter presenter;

    /**
     * Limits the permission request from dismissJoinDialog to the first call on this instance.
     */
    private boolean permissionChecked = false;
    /**
     * Read together with showErrorToast in refreshMicState before dismissing guideHelper.
     */
    private boolean inviteGuideShown = false;
    /**
     * True while an order room has no leader yet. It changes the member count (no leader is
     * counted) and the wording of the minimize dialogs.
     */
    private boolean waitingForLeader = false;

    /**
     * Leader's time in room in seconds, rewritten each time the card at position 0 binds. It is
     * compared with targetDuration when a new leader exits.
     */
    private int elapsedSeconds = 0;
    /**
     * Required stay in seconds from showRequireDuration. It stays 0 unless the user role is
     * USER_NEW_LEADER, and 0 never triggers the early-exit warning.
     */
    private int targetDuration = 0;

    /**
     * Set in onResume so onPause can compute the visible time it reports.
     */
    private long lastResumeTime;

    private MediaProjection mediaProjection;
    /**
     * Static throttle stamp for volume updates. startVoiceService resets it when a new voice
     * session begins.
     */
    private static long lastVolumeUpdateTime;

    /**
     * One-second UI refresh timer and its task. initViews creates them only when both are null,
     * and onDestroy cancels the timer.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    // 接单状态
    private int waitOrderStatus = 0;
    // 接单时长
    private long rcvStartTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_play;
    }

    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#0D0721");
    }

    @Override
    public void onAction() {

    }

    @Override
    public void onResult(boolean success) {

    }

    @Override
    public void uploadTrace(String trace) {

    }

    @Override
    public void onUpdatePacketStatus() {

    }

    @Override
    public void onBanMessageFromGroup(final long deadline) {

    }

    @Override
    public void onMessageRecall(final String uuid) {

    }

    @Override
    public void onMuteClick(final boolean mute) {

    }

    /**
     * Chooses icon, background and timer visibility from waitOrderStatus. 0 shows the open icon
     * with the timer hidden, 1 shows the close icon with the timer visible, and 3 shows the
     * in-progress style. Any other value leaves the views as they were.
     */
    private void updateRcvStatusView() {
        switch (waitOrderStatus) {
            case 0:
                iv_rcv_order_status.setImageResource(R.drawable.icon_rcv_open);
                ll_rcv_status.setBackgroundResource(R.drawable.game_rcv_close_bg);
                tv_rcv_time.setVisibility(View.GONE);
                break;
            case 1:
                iv_rcv_order_status.setImageResource(R.drawable.icon_rcv_close);
                ll_rcv_status.setBackgroundResource(R.drawable.game_rcv_open_bg);
                tv_rcv_time.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_rcv_order_status.setImageResource(R.drawable.icon_rcv_ing);
                ll_rcv_status.setBackgroundResource(R.drawable.game_rcv_ing_bg);
                tv_rcv_time.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onVoiceChannelForceChange(int mode) {

    }

    @Override
    public void onExpandClick(final boolean expand) {

    }

    /**
     * Builds a confirmation whose text highlights the nickname. Confirming asks the presenter to
     * kick the account from this team.
     */
    @Override
    public void onAvatarClick(final String account, final String nickName) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String msg = "是否将";
        spannable.append(msg);
        msg = nickName + "移出当前房间";
        spannable.append(msg);
        // The span starts at 3 because the prefix appended first is three characters long. For a
        // four-character nickname it colours indexes 3 to 7, and nickName must be non-null because
        // its length sets the end.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#10bcff")), 3, 3 + nickName.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        DialogBuilder dialog = new DialogBuilder();
        dialog.setTitle("移出房间");
        dialog.setDescSequence(spannable);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                onNavigate();
                presenter.kickUser(teamId, account);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.build().show(getSupportFragmentManager(), DialogBuilder.class.getSimpleName());
    }

    /**
     * Acts only on a successful response that reports no dispatch in progress; other responses are
     * ignored. The dialog cannot be dismissed: confirm re-activates the team through the
     * presenter, and cancel runs leaveRoom.
     */
    @Override
    public void showDispatchingInfo(DispatchingInfo info) {
        if (info.getCode() == BaseBean.SUCCESS && !info.getData().isIs_dispatching()) {
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle("暂无领队");
            dialog.setDesc("暂无可加入领队 是否继续等待");
            dialog.setCancelable(false);
            dialog.setCancelText("取消");
            dialog.setConfirmText("继续等待");
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    presenter.activateTeam(teamId);
                }

                @Override
                public void onCancel() {
                    leaveRoom();
                }
            });
            dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Stores the order-taking status from the server. Status 1 triggers a full info refetch, which
     * reloads rcvStartTime from the server. Any other status zeroes rcvStartTime, so the timer
     * tick restarts counting from now the next time the timer view is visible.
     */
    @Override
    public void updateActiveState(int status) {
        this.waitOrderStatus = status;
        if (status == 1) {
            presenter.fetchTeamPlayInfo(teamId);
        } else {
            rcvStartTime = 0L;
        }
        updateRcvStatusView();
    }

    /**
     * Central refresh, called after every fetchTeamPlayInfo (on resume, on event 73, on status 1
     * and after most room actions). It rebuilds all room state and the grid from scratch each
     * time.
     */
    @Override
    public void showTeamPlayInfo(TeamPlayInfo info) {
        this.teamPlayInfo = info;
        rcvStartTime = info.getData().getRcv_start_time();
        this.teamInfo = info.getData().getTeam_info();

        // sessionId and roomId feed queryUserRoles and onFetchHistory, so history and role lookups
        // only work after the first info response.
        sessionId = info.getData().getTeam_info().getGroup_id();
        roomId = info.getData().getTeam_info().getTeam_im_id();

        if (voiceService != null) {
            voiceService.setTeamImId(teamInfo.getTeam_im_id());
        }

        // Makes showErrorToast true only when a leader exists and its user id equals the current
        // user's. The rest of the class reads this flag to pick leader behaviour: dismiss instead
        // of quit, the invite link, and the user dialog option.
        this.showErrorToast = info.getData().getLeader_info() != null && info.getData().getLeader_info().getUser_id
                ().equals
                (UserManager.getInstance().getUserId());

        this.teamDeepLink = info.getData().getTeam_info().getTeam_deep_link();
        this.membersTotal = info.getData().getTeam_info().getMembers_total();
        // joinRoom runs on every refresh, not only the first one.
        joinRoom();
        // The message fragment and input controller are built once. Later refreshes keep them and
        // only update the anchor through updateAnchor.
        if (this.bottomPanel == null) {
            initMessageFragment(true, info.getData().getLeader_info() != null ? info.getData().getLeader_info()
                    .getUser_id() : null, true);
            if (messageActivityBottomLayout != null) {
                this.bottomPanel = new ChatInputController(messageActivityBottomLayout, this,
                        messageFragment, this);
            }
        }
        InteractionMember leader = null;
        // An order room without a leader shows the waiting title. In that case leader stays null
        // and slot 0 becomes an empty view.
        if (teamInfo.isIs_order() && info.getData().getLeader_info() == null) {
            this.waitingForLeader = true;
            tv_team_name.setText("等待领队加入");
            ll_game_info.setVisibility(View.GONE);
        } else {
            this.waitingForLeader = false;
            messageFragment.updateAnchor(info.getData().getLeader_info().getUser_id());
            leader = new InteractionMember(info.getData().getLeader_info().getUser_id(),
                    info.getData().getLeader_info().getNick_name(), info.getData().getLeader_info().getAvatar_url());
            leader.setHpjy_game_nick(info.getData().getLeader_info().getGame_nick_name());
            leader.setHpjy_game_zone(info.getData().getLeader_info().getGame_zone());
            leader.setJoin_time(info.getData().getLeader_info().getJoin_time());

            ll_game_info.setVisibility(View.GONE);

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head);

            // Loads the leader avatar as a circle into the header image.
            GlideRequestManager.with(this)
                    .load(info.getData().getLeader_info().getAvatar_url())
                    .transform(new CircleCrop())
                    .into(iv_interaction_head);
            if (!TextUtils.isEmpty(info.getData().getLeader_info().getNick_name())) {
                String nick_name = info.getData().getLeader_info().getNick_name();
                // Nicknames longer than five characters are cut to their first five, followed by
                // an ellipsis and the room suffix. A seven-character name keeps five characters; a
                // five-character name is shown whole.
                tv_team_name.setText(nick_name.length() > 5 ? nick_name.substring(0, 5) + "...的房间" : nick_name +
                        "的房间");
            }
            tv_room_type.setText(info.getData().getTeam_info().isIs_public() ? "公开" : "私密");
            tv_room_type.setBackgroundResource(info.getData().getTeam_info().isIs_public() ? com.netease.nim.uikit
                    .R.drawable.nim_message_button_bottom_send_selector : R.drawable.bg_assist_tag2);
            tv_game_region.setText("[" + info.getData().getLeader_info().getGame_zone() + "]");
        }
        // The leader entry is added even when it is null, so index 0 is always reserved for the
        // leader slot.
        List<InteractionMember> guests = new ArrayList<>();
        guests.add(leader);
        for (TeamPlayInfo.MemberGroup member : info.getData().getMember_group()) {
            // Skips the leader's own row in the member group so that account is not listed twice.
            if (leader != null && StringUtils2.isEqual(member.getUser_id(), leader.getAccount())) {
                continue;
            }
            InteractionMember guest = new InteractionMember(member.getUser_id(), member.getNick_name(), member
                    .getAvatar_url(), member.getJoin_time(), MicState.fromCode(8), member.getGame_nick_name());
            guest.setHpjy_game_zone(member.getGame_zone());
            // Sets the static TeamPlayHelper.localAudioAllowed flag when the current user is
            // listed as a member.
            if (member.getUser_id().equals(UserManager.getInstance().getUserId())) {
                TeamPlayHelper.localAudioAllowed = true;
            }
            guests.add(guest);
        }
        // The count excludes the leader while waiting and adds one for the leader otherwise. With
        // 3 grouped members, a leader present and a team size of 5, the text ends in 4/5; with no
        // leader it ends in 3/5.
        String msg = String.format(
                waitingForLeader ? (info.getData().getLeader_info() == null ? "正在分配领队 " +
                        "点击返回房间%d/%d" : "领队加入房间 点击返回房间%d/%d") : "点击返回开黑房间%d/%d",
                waitingForLeader ? info.getData().getMember_group().size() : info.getData().getMember_group().size
                        () + 1,
                info.getData().getTeam_info().getMembers_total());
        String countText = String.format("%d/%d",
                waitingForLeader ? info.getData().getMember_group().size() : info.getData().getMember_group().size
                        () + 1,
                info.getData().getTeam_info().getMembers_total());

        tv_current_member.setText("[" + countText + "]");

        // Broadcasts the formatted return-to-room text on EventBus under id 72.
        de.greenrobot.event.EventBus.getDefault().post(new Identified<>(72, msg));
        iv_setting.setVisibility(View.GONE);

        // Pads the list with null slots up to membersTotal. For example, 2 entries and a total of
        // 5 add 3 nulls, while 5 or more entries add none.
        int guestCount = guests.size();
        if (guestCount < membersTotal) {
            int count = membersTotal - guests.size();
            for (int i = 0; i < count; i++) {
                InteractionMember empty = null;
                guests.add(empty);
            }
        }
        members.clear();
        members.addAll(guests);
        // replaceItems receives the same list object the adapter was built with, after it has been
        // cleared and refilled.
        memberAdapter.replaceItems(members);
        // The server value replaces whatever updateActiveState set, and the button shows only when
        // the server allows it.
        waitOrderStatus = teamPlayInfo.getData().getWait_order_status();
        ll_rcv_status.setVisibility(teamPlayInfo.getData().isShow_wait_order_btn() ? View.VISIBLE : View.GONE);
        updateRcvStatusView();
        // Unmutes the local microphone stream only for a listed member while voice is running.
        // refreshMicState on the next line then applies the stored mute flag.
        if (isSelfMember() && NimUIKit.isServiceRunning) {
            NERtcEx.getInstance().muteLocalAudioStream(false);
        }
        refreshMicState();
        ll_manage.setVisibility(View.VISIBLE);
    }

    /**
     * Caches the account's role name, colour, new-user flag and avatar border in NimUIKit, then
     * redraws the message list so badges appear. The cache is what queryUserRoles checks to avoid
     * repeat requests.
     */
    @Override
    public void showUserRole(UserRole role, String account) {
        NimUIKit.putUserId(account, role.getData().getRole_name(), role.getData().getRole_color(), role.getData()
                .isNew_user(), role.getData().getAvatar_border());
        messageFragment.refresh();
    }

    /**
     * Applies volume maps at most once per second. An update 500 ms after the last applied one is
     * dropped, while one at 1200 ms is applied and moves the stamp. A null map is ignored.
     */
    @Override
    protected void onRoomStatusChanged(Map<String, Integer> volumes) {
        if (volumes != null && System.currentTimeMillis() - lastVolumeUpdateTime > 1000) {
            updateVolumes(volumes);
            lastVolumeUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * Requests permissions only when voice is not running yet and this is the first call. The flag
     * is set either way, so later calls do nothing.
     */
    @Override
    protected void dismissJoinDialog() {
        if (!NimUIKit.isServiceRunning && !permissionChecked) {
            requestAudioPermissions();
        }
        permissionChecked = true;
    }

    /**
     * Handles app-wide EventBus events by numeric id; ids not listed are ignored.
     */
    @Override
    protected void onEventReceived(final Identified event) {
        switch (event.getId()) {
            case 28:
                // The payload for id 28 must be a Map of account to volume, because the cast is
                // unchecked.
                onRoomStatusChanged((Map<String, Integer>) event.getValue());
                break;
            case 39:
                // For id 39, asks for the overlay permission only if it is missing.
                if (!FloatBallManager.getInstance().hasOverlayPermission(this)) {
                    FloatBallManager.getInstance().requestOverlayPermissionForSdk(this);
                }
                break;
            case 41:
                showRejoinDialog("");
                break;
            case 66:
                // For id 66, stops voice if it is running, and also finishes the screen when the
                // app is in the background.
                if (NimUIKit.isServiceRunning) {
                    stopVoiceService();
                }
                if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                    finish();
                }
                break;
            case 73:
                presenter.fetchTeamPlayInfo(teamId);
                break;
            case 44:
                // Ids 44 and 45 redraw the mic and speaker icons from the global NimUIKit mute
                // flags. They rely on bottomPanel having been created.
                bottomPanel.getMicIcon().setImageResource(NimUIKit.isMicrophoneMute ? R.drawable.icon_microphone_close :
                        R.drawable
                                .icon_microphone_open);
                break;
            case 45:
                bottomPanel.getAudioIcon().setImageResource(NimUIKit.isAudioMuted ? R.drawable
                        .icon_audio_close : R.drawable
                        .icon_audio_open);
                break;
            case 46:
                try {
                    if (NimUIKit.isServiceRunning) {
                        // For id 46, subscribes to or drops all remote audio to match the speaker
                        // flag. Engine exceptions are swallowed.
                        NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
                    }
                } catch (Exception ignored) {
                }
                break;
        }
    }


    /**
     * Reacts to two server codes; all others are ignored. 12009 shows a one-button dialog that
     * leaves the room. 12001 shows a closed-room dialog once, guarded by closedNotified, which the
     * close room action also sets.
     */
    @Override
    public void showErrorCode(int code) {
        if (code == 12009) {
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle("抱歉，暂时无在线领队");
            dialog.setCancelable(false);
            dialog.setWithCancel(false);
            dialog.setConfirmText("知道了");
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    leaveRoom();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        } else if (code == 12001) {
            if (closedNotified) {
                return;
            }
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle("当前房间已关闭，请选择其它房间");
            dialog.setCancelable(false);
            dialog.setWithCancel(false);
            dialog.setConfirmText("知道了");
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    leaveRoom();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            closedNotified = true;
        }
    }

    /**
     * Starts voice directly when write storage, read storage and record audio are all granted.
     * Otherwise it requests the missing permissions with code 256, and that code routes the result
     * to onBasicPermissionSuccess or onBasicPermissionFailed through MPermission. Anything thrown
     * in here is caught and printed.
     */
    private void requestAudioPermissions() {
        try {
            PackageManager packageManager = getPackageManager();
            boolean writeGranted = packageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                    getPackageName()) == PackageManager.PERMISSION_GRANTED;
            boolean readGranted = packageManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE",
                    getPackageName()) == PackageManager.PERMISSION_GRANTED;
            boolean recordGranted = packageManager.checkPermission("android.permission.RECORD_AUDIO",
                    getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (writeGranted && readGranted && recordGranted) {
                startVoiceService();
            } else {
                // 新用户在订单或私聊房间中先展示权限说明
                if (UserManager.getInstance().getUserInfo().isNew_user()) {
                    // A new user in an order or private room first sees a notice that includes the
                    // voice prize. The request happens only on confirm, and the early return skips
                    // the direct request below.
                    if (teamInfo != null && (teamInfo.isIs_order() || teamInfo.isIs_p2p())) {
                        PermissionNoticeDialog noticeDialog = PermissionNoticeDialog.newInstance(teamPlayInfo.getData()
                                .getVoice_prize());
                        noticeDialog.setOnConfirmListener(new PermissionNoticeDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
                                requestRuntimePermissions(permissions, 256);
                            }
                        });
                        noticeDialog.show(getSupportFragmentManager(), PermissionNoticeDialog.class.getSimpleName());
                        return;
                    }
                }
                requestRuntimePermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 256);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the role for each sender not yet cached, skipping null messages, empty accounts and
     * the case where sessionId is still empty. Two messages from one uncached sender in the same
     * batch each trigger a request, because the cache fills only when showUserRole runs.
     */
    private void queryUserRoles(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            if (message == null) {
                continue;
            }
            String account = message.getFromAccount();
            if (!NimUIKit.containsKey(account) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(sessionId)) {
                presenter.fetchUserRole(sessionId, teamId, account);
            }
        }
    }


    /**
     * True when any non-null grid entry has the current user's IM account. The comparison uses
     * getIm_account, not the user id used elsewhere in this class.
     */
    private boolean isSelfMember() {
        if (members == null) return false;
        for (InteractionMember member : members) {
            if (member != null && member.getAccount().equals(UserManager.getInstance().getUserInfo()
                    .getIm_account())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showPrizeCoin(double coin) {
        // Shows the prize dialog with the coin amount as text.
        PrizeDialog.newInstance(true, false, String.valueOf(coin))
                .show(getSupportFragmentManager(), PrizeDialog.class.getSimpleName());
    }

    @Override
    public void showRequireDuration(int duration) {
        // Duration in seconds; the exit warning divides it by 60 for display.
        targetDuration = duration;
    }

    @Override
    public void onKickFromGroup() {

    }

    @OnClick
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                // The minimize-or-exit dialog appears only when voice is running for this very
                // room, checked by comparing roomId with the helper's IM id. Otherwise the screen
                // simply finishes and leaves any voice session alone.
                if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(roomId) && roomId.equals(TeamPlayHelper
                        .teamImId)) {
                    String title = waitingForLeader ? "领队正在来的路上\n是否最小化等待领队加入" : "是否将房间最小化展示";
                    DialogBuilder dialog = new DialogBuilder();
                    dialog.setTitle("退出房间");
                    dialog.setDesc(title);
                    dialog.setConfirmText("最小化");
                    dialog.setCancelText("退出");
                    dialog.setListener(new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Minimize posts event 29 and finishes without stopping voice, so the
                            // session keeps running through the static helper.
                            de.greenrobot.event.EventBus.getDefault().post(new Identified<>(29));
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            // Only a USER_NEW_LEADER gets the stay-time check on exit; everyone
                            // else leaves at once.
                            if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2
                                    .USER_NEW_LEADER) {
                                // Example: targetDuration 1800 and elapsedSeconds 1200 show a
                                // warning mentioning 30 minutes, and leaving happens only on
                                // confirm. At 1800 or more, event 96 is posted before leaving.
                                if (targetDuration > elapsedSeconds) {
                                    DialogBuilder dial = new DialogBuilder();
                                    dial.setTitle("还未达到" + targetDuration / 60 + "分钟，确定离开？");
                                    dial.setDesc("");
                                    dial.setConfirmText("确定");
                                    dial.setCancelText("取消");
                                    dial.setListener(new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            leaveRoom();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                    // The timestamp makes the fragment tag unique, so this dialog
                                    // does not clash with the outer one that uses the plain tag.
                                    dial.build().show(getSupportFragmentManager(), CommonDialogFragment.class
                                            .getSimpleName() + System.currentTimeMillis
                                            ());
                                } else {
                                    de.greenrobot.event.EventBus.getDefault().post(new Identified<>(96));
                                    leaveRoom();
                                }
                            } else {
                                leaveRoom();
                            }
                        }
                    });
                    dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                } else {
                    finish();
                }
                break;

            // Opens room setup with game_is_create false, prefilled from the current team and
            // leader. It needs teamInfo and leader info loaded, and the icon is hidden on every
            // info refresh.
            case R.id.iv_setting:
                Bundle bundle = new Bundle();
                bundle.putBoolean("game_is_create", false);
                bundle.putString("group_id", teamInfo.getGroup_id());
                bundle.putString("TEAM_ID", teamInfo.get_id());
                bundle.putString("game_name", teamInfo.getTeam_name());
                bundle.putString("game_nick_name", teamPlayInfo.getData().getLeader_info().getGame_nick_name());
                bundle.putString("game_zone", teamPlayInfo.getData().getLeader_info().getGame_zone());
                bundle.putInt("game_members_total", teamInfo.getMembers_total());
                bundle.putBoolean("game_is_public", teamInfo.isIs_public());
                openActivityWithExtras(CreateGameRoomActivity.class, bundle);
                break;

            case R.id.tv_invite_friend:
                // The leader path builds an invite link: game_area is 1 when the leader's zone is
                // exactly QQ and 2 otherwise, and the team name is URI-encoded. The link is copied
                // to the clipboard before the invite screen opens.
                if (showErrorToast) {
                    String deepUrl = "opengame://android?" + "team_id=" + teamInfo.get_id() +
                            "&game_area=" + (teamPlayInfo.getData().getLeader_info().getGame_zone().equals("QQ") ?
                            "1" : "2") +
                            "&team_name=" + Uri.encode(teamInfo.getTeam_name())
                            + "&lead_id=" +
                            teamPlayInfo.getData().getLeader_info().getUser_id() +
                            "&game_level=" + UserManager.getInstance().getUserInfo().getGame_level();
                    // appContext is the application context.
                    ClipboardUtil.copyText(appContext, deepUrl);
                    openActivity(InviteFriendActivity.class);
                    StatisticsReporter.logEvent("b_invite_friend");
                } else {
                    // A non-leader without the target game's package gets a download offer that
                    // opens a fixed web page with ACTION_VIEW. When the package is present and a
                    // deep link exists, the link opens in WebViewActivity; with an empty link
                    // nothing happens.
                    if (!ApkInstallUtils.isAppInstalled(this, "com.tencent.tmgp.pubgmhd")) {
                        DialogBuilder dialog = new DialogBuilder();
                        dialog.setTitle("抱歉！您还未安装和平精英 是否下载和平精英");
                        dialog.setCancelText("下次再说");
                        dialog.setConfirmText("立即下载");
                        dialog.setListener(new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse("https://gp.qq" +
                                        ".com/zlkdatasys/mct/proj_10/index.shtml?media=10014982&ADTAG=media" +
                                        ".buy.baidukeyword.MOfppc_HPJY_u24796906.k121991071191.a29552714967&bd_vid" +
                                        "=9251410159921130590");
                                intent.setData(content_url);
                                startActivity(intent);
                                StatisticsReporter.logEvent("b_start_download_hpjy");
                            }

                            @Override
                            public void onCancel() {
                                StatisticsReporter.logEvent("b_dont_download_hpjy");
                            }
                        });
                        dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    } else if (!TextUtils.isEmpty(teamDeepLink)) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("TARGET_PATH", teamDeepLink);
                        openActivityWithExtras(WebViewActivity.class, bundle2);
                        StatisticsReporter.logEvent("b_join_game");
                    }
                }
                break;

            case R.id.iv_viewers:
                ViewersDialog.newInstance().show(getSupportFragmentManager(), ViewersDialog
                        .class.getSimpleName());
                break;

            // Toggles order-taking: status 0 enables and status 1 disables. Status 3 (in progress)
            // ignores the tap.
            case R.id.ll_rcv_status:
                if (waitOrderStatus == 0) {
                    presenter.enableTeam(teamId);
                } else if (waitOrderStatus == 1) {
                    presenter.disableTeam(teamId);
                }
                break;
        }
    }

    /**
     * Sets up the refresh timer, the presenter, the member grid, the keyboard listener and the
     * required-duration fetch. presenter is created here, and onResume calls it, so this must run
     * before the first onResume.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews(final Bundle savedInstanceState) {

        // The null check keeps a second call from starting another timer alongside the first.
        if (refreshTimer == null && refreshTask == null) {
            refreshTimer = new Timer();
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        public void run() {
                            // Ticks that arrive while the screen is finishing or destroyed are
                            // skipped, so views are not touched after teardown.
                            if (!isFinishing() && !isDestroyed()) {
                                memberAdapter.notifyDataSetChanged();
                                if (tv_rcv_time != null && tv_rcv_time.getVisibility() == View.VISIBLE) {
                                    // A zero start means no server time, so counting begins at the
                                    // first visible tick. updateActiveState zeroes it whenever the
                                    // status leaves 1.
                                    if (rcvStartTime == 0) {
                                        rcvStartTime = System.currentTimeMillis();
                                    }
                                    // Elapsed milliseconds minus RoomConfig.startTime, shown as
                                    // hours text. Example: a start 90000 ms ago and an offset of 0
                                    // give 90 seconds.
                                    long duration = (System.currentTimeMillis() - rcvStartTime) - RoomConfig.startTime;
                                    tv_rcv_time.setText(String.format("(接单时长: %s)", TimeUtil.getTimeHour((int) (duration / 1000))));
                                }
                            }
                        }
                    });
                }
            };
            // First run is immediate, then every 1000 ms. The timer thread only posts to the UI
            // thread, and all view work happens there.
            refreshTimer.schedule(refreshTask, 0, 1000);
        }

        presenter = new TeamManagePresenter();
        presenter.attachView(this);

        onNavigate();

        // Two columns: even positions form the left column and odd positions the right.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv_interaction.setLayoutManager(layoutManager);
        memberAdapter = new MultiTypeAdapter<InteractionMember>(PorosApplication.getContext(),
                members, new ViewTypeProvider<InteractionMember>() {
            @Override
            public int getLayoutId(int viewType) {
                // View type 0 is a member card. Type 2 is the empty leader slot at position 0.
                // Type 1 (also the fallback) is any other empty slot.
                switch (viewType) {
                    case 0:
                        return R.layout.item_team_member;

                    case 2:
                        return R.layout.empty_view1;

                    case 1:
                        return R.layout.empty_view2;

                    default:
                        return R.layout.empty_view2;
                }
            }

            @Override
            public int getViewType(int position, InteractionMember item) {
                if (item == null) {
                    if (position == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                } else {
                    return 0;
                }
            }
        }) {
            @Override
            public void bindItem(ItemViewHolder holder, InteractionMember item, int position) {
                int viewType = getItemViewType(position);
                if (viewType == 0) {
                    ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
                    // The decoration shows only on the leader's card at position 0.
                    holder.setVisibility2(R.id.iv_decorate, position == 0 ? View.VISIBLE : View.GONE);
                    GlideRequestManager.with(TeamPlayActivity.this)
                            .load(item.getAvatar())
                            .transform(new CircleCrop())
                            .into(ivHead);
                    holder.setText2(R.id.tv_nick_name, item.getName());
                    holder.setVisibility2(R.id.ll_locked, View.GONE);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // Tapping another member's card fetches that user's info, which
                            // returns through showUserInfo and opens the action dialog. Taps on
                            // one's own card do nothing.
                            if (!item.getAccount().equals(UserManager.getInstance().getUserId())) {
                                presenter.fetchUserInfo(item.getAccount());
                            }
                        }
                    });
                    long joinTime = item.getJoin_time();
                    // Time since the member joined, minus the same RoomConfig offset the order
                    // timer uses. It is recomputed on every bind, which the one-second
                    // notifyDataSetChanged keeps current.
                    long duration = (System.currentTimeMillis() - joinTime) - RoomConfig.startTime;
                    // Only the leader's card at position 0 sets elapsedSeconds. The back-button
                    // check for new leaders reads this value.
                    if (position == 0) {
                        elapsedSeconds = (int) duration / 1000;
                    }
                    holder.setVisibility2(R.id.tv_play_duration, View.VISIBLE);
                    holder.setText2(R.id.tv_play_duration, TimeUtil.getTimeHour((int) (duration / 1000)));
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                // Left-column cells get a right margin and right-column cells a left margin, both
                // 5 dp, plus a 10 dp bottom margin. Together these give a 10 dp gap between
                // columns.
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.team_play_bg1);
                    params.setMargins(0, 0, ScreenUtil.dip2px(5), ScreenUtil.dip2px(10));
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.team_play_bg2);
                    params.setMargins(ScreenUtil.dip2px(5), 0, 0, ScreenUtil.dip2px(10));
                }
                holder.itemView.setLayoutParams(params);
            }
        };
        rv_interaction.setAdapter(memberAdapter);

        // Asks about leader dispatch only when a voice session already exists at setup time.
        if (NimUIKit.isServiceRunning) {
            presenter.fetchDispatchingInfo(teamId);
        }

        SoftKeyboardListener keyboardListener = new SoftKeyboardListener(findViewById(R.id.main));
        keyboardListener.addListener(new SoftKeyboardListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(final int height) {

            }

            @Override
            public void onKeyboardHidden() {
                if (bottomPanel != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (bottomPanel.getEmoticonLayout() == null || bottomPanel.getEmoticonLayout()
                                    .getVisibility()
                                    == View.GONE) {
                                bottomPanel.restorePanels();
                            }
                        }
                    }, 80L);
                }
            }
        });

        // Only new leaders fetch the required stay; it returns through showRequireDuration.
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER) {
            presenter.fetchRequireDuration();
        }
    }

    /**
     * A deep link's team_id takes priority over the bundle's TEAM_ID.
     */
    @Override
    protected void parseIntentArgs(Bundle intent) {
        // Stores the application context for the clipboard copies used by invite and message copy.
        appContext = getApplicationContext();
        if (getIntent().getData() != null) {
            this.teamId = getIntent().getData().getQueryParameter("team_id");
        } else {
            this.teamId = intent.getString("TEAM_ID");
            String leaderId = intent.getString("game_leader_id");
            boolean withAnchor = intent.getBoolean("WITH_INVITE", true);
        }
        // Hides floating balls, since this room screen is now in front while voice runs.
        if (NimUIKit.isServiceRunning) {
            FloatBallManager3.getInstance().hideAll();
        }
        // Opening a different team than the one whose voice is active stops the old session. The
        // new one starts only after permissions, in startVoiceService.
        if (!TextUtils.isEmpty(TeamPlayHelper.teamId) && !TextUtils.isEmpty(teamId) && !teamId.equals
                (TeamPlayHelper.teamId)) {
            stopVoiceService();
        }
    }

    /**
     * Order and private rooms also fetch the prize coin. A new helper enters voice only when no
     * voice is running. Otherwise the existing helper is pointed at this room's IM id, and nothing
     * happens if there is no helper.
     */
    private void startVoiceService() {
        if (teamInfo.isIs_order() || teamInfo.isIs_p2p()) {
            presenter.fetchPrizeCoin(teamId);
        }
        if (!NimUIKit.isServiceRunning) {
            lastVolumeUpdateTime = System.currentTimeMillis();
            voiceService = new TeamPlayHelper(teamInfo);
            voiceService.enter();
        } else {
            if (voiceService == null) {
                return;
            }
            voiceService.setTeamImId(teamInfo.getTeam_im_id());
        }
    }

    /**
     * Static so any code can end the session. It is safe to call repeatedly, because a null helper
     * returns at once and the field is nulled after stop.
     */
    public static void stopVoiceService() {
        if (voiceService == null) {
            return;
        }
        voiceService.stop();
        voiceService = null;
    }

    /**
     * A one-button dialog that cannot be dismissed. Confirm logs the retry with user and team ids
     * and relaunches the whole app. The value argument is not read.
     */
    private void showRejoinDialog(String value) {
        DialogBuilder dialog = new DialogBuilder();
        dialog.setTitle("语音掉线了");
        dialog.setDesc("通过消息或创建房间重进");
        dialog.setWithCancel(false);
        dialog.setCancelable(false);
        dialog.setConfirmText("退出重进");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                HashMap<String, String> paramsSend = new HashMap<>();
                paramsSend.put("USER_ID", UserManager.getInstance().getUserId());
                paramsSend.put("TEAM_ID", teamId);
                StatisticsReporter.logEventWithParams("b_retry_join", paramsSend);
                com.blankj.utilcode.util.AppUtils.relaunchApp(true);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }


    /**
     * Sets each member's volume from the map by account, and members missing from the map get 0.
     * Null slots are skipped, and the adapter is refilled from the same list.
     */
    private void updateVolumes(final Map<String, Integer> volumes) {
        for (InteractionMember member : members) {
            if (member == null) {
                continue;
            }
            if (volumes.get(member.getAccount()) != null) {
                LogUtils.log("ACCOUNT =" + member.getAccount() + ", " + " VOL = " + String.valueOf(volumes.get(member
                        .getAccount())));
                member.setVolume(volumes.get(member.getAccount()));
            } else {
                member.setVolume(0);
            }
        }
        memberAdapter.replaceItems(members);
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (this.messageFragment != null) {
            messageFragment.shouldCollapseInputPanel();
        }
    }

    @Override
    public void onTextSend(String text) {
        if (bottomPanel != null) {
            bottomPanel.restorePanels();
            hideKeyboard();
        }
    }

    /**
     * Requests up to 100 history messages for roomId. Direction and msgidClient are sent only with
     * a non-empty anchor, so the first page has no anchor. Results reach messageFragment only
     * while the screen is alive and the body parses; errors are dropped.
     */
    @Override
    public void onFetchHistory(String anchor, String rule, boolean fromHistory) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", UserManager.getInstance().getAccountToken());
            json.put("im_room_id", roomId);
            json.put("is_team", 1);
            json.put("page_size", 100);
            if (!TextUtils.isEmpty(anchor)) {
                json.put("direction", rule);
                json.put("msgidClient", anchor);
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse
                            ("application/json;charset=utf-8"),
                    json.toString()
            );
            ApiClient.getInstance()
                    .apiService
                    .getHistoryMessages(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String message) {
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            HistoryMessage msg = ChatRoomMessageParser.parseJson(message);
                            if (msg != null) {
                                messageFragment.loadHistoryMessages(msg.getMessages(), rule, fromHistory);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFetchUserRole(List<ChatRoomMessage> messages) {
        queryUserRoles(messages);
    }

    @Override
    public void onAudioClick() {

    }

    @Override
    public void onReportClick(String reportedId) {
        // Passes the reported id straight to the presenter.
        presenter.reportUser(reportedId);
    }

    @Override
    public void onSwitchDanmu(boolean show) {

    }

    @Override
    public void onChatClick(String userId) {
        // Opens a private chat with the user, using the default session customization.
        P2PMessageActivity.startWithCustomization(this, userId, new
                DefaultP2PSessionCustomization(), null, "other");
    }

    @Override
    public void showUserInfo(String userId, String nickName, String avatarUrl, String extraInfo, boolean checked) {
        // Passes showErrorToast so the dialog knows whether the viewer leads the room. Nothing
        // shows once the screen is finishing.
        if (!isFinishing() && !isDestroyed()) {
            UserActionDialog.newInstance(userId, nickName, avatarUrl, extraInfo, checked, false, showErrorToast)
                    .show(getSupportFragmentManager(), "VoiceChannelDialogFragment");
        }
    }

    // 区分权限
    private void refreshMicState() {
        // Both the deep-link and invite buttons are hidden on every refresh.
        this.tv_set_deeplink.setVisibility(View.GONE);
        this.tv_invite_friend.setVisibility(View.GONE);
        if (!showErrorToast && inviteGuideShown) {
            this.guideHelper.dismiss();
        }
        try {
            // While voice runs, brings the mic and speaker icons and the engine in line with the
            // global mute flags: remote audio is subscribed unless muted, and the local stream
            // follows the mic flag. Exceptions from these calls are swallowed.
            if (NimUIKit.isServiceRunning) {
                bottomPanel.getMicIcon().setImageResource(NimUIKit.isMicrophoneMute ? R.drawable.icon_microphone_close
                        : R.drawable.icon_microphone_open);
                NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
                bottomPanel.getAudioIcon().setImageResource(NimUIKit.isAudioMuted ? R.drawable
                        .icon_audio_close : R.drawable.icon_audio_open);
                NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * The message fragment and sticker mode each get first chance to consume the press. Then, as
     * with the back icon, voice for this room gives a minimize-or-exit dialog. Unlike the icon,
     * exit here always leaves directly, with no stay-time check for new leaders.
     */
    @Override
    public void onBackPressed() {
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        if (bottomPanel != null && bottomPanel.exitStickerMode()) {
            return;
        }
        if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(roomId) && roomId.equals(TeamPlayHelper.teamImId)) {
            String title = waitingForLeader ? "领队正在来的路上\n是否最小化等待领队加入" : "退出房间";
            String desc = waitingForLeader ? "" : "是否将房间最小化展示";
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle(title);
            dialog.setDesc(desc);
            dialog.setConfirmText("最小化");
            dialog.setCancelText("退出");
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    de.greenrobot.event.EventBus.getDefault().post(new Identified<>(29));
                    finish();
                }

                @Override
                public void onCancel() {
                    leaveRoom();
                }
            });
            dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Single exit path used by dialogs and room actions. The finishing guard makes a second call,
     * such as from a later dialog, do nothing.
     */
    private void leaveRoom() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Resets the global mute flags, so the next voice session starts with the mic and speaker
        // on.
        NimUIKit.isMicrophoneMute = false;
        NimUIKit.isAudioMuted = false;

        if (NimUIKit.isServiceRunning) {
            stopVoiceService();
        }
        // The leader dismisses the team; anyone else leaves it (as TeamPlayHelper does on stop).
        if (showErrorToast) {
            presenter.dismissTeam(teamId);
        } else {
            presenter.quitTeam(teamId);
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        // Clears the helper's static team id, so parseIntentArgs no longer sees an active team to
        // compare with.
        TeamPlayHelper.teamId = null;
        exitRoom();
        // The finish is posted on a view 200 ms later, after exitRoom.
        tv_current_member.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200L);
    }

    /**
     * Called through MPermission when request 256 is denied or set to never ask. Confirm requests
     * again, which can come back here. Cancel dismisses or quits the team and finishes without
     * stopping voice or calling exitRoom.
     */
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    @Override
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "音频通话所需权限未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
        HashMap<String, String> parama = new HashMap<>();
        parama.put("USER_ID", UserManager.getInstance().getUserId());
        parama.put("TEAM_ID", teamId);
        parama.put("status", "success");
        StatisticsReporter.logEvent("b_join_mic_error");
        DialogBuilder dialog = new DialogBuilder();
        dialog.setTitle("抱歉！");
        dialog.setDesc("连麦权限未开启，无法正常使用");
        dialog.setConfirmText("开启权限");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                requestAudioPermissions();
            }

            @Override
            public void onCancel() {
                if (showErrorToast) {
                    presenter.dismissTeam(teamId);
                } else {
                    presenter.quitTeam(teamId);
                }
                finish();
            }
        });
        dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    @OnMPermissionGranted(256)
    @Override
    public void onBasicPermissionSuccess() {
        // Voice starts only after all requested permissions are granted.
        startVoiceService();
    }

    @Override
    public void onMemberConnected(final ConnectedAttachment attachment) {

    }

    @Override
    public void onTextMessageAdd(final ChatRoomMessage message) {

    }


    /**
     * Shows a popup with a single Copy item, centred horizontally on the message view and 20 dp
     * below its top edge. Only text messages are copied; other types show a toast instead.
     */
    @Override
    public void onLongClickMsg(final View anchor, final View layout, final IMMessage mm) {
        List<TipItem> tipItems = new ArrayList<>();
        MessageAction action = MessageAction.COPY;
        tipItems.add(new TipItem(action.getText(), Color.parseColor("#363949"), action));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        float offsetY = location[1] + ScreenUtil.dip2px(20);
        float offsetX = location[0];

        MessageMenuPopup.Builder popup = new MessageMenuPopup.Builder(this, ll_container, (int) offsetX + anchor
                .getWidth()
                / 2, (int) offsetY, anchor.getMeasuredHeight());
        popup.setTipItems(tipItems);
        popup.setStyle(1);
        popup.setListener(new MessageMenuPopup.Listener() {
            @Override
            public void onItemClick(String message, MessageAction action) {
                switch (action) {
                    case COPY:
                        if (mm.getMsgType().equals(MsgTypeEnum.text)) {
                            ClipboardUtil.copyText(appContext, mm.getContent());
                        } else {
                            ToastCompat.show2(TeamPlayActivity.this, "不支持当前消息", Toast.LENGTH_SHORT);
                        }
                        break;
                }
            }

            @Override
            public void dismiss() {

            }
        });
        popup.show();
    }

    @Override
    public void onClickMsg(final String topic, final String content, final String image, final int kind, final int
            reward) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume. Only the two union leader roles report it.
        long duration = System.currentTimeMillis() - lastResumeTime;
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.UNION_LEADER
                || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2
                .VOICE_UNION_LEADER) {
            presenter.reportPlayDuration(duration, teamId);
        }

        // Shows a floating ball for the running session when the user leads or is listed and
        // overlay permission exists. onResume hides it under the same condition.
        if (NimUIKit.isServiceRunning && (showErrorToast || isSelfMember()) && FloatBallManager
                .getInstance()
                .hasOverlayPermission(this)) {
            if (voiceService == null) {
                return;
            }
            FloatBallManager3.getInstance().init(voiceService.getTeamId(),
                    voiceService.getTeamImId(), this);
            FloatBallManager3.getInstance().addBall();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks. The role cache is cleared, and the presenter
        // is detached so late responses are not delivered to this view.
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        NimUIKit.resetUserRoleMap();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to MPermission, which calls the methods annotated for request 256.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the grid and state are rebuilt whenever the screen
        // returns.
        presenter.fetchTeamPlayInfo(teamId);
        lastResumeTime = System.currentTimeMillis();
        if (NimUIKit.isServiceRunning && (showErrorToast || isSelfMember()) && FloatBallManager
                .getInstance()
                .hasOverlayPermission(this)) {
            FloatBallManager3.getInstance().hideAll();
        }
    }

    /**
     * Shared by the 12001 error and the close room action, so the room-closed dialog appears once
     * per instance.
     */
    private boolean closedNotified = false;

    /**
     * Dispatches chat-room action messages by code. Codes 152, 170 (for this user), 199, 171 and
     * 191 return after their handling. Code 110, code 102 (for this user) and any other code fall
     * through to the final info refetch. The attachment cast assumes every message delivered here
     * carries a RoomActionAttachment.
     */
    @Override
    public void onRoomActionReceived(final ChatRoomMessage message) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        RoomActionAttachment attachment = (RoomActionAttachment) message.getAttachment();
        // Action 110, and action 102 aimed at the current user, stop here whenever AppUtils.isAppForeground() is
        // false, so for those cases neither the branches below nor the closing refresh run.
        if ((attachment.getAction() == 110 || (attachment.getAction() == 102 && attachment.getAccount().equals
                (UserManager.getInstance().getUserId()))) && !com.blankj.utilcode.util.AppUtils.isAppForeground()
        ) {
            return;
        }

        // Code 152 shows a wait-or-leave dialog whose wording depends on whether the viewer leads;
        // confirm re-activates and cancel leaves.
        if (attachment.getAction() == 152) {
            if (showErrorToast) {
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle("暂无可分配用户");
                dialog.setDesc("暂无可分配用户,是否继续等待");
                dialog.setCancelable(false);
                dialog.setCancelText("取消");
                dialog.setConfirmText("继续等待");
                dialog.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.activateTeam(teamId);
                    }

                    @Override
                    public void onCancel() {
                        leaveRoom();
                    }
                });
                dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            } else {
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle("暂无领队");
                dialog.setDesc("暂无可加入领队,是否继续等待");
                dialog.setCancelable(false);
                dialog.setCancelText("取消");
                dialog.setConfirmText("继续等待");
                dialog.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.activateTeam(teamId);
                    }

                    @Override
                    public void onCancel() {
                        leaveRoom();
                    }
                });
                dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            }
            return;
        }

        // Code 170 applies only when it names the current user; code 171 applies to any account.
        // Both show a one-button dialog that leaves.
        if (attachment.getAction() == 170 && attachment.getAccount().equals(UserManager.getInstance()
                .getUserId
                        ())) {
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle("对方拒绝邀请");
            dialog.setWithCancel(false);
            dialog.setCancelable(false);
            dialog.setConfirmText("知道了");
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    leaveRoom();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            return;
        }

        if (attachment.getAction() == 199) {
            showRejoinDialog("attachment.getAction=199");
            return;
        }

        if (attachment.getAction() == 171) {
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle("对方无响应");
            dialog.setWithCancel(false);
            dialog.setCancelable(false);
            dialog.setConfirmText("知道了");
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    leaveRoom();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());

            return;
        }

        // Code 191 leaves at once with no dialog.
        if (attachment.getAction() == 191) {
            leaveRoom();
            return;
        }
        // Code 110 clears the helper's team id and shows the closed dialog once, using
        // closedNotified. Without a return it continues to the refetch below.
        if (attachment.getAction() == 110) {
            LogUtils.logWithTagAlt("TeamPlayHelper", "receive close action");
            TeamPlayHelper.teamId = null;
            if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                ToastCompat.show2(this, "用户退出，房间关闭", Toast.LENGTH_SHORT);
                leaveRoom();
                return;
            }
            if (closedNotified) {
                return;
            }
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle("当前房间已关闭");
            dialog.setConfirmText("知道了");
            dialog.setCancelable(false);
            dialog.setWithCancel(false);
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    leaveRoom();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            closedNotified = true;
        }
        // Code 102 naming the current user clears the helper's team id and shows a removal dialog
        // whose confirm leaves. It also continues to the refetch.
        if (attachment.getAction() == 102 && attachment.getAccount().equals(UserManager.getInstance()
                .getUserId())) {
            TeamPlayHelper.teamId = null;

            if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                finish();
                return;
            }
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle("您已被房主移出房间");
            dialog.setConfirmText("知道了");
            dialog.setCancelable(false);
            dialog.setWithCancel(false);
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    leaveRoom();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        }
        // Every code that did not return above, including unknown ones, refreshes the room info.
        presenter.fetchTeamPlayInfo(teamId);
    }

    @Override
    protected String getPageName() {
        return "team_play";
    }

    @Override
    public void onUserStateChange(final String accid, final int online) {

    }

}
