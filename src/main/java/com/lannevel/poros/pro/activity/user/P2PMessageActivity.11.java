package com.lannevel.poros.pro.activity.user;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lannevel.base.event.Identified;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.guideview.GuideView;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.account.CreateRedPacketActivity;
import com.lannevel.poros.pro.activity.account.RedPacketDetailActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.CommonFunUtilsKt;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.AudioRoomInfo;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.entity.PrizeInfoModel;
import com.lannevel.poros.pro.entity.RcvPacketInfo;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.fragment.channel.GrabOrderDialog;
import com.lannevel.poros.pro.fragment.channel.InviteGameDialog;
import com.lannevel.poros.pro.fragment.channel.OpenPacketDialog;
import com.lannevel.poros.pro.fragment.channel.PrizeDialog;
import com.lannevel.poros.pro.fragment.channel.ReceiveOrderSheet;
import com.lannevel.poros.pro.service.audio.AudioServiceState;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.custom.GiftAttachment;
import com.netease.nim.uikit.business.session.custom.InviteUnionAttachment;
import com.netease.nim.uikit.business.session.custom.SendGetKeyPopup;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点对点聊天界面
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener,
        OnFetchHistoryListener {
    private long lastOrderTime;
    private boolean expireListFlag;

    private boolean guideShown = false;
    private MsgUserModel userModel;
    private List<MsgUserModel.Member> memberList;
    private boolean hasPrize = false;
    private String inviteSource = null;

    private List<Integer> notificationIds = new ArrayList<>();

    private PrizeInfoModel prizeInfo;
    private String cpStatusText;
    private String blindBoxText;
    private String audioRoomName;
    private String liveInviteId;
    private MessageFragment messageFragment;

    @Override
    public void onOpenPacket(boolean firstTime, int status, String packetId) {
        // Only a first-time open with status 1 asks the server to open the packet and shows the
        // result dialog. Every other combination of flags opens the detail screen for the same
        // packet id.
        if (firstTime && status == 1) {
            //是开包
            JSONObject json = new JSONObject();
            // A JSONException here is only logged. The request is still sent with whatever keys
            // were already put.
            try {
                json.put("token", UserManager.getInstance().getAccountToken());
                json.put("packet_id", packetId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            ApiClient.getInstance().apiService.openPacket(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String model) {
                    // The response can arrive after the activity has finished. Showing a dialog
                    // through its fragment manager at that point would fail, so the result is
                    // dropped.
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    RcvPacketInfo rcvPacketInfo = JsonUtils.fromJson(model, RcvPacketInfo.class);
                    OpenPacketDialog dialog = OpenPacketDialog.newInstance();
                    dialog.setPacketInfo(rcvPacketInfo);
                    dialog.setPacketId(packetId);
                    dialog.show(getSupportFragmentManager(), OpenPacketDialog.class.getSimpleName());
                }

                // Open failures are ignored, so no dialog or message appears.
                @Override
                public void onError(int code, String msg) {

                }
            });
        } else {
            //是领取
            startActivity(new Intent(P2PMessageActivity.this, RedPacketDetailActivity.class)
                    .putExtra("packet_id", packetId)
            );
        }
    }

    private RelativeLayout headerLayout;
    private ImageView avatarImage;
    public TextView titleText;
    private TextView introText;

    @Override
    protected void onPause() {
        super.onPause();
        restoreMicState(expireListFlag);

        // Couple invite code 5 is sent on pause and code 4 in onResume, but only while show_couple
        // is set.
        MsgUserModel model = userModel;
        if (model != null && model.getData() != null && userModel.getData().isShow_couple()) {
            sendCpInviteMessage(5, "");
        }

        // The float ball is shown only when it is currently dismissed, the audio service is
        // running and the current user is in memberList. onResume dismisses it again if its
        // session is this one.
        if (AudioRoomFloatBallManager.getInstance().isDismissed() && NimUIKit.isServiceRunning && containsSelf(memberList)) {
            AudioRoomInfo roomInfo = new AudioRoomInfo(sessionId, avatarUrl, cancelFlag);
            AudioRoomFloatBallManager.getInstance().showForAudioRoom(roomInfo, this);
            AudioRoomFloatBallManager.getInstance().show();
        }
        // lastOrderTime is stamped in onResume, so this is the visible time. For example, resuming
        // at 10,000 ms and pausing at 70,000 ms gives 60,000. It is reported only for the two
        // leader roles and only when masterId is set.
        long elapsedTime = System.currentTimeMillis() - lastOrderTime;
        if (UserManager.getInstance().getUserInfo() != null) {
            if ((UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.UNION_LEADER || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.VOICE_UNION_LEADER)) {
                if (!TextUtils.isEmpty(masterId)) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("token", UserManager.getInstance().getAccountToken());
                        json.put("duration", elapsedTime);
                        json.put("target_user_id", masterId);
                        json.put("target_user_id", sessionId);
                        json.put("page", "私聊");
                        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
                        ApiClient.getInstance().apiService.reportDuration(body).enqueue(new ResponseCallback() {
                            @Override
                            public void onSuccess(String model) {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        isActivityVisible = true;
        reportLeavePage();
    }

    /**
     * 申请权限
     */
    protected void requestMPermission(String[] permissions, int requestCode) {
        MPermission.with(P2PMessageActivity.this)
                .setRequestCode(requestCode)
                .permissions(permissions)
                .request();
    }

    @Override
    public void onPermissionCheckClick(String[] permissions) {
        requestMPermission(permissions, 257);
    }

    @OnMPermissionGranted(515)
    public void onPermissionSuccess() {
        // The client joins when no room has been joined yet, or when the stored room differs from
        // liveInviteId. If they are equal, a repeated grant does nothing. This handler passes 1
        // where the 516 handler passes 2.
        if (StringUtils2.isBlank(audioRoomName)) {//没有加入过派单房间则直接加入
            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 1));
            // This records the invite id just joined, so the next grant can compare against it.
            audioRoomName = liveInviteId;
        } else if (StringUtils2.isNotBlank(audioRoomName) && !StringUtils2.isEqual(audioRoomName, liveInviteId)) {//加入过其他派单房间则重新加入
            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 1));
            audioRoomName = liveInviteId;
        }
    }

    @Override
    public void onReceivingGift(GiftAttachment attachment) {
        handleGiftAttachment(attachment);
    }

    @OnMPermissionGranted(516)
    public void onReconnectPermissionSuccess() {
        // This is the same join path as the 515 handler, but it passes 2 as the last argument.
        if (StringUtils2.isBlank(audioRoomName)) {//没有加入过派单房间则直接加入
            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 2));
            audioRoomName = liveInviteId;
        } else if (StringUtils2.isNotBlank(audioRoomName) && !StringUtils2.isEqual(audioRoomName, audioRoomName)) {
            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 2));
            audioRoomName = liveInviteId;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwards the result so MPermission can route it to the @OnMPermissionGranted
        // methods by request code.
        MPermission.onRequestPermissionsResult(P2PMessageActivity.this, requestCode, permissions, grantResults);
    }

    private GuideBuilder guideView;
    private TextView clockView,
            genderText, ageText, cityText, giftBoxCountView, bannerText;
    private RelativeLayout bottomLayout3;
    private FlowLayout tagLayout;
    private TextView cpActionButton;
    private int giftBoxBalance, femaleGiftBoxCount;

    private long createdTime;
    private boolean cancelFlag = false;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private boolean isActivityVisible = false;
    private boolean hasPendingUpgrade = false;

    @Override
    protected void onResume() {
        super.onResume();
        // This marks the start of the visible period that onPause turns into a duration.
        lastOrderTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(sessionId)) {
            loadSessionInfo();
        }

        // The float ball is dismissed only when it belongs to this session.
        if (NimUIKit.isServiceRunning && StringUtils2.isEqual(sessionId, AudioRoomFloatBallManager.getInstance().getSessionId())) {
            AudioRoomFloatBallManager.getInstance().dismiss();
        }
        if (userModel != null && userModel.getData() != null && userModel.getData().isShow_couple()) {
            sendCpInviteMessage(4, "");
        }
        if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(AudioServiceState.roomId)) {
            titleText.setVisibility(View.VISIBLE);
        }
        // This activity registers as the game listener, keyed by hashCode(), only when none is
        // set. Any listener already set stays.
        if (NimUIKitImpl.getSessionGameListener() == null) {
            NimUIKit.setSessionGameListener(hashCode(), this);
        }
        if (messageFragment != null && messageFragment.getOnFetchHistoryListener() == null) {
            messageFragment.setOnFetchHistoryListener(this);
        }
        // This stays true while resumed and is reset in onStop.
        guideShown = true;

        // Payload type 2 opens ReceiveOrderSheet and type 3 opens InviteGameDialog. Both require
        // the audio service to be stopped and end_timestamp (ms) to still be in the future.
        if (!NimUIKit.isServiceRunning && CommonFunUtilsKt.currentPayload != null && CommonFunUtilsKt.currentPayload.getEnd_timestamp() > System.currentTimeMillis() && CommonFunUtilsKt.currentPayload.getType() == 2) {
            ReceiveOrderSheet receiveOrderSheet = ReceiveOrderSheet.newInstance();
            receiveOrderSheet.setCountdownSeconds(CommonFunUtilsKt.currentPayload.getRemain_cnt());
            receiveOrderSheet.setOrderTimestamp(CommonFunUtilsKt.currentPayload.getEnd_timestamp());
            receiveOrderSheet.setTeamId(CommonFunUtilsKt.currentPayload.getTeam_id());
            receiveOrderSheet.show(getSupportFragmentManager(), ReceiveOrderSheet.class.getSimpleName());
        }

        if (!NimUIKit.isServiceRunning && CommonFunUtilsKt.currentPayload != null && CommonFunUtilsKt.currentPayload.getEnd_timestamp() > System.currentTimeMillis() && CommonFunUtilsKt.currentPayload.getType() == 3) {
            InviteGameDialog inviteGameDialog = InviteGameDialog.newInstance();
            inviteGameDialog.setPayload(CommonFunUtilsKt.currentPayload);
            inviteGameDialog.show(getSupportFragmentManager(), InviteGameDialog.class.getSimpleName());
        }

        // The grab-order dialog shows only within 15,000 ms of createdTime. For example, resuming
        // 9,000 ms after creation shows a 15-second countdown ending at now + 15,000. Zeroing
        // createdTime makes the difference the full epoch time, so it cannot show again even if
        // the flag is set again.
        if (CommonFunUtilsKt.pendingCountdown && System.currentTimeMillis() - createdTime < 15000) {
            createdTime = 0;
            CommonFunUtilsKt.pendingCountdown = false;
            GrabOrderDialog grabOrderDialog = GrabOrderDialog.newInstance();
            grabOrderDialog.setEndTime((long) (System.currentTimeMillis() + 15000));
            grabOrderDialog.setCountdown(15);
            grabOrderDialog.show(getSupportFragmentManager(), GrabOrderDialog.class.getSimpleName());
        }

        if (hasPrize && prizeInfo != null && prizeInfo.getData() != null) {
            // The flag is cleared before showing, so each prize is shown once. The second argument
            // is true only when withdraw_cnt > 0.
            hasPrize = false;
            PrizeDialog prizeDialog = PrizeDialog.newInstance(true, prizeInfo.getData().getWithdraw_cnt() > 0, String.valueOf(prizeInfo.getData().getPrize_coin()));
            prizeDialog.show(getSupportFragmentManager(), PrizeDialog.class.getSimpleName());
        }

        // This runs only while the preference is unset and no guide is held. The 200 ms delay
        // re-checks messageFragment, which may be null by then.
        if (!SpUtils.getBoolean2("leader_file_user_account_data", "key_entry_p2p_more_function", false) && guideView == null) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (messageFragment != null) {
                        showMoreFunctionGuide(messageFragment.getMoreFuntionButtonInInputBar());
                    }
                }
            }, 200);
        }
        com.bumptech.glide.c.u(getApplicationContext()).r();

        isActivityVisible = false;

        // The award check is deferred until resume and then run once.
        if (hasPendingUpgrade) {
            checkRankUpgradeAward();
            hasPendingUpgrade = false;
        }

        // This cancels the notifications recorded for this chat. The list is then cleared so each
        // id is cancelled only once.
        if (notificationIds.size() > 0) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            for (Integer id : notificationIds) {
                if (notificationManager != null) {
                    notificationManager.cancel(id);
                }
            }
            notificationIds.clear();
        }

        refreshUnreadState();
        refreshChatStatus();
    }

    @Override
    public void onSendAction(int code, String title, String content, MsgDirectionEnum msgDirection) {
        // Code -9 is handled only for incoming messages and never falls through to the general
        // branch.
        if (code == -9) {
            if (msgDirection == MsgDirectionEnum.In) {
                handleIncomingSpecial(title, content);
            }
            return;
        }

        // Incoming -1 is a notice and other incoming codes are messages. Any outgoing code calls
        // closeTeam with false.
        if (msgDirection == MsgDirectionEnum.In) {
            if (code == -1) {
                handleNoticeMessage(title, content);
            } else {
                handleIncomingMessage(title, content);
            }
        } else {
            closeTeam(title, false);
        }
    }

    private String teamId;

    @Override
    public void onSendInvite() {
        // The room title is the nickname plus "的房间". onSendInvite passes 2, and onSendInviteOrder
        // passes 4 with an extra true.
        String type = UserManager.getInstance().getUserInfo().getNick_name() + "的房间";
        inviteGameTeam(type, UserManager.getInstance().getNickName(), UserManager.getInstance().getLoginToken(), 2, false);
    }

    @Override
    public void onSendInviteOrder() {
        String type = UserManager.getInstance().getUserInfo().getNick_name() + "的房间";
        inviteOrderTeam(type, UserManager.getInstance().getNickName(), UserManager.getInstance().getLoginToken(), 4, false, true);
    }

    @Override
    public void onSendInviteUnion() {
        sendUnionInvite(sessionId);
    }

    @Override
    public void onSendRedParket() {
        startActivity(new Intent(P2PMessageActivity.this, CreateRedPacketActivity.class)
                .putExtra("TYPE", 2)
                .putExtra("SESSION_ID", sessionId));
    }

    /**
     * i is stored as giftBoxBalance and f as femaleGiftBoxCount. The views may be null, but the
     * fields are updated either way.
     */
    @Override
    public void onShowGiftNum(int i, int f) {
        if (giftBoxCountView != null) {
            giftBoxCountView.setText(String.valueOf(i));
        }
        if (bannerText != null) {
            bannerText.setText(String.valueOf(f));
        }
        giftBoxBalance = i;
        femaleGiftBoxCount = f;
    }

    @Override
    public void onShowPlayButtonAnimation() {
        // Once the play-button guide preference is set, only the animation plays. Until then, the
        // guide is shown instead.
        if (SpUtils.getBoolean2("leader_file_user_account_data", "key_p2p_play_button_guide", false)) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772027);
            cpActionButton.startAnimation(loadAnimation);
        } else {
            showPlayButtonGuide(cpActionButton);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        guideShown = false;
    }

    @Override
    public void onUpdatePacket() {
        de.greenrobot.event.c.c().i(new Identified<>(85));
    }

    public void trackExpiredBubbleExposure() {
        HashMap properties = new HashMap<>();
        properties.put("c_user_id", sessionId);
        StatisticsReporter.logEventWithParams("pro_b_chat_expired_system_bubble_exposure", properties);
    }

    @Override
    public void onBanMessageFromGroup(long s) {

    }

    @Override
    public void onMessageRecall(String sessionId) {

    }

    @Override
    public void onClickMsg(String msgFrom, String msgTo, String msgBody, int msgType, int clickType) {
    }

    @Override
    public void onMessageReceive() {
    }

    @Override
    public void onRoomActionReceived(ChatRoomMessage message) {

    }

    @Override
    public void onFetchUserRole(List<ChatRoomMessage> result) {

    }

    @Override
    public void onUpdatePacketStatus() {

    }

    @Override
    public void uploadTrace(String msg) {

    }

    @Override
    public void shouldCollapseInputPanel() {
        if (messageFragment != null) {
            messageFragment.shouldCollapseInputPanel();
        }
    }

    @Override
    public void onVoiceChannelForceChange(int channel) {

    }

    @Override
    public void onShowBoxContainer() {
    }

    @Override
    public void showHongBaoAmin(String s) {
        showHongBaoAnim(s);
    }

    @Override
    public void tempFrindChange() {
        fetchP2PRankInfo();
    }

    @Override
    public void onMemberConnected(ConnectedAttachment attachment) {

    }

    @Override
    public void onVirtualDressUpdate() {

    }

    @Override
    public void showGotKeyDialog(SendGetKeyPopup attachment) {
        if (attachment != null) {
            showGotKeyDialog2(attachment.getTitle(), attachment.getEvery_day());
        }
    }

    @Override
    public void onShowPtaSetDialog() {
    }

    public void showGuideViewForGiftBox(final View view) {
        if (view == null) {
            return;
        }
        // guideView stays non-null while the guide is up. onDismiss nulls it, which lets onResume
        // schedule the more-function guide again.
        guideView = new GuideBuilder();
        guideView.setTargetView(view);
        guideView.setCancelable(true);
        guideView.setGravity(0x99);
        guideView.setOffset(0);
        guideView.setGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
                // The exposure event is logged each time the guide is shown.
                HashMap properties = new HashMap<>();
                properties.put("c_user_id", sessionId);
                properties.put("user_id", UserManager.getInstance().getUserId());
                StatisticsReporter.logEventWithParams("pro_b_guide_gift_box_exposure", properties);
            }

            @Override
            public void onDismiss() {
                guideView = null;
            }
        });
        ImageGuideComponent imageGuideComponent = new ImageGuideComponent(2131689949, 2, 48, 0, 0);
        guideView.addComponent(imageGuideComponent);
        GuideView guideView2 = guideView.build();
        guideView2.show(this);
    }

    @Override
    public void uploadReplyCupidMsgData() {
        HashMap properties = new HashMap<>();
        StatisticsReporter.logEventWithParams("pro_b_guest_cupid_reply_count", properties);
    }

    @Override
    public void onBuyCpTips() {
    }

    /**
     * The invite card is sent into the chat only after the server returns code 0. Any other code
     * shows the server's msg as a toast.
     */
    public void sendUnionInvite(String targetUserId) {
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserManager.getInstance().getAccountToken());
            json.put("target_user_id", targetUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        ApiClient.getInstance().apiService.inviteUnion(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String model) {
                // Late responses after finish are dropped before messageFragment is touched.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                LogUtils.log(model);
                BaseModel baseModel = JsonUtils.fromJson(model, BaseModel.class);
                if (baseModel.getCode() == 0) {
                    InviteUnionAttachment attachment = new InviteUnionAttachment(UserManager.getInstance().getUserInfo().getJoin_guild_id(), UserManager.getInstance().getUserInfo().getGuild_name(), UserManager.getInstance().getUserId(), 0);
                    IMMessage iMMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "邀请加入公会", attachment);
                    messageFragment.sendMessage(iMMessage);
                } else {
                    ToastCompat.show2(P2PMessageActivity.this, baseModel.getMsg(), 0);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return 2131559127;
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    public void onKickFromGroup() {
    }

    @Override
    public void onTextMessageAdd(ChatRoomMessage message) {
    }

    /**
     * These are static event helpers for the family invite icon and card. Each event is keyed by
     * c_user_id.
     */
    static class InviteFamilyTracker {
        static void trackIconClick(String sessionId) {
            HashMap properties = new HashMap<>();
            properties.put("c_user_id", sessionId);
            StatisticsReporter.logEventWithParams("pro_b_invite_join_family_icon_click", properties);
        }

        static void trackIconExposure(String sessionId) {
            HashMap properties = new HashMap<>();
            properties.put("c_user_id", sessionId);
            StatisticsReporter.logEventWithParams("pro_b_invite_join_family_icon_exposure", properties);
        }

        /**
         * Status 1 maps to wait_other_agree and 2 to other_agreed. Any other status is reported
         * with an empty card_stage.
         */
        static void trackCardSuccess(String userId, int status) {
            String cardStage = "";
            if (status == 1) {
                cardStage = "wait_other_agree";
            }
            if (status == 2) {
                cardStage = "other_agreed";
            }
            HashMap properties = new HashMap<>();
            properties.put("c_user_id", userId);
            properties.put("card_stage", cardStage);
            StatisticsReporter.logEventWithParams("pro_b_invite_join_famliy_card_success", properties);
        }
    }
}
