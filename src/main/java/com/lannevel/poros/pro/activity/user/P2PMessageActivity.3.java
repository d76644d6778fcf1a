package com.lannevel.poros.pro.activity.user;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.g_2;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.net.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;
import com.lannevel.poros.protwo.utils.rtc.LinkRoleConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.ui.click.CircleBorderTransformation;
import shaded.json.core.JsonObject;

/**
 * The one-to-one chat page. It also listens for session game, permission and history-fetch events.
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener, OnFetchHistoryListener {

    public TextView titleText;


    private boolean isCpEnd;
    // 约玩视图
    private RelativeLayout contentLayout;
    private ImageView friendAvatarView, avatarIcon, leftStatusIcon, onMicTag;
    private TextView addFriendButton, cpActionButton, commonGamesMoreText, micStatusText;
    private ImageView actionIcon;

    private TextView giftBoxBalanceText;
    // 新增按钮区域（合并后的日常一起聊天和游戏）
    private ConstraintLayout commonGamesLayout, anchorLayout;
    private TextView coinText, commonGamesTextView, titleView, ageText, genderText;
    private LottieAnimationView floatInviteAnimation;
    // CP按钮区域（合并后的一起游戏和挖CP）
    private Group inviteGroup, cpGroup;
    // 服务端拉取的用户信息
    private MsgUserModel userModel;
    private LeaderInfo.User_info leaderUser;
    // 1234四个组件展示 所需数据
    private List<MsgUserModel.Member> memberList;
    // 盲盒跳转h5
    private String bannerUrl;
    private int cpScoreLimit;

    private int giftBoxBalance;
    private int femaleGiftBoxCount;
    private boolean hasPendingFlag;
    private boolean guideShown = false;
    private GuideBuilder guideView;

    private TextView giftBoxCountView;

    private MessageFragment messageFragment;


    // 家族邀请按钮
    private boolean isInviteVisible;
    private LinearLayout bottomLayout2;
    private RelativeLayout bottomLayout3;

    private boolean apprenticeFlag = false;
    private int autoLinkStep = 0;

    private int cpPointStage = 0;
    private boolean isInRoom = false;
    private String cpStatusText;
    private boolean cancelFlag = false;
    private boolean firstConnect = true;

    private String liveInviteId;
    private String teamId;

    private RelativeLayout headerLayout;

    private RelativeLayout extraLayout;

    private Timer refreshTimer;
    private TimerTask countdownTask;
    private RelativeLayout blindBoxLayout;
    private ImageView avatarImage2;
    private String blindBoxText;
    private String blindBoxTextH5;
    private ImageView buyCpTipsIcon;
    private TextView scoreTextView, boxCountText;


    // 拉取对方的用户信息并刷新页面
    private void loadSessionInfo() {
        try {
            JsonObject json = new JsonObject();
            json.put("token", UserManager.getInstance().getAccountToken());
            json.put("target_user_id", sessionId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            ApiClient.getInstance().apiService.fetchMsgUserInfo(body).enqueue(new ResponseCallback() {
                // 共同游戏文本超过一行时显示展开提示
                private void updateCommonGamesHint() {
                    if (commonGamesTextView.getLineCount() > 1) {
                        commonGamesMoreText.setVisibility(View.VISIBLE);
                    } else {
                        commonGamesMoreText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    // The response can arrive after the page is closing, and its views must not be
                    // touched then.
                    if (P2PMessageActivity.this.isFinishing() || P2PMessageActivity.this.isDestroyed()) {
                        return;
                    }
                    userModel = JsonUtils.fromJson(response, MsgUserModel.class);
                    // A non-zero code or missing data leaves the page as it was. onError below
                    // also changes nothing.
                    if (userModel == null) return;
                    if (userModel.getCode() != 0) {
                        return;
                    }
                    if (userModel == null || userModel.getData() == null) {
                        return;
                    }
                    if (messageFragment != null) {
                        messageFragment.setFriendAvatarUrl(userModel.getData().getAvatar_url());
                    }
                    RoomConfig.index = userModel.getData().getGift_box_sub_test();
                    hasPendingFlag = userModel.getData().isSend_cupid_system_msg();
                    if (messageFragment != null) {
                        messageFragment.setIsSendCupidSys(hasPendingFlag);
                    }
                    avatarUrl = userModel.getData().getAvatar_url();
                    contentLayout.setVisibility(View.GONE);
                    titleView.setText(userModel.getData().getNick_name());
                    // While the other user is in the current room, this fixed text replaces the
                    // server status string.
                    ageText.setText(isInRoom ? "[对方正在当前房间]" : userModel.getData().getStatus_str());
                    ageText.setTextColor(Color.parseColor(userModel.getData().isIs_online() ? "#47d1d1" : "#CBCDD3"));
                    if (messageFragment != null) {
                        messageFragment.setIsGiftShow(userModel.getData().isGirl_gift_control_bucket());
                    }
                    NimUIKit.putAvatarBorder(sessionId, userModel.getData().getAvatar_border());
                    apprenticeFlag = userModel.getData().isShow_bind_master();
                    if (messageFragment != null) {
                        messageFragment.updateBlockOther(userModel.getData().isIs_block_other());
                        messageFragment.updateBlockByOther(userModel.getData().isIs_block_by_other());
                        // The flag is read before it is cleared, so only the first response that
                        // reaches here passes true to setIsShowCouple. Every later refresh passes
                        // false. Nothing clears it when messageFragment is null.
                        boolean newUserMore = SpUtils.getBoolean2("leader_file_user_account_data", "key_new_user_more", true);
                        if (newUserMore) {
                            SpUtils.putBoolean("leader_file_user_account_data", "key_new_user_more", false);
                        }
                        // This compares against the title set from nick_name above, so titleView
                        // must be filled before this line. The bag shows only when
                        // RoomConfig.index is 1. RoomConfig.index is a static value written a few
                        // lines earlier, so it is shared beyond this page.
                        messageFragment.setShowBag(!StringUtils.isEqual("官方小助手",titleView.getText().toString())&& RoomConfig.index == 1);
                        isInviteVisible = userModel.getData().isShow_family_invite_button();
                        messageFragment.setIsShowFamily(!StringUtils.isEqual("官方小助手",titleView.getText().toString())  && isInviteVisible);
                        messageFragment.setIsShowCouple(userModel.getData().isShow_couple(), newUserMore);

                        messageFragment.setAudioMsgTipData(voice_point_test,
                                female_voice_bubble,
                                male_response_female_voice_point);
                    }
                    bottomLayout2.setVisibility(userModel.getData().isShow_couple() ? View.VISIBLE : View.GONE);
                    if (userModel.getData().isShow_couple() && !TextUtils.isEmpty(userModel.getData().getCommon_games_str())) {
                        commonGamesLayout.setVisibility(View.VISIBLE);
                        SpannableStringBuilder builder = new SpannableStringBuilder(userModel.getData().getCommon_games_hint());
                        SpannableString string = new SpannableString(userModel.getData().getCommon_games_str());
                        string.setSpan(new ForegroundColorSpan(Color.parseColor("#1D1E20")), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(string);
                        commonGamesTextView.setText(builder);
                        // Posted so that the line count is taken after the new text has been laid
                        // out. Before layout, getLineCount does not reflect the new text.
                        commonGamesTextView.post(() -> updateCommonGamesHint());

                    } else {
                        commonGamesLayout.setVisibility(View.GONE);

                    }

                    // 积分换算逻辑
                    if (userModel != null && userModel.getData() != null && userModel.getData().isShow_couple()) {
                        try {
                            if (StringUtils.isBlank(base_team_point)) {
                                base_team_point = "0";
                            }
                            // Hourly points are base_team_point times 60, cut (not rounded) to two
                            // decimals. For example, "1.2345" gives 74.0700, then 74.07, shown as
                            // "74.07积分/小时". "0.5" gives 30.00, and through float this shows as
                            // "30.0". A blank value is written back to the field as "0". A
                            // non-numeric value throws, the text keeps its old value, and the tips
                            // icon below is still shown.
                            BigDecimal multiply = new BigDecimal(base_team_point).multiply(new BigDecimal(60));
                            BigDecimal result = multiply.setScale(2, BigDecimal.ROUND_DOWN);
                            float resultFloat = result.floatValue();
                            scoreTextView.setText(String.format("%s积分/小时", resultFloat));
                            // Signed female users never see the hourly points.
                            if (UserManager.getInstance().getUserInfo().isIs_signed_female()) {
                                scoreTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        buyCpTipsIcon.setVisibility(View.VISIBLE);
                    }
                    addFriendButton.setVisibility(View.GONE);
                    // With the guide shown and cpPointStage at 0, every refresh of a couple
                    // session sends invite message type 4.
                    if (guideShown && cpPointStage == 0 && userModel.getData().isShow_couple()) {
                        sendCpInviteMessage(4, "");
                    }
                    if (messageFragment != null && userModel.getData().isShow_couple()) {
                        messageFragment.hideInviteGame();
                    }
                    if (messageFragment != null && userModel.getData().getMsg_templates() != null) {
                        if (userModel.getData().getMsg_templates().size()>0){
                            messageFragment.setQuickMsgList(userModel.getData().getMsg_templates());
                        }

                    }
                    cpScoreLimit = userModel.getData().getCp_score_limit();
                    NimUIKitImpl.setCp_score_limit(cpScoreLimit);
                    if (userModel.getData().getTeam_info() != null) {
                        memberList = userModel.getData().getTeam_info().getMember_group();
                        cancelFlag = StringUtils.isEqual(UserManager.getInstance().getUserId(), userModel.getData().getTeam_info().getLeader_id());
                        liveInviteId = userModel.getData().getTeam_info().getTeam_im_id();
                        teamId = userModel.getData().getTeam_info().getTeam_id();
                    } else {
                        memberList = null;
                        liveInviteId = null;
                        teamId = null;
                    }
                    autoLinkStep = userModel.getData().getCp_status();
                    // 设置内容区域显示
                    if (containsSelf(memberList)) {
                        cpActionButton.setText("下麦");
                        cpActionButton.setBackgroundResource(2131231175);
                        Color.parseColor("#10BCFF");
                    } else {

                        cpActionButton.setText("开黑赚钱");
                        cpActionButton.setBackgroundResource(2131231177);
                        boxCountText.setVisibility(View.GONE);
                        Color.parseColor("#ffffff");
                    }

                    // Each is set in both branches below and used for the avatar borders further
                    // down.
                    int friendBorderColor;
                    Drawable drawable;
                    if (containsSessionUser(memberList)) {
                        onMicTag.setVisibility(View.VISIBLE);

                        inviteGroup.setVisibility(View.GONE);
                        friendBorderColor = Color.parseColor("#10BCFF");
                        micStatusText.setText("TA已上麦");
                        micStatusText.setTextColor(Color.parseColor("#10BCFF"));
                        drawable = getDrawable(2131690119);

                    } else {

                        onMicTag.setVisibility(View.GONE);
                        inviteGroup.setVisibility(View.VISIBLE);
                        micStatusText.setText("TA未上麦");
                        friendBorderColor = Color.parseColor("#ffffff");
                        micStatusText.setTextColor(Color.parseColor("#A4A9B3"));
                        drawable = getDrawable(2131690012);
                    }
                    // setCompoundDrawables draws using the drawable's existing bounds, so the
                    // bounds must be set first or the icon takes no space.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    micStatusText.setCompoundDrawables(drawable, null, null, null);
                    // Asks for permission with code 515 only when the other user is on the mic,
                    // this user is not, and no link is running or pending.
                    if (!NimUIKit.isServiceRunning && containsSessionUser(memberList) && !containsSelf(memberList) && !isAutoLink && !AppConfig.MicConnectState.isLinking()) {
                        checkPermissionsThenRun(515);
                    }

                    // 其他房间正在连麦时提示无法加入
                    if (!AudioRoomFloatBallManager.getInstance().isDismissed() && !StringUtils.isEqual(AudioRoomFloatBallManager.getInstance().getSessionId(), sessionId)
                            || AppConfig.MicConnectState.isLinking() && LinkRoleConfig.INSTANCE.getRole() != 1) {
                        boxCountText.setText("正在连麦中，无法加入此房间连麦");
                        boxCountText.setTextColor(Color.parseColor("#fffe4b8d"));
                        boxCountText.setBackgroundResource(2131231127);
                        boxCountText.setVisibility(View.VISIBLE);
                    }

                    // 设置CP显示
                    int selfBorderColor;
                    if (containsSelf(memberList)) {
                        cpGroup.setVisibility(View.GONE);
                        leftStatusIcon.setVisibility(View.VISIBLE);
                        selfBorderColor = Color.parseColor("#10BCFF");
                    } else {

                        cpGroup.setVisibility(View.VISIBLE);
                        leftStatusIcon.setVisibility(View.GONE);
                        selfBorderColor = Color.parseColor("#ffffff");
                    }
                    GlideRequestManager.with(P2PMessageActivity.this)
                            .load(UserManager.getInstance().getUserInfo().getAvatar_url())
                            .transform(new CircleBorderTransformation(g_2.a(2.0F), selfBorderColor))
                            .into(avatarIcon);
                    GlideRequestManager.with(P2PMessageActivity.this)
                            .load(userModel.getData().getAvatar_url())
                            .transform(new CircleBorderTransformation(g_2.a(2.0F), friendBorderColor))
                            .into(friendAvatarView);
                    // When both users are on the mic, the hint is hidden, even if the "already
                    // linking" warning above just showed it.
                    if (containsSelf(memberList)) {
                        if (containsSessionUser(memberList)) {
                            boxCountText.setVisibility(View.GONE);
                        }
                    }

                    // 恢复连麦.连麦有效期刷新
                    {
                        if (userModel.getData() != null) {
                            long ve = userModel.getData().getVoice_end_time();
                            long ae = System.currentTimeMillis() + RoomConfig.startTime;
                            // Both times use the device clock shifted by RoomConfig.startTime. The
                            // timer and task are created only when both are null, so they are
                            // created together and cleared together. That pairing is what lets the
                            // else branch cancel countdownTask without a null check.
                            if (ve > ae) {
                                if (refreshTimer == null && countdownTask == null) {
                                    refreshTimer = new Timer();

                                    countdownTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (P2PMessageActivity.this.isFinishing() || P2PMessageActivity.this.isDestroyed()) {
                                                        return;
                                                    }
                                                    // userModel is read when the task runs, not when it
                                                    // was created, so it sees the latest response. Once
                                                    // the end time has passed and cp_status is not 2, it
                                                    // leaves the team, sends invite message type 3 and
                                                    // fetches again.
                                                    if (userModel.getData() != null) {
                                                        long endTime = userModel.getData().getVoice_end_time();
                                                        long now = System.currentTimeMillis() + RoomConfig.startTime;
                                                        long result = endTime - now;
                                                        if (result <= 0 && userModel.getData().getCp_status() != 2
                                                        ) {
                                                            TeamPlayHelper.onLeaveResult(null);
                                                            sendCpInviteMessage(3, "");
                                                            loadSessionInfo();

                                                        }
                                                    }


                                                }
                                            });
                                        }
                                    };
                                }
                            } else {
                                // Once the end time is not in the future, both are cancelled and
                                // nulled so that a later response can create a fresh pair.
                                if (refreshTimer != null) {
                                    refreshTimer.cancel();
                                    countdownTask.cancel();
                                    countdownTask = null;
                                    refreshTimer = null;
                                }
                            }

                        }
                    }
                    // 设置Button的下麦状态存储，可以根据按钮状态取出
                    cpActionButton.setTag(userModel.getData().getCp_status());

                    // This runs once per page. It is skipped, and firstConnect stays true, while
                    // isAutoLink is set. When it does run, it requests permission with code 516
                    // and logs a retry event only if this user is on the team's mic, the service
                    // is not running and a team id exists.
                    if (firstConnect && !isAutoLink) {
                        if (containsSelf(memberList)) {
                            if (!NimUIKit.isServiceRunning && !TextUtils.isEmpty(teamId)) {
                                checkPermissionsThenRun(516);
                                HashMap params = new HashMap<>();
                                params.put("user_id", UserManager.getInstance().getUserId());
                                if (leaderUser != null) {
                                    params.put("other_user_id", UserManager.getInstance().getUserId());
                                }
                                params.put("tag", "connection_status_tag");
                                if (userModel != null && userModel.getData().getTeam_info() != null) {
                                    params.put("room_id", userModel.getData().getTeam_info().getTeam_im_id());
                                }
                                StatisticsReporter.logEventWithParams("b_p2p_retry_p2p_page", params);
                            }
                        }
                        firstConnect = false;
                    }

                    // CP按钮状态
                    isCpEnd = userModel.getData().isIs_cp_end();
                    // Both branches enable the icon. Only the image depends on whether the CP has
                    // ended.
                    if (isCpEnd) {
                        buyCpTipsIcon.setImageResource(2131689664);
                        buyCpTipsIcon.setEnabled(true);
                    } else {
                        buyCpTipsIcon.setImageResource(2131689724);
                        buyCpTipsIcon.setEnabled(true);
                    }
                    boolean giftBoxOpen = userModel.getData().getGift_box_key_test();
                    MsgUserModel.GiftBox giftBox = userModel.getData().getGift_box();
                    // The new-test path shows the header only when the female box count is
                    // non-zero. The old path shows the extra layout and its animation only when a
                    // leader views a role-100 leader who is not session "0".
                    if (giftBoxOpen) {
                        if (userModel.getData().isGift_box_key_new_test()) {
                            if (giftBox != null && giftBox.getFemale_gift_box_count() != 0) {
                                headerLayout.setVisibility(View.VISIBLE);
                                trackGiftBoxExposure();
                            } else {
                                headerLayout.setVisibility(View.GONE);
                            }
                            extraLayout.setVisibility(View.GONE);
                        } else {
                            if (!StringUtils.isEqual("0", sessionId) && UserManager.getInstance().getUserInfo().getUser_role() == UserRole.USER_LEADER && leaderUser != null && leaderUser.getUser_role() == 100) {
                                extraLayout.setVisibility(View.VISIBLE);
                                floatInviteAnimation.setVisibility(View.VISIBLE);
                                floatInviteAnimation.s();
                            }
                            headerLayout.setVisibility(View.GONE);
                        }
                    } else {
                        headerLayout.setVisibility(View.GONE);
                        extraLayout.setVisibility(View.GONE);
                    }
                    if (giftBox != null) {
                        // The counts are updated only when gift_box is present. Otherwise the
                        // previous numbers stay on screen.
                        giftBoxBalance = giftBox.getCount();
                        femaleGiftBoxCount = giftBox.getFemale_gift_box_count();
                        if (giftBox.isShow_guide()) {
                            // The 200 ms delay lets layout settle before the guide anchors to the
                            // animation view. The new-test flag is checked again when the delay
                            // ends.
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (userModel.getData().isGift_box_key_new_test()) {
                                        return;
                                    }
                                    showGuideViewForGiftBox(floatInviteAnimation);
                                }
                            }, 200L);
                        }
                        giftBoxCountView.setText(String.valueOf(femaleGiftBoxCount));
                        giftBoxBalanceText.setText(String.valueOf(giftBoxBalance));
                    }
                    bannerUrl = userModel.getData().getBlind_box_h5();
                    blindBoxText = userModel.getData().getBlind_box_text();
                    blindBoxTextH5 = userModel.getData().getBlind_box_text_h5();
                    // The blind box layout changes only for a leader in a couple session. For
                    // everyone else its visibility is left as it was.
                    if (UserManager.getInstance() != null && UserManager.getInstance().getUserInfo() != null) {
                        if (UserRole.USER_LEADER.getCode() == UserManager.getInstance().getUserInfo().getUser_role().getCode()
                                && userModel.getData().isShow_couple()) {
                            if (StringUtils.isNotBlank(bannerUrl)) {
                                blindBoxLayout.setVisibility(View.VISIBLE);
                                reportBlindBoxExposure();
                            } else {
                                blindBoxLayout.setVisibility(View.GONE);
                            }
                        }
                        if (messageFragment != null) {
                            messageFragment.setMangheNoteTv(blindBoxText,
                                    UserManager.getInstance().getUserInfo().getUser_role().getCode());
                        }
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

}
