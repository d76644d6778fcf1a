package com.lannevel.poros.pro.activity.user;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.library.retrofitx.RequestBuilder;
import com.lannevel.library.retrofitx.RetrofitClient;
import com.lannevel.poros.R;
import com.lannevel.poros.pro.activity.user.social.UserInfoViewModel;
import com.lannevel.poros.pro.channel.CardType;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.dialog2.GotKeyDialog;
import com.lannevel.poros.pro.entity.AudioRoomInfo;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.fragment.account.BuyCoupleCardDialog;
import com.lannevel.poros.pro.service.room.RoomServiceState;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserAccountManager;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.lannevel.poros.pro.widgets.TempFriendDescPop;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.custom.GiftAttachment;
import com.netease.nim.uikit.business.session.custom.P2pActionAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chat screen for a one-to-one session. It also acts as the game, permission and history-fetch
 * listener for the session UI.
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener, OnFetchHistoryListener {
    String sessionType = "p2p";
    private String bannerUrl;
    private RelativeLayout contentLayout;
    private ImageView actionIcon, emojiIcon, moreIcon, starIcon, cameraIcon;
    private TextView titleView, descText, clockView, countText, genderText, countdownText, countText2, ageText, cityText, boxCountText;
    private FlowLayout tagLayout;
    private ImageView avatarView, avatarImage2;
    private MsgUserModel userModel;
    private LeaderInfo.User_info leaderUser;
    private ConstraintLayout anchorLayout;
    private Group flowGroup;
    private String teamId, audioRoomName, liveInviteId;
    private List<MsgUserModel.Member> memberList;
    private boolean guideShown = false;
    public TextView titleText;
    private String blindBoxText;
    private TextView cpActionButton;
    private RelativeLayout bottomLayout3;
    private GuideBuilder guideView;
    private String actionType;
    private ArrayList<GotKeyDialog> dialogList;
    private boolean isInRoom = false;
    private boolean cancelFlag = false;
    private TempFriendDescPop friendDescPopup;
    private long lastCountdown;
    private long countdownMillis;
    private UserInfoViewModel viewModel;
    private RelativeLayout extraLayout;
    private boolean expireListFlag;
    private MessageFragment messageFragment;

    /**
     * Sends the action code and text as a custom P2P message to targetId. The third argument is
     * the message's content text.
     */
    private void sendCpInvite(int action, String text, String targetId) {
        P2pActionAttachment customAttachment = new P2pActionAttachment(action, text);
        IMMessage message = MessageBuilder.createCustomMessage(targetId, SessionTypeEnum.P2P, "邀请CP开黑", customAttachment);
        messageFragment.sendMessage(message);
    }

    private void trackGiftBoxClick() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_user_id", sessionId);
        StatisticsReporter.logEventWithParams("pro_b_gift_box_button_click", map);
    }

    /**
     * Maps the current account to the UI role: 1 for any leader role (new, new temp or full
     * leader), otherwise 0. With no user info the role is 0.
     */
    private void updateRoleFromUser() {
        if (UserAccountManager.getInstance().getUserInfo() == null) {
            NimUIKitImpl.setRole(0);
            return;
        }
        if (UserAccountManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER ||
                UserAccountManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER_TEMP)
            NimUIKitImpl.setRole(1);
        else if (UserAccountManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER)
            NimUIKitImpl.setRole(1);
        else NimUIKitImpl.setRole(0);
        // This check must stay after the role checks. A signed female user gets role 0 even when
        // her user role is one of the leader roles.
        if (UserAccountManager.getInstance().getUserInfo().isIs_signed_female())
            NimUIKitImpl.setRole(0);
    }

    private void trackGiftBoxExposure() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_user_id", sessionId);
        StatisticsReporter.logEventWithParams("pro_b_gift_box_icon_exposure", map);
    }

    private void openSoundRecord() {
        startActivity(new Intent(this, UserSoundRecordActivity.class));
    }

    /**
     * A null target does nothing. The guide stays until dismissed, and dismissal stores the flag
     * and drops the builder.
     */
    private void showMoreFunctionGuide(View view) {

        if (view == null) return;
        guideView = new GuideBuilder();
        guideView.setTargetView(view);
        guideView.setAlpha(100);
        guideView.setAutoDismiss(false);
        guideView.setHighTargetGraphStyle(1);
        guideView.setGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                SpUtils.putBoolean("leader_file_user_account_data", "key_entry_p2p_more_function", true);
                guideView = null;
            }
        });
        guideView.addComponent(new ImageGuideComponent(R.mipmap.steer_more_function, 2, 48, 0, -10));
        guideView.build().show(this);
    }

    /**
     * When the current user is already a team member, this joins the audio room or leaves, and
     * then closes or quits the team. It never reaches the permission request in that case. Only a
     * non-member goes on to request permissions with code 513.
     */
    private void joinRoomIfAllowed() {

        if (containsSelf(memberList)) {

            // Joining needs both users in the member list and no pending cancel. Otherwise any
            // current room is left.
            if (containsSessionUser(memberList) && !cancelFlag) {
                TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 1));
                audioRoomName = liveInviteId;
            } else TeamPlayHelper.onLeaveResult(null);

            // With cancelFlag set the team is closed; otherwise this user only quits it. Either
            // way the method ends here.
            if (cancelFlag) {
                closeTeam(teamId, false);
                return;
            }
            quitTeam(teamId, false);
            return;
        }
        checkPermissionsThenRun(513);
    }

    /**
     * Gifts with a zero or negative id are ignored.
     */
    private void handleGiftAttachment(GiftAttachment message) {
        int giftId = message.getId();
        if (giftId <= 0) return;
        String sendText = message.getGift_name();
        showGiftAnimation(giftId, message.getNum(), message.getImg(), message.getAudio(), sendText, message.getEffect_type());
    }

    /**
     * The button's tag holds the enter-room status as an Integer. No button or no tag means
     * nothing happens. A tag of any other type fails the cast with ClassCastException.
     */
    private void applyMicOn() {

        if (cpActionButton == null) return;
        if (cpActionButton.getTag() == null) return;

        int enterRoomStatus = (int) cpActionButton.getTag();
        g.h.a.f_2.b("tv_enter_room_status     " + enterRoomStatus);

        // 1, 3, 4: CP card flow; 2, 5: go on the mic; any other status does nothing
        switch (enterRoomStatus) {
            case 1:
            case 3:
            case 4:
                // An expired list shows the expired bubble instead of opening the card purchase
                // dialog.
                if (expireListFlag) {
                    trackExpiredBubbleExposure();
                    bottomLayout3.setVisibility(View.VISIBLE);
                    return;
                } else {
                    sendCoupleCardMessage(false, false, "", "", sessionId, "", CardType.TEAM_CARD.getCode());
                    reportCpRecord("b_cp_card", sessionId);
                    return;
                }
            case 2:
            case 5:
                // Another session's room is still live in the floating ball. After confirmation
                // this leaves it, sends action 3 to that other session, and only then requests
                // permissions for this one.
                if (!AudioRoomFloatBallManager.getInstance().isDismissed() && !StringUtils2.isEqual(AudioRoomFloatBallManager.getInstance().getSessionId(), sessionId)) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("在此房间上麦，将结束当前连麦\n是否继续上麦");
                    builder.setConfirmText("继续");
                    builder.setCancelText("取消");
                    builder.setListener(new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            TeamPlayHelper.onLeaveResult(null);
                            sendCpInvite(3, "", AudioRoomFloatBallManager.getInstance().getSessionId());
                            checkPermissionsThenRun(513);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    builder.build().showSafely(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    return;
                }
                // A running room service with a room id blocks going on the mic here until that
                // room is closed.
                if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(RoomServiceState.roomId)) {
                    ToastCompat.show2(this, "请先关闭当前开黑房间", 0);
                    return;
                }
                // Same member-list rules as joinRoomIfAllowed. containsSelf already returns false
                // for a null list.
                if (memberList != null && containsSelf(memberList)) {
                    if (containsSessionUser(memberList) && !cancelFlag) {
                        TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 1));
                        audioRoomName = liveInviteId;
                    } else TeamPlayHelper.onLeaveResult(null);

                    if (cancelFlag) {
                        closeTeam(teamId, false);
                        return;
                    }
                    quitTeam(teamId, false);
                    return;
                }
                checkPermissionsThenRun(513);
                break;
        }

    }


    /**
     * Shows the red packet award as a custom toast view. The background turns 0 to 180 degrees
     * over 2000 ms at constant speed, once.
     */
    private void showRedPacketPointsToast() {
        View view = View.inflate(getApplicationContext(), R.layout.dialog_red_packet_award, null);
        View svgView = view.findViewById(com.netease.nim.uikit.R.id.bg);
        ObjectAnimator animator = ObjectAnimator.ofFloat(svgView, "rotation", 0f, 180f).setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        TextView points = view.findViewById(R.id.tv_points_num);
        // %d needs an integral points value, or String.format throws at runtime.
        String pointsStr = String.format("红包积分+%d", male_response_female_voice_point);
        points.setText(pointsStr);
        ToastCompat.showView(getApplicationContext(), view, 0);
    }

    /**
     * A session billed per mic minute bypasses the status switch in applyMicOn.
     */
    private void onEnterRoomClicked() {
        if (userModel != null && userModel.getData() != null && userModel.getData().isIs_mic_minute_cost()) {
            joinRoomIfAllowed();
        } else {
            applyMicOn();
        }
    }

    /**
     * Reloads session info and sends invite action 2. Then it forces status 5, so applyMicOn takes
     * the go-on-the-mic branch.
     */
    private void enterRoom() {

        if (cpActionButton == null) return;

        loadSessionInfo();

        sendCpInviteMessage(2, "");

        // The tag must be set before applyMicOn, which reads it as the status.
        cpActionButton.setTag(5);
        applyMicOn();
    }

    /**
     * Opens the couple card purchase dialog and reports the popup. Using an owned card enters the
     * room directly.
     */
    private void sendCoupleCardMessage(boolean b, boolean cancelable, String cardType, String msg, String buttonText, String extra, String typeSource) {

        BuyCoupleCardDialog buyCoupleCardDialog = BuyCoupleCardDialog.newInstance();
        buyCoupleCardDialog.setParams(b, cancelable, cardType, msg, buttonText, extra, typeSource);
        buyCoupleCardDialog.setListener(new BuyCoupleCardDialog.BuyCardListener() {
            @Override
            public void onToast(String s) {
                ToastCompat.show2(P2PMessageActivity.this, s, 0);
            }

            @Override
            public void onBuyResult(boolean success, String msg, BuyCoupleCardInfo buyCoupleCardInfo) {
                // A purchase with an order id sends the purchase message. Without one, only invite
                // action 2 is sent. Session info reloads in both cases.
                if (buyCoupleCardInfo != null && buyCoupleCardInfo.getData() != null && !TextUtils.isEmpty(buyCoupleCardInfo.getData().getCp_order_id())) {
                    sendCoupleCardPurchase(buyCoupleCardInfo.getData());
                    loadSessionInfo();
                } else {
                    loadSessionInfo();
                    sendCpInviteMessage(2, "");
                }
                // Reported for every result, whatever the success flag.
                reportCpRecord("b_buy_cp", sessionId);

            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onUseCard() {
                enterRoom();
            }

            @Override
            public void onCancel() {

            }
        });
        buyCoupleCardDialog.showSafely(getSupportFragmentManager(), BuyCoupleCardDialog.class.getName());
        StatisticsReporter.logEvent("buy_card_popup");
        reportCpRecord("p_buy_popup", sessionId);
    }

    /**
     * Role 0, 1 and 2 each get their own text colour and background. Any other role hides the
     * badge that was just made visible.
     */
    private void updateRoleBadge(int userRole, String roleTag) {
        boxCountText.setVisibility(View.VISIBLE);
        boxCountText.setText(roleTag);
        switch (userRole) {
            case 0:
                boxCountText.setTextColor(Color.parseColor("#FF5672"));
                boxCountText.setBackgroundResource(R.drawable.label_bg_red_shallow);
                break;
            case 1:
                boxCountText.setTextColor(Color.parseColor("#CBCDD3"));
                boxCountText.setBackgroundResource(R.drawable.label_bg_green_shallow);
                break;
            case 2:
                boxCountText.setTextColor(Color.parseColor("#20B4FF"));
                boxCountText.setBackgroundResource(R.drawable.label_bg_bruce_shallow);
                break;
            default:
                boxCountText.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Expects a non-null response and data; a null user_info skips all binding.
     */
    private void bindLeaderInfo(LeaderInfo response) {
        leaderUser = response.getData().getUser_info();
        if (leaderUser != null) {
            int userRole = leaderUser.getUser_role();
            if (messageFragment != null) {
                messageFragment.setOtherRole(userRole);
            }
            emojiIcon.setImageResource(leaderUser.isIs_online() ? 2131690024 : 2131690023);
            RequestOptions requestOptions = new RequestOptions()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .override(ScreenUtil.dip2px(48), ScreenUtil.dip2px(48))
                    .placeholder(2131690191)
                    .error(2131690191);
            Glide.with(this).load(leaderUser.getAvatar_url()).apply(requestOptions).into(avatarView);
            countText2.setText(leaderUser.getGuild_name());
            countText2.setVisibility(TextUtils.isEmpty(leaderUser.getGuild_name()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(leaderUser.getRole_tags())) {
                Glide.with(this).load(leaderUser.getRole_tags()).into(moreIcon);
                moreIcon.setVisibility(View.GONE);
            } else moreIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(String.valueOf(leaderUser.getRelation_tags()))) {
                cameraIcon.setVisibility(View.VISIBLE);
                Glide.with(this).load(leaderUser.getRelation_tags()).into(cameraIcon);
            } else cameraIcon.setVisibility(View.GONE);
            // A game area of "微信" is shown in green, any other in blue. An empty area hides the
            // view.
            if (!TextUtils.isEmpty(leaderUser.getHpjy_game_area())) {
                if (leaderUser.getHpjy_game_area().equals("微信"))
                    clockView.setTextColor(Color.parseColor("#08C161"));
                else clockView.setTextColor(Color.parseColor("#10BCFF"));
                clockView.setText("[" + leaderUser.getHpjy_game_area() + "]");
            }
            clockView.setVisibility(TextUtils.isEmpty(leaderUser.getHpjy_game_area()) ? View.GONE : View.VISIBLE);


            addTagViews(leaderUser.getTags());
            if (!TextUtils.isEmpty(leaderUser.getDesc())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("领队介绍:");
                builder.append(leaderUser.getDesc());
                // The colour span covers only the prefix. "领队介绍:" is 5 characters, so the span is
                // 0 to 5 and the description after it keeps the default colour.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#10bcff")), 0, "领队介绍:".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                descText.setVisibility(View.VISIBLE);
                descText.setText(builder);
            } else descText.setVisibility(View.GONE);
            // Hidden when there are no tags, matching addTagViews adding nothing.
            tagLayout.setVisibility(leaderUser.getTags() == null || leaderUser.getTags().size() <= 0 ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(leaderUser.getOther_tags())) {
                cityText.setText(leaderUser.getOther_tags());
                cityText.setVisibility(View.VISIBLE);
            } else cityText.setVisibility(View.GONE);

            // The sender role is recorded only when the loaded user is not the current account.
            // The loaded user's id must be non-null for equals.
            if (response.getData().getUser_info() != null
                    && UserAccountManager.getInstance().getUserInfo() != null
                    && !response.getData().getUser_info().getUser_id().equals(UserAccountManager.getInstance().getUserInfo().getUser_id()))
                NimUIKitImpl.setFrom_fole(response.getData().getUser_info().getUser_role());

        }
    }


    /**
     * Adds at most the first 4 tags: 6 tags give 4 views, 2 give 2. An empty list adds nothing and
     * null returns early.
     */
    private void addTagViews(List<String> tags) {
        List<String> subTagList;
        if (tags != null && tags.size() > 0)
            subTagList = tags.subList(0, tags.size() >= 4 ? 4 : tags.size());
        else subTagList = tags;
        if (subTagList == null) return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(50f), ScreenUtil.dip2px(18f));
        // These margins are raw pixels, not dp. One params object is shared by every tag view.
        params.setMargins(10, 5, 10, 5);
        for (String tag : subTagList) {
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setText(tag);
            tv.setMaxEms(4);
            tv.setTextSize(10f);
            tv.setTextColor(getResources().getColor(R.color.color_main_cyan));
            tv.setBackground(getResources().getDrawable(2131231555));
            tv.setSingleLine();
            tv.setLayoutParams(params);
            tagLayout.addView(tv);
        }
    }

    /**
     * The lastCountdown parameter shadows the field. The click handler reads the fields
     * this.lastCountdown and countdownMillis at click time, not this argument.
     */
    private void setTempBuddyVisible(boolean visible, long lastCountdown) {

        if (flowGroup == null) flowGroup = findView(R.id.flow_group);

        if (!visible) {

            flowGroup.setVisibility(View.GONE);
            if (friendDescPopup != null) friendDescPopup.k();

        } else {

            actionIcon.setVisibility(View.INVISIBLE);
            countText.setVisibility(View.INVISIBLE);
            flowGroup.setVisibility(View.VISIBLE);

            HashMap<String, Object> map = new HashMap<>();
            map.put("c_user_id", sessionId);
            StatisticsReporter.logEventWithParams("pro_b_chat_temporary_buddy_tag_exposure", map);

            starIcon = findView(R.id.iv_star);
            anchorLayout = findView(R.id.anchorView);
            countdownText = findView(R.id.tv_countdown_short);

            if (lastCountdown > 0) {
                starIcon.setVisibility(View.VISIBLE);
                countdownText.setVisibility(View.VISIBLE);

                // A ConstraintLayout Group takes no clicks itself, so each referenced view gets
                // its own listener.
                for (int id : flowGroup.getReferencedIds()) {
                    findViewById(id).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int[] location = new int[2];
                            anchorLayout.getLocationInWindow(location);
                            if (friendDescPopup == null) {
                                friendDescPopup = new TempFriendDescPop(P2PMessageActivity.this);
                                friendDescPopup.setArrowPosition(0);
                            }
                            showTempSessionTip(P2PMessageActivity.this.lastCountdown, P2PMessageActivity.this.countdownMillis);
                            // Anchors the popup at the horizontal centre just below anchorLayout.
                            // An anchor at (100, 200), 60 wide and 40 high, gives (130, 240).
                            int offsetX = location[0] + anchorLayout.getWidth() / 2;
                            int offsetY = location[1] + anchorLayout.getHeight();
                            friendDescPopup.showAt(offsetX, offsetY);
                        }
                    });
                }

                viewModel.startCountdown(lastCountdown);
            } else {
                viewModel.stopCountdown();
                starIcon.setVisibility(View.GONE);
                countdownText.setVisibility(View.GONE);
                for (int id : flowGroup.getReferencedIds()) {
                    findViewById(id).setOnClickListener(null);
                }
            }
        }

    }

    /**
     * The last character of the tip is replaced by an image. The four characters starting at the
     * first "立" become a link. Without "立", start is -1 and setSpan throws
     * IndexOutOfBoundsException. An empty tip fails the same way at end - 1.
     */
    private void setupExpiredClickable() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(tempSessionTip);
        int start = tempSessionTip.indexOf("立");
        int end = tempSessionTip.length();
        Drawable drawable = ContextCompat.getDrawable(this, 2131689760);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        builder.setSpan(imageSpan, end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Set before the invite request is sent.
                actionType = "expired";
                viewModel.sendFriendInvite(1, sessionId);
                reportAskGiftClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_cyan3));
                ds.setUnderlineText(false);
            }
        }, start, start + 4, 0);

        // Without LinkMovementMethod the ClickableSpan receives no taps.
        genderText.setMovementMethod(LinkMovementMethod.getInstance());
        genderText.setText(builder, TextView.BufferType.SPANNABLE);

    }

    /**
     * Fast repeated calls are ignored. The dialog opens 1000 ms after the items refresh, and every
     * shown dialog is kept in dialogList.
     */
    private void showGotKeyDialog2(Integer keyCount, Integer extraKeyCount) {
        if (ClickUtils.isFastClick()) return;
        refreshAllItems();
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                GotKeyDialog dialog = GotKeyDialog.newInstance("got_key_dialog");
                dialog.setSource("p2p_page");
                dialog.setTargetUserId(sessionId);
                dialog.setKeyCounts(keyCount, extraKeyCount);
                dialog.showSafely(getSupportFragmentManager(), GotKeyDialog.class.getSimpleName());
                dialogList.add(dialog);
            }
        }, 1000);
    }

    /**
     * The session user goes in as the male id and the current account as the female id. Both
     * callbacks are empty, so the result is ignored.
     */
    private void sendGiftBoxMsg() {

        RequestBuilder builder = RetrofitClient.newRequest("https://chat.example/chat_room/send_gift_box_msg");
        builder.addParam("male_user_id", sessionId);
        builder.addParam("female_user_id", UserAccountManager.getInstance().getUserId());
        builder.addParam("token", UserAccountManager.getInstance().getAccountToken());
        builder.execute().enqueue(new g.g.b.a.b.a<BaseBean>() {
            @Override
            public void f(BaseBean bean) {

            }

            @Override
            public void i(BaseBean httpBean) {

            }
        });
    }

    /**
     * Returns false for a null list. A member matches on user id with the current account.
     */
    private boolean containsSelf(List<MsgUserModel.Member> members) {
        if (members == null) return false;
        for (MsgUserModel.Member member : members) {
            if (StringUtils2.isEqual(UserAccountManager.getInstance().getUserId(), member.getUser_id()))
                return true;
        }
        return false;
    }

}
