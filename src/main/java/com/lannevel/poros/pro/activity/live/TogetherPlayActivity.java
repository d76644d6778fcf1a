/*
 * Shows a group-play live room. When the current user holds no seat it plays the room's live
 * stream; when the user is seated it drops the stream and starts a voice session through event-bus
 * service messages. The presenter loads seat data into showTogetherPlayInfo, which rebuilds the
 * shared seat list (host first, leader slot second, then the rest), refreshes the grid adapter and
 * mic queue panel, and picks between the stream player and the voice path. Room action messages
 * and numbered bus events update volumes, online count, invitations and room closing. A ready team
 * room leads to TeamPlayActivity through openTeamPlayPage. The static interactionMembers list and
 * NimUIKit's static mute and audio flags are the state these methods share.
 */
package com.lannevel.poros.pro.activity.live;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.event.Labeled;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.interaction.MicQueuePanel;
import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.channel.MicRequestStatus;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.TipItem;
import com.lannevel.poros.pro.entity.TogetherPlayInfo;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.floatball.FloatBallManager2;
import com.lannevel.poros.pro.fragment.channel.InviteDialog;
import com.lannevel.poros.pro.fragment.channel.InviteGameDialog;
import com.lannevel.poros.pro.fragment.channel.MemberActionDialog;
import com.lannevel.poros.pro.interaction.TeamDetailView;
import com.lannevel.poros.pro.interaction.TogetherRoomPresenter;
import com.lannevel.poros.pro.service.teamplay.LegacyTeamFlags;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ClipboardUtil;
import com.lannevel.poros.pro.utils.SoftKeyboardListener;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.ChatInputController;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.business.chatroom.module.LiveRoomMsgListPanel;
import com.netease.nim.uikit.business.session.module.LiveModuleProxy;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import app.ui.click.CircleBorderTransformation;
import com.lannevel.poros.pro.entity.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一起玩直播房间：拉流播放、麦位列表与语音连麦
 */
