package com.lannevel.poros.pro.activity.user;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import com.lannevel.base.event.Identified;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.social.UserInfoViewModel;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.CardType;
import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.couple.CoupleCardApi;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.dialog2.OrderGrabbingDialog;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.entity.PrizeInfoModel;
import com.lannevel.poros.pro.entity.TipItem;
import com.lannevel.poros.pro.fragment.account.InviteCpCardDialogFragment;
import com.lannevel.poros.pro.fragment.channel.GrabOrderDialog;
import com.lannevel.poros.pro.fragment.channel.InviteGameDialog;
import com.lannevel.poros.pro.fragment.channel.PrizeDialog;
import com.lannevel.poros.pro.fragment.channel.ReceiveFreeLeaderDialog;
import com.lannevel.poros.pro.fragment.channel.ReceiveInviteFragment;
import com.lannevel.poros.pro.fragment.channel.ReceiveOrderSheet;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ClipboardUtil;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.net.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.MatchOrderDialog;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;
import com.lannevel.poros.pro.widgets.PopupNotifier;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class P2PMessageActivity extends BaseMessageActivity implements
        SessionGameListener, PermissionEventListener, OnFetchHistoryListener {
    private UserInfoViewModel viewModel;
    private TextView clockView;
    public TextView titleView;
    private TextView inputText;
    private boolean expireListFlag;
    private boolean guideShown = false;
    private int cpPointStage = 0;
    private boolean isInRoom = false;
    private boolean isActivityVisible = false;
    private List<Integer> notificationIds = new ArrayList<>();
    private List<MsgUserModel.Member> memberList;
    private MessageFragment messageFragment;
    private LinearLayout bottomLayout2;
    private String inviteSource = null;
    private long startTime = System.currentTimeMillis();
    private TextView titleText;
    private RelativeLayout headerLayout;
    private RelativeLayout contentLayout;
    private RelativeLayout bottomLayout3;
    private TextView ageText;
    private TextView cityText;
    private FlowLayout tagLayout;
    private ImageView avatarImage;
    private ImageView avatarImage2;
    private TextView countText2;
    private LeaderInfo.User_info leaderUser;
    private ImageView buyCpTipsIcon;
    private GuideBuilder guideView;
    private ImageView avatarView;
    private String cpStatusText;
    private long createdTime;
    private boolean hasPrize = false;
    private PrizeInfoModel prizeInfo;
    private MatchOrderDialog floatingWidget;
    private MsgUserModel userModel;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(Identified event) {
        // Each case casts event.getValue() to its own type. A payload of the wrong type for an id
        // throws ClassCastException on the main thread.
        switch (event.getId()) {
            case 28:
                Map<String, Integer> map = (Map<String, Integer>) event.getValue();
                handleHistoryMap(map);
                return;
            case 29:
                titleView.setVisibility(View.VISIBLE);
                return;
            case 36:
                titleView.setVisibility(View.GONE);
                TeamPlayActivity.resetRoomState();
                return;
            case 66:
                titleView.setVisibility(View.GONE);
                TeamPlayActivity.resetRoomState();
                return;
            case 41:
                showVoiceDisconnectDialog("");
                return;
            case 59:
                GroupChannelInfo channelInfo = (GroupChannelInfo) event.getValue();
                HashMap<String, Object> inviteParam = new HashMap<>();
                inviteParam.put("user_id", UserManager.getInstance().getUserId());
                inviteParam.put("room_id", channelInfo.getRoom_id());
                inviteParam.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                // The flag is the string inverse of the check: "false" when it returns true,
                // "true" otherwise.
                inviteParam.put("is_background", com.blankj.utilcode.util.d_2.e() ? "false" : "true");
                StatisticsReporter.logEventWithParams("b_new_receive_invite", inviteParam);
                ReceiveInviteFragment.newInstance(false, true, System.currentTimeMillis(), channelInfo)
                        .show(getSupportFragmentManager(), ReceiveInviteFragment.class.getSimpleName());
                return;
            case 74:
                // currentPayload is static on PorosBaseActivity, so it is shared across screens,
                // and each 74 or 78 event overwrites it.
                PorosBaseActivity.currentPayload = ((PlayloadInfo) event.getValue());
                ReceiveOrderSheet dialog01 = ReceiveOrderSheet.newInstance();
                dialog01.setRemainCount(PorosBaseActivity.currentPayload.getRemain_cnt());
                dialog01.setEndTimestamp(PorosBaseActivity.currentPayload.getEnd_timestamp());
                dialog01.setTeamId(PorosBaseActivity.currentPayload.getTeam_id());
                dialog01.show(getSupportFragmentManager(), ReceiveOrderSheet.class.getSimpleName());
                return;
            case 78:
                PorosBaseActivity.currentPayload = ((PlayloadInfo) event.getValue());
                if (PorosBaseActivity.currentPayload != null) {
                    HashMap<String, Object> loginParam = new HashMap<>();
                    loginParam.put("user_id", UserManager.getInstance().getUserId());
                    loginParam.put("team_id", PorosBaseActivity.currentPayload.getTeam_id());
                    loginParam.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                    loginParam.put("is_background", com.blankj.utilcode.util.d_2.e() ? "false" : "true");
                    StatisticsReporter.logEventWithParams("b_p2p_invite", loginParam);
                    InviteGameDialog inviteGameDialog = InviteGameDialog.newInstance();
                    inviteGameDialog.setPayload(PorosBaseActivity.currentPayload);
                    inviteGameDialog.show(getSupportFragmentManager(), InviteGameDialog.class.getSimpleName());
                }
                break;
            case 79:
                PrizeDialog.newInstance(true, false, String.valueOf(((PlayloadInfo) event.getValue()).getPrize_coin()))
                        .show(getSupportFragmentManager(), PrizeDialog.class.getSimpleName());
                return;
            case 81:
                // Events that arrive within 1000 ms of createdTime are dropped. Cases 100/101 also
                // stamp createdTime when they raise a notification, so an 81 event in the
                // following second is swallowed too.
                if (System.currentTimeMillis() - createdTime < 1000) {
                    return;
                }
                playTipSound(2);
                createdTime = System.currentTimeMillis();
                // With guideShown the dialog opens at once, and createdTime is reset to 0 so the
                // next 81 event is not debounced. Otherwise only pendingCountdown is raised and no
                // dialog is shown here.
                if (guideShown) {
                    PorosBaseActivity.pendingCountdown = false;
                    createdTime = 0;
                    GrabOrderDialog dialog = GrabOrderDialog.newInstance();
                    // The end time is now plus 15 s, matching the countdown of 15 passed next.
                    // Change both together.
                    dialog.setEndTime(System.currentTimeMillis() + 15 * 1000);
                    dialog.setCountdown(15);
                    dialog.show(getSupportFragmentManager(), GrabOrderDialog.class.getSimpleName());
                } else {
                    PorosBaseActivity.pendingCountdown = true;
                }
                break;
            case 83:  // 发消息
                IMMessage message = (IMMessage) event.getValue();
                // Requires messageFragment to be assigned before this event arrives.
                messageFragment.onMsgSend(message);
                break;
            case 88:
                prizeInfo = ((PrizeInfoModel) event.getValue());
                hasPrize = true;
                break;
            case 89:
                PlayloadInfo noticeInfo = (PlayloadInfo) event.getValue();
                // no popup while the app is in front and the notice belongs to the open chat
                if (com.blankj.utilcode.util.d_2.e()
                        && !TextUtils.isEmpty(PorosBaseActivity.currentChatId)
                        && (StringUtils2.isEqual(noticeInfo.getAccount(), PorosBaseActivity.currentChatId)
                        || StringUtils2.isEqual(noticeInfo.getRoom_id(), PorosBaseActivity.currentChatId)
                        || !guideShown)) {
                    return;
                }
                // Reached when the check above is false, or no chat id is set, or guideShown is
                // true and neither the account nor the room id matches the open chat. While
                // guideShown is false and a chat id is set, every notice is suppressed whatever
                // its account. The mode is 1 only for a type 1 notice that is also a team notice,
                // otherwise 0.
                PopupNotifier.create(this, noticeInfo,
                        noticeInfo.getType() == 1 && noticeInfo.isTeam_notice() ? 1 : 0).show();
                return;
            case 109:
                String result = (String) event.getValue();
                // The result is always appended after a newline, so even an empty field gains a
                // leading line break.
                inputText.setText(inputText.getText().toString() + "\n" + result);
                break;
            case 72:
                String countText = (String) event.getValue();
                // countText is placed inside the parentheses of the title, e.g. "3" gives
                // "点击返回开黑房间(3)".
                titleView.setText(String.format("点击返回开黑房间(%s)", countText));
                break;
            case 75:
                HashMap<String, Object> loginParam1 = new HashMap<>();
                loginParam1.put("user_id", UserManager.getInstance().getUserId());
                loginParam1.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                loginParam1.put("is_background", com.blankj.utilcode.util.d_2.e() ? "false" : "true");
                StatisticsReporter.logEventWithParams("b_new_receive_invite", loginParam1);
                ReceiveFreeLeaderDialog.newInstance(true, System.currentTimeMillis()).show(getSupportFragmentManager(), ReceiveFreeLeaderDialog.class.getSimpleName());
                return;
            case 111:
                // Users on per-minute mic billing never get this widget or sound. For others, both
                // happen only once guideShown is true.
                if (userModel != null && userModel.getData() != null && userModel.getData().isIs_mic_minute_cost()) {
                    return;
                }
                if (guideShown) {
                    PlayloadInfo playloadInfo = (PlayloadInfo) event.getValue();
                    if (playloadInfo != null) {
                        // One widget is created lazily and reused, so later events update and
                        // re-show the same instance.
                        if (floatingWidget == null) {
                            floatingWidget = new MatchOrderDialog(this);
                        }
                        floatingWidget.setData(playloadInfo.getMatch_type(), playloadInfo.getDispatch_id(), playloadInfo.getMale_order_id());
                        floatingWidget.show();
                    }
                    playNotificationSound();
                }
                return;
            case 100:
            case 101:
                PlayloadInfo playloadInfo = (PlayloadInfo) event.getValue();
                // While this screen is visible, an order event only wakes and unlocks the device
                // and shows a notification. The dialog below is reached only when the screen is
                // not visible.
                if (isActivityVisible) {
                    PowerManager pm = (PowerManager) PorosApplication.getContext().getSystemService(Context.POWER_SERVICE);
                    // The wake lock is taken only if the screen is off. It is acquired with a 10 s
                    // timeout and then released straight away.
                    if (!pm.isScreenOn()) {
                        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                        wl.acquire(10000); //点亮屏幕
                        wl.release(); //任务结束后释放
                    }
                    KeyguardManager km = (KeyguardManager) PorosApplication.getContext().getSystemService(Context.KEYGUARD_SERVICE);
                    KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
                    // Re-enabling first and then disabling applies the unlock on every call with
                    // the same lock tag.
                    kl.reenableKeyguard();
                    kl.disableKeyguard(); //解锁
                    showOrderNotification(2);
                    // Stamping createdTime makes a following 81 event within 1000 ms a no-op.
                    createdTime = System.currentTimeMillis();
                    return;
                }
                // No dialog without a payload, or while NimUIKit.isServiceRunning is set.
                if (playloadInfo != null && !NimUIKit.isServiceRunning) {
                    OrderGrabbingDialog dialog2 = OrderGrabbingDialog.newInstance();
                    dialog2.setPayload(playloadInfo);
                    // The end timestamp is passed as the timeout unchanged.
                    dialog2.setTimeoutMillis(playloadInfo.getEnd_timestamp());
                    dialog2.setCallback(new OrderGrabbingDialog.GrabCallback() {
                        @Override
                        public void openChat(Context context, String account, SessionCustomization customization, IMMessage anchor) {
                            Intent intent = new Intent(P2PMessageActivity.this, MainActivity.class);
                            intent.setAction("grab_order");
                            // The callback arguments are ignored. MainActivity always receives the
                            // male user id from the payload.
                            intent.putExtra("id", playloadInfo.getMale_user_id());
                            P2PMessageActivity.this.startActivity(intent);
                        }
                    });
                    dialog2.setFrom("p2p");
                    dialog2.show(getSupportFragmentManager(), OrderGrabbingDialog.class.getSimpleName());
                }
                break;
            case 117:
                // inviteSource is set inside the runnable, so it is assigned 1000 ms later, just
                // before enterRoom runs.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inviteSource = CoupleCardApi.CONTINUE_TEXT;
                        enterRoom();
                    }
                }, 1000);
                return;
            default:
                break;
        }
    }

    @Override
    public void onFetchHistory(String sessionId, String msgId, boolean forward) {
        // A null or empty masterId loads expired messages for the session. Any other value fetches
        // history from the server. msgId and forward are not used.
        if (TextUtils.isEmpty(masterId)) {
            loadExpiredMessages(sessionId);
        } else {
            loadHistoryFromServer(sessionId);
        }
    }

    @Override
    public void onGameClick(IMMessage message, int messageType) {
        String messageContent = message.getContent();
        if (!TextUtils.isEmpty(messageContent)) {
            // The content must start with the opengame scheme and contain all three keys, but only
            // team_id is read. A parse failure or a missing data Uri ends silently.
            if (messageContent.startsWith("opengame://android")
                    && messageContent.contains("team_id")
                    && messageContent.contains("team_name")
                    && messageContent.contains("game_area")) {
                // 解析队伍信息
                Intent intent = null;
                try {
                    intent = Intent.parseUri(messageContent, 0);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                if (intent == null) {
                    return;
                }
                Uri uri = intent.getData();
                if (uri != null) {
                    inviteToTeam(uri.getQueryParameter("team_id"));
                }
            }
        }
    }

    @Override
    public void onGuideInvite(View view) {
        // Any exception here, such as the pager's first child not being a GridView, is swallowed.
        try {
            ViewPager viewPager = view.findViewById(R.id.vp_layout);
            GridView gridView = (GridView) viewPager.getChildAt(0);
            gridView.getChildAt(2);
            boolean isPressed = SpUtils.getBoolean("leader_file_user_account_data", "key_entry_p2p_invite_game", false);
            if (!isPressed && guideView == null) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 200);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onIncomingAction(int action, String accId, int drawId, boolean toast) {
        // Actions 3 and 6 share one path. The mic UI is hidden and the failure is reported only
        // when toast is true. Every action ends in loadSessionInfo.
        switch (action) {
            case 3:
            case 6:
                TeamPlayHelper.onLeaveResult(null);
                if (toast) {
                    hideMicCallUi();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("female_guest_id", sessionId);
                    map.put("status", String.valueOf(action));
                    map.put("type", "p2p");
                    StatisticsReporter.logEventWithParams("b_mic_failed_audio", map);
                }
                loadSessionInfo();
                break;
            case 4:
                // The CP invite is sent at most once per stay. Action 5 resets cpPointStage to 0,
                // allowing the next 4 to send again.
                if (cpPointStage < 1) {
                    sendCpInviteMessage(4, "");
                    cpPointStage++;
                }
                // isInRoom is set before the label is written, so action 4 shows the in-room text
                // and action 5 shows the status string.
                isInRoom = true;
                if (userModel != null && userModel.getData() != null) {
                    ageText.setText(!isInRoom ? userModel.getData().getStatus_str() : "[对方正在当前房间]");
                }
                loadSessionInfo();
                break;
            case 5:
                cpPointStage = 0;
                isInRoom = false;
                if (userModel != null && userModel.getData() != null) {
                    ageText.setText(!isInRoom ? userModel.getData().getStatus_str() : "[对方正在当前房间]");
                }
                loadSessionInfo();
                break;
            default:
                loadSessionInfo();
                break;
        }
    }

    @Override
    public void onIntiveOpenGiftBoxItemViewInit() {
        HashMap<String, Object> loginParam = new HashMap<>();
        loginParam.put("c_user_id", sessionId);
        StatisticsReporter.logEventWithParams("pro_b_send_invite_unpack_box_popup_exposure", loginParam);
    }

    @Override
    public void onInviteCoupleAction(int type, String orderId, MsgDirectionEnum msgDirection, boolean isBuyCardOrDialog) {
        // Only incoming invites are handled. Outgoing ones do nothing.
        if (msgDirection == MsgDirectionEnum.In) {
            if (type == -1) {  // 忽略
                onCoupleInviteIgnored(orderId);
            } else {
                // The buy-card path goes through the dialog flow. The other path sends the CP card
                // message directly and records "b_agree_cp".
                if (isBuyCardOrDialog) {
                    Bundle payload = new Bundle();
                    payload.putString("c_user_id", sessionId);
                    payload.putString("cp_order_id", orderId);
                    InviteCpCardDialogFragment dialog = new InviteCpCardDialogFragment();
                    dialog.setChannel("other");
                    FragmentTransaction ft = getSupportFragmentManager().i();
                    String dialogName = InviteCpCardDialogFragment.class.getSimpleName();
                    Fragment prev = getSupportFragmentManager().X(dialogName);
                    if (prev != null) {
                        ft.q(prev);
                        ft.i();
                    }
                    dialog.setListener(new InviteCpCardDialogFragment.CardActionListener() {
                        @Override
                        public void onResetCardIcon() {
                            if (buyCpTipsIcon != null) {
                                buyCpTipsIcon.setImageResource(2131689724);
                            }
                        }

                        @Override
                        public void onBuyCard(BuyCoupleCardInfo.Data data) {
                            sendCoupleCardPurchase(data);
                        }
                    });
                    showCoupleInviteDialog(0, orderId, "other");
                } else {
                    sendCoupleCardMessage(true, false, "", "", sessionId, orderId, CardType.CP_CARD.getCode());
                    reportCpRecord("b_agree_cp", sessionId);
                }
            }
        }
    }

    @Override
    public void onInviteCoupleGameAction() {
        // Rapid repeat taps are ignored. If the user is already among the mic members, only a
        // toast is shown.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (containsSelf(this.memberList)) {
            ToastCompat.show2(this, "您已上麦", Toast.LENGTH_SHORT);
        } else {
            // Per-minute-billed sessions go through joinRoomIfAllowed; all others apply for the
            // mic.
            if (userModel != null && userModel.getData().isIs_mic_minute_cost()) {
                joinRoomIfAllowed();
            } else {
                applyMicOn();
            }
        }
    }

    @Override
    public void onLoadApprenticeUrl(String uid) {
        openApprenticeUrl(uid);
    }

    @Override
    public void onLongClickMsg(View anchor, View menuView, IMMessage message) {
        // Compares the user's own IM account with the sender. Recall is offered only for the
        // user's own messages, while copy is always listed.
        boolean isSelf = UserManager.getInstance().getUserInfo().getIm_account().equals(message.getFromAccount());
        List<TipItem> tipItems = new ArrayList<>();
        tipItems.add(new TipItem(MessageAction.COPY.getText(), -1, MessageAction.COPY));
        if (isSelf) {
            tipItems.add(new TipItem(MessageAction.RECALL.getText(), -1, MessageAction.RECALL));
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The menu is placed above the anchor, clearing contentLayout, bottomLayout2 and a 30 dp
        // gap. Example: anchor top 900 px, contentLayout 200 px, bottomLayout2 100 px, 30 dp at
        // density 3 = 90 px gives 900 - 200 - 100 - 90 = 510.
        int offsetY = (int) (location[1] - contentLayout.getMeasuredHeight() - bottomLayout2.getMeasuredHeight() - ScreenUtil.dip2px(30));
        int offsetX = location[0];
        // The x position is the anchor's horizontal centre.
        MessageMenuPopup.Builder builder = new MessageMenuPopup.Builder(this, messageFragment.getContainerView(), offsetX + anchor.getWidth() / 2, offsetY, anchor.getMeasuredHeight());
        builder.setItems(tipItems);
        builder.setListener(new MessageMenuPopup.Listener() {
            @Override
            public void onItemClick(String text, MessageAction action) {
                switch (action) {
                    case RECALL:
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("确定撤回该信息？");
                        dialogBuilder.setContent("撤回后将无法恢复");
                        dialogBuilder.setListener(new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                try {
                                    g.a.a.e_2 params = new g.a.a.e_2();
                                    params.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
                                    params.put("target_user_id", sessionId); // 目标用户id（sessionId）
                                    params.put("msg_id", message.getUuid()); // 消息id
                                    // Sends the current expireListFlag, so the request matches the
                                    // list being shown.
                                    params.put("is_expire_list", Boolean.valueOf(expireListFlag));
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
                                    ApiClient.getInstance().apiService.recallMessage(body)
                                            .C(new ResponseCallback() {
                                                @Override
                                                public void onSuccess(String data) {
                                                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                                                    // Code 0 means success. Any other code shows the
                                                    // server's message, and an unparsable body or a
                                                    // network failure shows nothing.
                                                    if (baseModel != null && baseModel.getCode() == 0) {
                                                        ToastCompat.show2(P2PMessageActivity.this, "消息撤回成功", Toast.LENGTH_SHORT);
                                                    } else if (baseModel != null) {
                                                        ToastCompat.show2(P2PMessageActivity.this, baseModel.getMsg(), Toast.LENGTH_SHORT);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(int errorCode, String errorMsg) {

                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        dialogBuilder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        break;
                    case COPY:
                        // Only text messages are copied. Every other type gets a toast instead.
                        if (message.getMsgType().equals(MsgTypeEnum.text)) {
                            ClipboardUtil.copyText(P2PMessageActivity.this, message.getContent());
                        } else {
                            ToastCompat.show2(P2PMessageActivity.this, "不支持当前消息", Toast.LENGTH_SHORT);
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

    @Override
    public void onMsgVideoClick(String url) {
        HashMap<String, Object> loginParam = new HashMap<>();
        loginParam.put("url", url);
        StatisticsReporter.logEventWithParams("pro_b_official_link_click", loginParam);
    }

    @Override
    public void onMsgVideoPlayCompleted(String url) {
        HashMap<String, Object> loginParam = new HashMap<>();
        loginParam.put("url", url);
        StatisticsReporter.logEventWithParams("pro_b_official_link_video_complete", loginParam);
    }

    @Override
    public void onNewbieWelfareTaskClick(int position) {
        // Positions 2 and 4 both open sound recording. Any other position does nothing.
        switch (position) {
            case 1:
                Intent intent = new Intent(this, UserCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", UserManager.getInstance().getUserId());
                bundle.putBoolean("show_guide", true);
                intent.putExtras(bundle);
                startActivity(intent);

                HashMap<String, Object> loginParam = new HashMap<>();
                loginParam.put("page_name", "message");
                StatisticsReporter.logEventWithParams("pro_b_upload_image_click", loginParam);
                break;
            case 2:
            case 4:
                openSoundRecord();
                break;
            case 3:
                viewModel.fetchQuestionJump();
                break;
            default:

                break;
        }
    }

    @Override
    public void onOpenLive() {
        // 开启直播
        EventBus.c().i(new Identified<>(122));
        StatisticsReporter.logEvent("pro_b_get_host_authority_message_click");
        finish();
    }
}
