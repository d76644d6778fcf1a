package com.lannevel.poros.pro.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.lannevel.poros.pro.activity.PorosWelcomeActivity;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.social.UserInfoViewModel;
import com.lannevel.poros.pro.base.GlobalState;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.dialog2.GiftBoxAlertDialog;
import com.lannevel.poros.pro.dialog2.GotKeyDialog;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.service.teamplay.TeamPlayStatus;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.holder.StringHolder;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Chat screen for one peer session, or a bulk send to several users when sessionId is empty. The
 * listeners registered in onCreate are detached again in onDestroy, so every registration here
 * needs its matching removal there.
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener,
        OnFetchHistoryListener {

    private MessageFragment messageFragment;
    private RelativeLayout extraLayout;
    private TextView descText;
    private TextView countText2;

    private TextView clockView;
    private TextView titleView;
    private ImageView emojiIcon;
    private ImageView moreIcon;

    private FlowLayout tagLayout;

    private ImageView avatarView;
    private TextView addFriendButton;
    private TextView ageText;
    private TextView genderText;
    private TextView cityText;
    private LinearLayout bottomBar;
    private LinearLayout bottomLayout;
    private LinearLayout infoLayout;
    private ConstraintLayout commonGamesLayout;
    public TextView titleText;

    private TextView subtitleText;

    private ImageView buyCpTipsIcon;

    private RelativeLayout infoBarLayout;
    private RelativeLayout bottomLayout3;
    private int clickCount = 0;
    private int autoLinkStep = 0;

    private ImageView cameraIcon;
    private ImageView avatarImage;
    private ImageView avatarIcon;
    private ImageView friendAvatarView;
    private TextView nickText;
    private TextView countText;
    private TextView intimacyText;
    private TextView micStatusText;
    private ImageView actionIcon;
    private ImageView closeIcon;
    private ImageView onMicTag;
    private ImageView floatingButton;
    private Group inviteGroup;
    private Group secondaryGroup;
    private TextView boxCountText;
    private TextView cpActionButton;
    private TextView commonGamesTextView;
    private TextView scoreTextView;
    private ImageView blindBoxIcon;
    private ImageView boxEntryIcon;
    private RelativeLayout blindBoxLayout;
    private String bannerUrl;

    private boolean isInRoom = false;
    private TextView bannerText;
    private TextView coinText;
    private RelativeLayout headerLayout;
    private LottieAnimationView floatInviteAnimation;

    private String giftBoxRule;
    private TextView giftBoxCountView;
    private ImageView leftStatusIcon;
    private String cpStatusText;
    private TextView inputText;
    private TextView clearInputButton;

    private Timer refreshTimer;
    private TimerTask countdownTask;

    private int giftBoxBalance;

    private UserInfoViewModel viewModel;

    private ArrayList<GotKeyDialog> dialogList;

    private List<MsgUserModel.Member> memberList;

    String sessionTypeName = "p2p";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StringHolder.INSTANCE.setValue(sourceFrom);
        // A non-null state means the activity is being re-created by the system. The task is then
        // cleared and restarted from the welcome screen, but the rest of this method still runs on
        // this instance.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, PorosWelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        observeViewModel();

        applyStatusBar(getBackgroundColor());
        // The listener is keyed by this instance's hashCode(). onDestroy removes it with the same
        // key, so both calls must use the same value.
        NimUIKit.setSessionGameListener(hashCode(),this);

        updateRoleFromUser();
        titleText = (TextView)  this.findView(com.netease.nim.uikit.R.id.tv_voicing);
        ViewGroup contentLayout = (ViewGroup)  this.findView(2131363472);

        addFriendButton = (TextView)  this.findView(2131364383);
        titleView = (TextView)  this.findView(2131364709);
        ageText = (TextView)  this.findView(2131364741);
        cityText = (TextView)  this.findView(2131364748);
        genderText = (TextView) this.findViewById(2131362828);
        bottomLayout3 = (RelativeLayout) this.findViewById(2131362827);
        infoBarLayout = (RelativeLayout)  this.findView(2131363321);
        blindBoxIcon = (ImageView) this.findViewById(2131362962);

        emojiIcon = (ImageView)  this.findView(2131363061);
        countText2 = (TextView)  this.findView(2131364920);
        moreIcon = (ImageView)  this.findView(2131363151);
        avatarView = (ImageView)  this.findView(2131363057);
        cameraIcon = (ImageView)  this.findView(2131363060);
        clockView = (TextView)  this.findView(2131364570);
        tagLayout = (FlowLayout)  this.findView(2131362575);

        descText = (TextView)  this.findView(2131364651);

        // 如果是 teamplay 类型，显示状态
        if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(TeamPlayStatus.teamId)) {
            titleText.setVisibility(View.VISIBLE);
            fetchTeamPlayInfo(TeamPlayStatus.teamId);
        }

        dialogList = new ArrayList<>();
        bottomLayout = (LinearLayout)  this.findView(2131363283);
        avatarIcon = (ImageView)  this.findView(2131362987);
        friendAvatarView = (ImageView)  this.findView(2131362985);
        cpActionButton = (TextView) this.findViewById(2131364545);
        boxCountText = (TextView) this.findViewById(2131364468);
        scoreTextView = (TextView)  this.findView(2131363808);
        inviteGroup = (Group)  this.findView(2131362308);
        secondaryGroup = (Group)  this.findView(2131362309);
        avatarImage = (ImageView)  this.findView(2131363229);
        intimacyText = (TextView)  this.findView(2131362823);
        leftStatusIcon = (ImageView)  this.findView(2131362988);
        onMicTag = (ImageView)  this.findView(2131362986);
        nickText = (TextView)  this.findView(2131362822);
        countText = (TextView)  this.findView(2131363224);
        ImageView avatarImage2 = (ImageView)  this.findView(2131362826);
        closeIcon = (ImageView)  this.findView(2131362076);
        infoLayout = (LinearLayout)  this.findView(2131362745);
        subtitleText = (TextView)  this.findView(2131364051);
        commonGamesLayout = (ConstraintLayout)  this.findView(2131362522);
        commonGamesTextView = (TextView) this.findView(2131362521);
        coinText = (TextView) this.findView(2131362520);
        micStatusText = (TextView) this.findViewById(2131364495);
        actionIcon = (ImageView) this.findViewById(2131364978);
        floatingButton = (ImageView) this.findViewById(2131362714);

        buyCpTipsIcon = (ImageView) findViewById(2131362307);
        // Starts disabled, so its click listener cannot fire until the view is enabled.
        buyCpTipsIcon.setEnabled(false);
        buyCpTipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCoupleInviteDialog(0, "", "other");
            }
        });
        viewModel.fetchBoxKeyPopup(sessionId);

        coinText.setOnClickListener(v -> {
            toggleDescriptionExpanded(v);
        });
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a rapid second tap so the team play screen is not started twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                titleText.setVisibility(View.GONE);
                if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(TeamPlayStatus.teamId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TEAM_ID", TeamPlayStatus.teamId);
                    startActivity(new Intent(P2PMessageActivity.this, TeamPlayActivity.class).putExtras(bundle));
                    FloatBallManager.getInstance().hideAll();
                } else {
                    // With no team play running there is nothing to open, so the title click just
                    // closes this chat.
                    finish();
                }
            }
        });

        inputText = (TextView) this.findViewById(2131362814);
        clearInputButton = (TextView) this.findViewById(2131362222);
        clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputText.setText("");
            }
        });

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
            }
        });
        this.findViewById(2131364343);
        setupExpiredClickable();
        NimUIKit.setPermissionEventListener(this);
        // This filter never ignores a revoke, so every revoked message is processed. It is reset
        // to null in onDestroy.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {

            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });

        // Caches the current user's avatar border only when user info exists and no border is
        // cached yet, so an existing entry is never overwritten.
        if(UserManager.getInstance().getUserInfo() != null && TextUtils.isEmpty(NimUIKit.getAvatarBorder(UserManager.getInstance().getUserId()))) {
            NimUIKit.putAvatarBorder(UserManager.getInstance().getUserId(), UserManager.getInstance().getUserInfo().getAvatar_border());
        }

        // Paired with the unregister in onDestroy. Without it the bus would keep a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);

        /**
         * 进入聊天界面检查是否打开通知权限
         */
        int notificationNumberCount = SpUtils.getInt("leader_file_user_account_data", "leader_key_user_notification_num", 2);
        if (!isNotificationEnabled()) {
            // Prompts when the counter is a multiple of the stored interval. An interval of 0
            // would throw here, but this method only ever stores positive multiples of 3.
            if(notificationNumberCount % SpUtils.getInt("leader_file_user_account_data", "leader_key_user_notification_mode", 3) == 0) {
                StatisticsReporter.logEvent("p_show_open_notification");

                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("开启通知权限");
                dialogBuilder.setDesc("通知开启后，可及时收到好友消息");
                dialogBuilder.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        StatisticsReporter.logEvent("b_go_open_notification");
                        openNotificationSettings();
                    }

                    @Override
                    public void onCancel() {
                        StatisticsReporter.logEvent("b_cancel_open_notification");
                    }
                });
                dialogBuilder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                // Each prompt grows the interval by 3. For example, a prompt at count 3 stores 6,
                // and a prompt at count 6 stores 9.
                SpUtils.putInt("leader_file_user_account_data", "leader_key_user_notification_mode", (notificationNumberCount / 3 + 1) * 3);
                // The count restarts after a prompt, so the next prompt needs a full new interval
                // of entries.
                notificationNumberCount = 0;
            }
        } else {
            StatisticsReporter.logEvent("b_with_notification_permission");
        }
        // Runs on every entry, including when notifications are already enabled. After a prompt it
        // stores 1.
        SpUtils.putInt("leader_file_user_account_data", "leader_key_user_notification_num", notificationNumberCount + 1);
        // An empty sessionId means bulk send mode. Observers, leader info and the current chat id
        // are only set up for a real session.
        if (!TextUtils.isEmpty(sessionId)) {

            updateOnlineSubtitle();

            registerObservers(true);
            fetchLeaderInfo(sessionId);
            // Marks this session as the open chat. onDestroy sets it back to null.
            GlobalState.currentChatId = sessionId;
        } else {
            if (titleView != null && sessionIds != null) {
                // In bulk send mode the title shows how many recipients were selected.
                titleView.setText(String.format("群发消息（%d人）", sessionIds.size()));
            }
        }
        // An auto-link entry requests permissions before it continues, and it records its progress
        // in autoLinkStep.
        if (isAutoLink) {
            checkPermissionsThenRun(513);
            autoLinkStep = 5;
        }

        boxEntryIcon = (ImageView) this.findViewById(2131362171);
        RelativeLayout microGameLayout = (RelativeLayout) this.findViewById(2131363279);
        fetchP2PRankInfo();

        bottomBar = (LinearLayout) this.findViewById(2131362708);

        floatInviteAnimation = (LottieAnimationView) findViewById(2131362835);
        floatInviteAnimation.setVisibility(View.VISIBLE);
        floatInviteAnimation.setAnimation("floatinvite/data.json");
        floatInviteAnimation.setImageAssetsFolder("floatinvite/images");
        // In Lottie a repeat count of -1 means the animation loops forever.
        floatInviteAnimation.setRepeatCount(-1);
        floatInviteAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounces taps so a double tap cannot send two gift boxes or open two dialogs.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // With a positive balance a box is sent right away. Otherwise the dialog explains
                // the rules and offers a page where more can be obtained.
                if (giftBoxBalance > 0) {
                    sendGiftBoxMsg();
                } else {
                    GiftBoxAlertDialog alertDialog = GiftBoxAlertDialog.newInstance();
                    alertDialog.setGiftBoxInfo(giftBoxRule, cpStatusText);
                    alertDialog.setSessionId(sessionId);
                    alertDialog.setOnConfirmListener(new GiftBoxAlertDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("TARGET_PATH", "http://static.cdn.example/poros_h5/dev/index.html#/giftBoxB");
                            Intent intent = new Intent(P2PMessageActivity.this, WebViewActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    alertDialog.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                }

                // The event is logged on both paths. It records the giftBoxBalance field as it
                // stands after the branch has run.
                Map<String,String> params = new HashMap<String, String>();
                params.put("c_user_id",sessionId);
                params.put("user_id",UserManager.getInstance().getUserId());
                params.put("gift_box_balance", ""+giftBoxBalance);
                StatisticsReporter.logEventWithParams("pro_b_unpack_the_gift_box_click", params);
            }
        });

        extraLayout = (RelativeLayout) this.findViewById(2131362836);
        headerLayout = (RelativeLayout) this.findViewById(2131363619);

        bannerText = (TextView) this.findViewById(2131364586);
        giftBoxCountView = (TextView) this.findViewById(2131362659);
        blindBoxLayout = (RelativeLayout) this.findViewById(2131362066);
        blindBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide is hidden before the web page opens, so it is already gone when the
                // user returns.
                blindBoxLayout.setVisibility(View.GONE);
                reportBlindBoxGuideClick();

                Bundle bundle = new Bundle();
                bundle.putString("TARGET_PATH", bannerUrl);
                Intent intent = new Intent(P2PMessageActivity.this, WebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // 清理倒计时计时器
        if (refreshTimer != null) {
            // The task is cancelled before its timer, and both fields are set to null, so nothing
            // is left scheduled after this screen is destroyed.
            if (countdownTask != null) {
                countdownTask.cancel();
                countdownTask = null;
            }
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // Runs whether or not onCreate registered observers, because onCreate skips that step in
        // bulk send mode.
        registerObservers(false);
        EventBus.getDefault().unregister(this);
        NimUIKit.removeSessionGameListener(hashCode());
        NimUIKit.setMsgRevokeFilter(null);
        NimUIKit.setPermissionEventListener(null);

        // Clears the current chat marker set in onCreate, so no chat counts as open after this
        // screen is destroyed.
        GlobalState.currentChatId = null;

        if (com.bumptech.glide.t.k_2.s()) {
            com.bumptech.glide.c.u(getApplicationContext()).q();
        }

        // The leave callback is reported only when team play is running, the current user is not
        // among memberList and the audio room float ball has been dismissed.
        if (NimUIKit.isServiceRunning && !containsSelf(memberList)) {
            if (AudioRoomFloatBallManager.getInstance().isDismissed()) {
                TeamPlayHelper.onLeaveResult(null);
            }
        }

        if (viewModel != null) {
            // Stops the view model's countdown as well, alongside the timer cancelled above.
            viewModel.stopCountdown();
        }
    }
}
