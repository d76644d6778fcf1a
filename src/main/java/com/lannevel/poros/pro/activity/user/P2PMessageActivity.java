package com.lannevel.poros.pro.activity.user;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.NotificationCompat;

import app.json.core.JsonParams;
import app.http.observer.BaseBeanObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.guideview.GuideView;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.library.retrofitx.RequestBuilder;
import com.lannevel.library.retrofitx.RetrofitFactory;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.game.view.GiftAnimationPopupWindow;
import com.lannevel.poros.pro.activity.user.social.UserInfoViewModel;
import com.lannevel.poros.pro.activity.video.VideoPlayerActivity;
import com.lannevel.poros.pro.analytics.report.ExposureTracker;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.dialog.InviteGameTipDialog;
import com.lannevel.poros.pro.dialog.CpGiftInviteDialog;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BoxKeyNumBean;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.entity.PrizeInfoModel;
import com.lannevel.poros.pro.entity.SmallGameTeam;
import com.lannevel.poros.pro.entity.TaskVideoDataBean;
import com.lannevel.poros.pro.fragment.account.InviteCpDialog;
import com.lannevel.poros.pro.fragment.cp.RiseCpLevelDialog;
import com.lannevel.poros.pro.dialog2.GotKeyDialog;
import com.lannevel.poros.pro.dialog2.GiftBoxFragment;
import com.lannevel.poros.pro.dialog2.NotEnoughKeyFragment;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserAccountManager;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.TimeUtils;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.TempFriendDescPop;
import com.lannevel.poros.pro.widgets.MatchOrderDialog;
import com.lannevel.poros.protwo.business.router.Router;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateTestAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * Chat screen for a one-to-one session. It also receives session game, permission and
 * history-fetch callbacks.
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener,
        OnFetchHistoryListener
{
    private MediaPlayer giftPlayer;

    private long lastOrderTime;

    private GuideView guideView;

    private InviteGameTipDialog inviteGameTipDialog;

    private GuideBuilder guideBuilder;

    private InviteCpDialog inviteCpDialog;

    private long createdTime;

    private MediaPlayer soundPlayer;

    private boolean hasPendingUpgrade;

    private TextView coinText;

    private String teamId;

    private TextView ageText;

    CpLevelUpdateTestAttachment cpLevelAttachment;

    private PrizeInfoModel prizeInfo;

    private MatchOrderDialog matchOrderDialog;

    private MediaPlayer messageSoundPlayer;

    private boolean isMuted;

    private LinearLayout bottomLayout;

    private ImageView buyCpTipsIcon;

    private TextView titleView;

    private ImageView avatarImage;

    private ArrayList<GotKeyDialog> dialogList;

    private ImageView avatarImage2;

    private LinearLayout bottomGroup;

    private ImageView emojiIcon;

    private ImageView moreIcon;

    private String audioRoomName;

    private Group inviteGroup;

    private String channel2;

    private boolean isInviteVisible;

    private RiseCpLevelDialog riseCpLevelDialog;

    private Group promoGroup;

    private NotEnoughKeyFragment notEnoughKeyFragment;

    private ImageView leftStatusIcon;

    private boolean isActivityVisible;

    private ImageView onMicTag;

    private String customerServiceMsg;

    private TextView nickText;

    private String customerServiceQq;

    private TextView descText;

    private LinearLayout cpBigGiftLayout;

    private ImageView starIcon;

    private LottieAnimationView floatInviteAnimation;

    private ImageView avatarView;

    private RelativeLayout blindBoxLayout;

    private TextView countText;

    private RelativeLayout headerLayout;

    private TextView bannerText;

    private UserInfoViewModel viewModel;

    private ExposureTracker<BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>, IMMessage> exposureTracker;

    private String blindBoxText;

    private TextView intimacyText;

    private String blindBoxTextH5;

    public TextView titleText;

    private ImageView cameraIcon;

    private TextView countdownText;

    private TextView micStatusText;

    private TextView scoreTextView;

    private int cpScoreLimit;

    private TextView cityText;

    private TextView commonGamesTextView;

    private int giftBoxBalance;

    private TextView genderText;

    private GiftBoxFragment giftBoxFragment;

    private TextView addFriendButton;

    private String channel3;

    private CpGiftInviteDialog cpGiftInviteDialog;

    private TextView cpActionButton;

    private String leaderChannel;

    private RelativeLayout extraLayout;

    private ImageView closeIcon;

    private String cpStatusText;

    private String bannerUrl;

    private RelativeLayout bottomLayout3;

    private Timer refreshTimer;

    private String blindBoxImgUrl;

    private ConstraintLayout contentLayout;

    private TimerTask countdownTask;

    private String giftBoxRule;

    private RelativeLayout blindBoxLayoutTwo;

    private GiftAnimationPopupWindow giftAnimationPopup;

    private ImageView avatarIcon;

    private String channel;

    private Group giftGroup;

    private ImageView actionIcon;

    private ImageView blindBoxImageView;

    private ImageView avatarImageView;

    private List<MsgUserModel.Member> memberList;

    private TextView tempTipText;

    private TextView subtitleText;

    private boolean usePushEvent;

    private ImageView gameIcon;

    private boolean showTime;

    private TextView countText2;

    private int pointAward;

    private long lastCountdown;

    private FlowLayout tagLayout;

    private TextView boxCountText;

    private long expireSeconds;

    private TextView giftBoxCountView;

    private ConstraintLayout anchorLayout;

    private TempFriendDescPop friendDescPopup;

    private MessageFragment messageFragment;

    private TextView micControlButton;

    private long countdownMillis;

    private MsgUserModel userModel;

    private TextView giftRecordButton;

    private LeaderInfo.User_info leaderUser;

    private String tempSessionTip = "此会话为临时会话，对方已经无法接受消息，向对方索要“\n求交往”礼物即可变成永久会话   立即索要   ";

    private boolean isLimited = false;

    private boolean hasPrize = false;

    private boolean guideShown = false;

    private int pendingAwards = 0;

    private int clickCount = 0;

    private boolean isInRoom = false;

    private boolean cancelFlag = false;

    private boolean needRefresh = true;

    private boolean isCpEnd = false;

    private boolean inviteShown = false;

    private List<Integer> notificationIds = new ArrayList<>();

    private int cpPointStage = 0;

    private boolean apprenticeFlag = false;

    private String currentCoinCount = "0";

    private String inviteSource = null;

    /**
     * Last applied status-icon update time, keyed by user id, used for the 1000 ms throttle.
     */
    private HashMap<String, Long> lastTriggerTimes = new HashMap<>();

    /**
     * Set at construction so a leave report has a start time even if refreshUnreadState never ran.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Page name passed to both startPage and endPage.
     */
    String sessionType = "p2p";

    /**
     * Accepts only P2P notifications for this activity's session. An empty sessionId rejects every
     * notification.
     */
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (!TextUtils.isEmpty(P2PMessageActivity.this.sessionId)
                    && P2PMessageActivity.this.sessionId.equals(notification.getSessionId())
                    && notification.getSessionType() == SessionTypeEnum.P2P) {
                P2PMessageActivity.this.handleCustomNotification(notification);
            }
        }
    };

    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> list) {
            if (!list.contains(P2PMessageActivity.this.sessionId)) {}
        }
    };

    /**
     * Every contact or blacklist change rebuilds the title, whatever users are in the list.
     */
    private ContactChangedObserver contactChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddUserToBlackList(List<String> list) {
            P2PMessageActivity activity = P2PMessageActivity.this;
            activity.setTitle(UserInfoHelper.getUserTitleName(activity.sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddedOrUpdatedFriends(List<String> list) {
            P2PMessageActivity activity = P2PMessageActivity.this;
            activity.setTitle(UserInfoHelper.getUserTitleName(activity.sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> list) {
            P2PMessageActivity activity = P2PMessageActivity.this;
            activity.setTitle(UserInfoHelper.getUserTitleName(activity.sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> list) {
            P2PMessageActivity activity = P2PMessageActivity.this;
            activity.setTitle(UserInfoHelper.getUserTitleName(activity.sessionId, SessionTypeEnum.P2P));
        }
    };

    /**
     * Ignores online-state changes that do not include this session's peer.
     */
    private OnlineStateChangeObserver onlineStateObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> set) {
            if (!set.contains(P2PMessageActivity.this.sessionId)) {
                return;
            }
            P2PMessageActivity.this.updateOnlineSubtitle();
        }
    };

    private void updateBoxKeyNum(BoxKeyNumBean.Data data) {
        onBoxKeyInfo(data);
        updateGameEnter(data);
    }

    private void reportBlindBoxGuideClick() {
        RequestBuilder request = RetrofitFactory.newRequest("https://poros.liquidnetwork.com/service/gift/blind_box_intro_click");
        request.addParam("target_user_id", sessionId);
        request.addParam("token", UserAccountManager.getInstance().getAccountToken());
        request.execute().enqueue(new BaseBeanObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                LogUtils.log("update_manghe_click_success");
            }

            @Override
            public void onFailure(BaseBean bean) {
                LogUtils.log("update_manghe_click_fail");
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", UserAccountManager.getInstance().getUserId());
        params.put("event_time", String.valueOf(System.currentTimeMillis()));
        StatisticsReporter.logEventWithParams("pro_b_blind_box_guide_ad_picture_click", params);
    }

    private void reportGameIconClick() {
        HashMap<String,String> g1 = new HashMap<>();
        g1.put("c_user_id", sessionId);
        StatisticsReporter.logEventWithParams("pro_b_game_icon_entrtance_click", g1);
    }

    private void reportViewBlindBoxGift() {
        HashMap<String, String> splash_click = new HashMap<>();
        splash_click.put("user_id", UserAccountManager.getInstance().getUserId());
        splash_click.put("event_time", String.valueOf(System.currentTimeMillis()));
        StatisticsReporter.logEventWithParams("pro_b_view_blind_box_gift_click", splash_click);
    }

    /**
     * Code 0 routes into the game with this session as the target and role 0. Code 20476 shows the
     * tip dialog, which is built once and reused. Any other code only toasts the server message.
     */
    private void handleGameTeamResult(SmallGameTeam team) {
        if (team.getCode() == 0) {
            team.setTarget_user_id(sessionId);
            team.setRole(0);
            Router.router.route(team);
        } else if (team.getCode() == 20476) {
            if (inviteGameTipDialog == null) {
                inviteGameTipDialog = new InviteGameTipDialog(this);
            }
            inviteGameTipDialog.show();
        } else {
            ToastUtils.r(team.getMsg());
        }
    }

    /**
     * Runs only when the NIM service is not running or TeamPlayHelper has no team id. Each user id
     * gets its own 1000 ms throttle through lastTriggerTimes. For example, updates for the same
     * user at 0 ms and 400 ms apply only the first; one at 1200 ms applies again. The timestamp is
     * stored only when an update is applied, so skipped updates never extend the wait.
     */
    private void updateStatusIcons(Map<String, Integer> status) {
        if (!NimUIKit.isServiceRunning || TextUtils.isEmpty(TeamPlayHelper.teamId)) {
            // The caller's own icon is touched only when the status map has an entry for them and
            // containsSelf finds them in memberList. The null check also keeps the unboxing to int
            // below from throwing.
            if (status.get(UserAccountManager.getInstance().getUserId()) != null && containsSelf(memberList)) {
                Long lastTime = lastTriggerTimes.get(UserAccountManager.getInstance().getUserId());
                int type = status.get(UserAccountManager.getInstance().getUserId());
                if (lastTime == null || System.currentTimeMillis() - lastTime > 1000) {
                    // The cast below needs an Animatable drawable, so the icon is first reset to
                    // the resource set here. That resource must produce an Animatable, or the cast
                    // throws.
                    if (!(leftStatusIcon.getDrawable() instanceof Animatable)) {
                        leftStatusIcon.setImageResource(2131231023);
                    }
                    // Type 0 stops the animation and swaps in a static image. The next non-zero
                    // update then fails the instanceof check and restores the animatable resource
                    // before starting it.
                    if (type == 0) {
                        ((Animatable) leftStatusIcon.getDrawable()).stop();
                        leftStatusIcon.setImageResource(2131232710);
                    } else {
                        ((Animatable) leftStatusIcon.getDrawable()).start();
                    }
                    lastTriggerTimes.put(UserAccountManager.getInstance().getUserId(), System.currentTimeMillis());
                }
            }
            if (status.get(sessionId) != null) {
                Long lastTime = lastTriggerTimes.get(sessionId);
                if (lastTime == null || System.currentTimeMillis() - lastTime > 1000) {
                    int type = status.get(sessionId);
                    if (!(onMicTag.getDrawable() instanceof Animatable)) {
                        onMicTag.setImageResource(2131231023);
                    }
                    if (type == 0) {
                        ((Animatable) onMicTag.getDrawable()).stop();
                        onMicTag.setImageResource(2131232710);
                    } else {
                        ((Animatable) onMicTag.getDrawable()).start();
                    }
                    lastTriggerTimes.put(sessionId, System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * dialogList must be non-null here, because it is iterated without a check.
     */
    private void refreshAllItems() {
        for (int i = 0;i<dialogList.size();i++) {
            GotKeyDialog fragment = dialogList.get(i);
            fragment.refreshItem();
        }
    }

    /**
     * Updates the text only when both the popup and tempTipText exist. hourCount goes to
     * TimeUtils.formatDuration, and coinCount is inserted as a raw number.
     */
    private void showTempSessionTip(long hourCount, long coinCount) {
        TempFriendDescPop popup = this.friendDescPopup;
        if (popup != null && tempTipText != null) {
            String tip_first = "此对话为临时对话，将于" + TimeUtils.formatDuration(hourCount) + "后消失\n赠送对方" + coinCount + "金币的礼物即可成为永久对话";
            popup.setDescription(tip_first);
        }
    }

    /**
     * Status 1 to 3 choose the popup stage; any other value reports an empty stage. Status 2 also
     * swaps the buy-CP tips icon, but only if the view exists.
     */
    private void reportSuperCpInviteExposure(String targetUserId, int status) {
        String position = "";
        switch (status) {
            case 1:
                position = "wait_other_agree";
                break;
            case 2:
                if (buyCpTipsIcon!=null) buyCpTipsIcon.setImageResource(2131689724);
                position = "other_agreed";
                break;
            case 3:
                position = "other_refused";
                break;
        }
        HashMap<String,String> g1 = new HashMap<>();
        g1.put("c_user_id", targetUserId);
        g1.put("channel", channel);
        g1.put("popup_stage", position);
        StatisticsReporter.logEventWithParams("pro_b_chat_success_send_super_cp_invite_card_exposure", g1);
    }

    /**
     * With code 0, a non-blank video url opens the player with the award, question and video
     * extras. Otherwise the question page opens in the web view. The click event is logged in both
     * cases. A non-zero code only shows the server message.
     */
    private void handleTaskVideo(TaskVideoDataBean bean) {
        if (bean.getCode() == 0) {
            if (StringUtils2.isNotBlank(bean.getVideo_url())) {
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("award",bean.getToast());
                bundle.putString("question_url", bean.getQuestion_h5());
                bundle.putString("video_url", bean.getVideo_url());
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("TARGET_PATH", bean.getQuestion_h5());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            HashMap<String,String> g1 = new HashMap<>();
            g1.put("page_name", "message");
            StatisticsReporter.logEventWithParams("pro_b_task_answer_click", g1);
        } else {
            ToastHelper2.showText(bean.getMsg());
        }
    }

    /**
     * Posts the token, peer id, last message time and expire flag. Errors from the server are
     * ignored. Any exception while building the request, for example from messageFragment, is
     * caught and printed so the caller carries on.
     */
    private void restoreMicState(boolean expire) {
        try {
            JsonParams paramsMap = new JsonParams();
            paramsMap.put("token", UserAccountManager.getInstance().getAccountToken());
            paramsMap.put("target_user_id", sessionId);
            paramsMap.put("msg_time", messageFragment.getLastMsgTime());
            paramsMap.put("is_expire_list", expire);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramsMap.toString());
            ApiClient.getInstance().apiService.postJson(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.printWithTag("SSSS", data);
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
     * -1 is the sentinel; any other value refreshes the countdown display. countdownMillis is
     * stored before the check, so it holds -1 after the sentinel arrives.
     */
    private void onCountdownUpdate(Long millis) {
        countdownMillis = millis;
        if (-1L != millis) {
            updateCountdown(millis);
        } else {
            BasePopupWindow popup = this.friendDescPopup;
            if (popup != null) {
                popup.k();
            }

            fetchP2PRankInfo();
        }

    }

    /**
     * Only types 1 and 2 build a notification. Both use the package name as the channel id. On API
     * 26 and above the channel is created on every call; creating an existing id again does not
     * add a second channel.
     */
    private void showOrderNotification(int type) {
        Intent intent;
        PendingIntent pendingIntent = null;
        Notification notification = null;
        intent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same
        // MainActivity intent. Only the newest one stays valid.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        String pkName = getPackageName();
        String CHANNEL_NAME = getString(com.umeng.umzid.R.string.app_name);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (type == 1) {
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(new NotificationChannel(pkName, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
                // setDefaults(-1) is Notification.DEFAULT_ALL, which turns on the default sound,
                // vibration and lights.
                notification = new Notification.Builder(this.getApplicationContext()).setChannelId(pkName).setContentTitle("您有新的订单").setContentText("您有徒弟需要接单了").setSmallIcon(2131689727).setContentIntent(pendingIntent).setAutoCancel(true).setOngoing(false).setDefaults(-1).setVisibility(Notification.VISIBILITY_PUBLIC)
                        .build();
            } else {
                // Below API 26 there are no channels, so the compat builder is used without a
                // channel id.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());
                notificationBuilder.setContentTitle("您有新的订单");
                notificationBuilder.setContentText("您有徒弟需要接单了");
                notificationBuilder.setSmallIcon(2131689727);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
                notificationBuilder.setOngoing(false);
                notification = notificationBuilder.build();
            }
        } else if (type == 2) {
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(new NotificationChannel(pkName, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
                notification = new Notification.Builder(this.getApplicationContext()).setChannelId(pkName).setContentTitle("进圈提醒你，来钱啦！").setContentText("进圈提醒你，来钱啦！").setSmallIcon(2131689727).setContentIntent(pendingIntent).setAutoCancel(true).setOngoing(false).setDefaults(-1).setVisibility(Notification.VISIBILITY_PUBLIC)
                        .build();
            } else {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());
                notificationBuilder.setContentTitle("进圈提醒你，来钱啦！");
                notificationBuilder.setContentText("进圈提醒你，来钱啦！");
                notificationBuilder.setSmallIcon(2131689727);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
                notificationBuilder.setOngoing(false);
                notification = notificationBuilder.build();
            }
        }
        // The id keeps only the low 32 bits of the clock. A millis value of 4294967297 becomes 1,
        // so ids can be negative and can repeat after about 49.7 days. Because each millisecond
        // gives a new id, new notifications are added beside older ones instead of replacing them.
        int NOTIFICATION_ID = (int) System.currentTimeMillis();
        notificationManager.notify(NOTIFICATION_ID, notification);
        // Every posted id is recorded here, so the list grows by one per call.
        notificationIds.add(NOTIFICATION_ID);
    }

    /**
     * Duration is measured from startTime. startTime is set when the activity is constructed and
     * reset by refreshUnreadState. This call pairs with the startPage call made there under the
     * same sessionType.
     */
    private void reportLeavePage() {
        long duration = System.currentTimeMillis() - startTime;
        HashMap<String, String> params = new HashMap<>();
        params.put("duration", String.valueOf(duration));
        StatisticsReporter.endPage(sessionType, params);
        LogUtils.logWithTag("AppBoxBaseActivity leavePage params", params.toString());
    }

    /**
     * The list and every element must be Serializable for the copy to succeed. Any failure returns
     * a new empty list, never null, so callers cannot tell a failed copy from an empty source.
     */
    public static <E> List<E> deepCopyList(List<E> list) {
        try {
            // 将原列表写入到ByteArrayOutputStream
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(list);

            // 从ByteArrayOutputStream读取写入的数据
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);

            // 返回新的列表，它是原始列表的深度复制
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>(); // 返回一个空列表作为异常处理
        }
    }

    /**
     * Both the platform extra keys and the plain app_package/app_uid keys are set, so one intent
     * can be read under either naming. If starting it throws, the app details screen is opened
     * instead.
     */
    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 如果以上方式无效，使用备用方案
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * Sets the subtitle only when online state is enabled and sessionId is non-empty.
     */
    private void updateOnlineSubtitle() {
        if (NimUIKitImpl.enableOnlineState()) {
            if (!TextUtils.isEmpty(sessionId)) {
                setSubTitle(NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId));
            }
        }
    }

    /**
     * The player is created lazily and released in its completion listener, which also nulls the
     * field. The next call after playback finishes builds a fresh player. A call during playback
     * reuses the existing one. If MediaPlayer.create returns null, the resulting exception is
     * caught here.
     */
    private void playNotificationSound() {
        try {
            if (messageSoundPlayer == null) {
                messageSoundPlayer = MediaPlayer.create(this, 2131820544);
                messageSoundPlayer.setLooping(false); // 设置为单次播放
                messageSoundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                // 添加播放完成监听器
                messageSoundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // 播放完成后释放资源
                        if (messageSoundPlayer != null) {
                            messageSoundPlayer.release();
                            messageSoundPlayer = null;
                        }
                    }
                });
            }
            messageSoundPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets startTime before starting the page, so the duration reported on leaving covers only
     * the time since this call.
     */
    private void refreshUnreadState() {
        startTime = System.currentTimeMillis();
        LogUtils.logWithTag("AppBoxBaseActivity", "enterPage:");
        HashMap<String, String> params = new HashMap<>();
        params.put("c_user_id", sessionId);
        StatisticsReporter.startPage(sessionType, params);
        LogUtils.logWithTag("AppBoxBaseActivity enterPage params", params.toString());
    }

}