@Deprecated
public class TogetherPlayActivity extends BaseChatRoomActivity implements TeamDetailView, LiveModuleProxy,
        MicQueuePanel.MicQueueCallback {

    /**
     * Shared static seat list. The grid adapter is built on it in initContent, and
     * showTogetherPlayInfo refills it in place. Index 0 is always the host and index 1 the leader
     * slot, which is what bindItem relies on to pick role tags.
     */
    public static List<InteractionMember> interactionMembers = new ArrayList<>();//频道队员列表
    @BindView(R.id.video_view)
    AdvanceTextureView video_view;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.btn_retry)
    View btn_retry;
    @BindView(R.id.ll_container)
    ViewGroup ll_container;
    @BindView(R.id.tv_anchor_title)
    TextView tv_anchor_title;
    @BindView(R.id.iv_interaction_head)
    ImageView iv_interaction_head;
    @BindView(R.id.tv_live_online_count)
    TextView tv_live_online_count;
    @BindView(R.id.rv_interaction)
    RecyclerView rv_interaction;
    @BindView(R.id.ll_hint)
    View ll_hint;
    @BindView(R.id.ll_ctrl_mic)
    View ll_ctrl_mic;
    @BindView(R.id.tv_mic_title)
    TextView tv_mic_title;
    @BindView(R.id.cb_edit_mic)
    CheckBox cb_edit_mic;
    @BindView(R.id.ll_room_action)
    View ll_room_action;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.ll_host_rest)
    View ll_host_rest;
    @BindView(R.id.tv_join_union)
    View tv_join_union;
    @BindView(R.id.ll_waiting_game_members)
    View ll_waiting_game_members;
    @BindView(R.id.message_activity_bottom_layout)
    View messageActivityBottomLayout;
    @BindView(R.id.tv_grab_title)
    TextView tv_grab_title;
    @BindView(R.id.ll_open_grab)
    View ll_open_grab;
    /**
     * Created only on the first successful room load, so later reloads do not build a second input
     * controller. Every other use checks it for null because it stays null until then.
     */
    private ChatInputController messageBottomWidget;
    /**
     * Room id read in readIntentArgs and passed to nearly every presenter call and analytics
     * event.
     */
    private String togetherId;
    private TogetherRoomPresenter presenter;

    private BaseRecyclerAdapter<InteractionMember> memberAdapter;
    /**
     * Server flag from the room data. The grab button text depends on it, and the button only
     * calls endRoom when it is true.
     */
    private boolean canGrabMic;
    private MicQueuePanel micQueue;
    private TogetherPlayInfo.TogetherUserInfo anchorInfo;
    /**
     * Keeps the permission request and initial mute setup from repeating on every seat reload
     * while the user is seated and the voice service is not yet running. It is reset once the user
     * is no longer seated.
     */
    private boolean permissionRequested = false;
    private LivePlayer livePlayer;
    /**
     * Set in onResume; onPause reports the time elapsed since then.
     */
    private long resumeTimestamp;

    /**
     * Re-lays out the floating ball on configuration changes or when system dialogs close. It is
     * registered in initContent and unregistered in onDestroy.
     */
    private BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FloatBallManager2.getInstance().refreshLayout();
        }
    };
    /**
     * Team room id taken from a successful showTeamPlay. While it is non-empty, onStartGame and
     * the grab button lead to the team page instead of stopping play. It is cleared once
     * navigation happens or the load fails.
     */
    private String teamId;
    /**
     * Last time a room-status volume map was applied; it throttles updates to one per second.
     */
    private long lastVolumeSyncTime;
    /**
     * Last time an unhandled room action triggered a seat reload; it throttles reloads to one per
     * two seconds.
     */
    private long lastRefreshTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toghter_play_layout;
    }

    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#0D0721");
    }

    /**
     * Opens a kick menu beside the tapped avatar. The popup is 88dp wide and offset by -88/2 + 16
     * = -28dp horizontally and -68dp vertically, so it sits above and roughly centred on the
     * avatar. Kicking goes through the presenter for this room.
     */
    @Override
    public void onAvatarClick(View view, final String account) {
        View contentView = View.inflate(this, R.layout.anchor_op_panel, null);
        final PopupWindow popup = new PopupWindow(contentView, ScreenUtil.dip2px(88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_time = contentView.findViewById(R.id.tv_kick);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.kickUser(togetherId, account);
                popup.dismiss();

            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popup.showAsDropDown(view, -ScreenUtil.dip2px(88) / 2 + ScreenUtil.dip2px(16),
                -ScreenUtil.dip2px(68));
    }

    /**
     * A failure shows the server message. A success reloads the seats so the grid reflects the
     * change.
     */
    @Override
    public void showBaseResult(BaseModel baseModel) {
        if (baseModel.getCode() != BaseBean.SUCCESS) {
            showToast(baseModel.getMsg());
        } else {
            presenter.loadMicUsers(togetherId);
        }
    }

    /**
     * In this screen the callback is treated as a successful guild join: it confirms with a toast
     * and hides the join button for good.
     */
    @Override
    public void hideLoading() {
        showToast("加入公会成功");
        tv_join_union.setVisibility(View.GONE);
    }

    /**
     * With no pending team id, the presenter is asked to stop the group play. Otherwise the user
     * is sent straight to the team room.
     */
    @Override
    public void onStartGame() {
        if (TextUtils.isEmpty(teamId)) {
            presenter.stopTogetherPlay(togetherId);
        } else {
            openTeamPlayPage();
        }
    }

    /**
     * Opens the per-member action sheet. The mute flag sent for the toggle is true for every
     * action value except 215, so only 215 unmutes. Closing voice leaves this user's seat.
     */
    @Override
    public void updateMemberState(final InteractionMember member, boolean self) {

        MemberActionDialog memberDialog = MemberActionDialog.newInstance();
        memberDialog.bindMember(member, self, new MemberActionDialog.MemberActionListener() {
            @Override
            public void onAddFriend(String account) {
                presenter.addFriend(account);
            }

            @Override
            public void onToggleVoice(int action) {
                // Mutes the member whose sheet was opened, not necessarily the current user.
                presenter.setMicMute(togetherId, member.getAccount(), action != 215);
            }

            @Override
            public void onCloseVoice() {
                presenter.leaveSeat(togetherId);
            }
        });
        memberDialog.show(getSupportFragmentManager(), MemberActionDialog.class.getSimpleName());
    }

    /**
     * Caches the role name, colour, new-user flag and avatar border under the account in NimUIKit.
     * The message list is then refreshed so messages from that account render with them. The cache
     * is also what fetchUserRoles and isCurrentUserOnMic check before requesting roles again.
     */
    @Override
    public void showUserRole(UserRole userRole, String account) {
        NimUIKit.putUserId(account, userRole.getData().getRole_name(), userRole.getData().getRole_color(),
                userRole.getData().isNew_user(), userRole.getData().getAvatar_border());
        messageFragment.refresh();
    }

    /**
     * Volume maps are applied at most once per 1000 ms. For example, maps at 0 ms and 500 ms: the
     * second is dropped; a map at 1200 ms is applied and becomes the new reference time.
     */
    @Override
    protected void onRoomStatusChanged(Map<String, Integer> map) {
        super.onRoomStatusChanged(map);
        if (map != null && System.currentTimeMillis() - lastVolumeSyncTime > 1000) {
            updateVolumes(map);
            lastVolumeSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Used for per-user voice messages. Every entry with a matching account gets the volume, and
     * the whole grid is redrawn, where a volume above zero starts that seat's speaking animation.
     */
    private void updateVolume(String account, int volume) {
        for (InteractionMember interactionMember : interactionMembers) {
            if (StringUtils2.isEqual(account, interactionMember.getAccount())) {
                LogUtils.log("ACCOUNT =" + interactionMember.getAccount() + ",  VOL = " + volume);
                interactionMember.setVolume(volume);
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Treats the map as a full snapshot. Seated members absent from it are reset to 0, so their
     * speaking animation stops on the next redraw.
     */
    private void updateVolumes(Map<String, Integer> map) {
        for (InteractionMember interactionMember : interactionMembers) {
            if (map.get(interactionMember.getAccount()) != null) {
                LogUtils.log("ACCOUNT =" + interactionMember.getAccount() + ",  VOL = " + String.valueOf(map.get(interactionMember.getAccount())));
                interactionMember.setVolume(map.get(interactionMember.getAccount()));
            } else {
                interactionMember.setVolume(0);
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Passed to VideoOptions when the player is built.
     */
    private boolean hardwareDecode = true;//是否硬件解码
    /**
     * Stored inverted in the player's isPlayLongTimeBackground option.
     */
    private boolean playInBackground = false;
    private LivePlayerObserver playerObserver;

    {
        // Built in an instance initializer so the observer exists before initPlayer registers it.
        // The spinner is shown while preparing and hidden on the first rendered frame or on an
        // error.
        playerObserver = new LivePlayerObserver() {
            @Override
            public void onPreparing() {
                LogUtils.logWithTagAlt("SSSS", "onPreparing");
                progressBar2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                LogUtils.logWithTagAlt("SSSS", "onPrepared");
            }

            @Override
            public void onFirstVideoRendered() {
                LogUtils.logWithTagAlt("SSSS", "onFirstVideoRendered");
                progressBar2.setVisibility(View.GONE);

            }

            @Override
            public void onFirstAudioRendered() {
            }

            @Override
            public void onVideoDecoderOpen(int delay) {
            }

            @Override
            public void onBufferingStart() {
                LogUtils.logWithTagAlt("SSSS", "onBufferingStart");
            }

            @Override
            public void onBufferingEnd() {
                Log.e("SSSS", "onBufferingEnd");
            }

            @Override
            public void onBuffering(int percent) {
                Log.d(TAG, "缓冲中..." + percent + "%");
            }

            // Reports the error code and extra value to analytics, then swaps the spinner for the
            // retry button. The retry button restarts the existing player.
            @Override
            public void onError(int what, int extra) {
                LogUtils.logWithTagAlt("SSSS", "onError " + " code=" + what + "，extra = " + extra);
                Map<String, String> params = new HashMap<>();
                params.put("CODE", String.valueOf(what));
                params.put("EXTRA", String.valueOf(extra));
                StatisticsReporter.logEventWithParams("b_play_error", params);
                progressBar2.setVisibility(View.GONE);
                btn_retry.setVisibility(View.VISIBLE);

            }

            @Override
            public void onHttpResponseInfo(int code, String headers) {
                Log.i(TAG, "onHttpResponseInfo,code:" + code + " header:" + headers);
            }

            @Override
            public void onStateChanged(StateInfo stateInfo) {
            }
        };
    }

    /**
     * The observer is registered before start so the preparing callback is not missed.
     * releasePlayer unregisters it by passing false.
     */
    private void startPlayer() {
        livePlayer.registerPlayerObserver(playerObserver, true);
        livePlayer.start();
    }

    /**
     * Does nothing without a team id. Otherwise it tears down through onFinish, launches
     * TeamPlayActivity with TEAM_ID and clears the id before finishing. A second trigger, such as
     * the delayed runnable in showTeamPlay after event 87, therefore returns early instead of
     * launching twice.
     */
    private void openTeamPlayPage() {
        if (!TextUtils.isEmpty(teamId)) {
            onFinish();
            Bundle bundle = new Bundle();
            bundle.putString("TEAM_ID", teamId);
            launchActivity(TeamPlayActivity.class, bundle);
            teamId = null;
            finish();
        }
    }

    /**
     * The presenter must be attached before initViews and before the first seat load, since its
     * results come back through this view's callbacks.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        previewMode = true;
        presenter = new TogetherRoomPresenter();
        presenter.attachView(this);
        initViews(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(configReceiver, intentFilter);
        presenter.loadMicUsers(togetherId);
        // Seats are laid out five per row.
        rv_interaction.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter is bound to the shared static list and is later refilled by replaceItems in
        // showTogetherPlayInfo.
        memberAdapter = new BaseRecyclerAdapter<InteractionMember>(this, R.layout.item_interaction_panel, interactionMembers) {
            @Override
            public void bindItem(ItemViewHolder holder, final InteractionMember member, final int position) {
                ImageView iv_header = (ImageView) holder.getView(R.id.iv_header);
                ImageView iv_gnome = (ImageView) holder.getView(R.id.iv_gnome);
                ImageView iv_lock = (ImageView) holder.getView(R.id.iv_lock);
                TextView tv_role_icon = (TextView) holder.getView(R.id.tv_role_icon);
                FrameLayout btn_mic = (FrameLayout) holder.getView(R.id.btn_mic);
                // The muted badge is shown for any seat, empty or not, whose action equals the
                // TURN_OFF_MIC code.
                boolean is_mic_off = member.getAction() == MicRequestStatus.TURN_OFF_MIC.getCode();
                holder.setVisibility2(R.id.icon_slient, is_mic_off ? View.VISIBLE : View.GONE);
                ImageView iv_mic_icon = (ImageView) holder.getView(R.id.iv_mic_icon);
                // An empty account means an empty seat. Its label is the seat's own name when set,
                // such as the leader placeholder created in showTogetherPlayInfo, otherwise a
                // locked or free hint. The label is drawn in semi-transparent white to set it
                // apart from occupied seats.
                if (TextUtils.isEmpty(member.getAccount())) {
                    String holder_text = member.isIs_lock() ? "已锁麦" : "空闲";
                    holder.setText2(R.id.hint_online_state, !TextUtils.isEmpty(member.getName()) ? member.getName() : holder_text);
                    holder.setTextColorRes(R.id.hint_online_state, Color.parseColor("#80FFFFFF"));
                } else {
                    holder.setText2(R.id.hint_online_state, member.getName());
                    holder.setTextColorRes(R.id.hint_online_state, Color.WHITE);
                }
                // Three mutually exclusive states: locked, empty, occupied. A locked seat is
                // checked first, so it shows the lock art even if it has an account.
                if (member.isIs_lock()) {
                    iv_gnome.setImageResource(R.drawable.bg_interaction_lock);
                    iv_gnome.setVisibility(View.VISIBLE);
                    iv_lock.setVisibility(View.VISIBLE);
                    iv_header.setVisibility(View.GONE);
                    tv_role_icon.setVisibility(View.GONE);
                    iv_mic_icon.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(member.getAccount())) {
                    iv_gnome.setImageResource(R.drawable.bg_interaction_members);
                    iv_gnome.setVisibility(View.VISIBLE);
                    iv_header.setVisibility(View.GONE);
                    iv_lock.setVisibility(View.VISIBLE);
                    tv_role_icon.setVisibility(View.GONE);
                    iv_mic_icon.setVisibility(View.GONE);
                } else {
                    // The speaking animation only runs when the drawable is Animatable. Volume
                    // above zero shows and starts it; zero hides and stops it.
                    if (iv_mic_icon.getDrawable() instanceof Animatable) {
                        if (member.getVolume() > 0) {
                            iv_mic_icon.setVisibility(View.VISIBLE);
                            ((Animatable) iv_mic_icon.getDrawable()).start();
                        } else {
                            iv_mic_icon.setVisibility(View.GONE);
                            ((Animatable) iv_mic_icon.getDrawable()).stop();
                        }
                    }
                    iv_lock.setVisibility(View.GONE);
                    iv_gnome.setVisibility(View.GONE);
                    iv_header.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions().placeholder
                            (R.drawable.bg_interaction_xiongdi).error(R.drawable.bg_interaction_xiongdi);
                    // The avatar border is orange by default and blue for the leader slot. The
                    // host at position 0 keeps orange.
                    String nameColor = "#F47C19";
                    // Role tags come from position alone, relying on showTogetherPlayInfo to
                    // insert the host at 0 and the leader slot at 1.
                    if (position == 0) {
                        tv_role_icon.setText("主持人");
                        tv_role_icon.setBackgroundResource(R.drawable.bg_tag_compere);
                        tv_role_icon.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        tv_role_icon.setText("领队");
                        tv_role_icon.setBackgroundResource(R.drawable.bg_tag_leader);
                        tv_role_icon.setVisibility(View.VISIBLE);
                        nameColor = "#2FA2FF";
                    } else {
                        tv_role_icon.setVisibility(View.GONE);
                    }

                    // The string concatenation always hands Glide a String, even when the avatar
                    // is null; the placeholder and error drawables cover a failed load.
                    GlideRequestManager.with
                            (TogetherPlayActivity.this).load("" + member.getAvatar())
                            .transform(new CircleBorderTransformation(ConvertUtils.dp2px(1), Color.parseColor(nameColor)), new CircleCrop
                                    ()).apply(options).into(iv_header);
                }
                // For an empty seat, only the host, who sets showErrorToast, gets the lock menu,
                // and never for the host's own seat at position 0. For an occupied seat, the
                // user's own seat opens the action sheet directly, while other members go through
                // a friend check first.
                holder.setOnClick(R.id.btn_mic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(member.getAccount())) {
                            if (showErrorToast && position > 0) {
                                View contentView = View.inflate(TogetherPlayActivity.this, R.layout.anchor_op_panel, null);
                                final PopupWindow popup = new PopupWindow(contentView, ScreenUtil.dip2px(88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                                TextView tv_time = contentView.findViewById(R.id.tv_kick);
                                tv_time.setText(member.isIs_lock() ? "取消锁麦" : "锁麦");
                                tv_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (member.isIs_lock()) {
                                            // The adapter position is sent as the seat index, so
                                            // it must match the server's seat order, host
                                            // included.
                                            presenter.resetSeat(togetherId, position);
                                        } else {
                                            presenter.lockSeat(togetherId, position);
                                        }
                                        popup.dismiss();
                                    }
                                });
                                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                // The popup is offset by -88/2 + 26 = -18dp horizontally and -80dp
                                // vertically relative to the seat's mic button.
                                popup.showAsDropDown(btn_mic, -ScreenUtil.dip2px(88) / 2 + ScreenUtil.dip2px(26),
                                        -ScreenUtil.dip2px(80));

                            }

                        } else {
                            if (member.getAccount().equals(UserManager.getInstance().getUserId())) {
                                updateMemberState(member, true);
                            } else {
                                presenter.checkFriend(member);

                            }
                        }
                    }
                });
            }
        };
        rv_interaction.setAdapter(memberAdapter);

        // Only acts while the voice service runs. The static mute flag is flipped only when the
        // requested state differs from it. The setChecked calls here and in showTogetherPlayInfo
        // set the box to match the flag, so they re-enter this listener without toggling again.
        // Any exception is swallowed.
        cb_edit_mic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    if (NimUIKit.isServiceRunning) {
                        boolean mute = !isChecked;
                        if (mute != NimUIKit.isMicrophoneMute) {
                            NimUIKit.isMicrophoneMute = !NimUIKit.isMicrophoneMute;
                            cb_edit_mic.setChecked(!NimUIKit.isMicrophoneMute);
                            tv_mic_title.setText(isChecked ? "麦克风已开启" : "麦克风已关闭");
                            presenter.setMicMute(togetherId, UserManager.getInstance().getUserId(), NimUIKit.isMicrophoneMute);
                        }
                    }
                } catch (Exception e) {
                }

            }
        });

        // After the keyboard hides, it waits 80 ms and then restores the input panels, unless the
        // emoticon layout is now visible. This way switching from keyboard to emoticons keeps that
        // panel open.
        new SoftKeyboardListener(findViewById(R.id.root)).addListener(new SoftKeyboardListener.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
                if (messageBottomWidget != null) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (messageBottomWidget.getEmoticonLayout() == null || messageBottomWidget.getEmoticonLayout().getVisibility() == View.GONE) {
                                messageBottomWidget.restorePanels();
                            }
                        }
                    }, 80);
                }
            }

            @Override
            public void onKeyboardShown(int i) {
            }
        });

    }

    /**
     * The mic queue panel's join callback here asks the presenter to quit the room.
     */
    @Override
    public void onJoinQueue() {
        presenter.quitRoom(togetherId);
    }

    /**
     * Requests roles for the senders of the fetched messages.
     */
    @Override
    public void onFetchUserRole(List<ChatRoomMessage> messages) {
        fetchUserRoles(messages);
    }

    @Override
    public void onBanMessageFromGroup(long endTime) {

    }

    @Override
    public void onTextMessageAdd(ChatRoomMessage chatRoomMessage) {

    }

    @Override
    public void onSwitchDanmu(boolean isOpen) {

    }

    @Override
    public void onMessageRecall(String msgId) {

    }

    @Override
    public void onVoiceChannelForceChange(int channelId) {

    }

    /**
     * Dispatches numbered events from the base class. Each case casts the event value to what it
     * expects, so the sender must supply that type. Ids not listed are ignored.
     */
    @Override
    protected void onEventReceived(Identified eventLabeled) {
        int id = eventLabeled.getId();
        switch (id) {
            case 28:
                // The value must be a Map; it goes through the same one-second throttle as other
                // room-status updates.
                Map<String, Integer> map = (Map<String, Integer>) eventLabeled.getValue();
                onRoomStatusChanged(map);
                break;
            case 43:
                // The value must be a non-null Integer, because unboxing null throws.
                int num = (int) eventLabeled.getValue();
                tv_live_online_count.setText(String.format("%d人在线", num));
                tv_live_online_count.setVisibility(View.VISIBLE);
                break;
            case 41:
                showVoiceDisconnectDialog();
                break;
            case 46:
                try {
                    if (NimUIKit.isServiceRunning) {
                        // Re-applies the static flags to the RTC engine: remote audio is
                        // subscribed unless audio is muted, and local audio follows the mic flag.
                        // Errors are ignored.
                        NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
                        //按麦克风状态静音本地音频
                        NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
                    }
                } catch (Exception e) {
                }
                break;
            case 87:
                // Opens the team page if a team id is pending, then logs the jump with source
                // "event".
                openTeamPlayPage();
                Map<String, String> params = new HashMap<>();
                params.put("team_id", teamId);
                params.put("from", "event");
                params.put("room_id", togetherId);
                StatisticsReporter.logEventWithParams("b_to_together", params);
                break;
        }
    }

    /**
     * Reads the room id from the bundle. A voice service already running is stopped through
     * TeamPlayActivity before this room sets up its own.
     */
    @Override
    protected void readIntentArgs(Bundle savedInstanceState) {
        togetherId = savedInstanceState.getString("TOGETHER_ID");
        if (NimUIKit.isServiceRunning) {
            TeamPlayActivity.stopVoiceService();
        }
    }

    /**
     * Passes the ban expiry to the message panel only when the request succeeded and returned
     * data.
     */
    @Override
    public void showBannedUser(BannedUserModel banned) {
        if (banned.getCode() == BaseBean.SUCCESS && banned.getData() != null) {
            messageFragment.updateContainer(banned.getData().getExpire_time());
        }
    }

    /**
     * On success it keeps the team id, resets both static mute flags, stops the voice service and
     * leaves the chat room. After 3000 ms it opens the team page and logs source "timeout". If
     * event 87 opened the page first, openTeamPlayPage finds the id cleared and only the log runs.
     * On failure it drops the id, reloads the seats and shows the server message.
     */
    @Override
    public void showTeamPlay(TeamPlayInfo teamPlayInfo) {
        if (teamPlayInfo.getCode() == 0 && teamPlayInfo.getData() != null && teamPlayInfo.getData().getTeam_info() != null) {
            teamId = teamPlayInfo.getData().getTeam_info().get_id();
            NimUIKit.isMicrophoneMute = false;
            NimUIKit.isAudioMuted = false;
            if (NimUIKit.isServiceRunning) {
                de.greenrobot.event.EventBus.getDefault().post(new Labeled<>("action.together.STOP_SERVICE"));
            }
            exitRoom();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openTeamPlayPage();
                    Map<String, String> params = new HashMap<>();
                    params.put("team_id", teamId);
                    params.put("from", "timeout");
                    params.put("room_id", togetherId);
                    StatisticsReporter.logEventWithParams("b_to_together", params);
                    teamId = null;
                }
            }, 3000);
        } else {
            teamId = null;
            presenter.loadMicUsers(togetherId);
            showToast(teamPlayInfo.getMsg());
            Map<String, String> params = new HashMap<>();
            params.put("team_id", teamId);
            params.put("from", "fail");
            params.put("code", String.valueOf(teamPlayInfo.getCode()));
            params.put("room_id", togetherId);
            StatisticsReporter.logEventWithParams("b_to_together", params);
        }
    }

    /**
     * Builds the player only once per release cycle. roomName must already hold the pull URL set
     * in showTogetherPlayInfo. Playback starts before the render view is attached, and audio mute
     * follows the shared static flag.
     */
    private void initPlayer() {
        if (livePlayer == null) {
            VideoOptions config = new VideoOptions();
            config.hardwareDecode = hardwareDecode;
            config.isPlayLongTimeBackground = !playInBackground;
            config.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
            livePlayer = PlayerManager.buildLivePlayer(this, roomName, config);
            startPlayer();
            livePlayer.setupRenderView(video_view, VideoScaleMode.FULL);
            livePlayer.setMute(NimUIKit.isAudioMuted);

            AutoRetryConfig retryConfig = new AutoRetryConfig();//自动重试配置
            retryConfig.count = 3;//重试次数

            retryConfig.delayDefault = 1000;//默认每次重试间隔1000ms
            // Per the comments above, three retries with delays of 100, 500 and 500 ms, and 1000
            // ms as the fallback.
            retryConfig.delayArray = new long[]{100, 500, 500};//每次重试的间隔（ms）
            retryConfig.retryListener = new NEAutoRetryConfig.OnRetryListener() {
                @Override
                public void onRetry(int type, int status) {
                    Map<String, String> params = new HashMap<>();
                    params.put("ROOM_ID", togetherId);
                    params.put("CODE", String.valueOf(type));
                    params.put("EXTRA", String.valueOf(status));
                    StatisticsReporter.logEventWithParams("b_retry_error", params);
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    progressBar2.setVisibility(View.VISIBLE);

                    LogUtils.logWithTagAlt("SSSSSS", "开始重试，错误类型：" + type + "，附加信息：" + status);
                }
            };
            livePlayer.setAutoRetryConfig(retryConfig);
            LogUtils.logWithTagAlt("BBBBB", "init player");
        }
    }

    private void releasePlayerIfIdle() {
        if (!hardwareDecode && !playInBackground) {
            livePlayer = null;
        }
    }

    /**
     * True only when the user's own seat entry carries the TURN_OFF_MIC action.
     * showTogetherPlayInfo uses it to seed the local mute state while the service runs.
     */
    private boolean isMicTurnedOff() {
        if (interactionMembers != null && interactionMembers.size() != 0) {
            for (InteractionMember interactionMember : interactionMembers) {
                if (StringUtils2.isEqual(interactionMember.getAccount(), UserManager.getInstance().getUserId())
                        && interactionMember.getAction() == MicRequestStatus.TURN_OFF_MIC.getCode()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans seats in order and, as a side effect, requests the role of every non-empty, uncached
     * account it passes. It stops at the user's own seat, so accounts after it are not requested
     * in that call. Because it is called several times per seat load, requests repeat until the
     * role is cached.
     */
    private boolean isCurrentUserOnMic() {
        if (interactionMembers == null || interactionMembers.size() == 0) {
            return false;
        }
        for (InteractionMember interactionMember : interactionMembers) {
            String account = interactionMember.getAccount();
            if (!NimUIKit.containsKey(account) && !TextUtils.isEmpty(account)
                    && !TextUtils.isEmpty(sessionId)) {
                presenter.loadUserRole(sessionId, togetherId, account);
            }
            if (StringUtils2.isEqual(interactionMember.getAccount(), UserManager.getInstance().getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores a failed or empty response. Otherwise it records the host, fills room ids and posts
     * them to the voice service, and updates the header. It then rebuilds the seat list and the
     * mic queue, and switches between the voice session and the stream player depending on whether
     * the user is seated. It finishes by configuring the grab button.
     */
    @Override
    public void showTogetherPlayInfo(TogetherPlayInfo togetherPlayInfo, final List<InteractionMember> members,
                                     List<InteractionMember> micList) {
        if (togetherPlayInfo.getCode() != BaseBean.SUCCESS || togetherPlayInfo.getData() == null) {
            return;
        }
        anchorInfo = togetherPlayInfo.getData().getAnchor_info();
        // The host (the anchor) manages the seats and the queue, as the leader does in TeamPlayActivity.
        showErrorToast = anchorInfo != null && StringUtils2.isEqual(anchorInfo.getUser_id(), UserManager.getInstance().getUserId());
        // The IM room id is only taken from the first successful load, so the room already joined
        // is kept across reloads.
        if (TextUtils.isEmpty(roomId)) {
            roomId = togetherPlayInfo.getData().getIm_room_id();
        }
        sessionId = togetherPlayInfo.getData().getGroup_id();
        // anchorInfo carries the room id, IM room id and push URL in the init and start service
        // events.
        anchorInfo.setRoom_id(togetherId);
        anchorInfo.setIm_room_id(roomId);
        anchorInfo.setPush_url(togetherPlayInfo.getData().getPush_url());
        de.greenrobot.event.EventBus.getDefault().post(new Labeled<>("action.together.INIT_SERVICE ", anchorInfo));
        tv_region.setText(togetherPlayInfo.getData().getGame_zone());
        canGrabMic = togetherPlayInfo.getData().isCan_grab_mic();
        // A fresh queue panel is created on every load; the host flag decides its management mode.
        micQueue = new MicQueuePanel(this, ll_waiting_game_members, showErrorToast, this);
        // The pull URL must be set before initPlayer runs later in this method.
        roomName = togetherPlayInfo.getData().getRtmp_pull_url();
        RequestOptions options = new RequestOptions().placeholder
                (R.drawable.bg_interaction_xiongdi).transform(new CircleCrop()).error(R.drawable.bg_interaction_xiongdi);
        com.bumptech.glide.Glide.with(this)
                .load(togetherPlayInfo.getData().getGroup_icon())
                .override(ScreenUtil.dip2px(36), ScreenUtil.dip2px(36))
                .apply(options).into(iv_interaction_head);
        ll_host_rest.setVisibility(togetherPlayInfo.getData().isIs_online() ? View.GONE : View.VISIBLE);
        tv_join_union.setVisibility(togetherPlayInfo.getData().isHas_join_guild() ? View.GONE : View.VISIBLE);
        tv_anchor_title.setText(togetherPlayInfo.getData().getGuild_name());
        joinRoom();
        // First load only: the message fragment is set up with the leader id, the user's ban
        // status is requested, and the input controller is created.
        if (messageBottomWidget == null) {
            initMessageFragment(true, togetherPlayInfo.getData().getLeader_info() != null ?
                    togetherPlayInfo.getData().getLeader_info().getUser_id() : null, true);
            presenter.banUser(togetherId, UserManager.getInstance().getUserId());
            if (messageActivityBottomLayout != null) {
                messageBottomWidget = new ChatInputController(messageActivityBottomLayout, this, messageFragment, this);
            }
        }

        // The leader entry, or an empty placeholder named as the leader slot, is inserted at 0,
        // then the host is inserted before it. Example: server seats [A, B] become [host, leader,
        // A, B]. The caller's members list is modified in place.
        if (togetherPlayInfo.getData().getLeader_info() != null && !TextUtils.isEmpty(togetherPlayInfo.getData().getLeader_info().getUser_id
                ())) {
            InteractionMember interactionMember = new InteractionMember(
                    togetherPlayInfo.getData().getLeader_info().getUser_id(), togetherPlayInfo.getData().getLeader_info().getNick_name(),
                    togetherPlayInfo.getData().getLeader_info().getAvatar_url());
            interactionMember.setAction(togetherPlayInfo.getData().getLeader_info().getAction());
            members.add(0, interactionMember);
        } else {
            InteractionMember interactionMember = new InteractionMember("", "队长位", "");
            members.add(0, interactionMember);

        }
        //主持人放在列表首位
        members.add(0, new InteractionMember(togetherPlayInfo.getData().getAnchor_info().getUser_id(),
                togetherPlayInfo.getData().getAnchor_info().getNick_name(), togetherPlayInfo.getData().getAnchor_info().getAvatar_url()));

        // Clears and refills the shared list rather than replacing it.
        if (interactionMembers == null) {
            interactionMembers = new ArrayList<>();
        }
        // Clear and addAll, rather than assigning a new list, so the static list other code reads
        // stays the one shown; the adapter holds its own copy, which replaceItems refills.
        interactionMembers.clear();
        interactionMembers.addAll(members);
        memberAdapter.replaceItems(interactionMembers);
        micQueue.setMembers(micList);
        // The queue panel receives the user's seat state and any pending team id.
        micQueue.showEnterState(isCurrentUserOnMic(), teamId);
        // Seated user. If the voice service runs, the mute flag is synced from the seat's action
        // into the RTC engine and the checkbox. If not, the first time the leader starts unmuted
        // and sets LegacyTeamFlags, anyone else starts muted, and permissions are requested. In
        // both cases the stream player is released; initPlayer rebuilds it once the user leaves
        // the seat.
        if (isCurrentUserOnMic()) {
            if (NimUIKit.isServiceRunning) {
                ll_ctrl_mic.setVisibility(View.VISIBLE);
                NimUIKit.isMicrophoneMute = isMicTurnedOff();
                NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
                tv_mic_title.setText(NimUIKit.isMicrophoneMute ? "麦克风已关闭" : "麦克风已开启");
                cb_edit_mic.setChecked(!NimUIKit.isMicrophoneMute);
            } else {
                if (!permissionRequested) {
                    if (togetherPlayInfo.getData().getLeader_info() != null && StringUtils2.isEqual(togetherPlayInfo.getData().getLeader_info().getUser_id(), UserManager.getInstance().getUserId())) {
                        LegacyTeamFlags.enabled = true;
                        NimUIKit.isMicrophoneMute = false;
                    } else {
                        NimUIKit.isMicrophoneMute = true;
                    }
                    tv_mic_title.setText(NimUIKit.isMicrophoneMute ? "麦克风已关闭" : "麦克风已开启");
                    cb_edit_mic.setChecked(!NimUIKit.isMicrophoneMute);
                    ll_ctrl_mic.setVisibility(View.VISIBLE);
                    requestPermissions();
                }
                // Set even when no request was made in this call, so later reloads skip the setup
                // until the user leaves the seat.
                permissionRequested = true;
            }
            ll_hint.setVisibility(View.VISIBLE);
            releasePlayer();
        } else {
            // Not seated. Mic controls are hidden and the stream resumes. The voice service is
            // stopped only when no team id is pending.
            permissionRequested = false;
            ll_hint.setVisibility(View.GONE);
            ll_ctrl_mic.setVisibility(View.GONE);
            if (NimUIKit.isServiceRunning && TextUtils.isEmpty(teamId)) {
                de.greenrobot.event.EventBus.getDefault().post(new Labeled<>("action.together.STOP_SERVICE"));
            }
            initPlayer();
        }
        // With the leader-mic flag the queue panel is shown and the room action bar hidden;
        // without it the bar is shown.
        micQueue.setPanelVisible(togetherPlayInfo.getData().isIs_leader_mic());
        if (togetherPlayInfo.getData().isIs_leader_mic()) {
            ll_room_action.setVisibility(View.GONE);
        } else {
            ll_room_action.setVisibility(View.VISIBLE);
            // Grab button states: when grabbing is allowed it reads join, but is disabled once the
            // user is seated. Otherwise a pending team id enables it to enter the team room;
            // without one it stays disabled with a waiting text that depends on whether the user
            // is seated.
            if (canGrabMic) {
                ll_open_grab.setEnabled(true);
                tv_grab_title.setText("加入组队");
                ll_open_grab.setBackgroundResource(R.drawable.shape_open_grab);
                if (isCurrentUserOnMic()) {
                    ll_open_grab.setEnabled(false);
                    tv_grab_title.setText("您已加入组队");
                    tv_grab_title.setTextColor(Color.parseColor("#FEFFFF"));
                    ll_open_grab.setBackgroundResource(R.drawable.shape_closed_grab);
                }
            } else {
                tv_region.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(teamId)) {
                    ll_open_grab.setEnabled(true);
                    tv_grab_title.setText("加入组队房间");
                    ll_open_grab.setBackgroundResource(R.drawable.shape_open_grab);
                } else {
                    ll_open_grab.setEnabled(false);
                    if (isCurrentUserOnMic()) {
                        tv_grab_title.setText("等待创建房间");
                    } else {
                        tv_grab_title.setText("等待开启组队");
                    }
                    ll_open_grab.setBackgroundResource(R.drawable.shape_closed_grab);
                }
            }
        }
    }


    /**
     * No-op without a player. It unregisters the observer, detaches the render view, frees the
     * surface and stops playback. The reference is then dropped, so the next initPlayer builds a
     * new player.
     */
    private void releasePlayer() {
        if (livePlayer == null) {
            return;
        }
        Log.i(TAG, "releasePlayer");
        livePlayer.registerPlayerObserver(playerObserver, false);
        livePlayer.setupRenderView(null, VideoScaleMode.NONE);
        if (video_view != null) {
            video_view.releaseSurface();
        }
        livePlayer.stop();
        livePlayer = null;
        releasePlayerIfIdle();
    }

    /**
     * Skipped once the activity is finishing. It resets both static mute flags, stops the voice
     * service, gives up the seat if the user holds one and leaves the room. finish runs 200 ms
     * later, after these calls have been issued.
     */
    private void exitRoom2() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        NimUIKit.isMicrophoneMute = false;
        NimUIKit.isAudioMuted = false;
        if (NimUIKit.isServiceRunning) {
            de.greenrobot.event.EventBus.getDefault().post(new Labeled<>("action.together.STOP_SERVICE"));
        }
        if (isCurrentUserOnMic()) {
            presenter.leaveSeat(togetherId);
        }
        exitRoom();
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();

            }
        }, 200);
    }

    /**
     * A non-cancellable, single-button dialog. Confirming logs the event, stops the voice service,
     * leaves the room and the seat, and relaunches the whole app 200 ms later.
     */
    private void showVoiceDisconnectDialog() {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("语音掉线了");
        builder.setDesc("通过消息或创建房间重进");
        builder.setWithCancel(false);
        builder.setCancelable(false);
        builder.setConfirmText("退出重进");
        builder.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String, String> params = new HashMap<>();
                params.put("USER_ID", UserManager.getInstance().getUserId());
                params.put("TEAM_ID", togetherId);
                StatisticsReporter.logEventWithParams("b_retry_join_t", params);
                if (NimUIKit.isServiceRunning) {
                    de.greenrobot.event.EventBus.getDefault().post(new Labeled<>("action.together.STOP_SERVICE"));
                }
                exitRoom();
                if (isCurrentUserOnMic()) {
                    presenter.leaveSeat(togetherId);
                }
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.relaunchApp(true);

                    }
                }, 200);
            }

            @Override
            public void onCancel() {

            }
        });
        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    /**
     * Skips null messages. It requests roles only for non-empty senders not yet cached, and only
     * once the group session id is known from showTogetherPlayInfo.
     */
    private void fetchUserRoles(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            if (message == null) {
                continue;
            }
            String account = message.getFromAccount();
            if (!NimUIKit.containsKey(account) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(sessionId)) {
                presenter.loadUserRole(sessionId, togetherId, account);
            }
        }
    }

    @Override
    protected void dismissJoinDialog() {

    }

    @Override
    public void onClickMsg(String account, String nick, String content, int messageType, int size) {

    }

    @Override
    public void onMemberConnected(ConnectedAttachment connectedAttachment) {

    }

    /**
     * The attachment must be a RoomActionAttachment; its action code decides the case.
     */
    @Override
    public void onRoomActionReceived(final ChatRoomMessage message) {
        MicRequestStatus code = MicRequestStatus.fromCode(((RoomActionAttachment) message.getAttachment()).getAction());
        switch (code) {
            case VOICE_UPDATE:
                updateVolume(((RoomActionAttachment) message.getAttachment()).getAccount(), ((RoomActionAttachment) message.getAttachment
                        (
                        )).getVolume());
                break;
            // Only seated users get the team room invite. It is shown only once the host info is
            // known, with a count of 30. Confirming loads the team info, which ends in
            // showTeamPlay; declining exits the team.
            case TEAM_ROOM_READY: {
                if (!isCurrentUserOnMic()) {
                    return;
                }
                final String team_id = ((RoomActionAttachment) message.getAttachment()).getTeam_id();
                PlayloadInfo playloadInfo = new PlayloadInfo();
                playloadInfo.setTeam_id(team_id);
                if (anchorInfo != null) {

                    playloadInfo.setAvatar_url(anchorInfo.getAvatar_url());
                    playloadInfo.setNick_name(anchorInfo.getNick_name());
                    playloadInfo.setPrize_desc("组队房间已创建\n小伙伴邀请你一起组队开黑");
                    playloadInfo.setRemain_cnt(30);
                    InviteDialog inviteDialog = InviteDialog.newInstance();
                    inviteDialog.setPayload(playloadInfo);
                    inviteDialog.setListener(new InviteDialog.InviteListener() {
                        @Override
                        public void onConfirm() {
                            presenter.loadTeamPlayInfo(togetherId, team_id);
                        }

                        @Override
                        public void onCancel() {
                            presenter.exitTeam(togetherId, team_id);

                        }
                    });
                    inviteDialog.show(getSupportFragmentManager(), InviteGameDialog.class.getSimpleName());
                }

                break;
            }
            // Only invitations addressed to this user are handled. Every one is logged, but the
            // dialog appears only when the user is not already seated and the app is in the
            // foreground. It has a count of 15 and answers through confirmApply with true or
            // false.
            case ON_MIC_CONFIRM:

                if (!((RoomActionAttachment) message.getAttachment()).getAccount().equals(UserManager.getInstance().getUserId())) {
                    return;
                }

                Map<String, String> eventrParam = new HashMap<>();
                eventrParam.put("user_id", UserManager.getInstance().getUserId());
                eventrParam.put("room_id", togetherId);
                eventrParam.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                eventrParam.put("is_service_running", NimUIKit.isServiceRunning ? "true" : "false");
                eventrParam.put("is_on_mic", isCurrentUserOnMic() ? "true" : "false");
                StatisticsReporter.logEventWithParams("b_receive_invite", eventrParam);
                if (!isCurrentUserOnMic() && AppUtils.isAppForeground()) {
                    StatisticsReporter.logEventWithParams("p_receive_invite_show", eventrParam);
                    PlayloadInfo playloadInfo = new PlayloadInfo();
                    if (anchorInfo != null) {
                        playloadInfo.setAvatar_url(anchorInfo.getAvatar_url());
                        playloadInfo.setNick_name(anchorInfo.getNick_name());
                        playloadInfo.setPrize_desc("嘿!  小伙伴邀请你上麦");
                        playloadInfo.setRemain_cnt(15);
                        InviteDialog inviteDialog = InviteDialog.newInstance();
                        inviteDialog.setPayload(playloadInfo);
                        inviteDialog.setListener(new InviteDialog.InviteListener() {
                            @Override
                            public void onConfirm() {
                                presenter.confirmApply(togetherId, true);

                            }

                            @Override
                            public void onCancel() {
                                presenter.confirmApply(togetherId, false);

                            }
                        });
                        inviteDialog.show(getSupportFragmentManager(), InviteGameDialog.class.getSimpleName());
                    }

                }

                break;
            // Room closed: a non-cancellable dialog whose only button runs exitRoom2.
            case CLOSE_ROOM:
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("当前房间已关闭");
                builder.setConfirmText("知道了");
                builder.setCancelable(false);
                builder.setWithCancel(false);
                builder.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {

                        exitRoom2();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                break;
            default:
                // Any other action reloads the seats at most once per 2000 ms. For example,
                // actions at 0, 1500 and 2100 ms reload at 0 and 2100.
                if (System.currentTimeMillis() - lastRefreshTime > 2000) {
                    presenter.loadMicUsers(togetherId);
                    lastRefreshTime = System.currentTimeMillis();
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Time in the foreground since the last onResume. For example, a resume at 10,000 ms and a
        // pause at 70,000 ms report 60,000.
        long resumeTimestamp2 = System.currentTimeMillis() - resumeTimestamp;
        presenter.reportDuration(resumeTimestamp2, togetherId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to MPermission so the methods annotated with request code 256 are invoked.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Back handling runs in order: the message panel, then the sticker mode, then a confirmation
     * to quit when the user holds a queue position above zero, then a close-room confirmation
     * while voice runs. Only after all of these does it fall back to the default.
     */
    @Override
    public void onBackPressed() {
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        if (messageBottomWidget != null && messageBottomWidget.exitStickerMode()) {
            return;
        }
        if (micQueue != null && micQueue.findSelfPosition() > 0) {
            DialogBuilder changeDialog = new DialogBuilder();
            changeDialog.setTitle("离开频道将同步退出排队，是否继续");
            changeDialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    presenter.quitRoom(togetherId);
                }

                @Override
                public void onCancel() {

                }
            });
            changeDialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            return;
        }
        if (NimUIKit.isServiceRunning) {
            DialogBuilder quitDialog = new DialogBuilder();
            quitDialog.setTitle("是否关闭房间？");
            quitDialog.setCancelable(false);
            quitDialog.setCancelText("取消");
            quitDialog.setConfirmText("确定");
            quitDialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    exitRoom2();
                }

                @Override
                public void onCancel() {

                }
            });
            quitDialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            return;
        }
        super.onBackPressed();
    }

    /**
     * Sends the user's own mute state for this room.
     */
    @Override
    public void onMuteClick(boolean mute) {
        presenter.setMicMute(togetherId, UserManager.getInstance().getUserId(), mute);
    }

    /**
     * Offers a store page for the missing game through an ACTION_VIEW intent. Both choices are
     * logged.
     */
    @Override
    public void onGameNotInstalled() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("抱歉！您还未安装和平精英 是否下载和平精英");
        dialogBuilder.setCancelText("下次再说");
        dialogBuilder.setConfirmText("立即下载");
        dialogBuilder.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://gp.qq.com/zlkdatasys/mct/proj_10/index" +
                        ".shtml?media=10014982&ADTAG=media.buy.baidukeyword.MOfppc_HPJY_u24796906.k121991071191.a29552714967&bd_vid=9251410159921130590");
                intent.setData(content_url);
                startActivity(intent);
                StatisticsReporter.logEvent("b_start_download_hpjy");
            }

            @Override
            public void onCancel() {
                StatisticsReporter.logEvent("b_dont_download_hpjy");


            }
        });
        dialogBuilder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    /**
     * The shared audio flag only flips while a stream player exists. The icon always reflects the
     * flag, so it cannot drift from the actual state.
     */
    @Override
    public void onAudioClick() {
        if (livePlayer != null) {
            NimUIKit.isAudioMuted = !NimUIKit.isAudioMuted;
            livePlayer.setMute(NimUIKit.isAudioMuted);
        }
        if (messageBottomWidget != null) {
            messageBottomWidget.getAudioIcon().setImageResource(NimUIKit.isAudioMuted ? R.drawable.icon_audio_mute : R.drawable.icon_audio);
        }
    }

    /**
     * After sending, the input panels are reset and the keyboard hidden.
     */
    @Override
    public void onTextSend(String text) {
        if (messageBottomWidget != null) {
            messageBottomWidget.restorePanels();
            hideKeyboard();
        }
    }

    @Override
    public void uploadTrace(String roomId) {
    }

    @Override
    protected String getPageName() {
        return "together_play";
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (livePlayer != null) {
            // Lifecycle calls are forwarded to the player only while one exists.
            livePlayer.onActivityStop(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimestamp = System.currentTimeMillis();
        if (livePlayer != null) {
            livePlayer.onActivityResume(true);
        }
    }

    /**
     * Leaves the room, clears the static message history and releases the player. It then detaches
     * the presenter and unregisters the receiver registered in initContent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitRoom();
        LiveRoomMsgListPanel.historyMessages.clear();
        releasePlayer();
        if (!NimUIKit.isServiceRunning) {
            exitRoom();
        }
        if (presenter != null) {
            presenter.clear();
        }
        unregisterReceiver(configReceiver);
    }

    /**
     * Drops any pending team id, reloads the seats and logs the jump with source "exception".
     */
    @Override
    public void showRefresh() {
        presenter.loadMicUsers(togetherId);
        teamId = null;
        Map<String, String> params = new HashMap<>();
        params.put("team_id", teamId);
        params.put("from", "exception");
        params.put("room_id", togetherId);
        StatisticsReporter.logEventWithParams("b_to_together", params);

    }

    /**
     * Same handling as showBaseResult: show the error, or reload the seats on success.
     */
    @Override
    public void showOperationResult(BaseModel baseModel) {
        if (baseModel.getCode() != BaseBean.SUCCESS) {
            showToast(baseModel.getMsg());
        } else {
            presenter.loadMicUsers(togetherId);
        }
    }

    @Override
    public void onExpandClick(boolean isExpand) {

    }

    @Override
    public void onFetchHistory(String text, String color, boolean isAllHistory) {

    }

    @Override
    public void onKickFromGroup() {

    }

    @Override
    public void onUpdatePacketStatus() {

    }


    @OnClick({R.id.btn_retry, R.id.ll_open_grab, R.id.tv_join_union})
    public void onClick(View v) {
        // Rapid repeat taps are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_retry) {
            // Retry reuses the existing player; nothing happens if it has already been released.
            progressBar2.setVisibility(View.VISIBLE);
            btn_retry.setVisibility(View.GONE);
            if (livePlayer != null) {
                livePlayer.start();
            }
        } else if (id == R.id.ll_open_grab) {
            if (canGrabMic) {
                presenter.endRoom(togetherId);
            }
        } else if (id == R.id.tv_join_union) {
            presenter.joinGroup(sessionId);
        }
    }

    /**
     * All three permissions must be granted before the voice service is started. Otherwise a
     * request goes out with code 256, which must match the annotated callbacks.
     */
    private void requestPermissions() {
        PackageManager pkgManager = getPackageManager();
        boolean sdCardWritePermission =
                pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean sdCardReadPermission =
                pkgManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean phoneRecordAudioPermission =
                pkgManager.checkPermission(Manifest.permission.RECORD_AUDIO, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (sdCardWritePermission && sdCardReadPermission && phoneRecordAudioPermission) {
            startService();
        } else {
            requestPermissionsWithCode(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                    256);
        }
    }

    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        startService();
    }

    /**
     * Posts the start event with the host info filled in by showTogetherPlayInfo.
     */
    private void startService() {
        de.greenrobot.event.EventBus.getDefault().post(new Labeled<>("action.together.START_SERVICE", anchorInfo));
    }

    /**
     * Runs on denial or never-ask-again. It warns, logs, and offers to request again; cancelling
     * closes the room screen.
     */
    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "音频通话所需权限未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", UserManager.getInstance().getUserId());
        params.put("TOGETHER_ID", togetherId);
        params.put("status", "success");
        StatisticsReporter.logEvent("b_join_mic_error");
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("抱歉！");
        dialogBuilder.setDesc("连麦权限未开启，无法正常使用");
        dialogBuilder.setConfirmText("开启权限");
        dialogBuilder.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                requestPermissions();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        dialogBuilder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }


    /**
     * Offers a single copy action. The menu is anchored at the horizontal centre of the message
     * and 20dp below its top. Only text messages are copied; others show a toast.
     */
    @Override
    public void onLongClickMsg(View itemView, View targetView, IMMessage message) {
        List<TipItem> itemList = new ArrayList<>();
        TipItem copyItem = new TipItem(MessageAction.COPY.getText(), Color.parseColor("#363949"), MessageAction.COPY);
        itemList.add(copyItem);
        int[] xy = new int[2];
        itemView.getLocationOnScreen(xy);
        float clickY = (float) xy[1] + ScreenUtil.dip2px(20);
        float clickX = (float) xy[0];
        MessageMenuPopup.Builder builder = new MessageMenuPopup.Builder(this, ll_container, (int) clickX + itemView.getWidth() / 2, (int) clickY,
                itemView.getMeasuredHeight());
        builder.setItems(itemList);
        builder.setMode(1);
        builder.setListener(new MessageMenuPopup.Listener() {
            @Override
            public void onItemClick(String ext, MessageAction action) {
                switch (action) {
                    case COPY:
                        if (message.getMsgType().equals(MsgTypeEnum.text)) {
                            ClipboardUtil.copyText(TogetherPlayActivity.this, message.getContent());
                        } else {
                            ToastCompat.show2(TogetherPlayActivity.this, "不支持当前消息", Toast.LENGTH_SHORT);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void dismiss() {

            }
        });
        builder.show();
    }
}
