/*
 * Runs a one-to-one chat screen and adds voice-room, couple-card, rank, gift-box and
 * temporary-friend features on top of the base message screen. onCreate binds the header views,
 * sends most header taps through one onClick, wires the view-model observers and fires the rank
 * and leader requests. onResume reloads the peer profile with loadSessionInfo, which rebuilds mic
 * membership, button state, gift-box panels and the voice-room expiry timer. Message-fragment
 * callbacks, EventBus events keyed by integer id, IM custom notifications and permission handlers
 * all write the same fields (memberList, userModel, teamId, cancelFlag, expireListFlag), and later
 * clicks read them. Many responses end by sending a P2pActionAttachment message, reloading the
 * profile or refetching rank info, which keeps the header in step. messageFragment exists only
 * after fragment() runs, so callbacks that use it depend on that order.
 */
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
import app.http.observer.BaseBeanObserver;
import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.guideview.GuideView;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.library.retrofitx.RetrofitClient.RequestBuilder;
import com.lannevel.library.retrofitx.RetrofitFactory;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.game.view.GiftAnimationPopupWindow;
import com.lannevel.poros.pro.activity.user.social.UserInfoViewModel;
import com.lannevel.poros.pro.activity.video.VideoPlayerActivity;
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
import com.lannevel.poros.pro.utils.UserManager;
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
import android.view.View;
import com.bumptech.glide.Glide;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.analytics2.AnchorExposureTracker;
import com.lannevel.poros.pro.entity.IMRoomMessageParser;
import com.lannevel.poros.pro.entity.P2PRankInfo;
import com.lannevel.poros.pro.entity.P2PRankUpgradeAwardInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.TempFriendInfo;
import com.lannevel.poros.pro.dialog2.GuestServiceDialog;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.netease.nim.uikit.business.session.custom.P2pActionAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import java.math.BigDecimal;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import com.blankj.utilcode.util.ConvertUtils;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;
import com.lannevel.poros.protwo.utils.rtc.LinkRoleConfig;
import app.ui.click.CircleBorderTransformation;
import android.animation.ObjectAnimator;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.library.retrofitx.RetrofitClient;
import com.lannevel.poros.pro.channel.CardType;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.AudioRoomInfo;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.fragment.account.BuyCoupleCardDialog;
import com.lannevel.poros.pro.service.LiveVoiceService;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.netease.nim.uikit.business.session.custom.GiftAttachment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.core.app.NotificationManagerCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannevel.base.guideview.DimenUtil;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.activity.DeclarationActivity;
import com.lannevel.poros.pro.activity.DeclarationDetailActivity;
import com.lannevel.poros.pro.activity.HalfDeclarationActivity;
import com.lannevel.poros.pro.activity.group.GroupActivity;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.CpLevelUpDetail;
import com.lannevel.poros.pro.entity.IMMessageImpl;
import com.lannevel.poros.pro.utils.QuickMatchManager;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import android.util.Log;
import android.view.WindowManager;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.GameRoomInfo;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.couple.CoupleCardApi;
import com.netease.nim.uikit.business.session.custom.ApprenticeAttachment;
import com.netease.nim.uikit.business.session.custom.InviteGameAttachment;
import com.netease.nim.uikit.business.session.custom.InviteOrderAttachment;
import androidx.fragment.app.FragmentTransaction;
import com.lannevel.poros.pro.fragment.account.InviteCpCardDialogFragment;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.floatball.FloatBallManager3;
import com.lannevel.poros.pro.floatball.rom.HuaweiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MeizuOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MiuiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.OtherRomOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.Qihoo360OverlayHelper;
import com.lannevel.poros.pro.floatball.rom.RomChecker;
import com.lannevel.poros.pro.service.teamplay.RtcInitializer;
import com.lannevel.poros.pro.utils.AnimUtils;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.tbruyelle.rxpermissions3.RxPermissions;
import androidx.fragment.app.Fragment;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.account.OtherLeaderInfoActivity;
import com.lannevel.poros.pro.activity.account.UserInfoActivity;
import com.lannevel.poros.pro.activity.cp.CPLevelActivity;
import com.lannevel.poros.pro.dialog2.GiftBoxExplainFragment;
import com.lannevel.poros.pro.dialog2.LevelUpDialog;
import com.lannevel.poros.pro.entity.GetGiftBoxExplain;
import com.lannevel.poros.protwo.utils.rtc.MicRoomState;
import com.netease.nim.uikit.business.session.custom.CpLevelUpInviteAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpSuccessAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateAttachment;
import androidx.lifecycle.ViewModelProvider;
import com.lannevel.poros.pro.activity.PorosWelcomeActivity;
import com.lannevel.poros.pro.dialog2.GiftBoxAlertDialog;
import com.lannevel.poros.pro.utils.holder.StringHolder;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import de.greenrobot.event.EventBus;
import android.app.KeyguardManager;
import android.os.PowerManager;
import android.widget.GridView;
import androidx.viewpager.widget.ViewPager;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.dialog2.OrderGrabbingDialog;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.entity.TipItem;
import com.lannevel.poros.pro.fragment.channel.GrabOrderDialog;
import com.lannevel.poros.pro.fragment.channel.InviteGameDialog;
import com.lannevel.poros.pro.fragment.channel.PrizeDialog;
import com.lannevel.poros.pro.fragment.channel.ReceiveFreeLeaderDialog;
import com.lannevel.poros.pro.fragment.channel.ReceiveInviteFragment;
import com.lannevel.poros.pro.fragment.channel.ReceiveOrderSheet;
import com.lannevel.poros.pro.utils.ClipboardUtil;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;
import com.lannevel.poros.pro.widgets.PopupNotifier;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import java.net.URISyntaxException;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.airbnb.lottie.LottieDrawable;
import com.lannevel.poros.pro.activity.account.CreateRedPacketActivity;
import com.lannevel.poros.pro.activity.account.RedPacketDetailActivity;
import com.lannevel.poros.pro.entity.RcvPacketInfo;
import com.lannevel.poros.pro.fragment.channel.OpenPacketDialog;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.session.custom.BoxOpenInviteAttachment;
import com.netease.nim.uikit.business.session.custom.InviteUnionAttachment;
import com.netease.nim.uikit.business.session.custom.SendGetKeyPopup;
import com.netease.nim.uikit.business.session.viewholder.NewbieWelfareViewHolder;
import com.netease.nim.uikit.business.session.viewholder.VoiceIntroViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * Chat screen for a one-to-one session. It also receives session game, permission and
 * history-fetch callbacks.
 *
 * One-to-one chat screen that adds team play, couple cards and apprentice invites to the base
 * message activity. Each request posts a JSON body carrying the account token. Results come back
 * as custom IM messages, toasts, a new TeamPlayActivity or analytics events.
 *
 * Chat screen for one peer session, or a bulk send to several users when sessionId is empty. The
 * listeners registered in onCreate are detached again in onDestroy, so every registration here
 * needs its matching removal there.
 *
 * 点对点聊天界面
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener,
        OnFetchHistoryListener
{
    /**
     * Plays the cash sound in hideMicCallUi. It is created only while null, and its completion
     * listener releases it and sets it back to null. A call that arrives while the sound is still
     * playing therefore does nothing.
     */
    private MediaPlayer giftPlayer;

    /**
     * Stamped in onResume. onPause subtracts it from the current time to get the on-screen
     * duration that it reports for union-leader roles.
     */
    private long lastOrderTime;

    /**
     * Guide currently being built or shown. showMoreFunctionGuide, showPlayButtonGuide and
     * showGuideViewForGiftBox assign it, and each resets it to null in its onDismiss. onResume
     * schedules the more-function guide only while it is null, and onBackPressed reads it before
     * closing guideView2.
     */
    private GuideBuilder guideView;

    /**
     * Created the first time a team result comes back with code 20476, then reused for later
     * results with that code.
     */
    private InviteGameTipDialog inviteGameTipDialog;

    private GuideBuilder guideBuilder;

    private InviteCpDialog inviteCpDialog;

    /**
     * Timestamp of the last grab-order tip (event 81) or order notification (events 100 and 101).
     * Event 81 uses it to drop repeats within one second, and onResume shows a pending grab dialog
     * only while less than 15 seconds have passed since it. Zero means that no tip is pending.
     */
    private long createdTime;

    private MediaPlayer soundPlayer;

    /**
     * Set by onCpLevelUpgradeTest while isActivityVisible is true, so that the upgrade dialog
     * waits. onResume then runs checkRankUpgradeAward and clears the flag.
     */
    private boolean hasPendingUpgrade;

    /**
     * Expand/collapse label under the common-games text. toggleDescriptionExpanded switches its
     * text and its trailing arrow.
     */
    private TextView coinText;

    /**
     * Voice-room team id from the last loadSessionInfo, or null when the peer has no team info.
     * Join, quit and close requests and the permission handlers read it as it stands when they
     * run, not as it stood when the user tapped.
     */
    private String teamId;

    /**
     * Shows the peer's status string, or a fixed in-room notice while isInRoom is true.
     * loadSessionInfo colours it by the peer's online flag.
     */
    private TextView ageText;

    /**
     * Upgrade attachment waiting for checkRankUpgradeAward. That method turns it into a dialog
     * once and then sets it back to null.
     */
    CpLevelUpdateTestAttachment cpLevelAttachment;

    /**
     * Prize stored by event 88. onResume shows it once in a PrizeDialog, guarded by hasPrize.
     */
    private PrizeInfoModel prizeInfo;

    private MatchOrderDialog matchOrderDialog;

    /**
     * Player for the match-order sound in playNotificationSound. It is created on demand, and its
     * completion listener releases it and sets it back to null.
     */
    private MediaPlayer messageSoundPlayer;

    /**
     * Copied from temp_friend_info.temp_friend in fetchP2PRankInfo and passed to
     * setTempBuddyVisible as the flag that shows or hides the temporary-friend tag.
     */
    private boolean isMuted;

    /**
     * Banner that showHongBaoAnim reveals with a scale-in animation.
     */
    private LinearLayout bottomLayout;

    /**
     * Couple-card entry icon. onCreate disables it and loadSessionInfo enables it, so taps before
     * the first profile load do nothing. Its image follows is_cp_end and the callbacks of the card
     * dialogs.
     */
    private ImageView buyCpTipsIcon;

    /**
     * Peer nickname. loadSessionInfo sets it before it compares the text with the official
     * assistant name, so that check sees this profile's nickname. Events 29, 36 and 66 toggle its
     * visibility.
     */
    private TextView titleView;

    /**
     * Rank icon loaded from rank_info.rank_icon.
     */
    private ImageView avatarImage;

    /**
     * Each GotKeyDialog shown by showGotKeyDialog2 is added here. refreshAllItems asks every
     * listed dialog to refresh before the next one is shown.
     */
    private ArrayList<GotKeyDialog> dialogList;

    /**
     * The R.id.introduce view. updateGameEnter shows it only when game_test and toast are both
     * true, and tapping it opens CPLevelActivity through onClick.
     */
    private ImageView avatarImage2;

    private LinearLayout bottomGroup;

    /**
     * Leader online-state icon, chosen by bindLeaderInfo from the online flag.
     */
    private ImageView emojiIcon;

    /**
     * Role-tag image from the leader info. It is hidden when role_tags is empty.
     */
    private ImageView moreIcon;

    /**
     * Team IM id of the room last joined from this screen. onPermissionSuccess and
     * onReconnectPermissionSuccess skip the join when it already equals liveInviteId.
     */
    private String audioRoomName;

    /**
     * Invite controls beside the peer avatar. loadSessionInfo hides them while the peer is in
     * memberList.
     */
    private Group inviteGroup;

    /**
     * Last source passed to trackSuperCpNavExposure.
     */
    private String channel2;

    // 家族邀请按钮
    private boolean isInviteVisible;

    private RiseCpLevelDialog riseCpLevelDialog;

    private Group promoGroup;

    private NotEnoughKeyFragment notEnoughKeyFragment;

    /**
     * Mic marker on the user's own avatar. loadSessionInfo shows it only while the user is in
     * memberList, and updateStatusIcons starts or stops its animation.
     */
    private ImageView leftStatusIcon;

    /**
     * True after onPause and false after onResume. While it is true, onCpLevelUpgradeTest defers
     * the upgrade dialog, and events 100 and 101 post a system notification instead of opening a
     * dialog.
     */
    private boolean isActivityVisible;

    /**
     * Mic marker on the peer avatar. It is shown while the peer is in memberList and animated by
     * updateStatusIcons.
     */
    private ImageView onMicTag;

    /**
     * Text from customer_service_info.msg. GuestServiceDialog shows it together with
     * customerServiceQq.
     */
    private String customerServiceMsg;

    /**
     * Shows the rank point multiplier. It is visible only for the test group.
     */
    private TextView nickText;

    private String customerServiceQq;

    /**
     * Leader introduction with a coloured prefix. It is hidden when the description is empty.
     */
    private TextView descText;

    private LinearLayout cpBigGiftLayout;

    /**
     * Star beside the temporary-friend countdown. It is shown only while the countdown start is
     * positive.
     */
    private ImageView starIcon;

    /**
     * Looping gift-box animation. A tap sends the gift-box message when giftBoxBalance is positive
     * and otherwise shows the rules alert. Both paths log the click together with the balance.
     */
    private LottieAnimationView floatInviteAnimation;

    /**
     * Leader avatar, cropped to a 48dp circle with a default placeholder and error image.
     */
    private ImageView avatarView;

    /**
     * Blind-box banner for leaders. loadSessionInfo shows it when blind_box_h5 is not blank. A tap
     * hides it, reports the click and opens that page.
     */
    private RelativeLayout blindBoxLayout;

    /**
     * Rank name. It becomes INVISIBLE while the upgrade action icon or the temporary-friend tag
     * takes its place.
     */
    private TextView countText;

    /**
     * Gift-box header (R.id.header_layout). In the new gift-box test it is shown when the peer's
     * female box count is not zero, and a tap opens InviteCpDialog.
     */
    private RelativeLayout headerLayout;

    /**
     * Shows the second count passed to onShowGiftNum.
     */
    private TextView bannerText;

    /**
     * View model scoped to this screen. onCreate obtains it and observeViewModel wires its
     * LiveData before any request that feeds them is sent.
     */
    private UserInfoViewModel viewModel;

    private AnchorExposureTracker<BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>, IMMessage> exposureTracker;

    /**
     * Blind-box note text, passed to the message fragment together with the user's role code.
     */
    private String blindBoxText;

    /**
     * CP score shown with one decimal, truncated. Its current text is copied as intimacy into the
     * upgrade dialog, the declaration pages and analytics, so each of them carries whatever the
     * view shows at that moment.
     */
    private TextView intimacyText;

    /**
     * Page opened when the message fragment's blind-box note is tapped.
     */
    private String blindBoxTextH5;

    /**
     * Back-to-team-room bar, shown while the voice service runs with a team id. A tap hides it and
     * reopens TeamPlayActivity for that team, or finishes this screen when no team is active.
     */
    public TextView titleText;

    /**
     * Relation-tag image from the leader info.
     */
    private ImageView cameraIcon;

    /**
     * Short countdown text for the temporary friend. updateCountdown writes each tick into it and
     * returns early while it is unset.
     */
    private TextView countdownText;

    /**
     * Label for the peer's mic state, with a leading icon. loadSessionInfo sets both.
     */
    private TextView micStatusText;

    /**
     * Points-per-hour label, computed from base_team_point in loadSessionInfo.
     */
    private TextView scoreTextView;

    /**
     * cp_score_limit from the profile, also handed to NimUIKitImpl.
     */
    private int cpScoreLimit;

    /**
     * Leader other_tags line. It is hidden when empty.
     */
    private TextView cityText;

    /**
     * Common-games text: the hint followed by the game list in bold. Its maximum line count
     * toggles between one and five.
     */
    private TextView commonGamesTextView;

    /**
     * Number of gift boxes the user holds, taken from gift_box.count or from onShowGiftNum. A
     * positive value makes the floating animation send the gift-box message instead of showing the
     * rules alert.
     */
    private int giftBoxBalance;

    /**
     * Holds the expired-session tip built by setupExpiredClickable. It gets LinkMovementMethod so
     * that the clickable span receives taps.
     */
    private TextView genderText;

    private GiftBoxFragment giftBoxFragment;

    /**
     * Add-friend button. loadSessionInfo hides it, and a successful add request hides it as well.
     */
    private TextView addFriendButton;

    private String channel3;

    private CpGiftInviteDialog cpGiftInviteDialog;

    /**
     * Enter-room button. Its tag holds cp_status from loadSessionInfo, or 5 after enterRoom, and
     * applyMicOn switches on that tag. A null tag makes applyMicOn return without doing anything.
     */
    private TextView cpActionButton;

    private String leaderChannel;

    /**
     * Gift-box panel for leaders. It is shown when the peer's role is 100 and the old gift-box
     * flow is active.
     */
    private RelativeLayout extraLayout;

    /**
     * The R.id.box view. A tap opens LevelUpDialog with pointAward and channel.
     */
    private ImageView closeIcon;

    /**
     * Reward text from open_gift_box_get_reward, used as the content of the gift-box alert.
     */
    private String cpStatusText;

    // 盲盒跳转h5
    private String bannerUrl;

    /**
     * Expired-friend bubble. It is shown when an expired session blocks room entry, and
     * fetchP2PRankInfo hides it once the server no longer marks the session as expired.
     */
    private RelativeLayout bottomLayout3;

    /**
     * Timer for the voice-room expiry check. It and countdownTask are created together in
     * loadSessionInfo and cancelled together, both there and in onDestroy.
     */
    private Timer refreshTimer;

    private String blindBoxImgUrl;

    /**
     * Header content that is hidden after the first profile load. Its measured height also offsets
     * the long-press menu.
     */
    private ConstraintLayout contentLayout;

    /**
     * Task scheduled on refreshTimer. It fires at the voice-room end time and checks whether the
     * room has expired.
     */
    private TimerTask countdownTask;

    /**
     * get_gift_box_rule text, used as the title of the gift-box alert.
     */
    private String giftBoxRule;

    private RelativeLayout blindBoxLayoutTwo;

    /**
     * Created on the first gift animation and reused afterwards.
     */
    private GiftAnimationPopupWindow giftAnimationPopup;

    /**
     * User's own avatar, with a border whose colour follows mic membership.
     */
    private ImageView avatarIcon;

    /**
     * next_rank_name from rank info. It is used as rise_to in the declaration pages and events and
     * as the LevelUpDialog level name.
     */
    private String channel;

    private Group giftGroup;

    /**
     * Upgrade action icon (R.id.upgrade_cp_iv). It is shown when level_pack_test and need_advance
     * are both true, and positionFloatingButton places floatingButton over it.
     */
    private ImageView actionIcon;

    private ImageView blindBoxImageView;

    private ImageView avatarImageView;

    // 1234四个组件展示 所需数据
    private List<MsgUserModel.Member> memberList;

    private TextView tempTipText;

    private TextView subtitleText;

    private boolean usePushEvent;

    private ImageView gameIcon;

    private boolean showTime;

    /**
     * Guild name of the leader. It is hidden when empty.
     */
    private TextView countText2;

    /**
     * point_award from rank info, shown by LevelUpDialog.
     */
    private String pointAward;

    /**
     * Latest countdown value from the view model. -1 marks the end of the countdown. The
     * temporary-friend popup click reads this field, not the starting value that
     * setTempBuddyVisible was given.
     */
    private long lastCountdown;

    /**
     * Holds the leader tag views made by addTagViews.
     */
    private FlowLayout tagLayout;

    /**
     * Status label (R.id.tv_connecting) shared by the busy-mic warning and updateRoleBadge.
     * loadSessionInfo hides it when the user is off the mic, or when both users are on it.
     */
    private TextView boxCountText;

    /**
     * expire_seconds from temp_friend_info. setTempBuddyVisible starts the view-model countdown
     * from it when it is positive.
     */
    private long expireSeconds;

    /**
     * Count shown on the gift-box header: the peer's female box count after loadSessionInfo, or
     * the first value passed to onShowGiftNum.
     */
    private TextView giftBoxCountView;

    /**
     * Anchor for the temporary-friend popup. The popup is placed at its bottom centre, in window
     * coordinates.
     */
    private ConstraintLayout anchorLayout;

    /**
     * Created on the first tap of the temporary-friend tag and reused afterwards. It is dismissed
     * when the tag hides or the countdown ends.
     */
    private TempFriendDescPop friendDescPopup;

    /**
     * Created by fragment(). Callbacks that can run before the fragment exists check it for null.
     */
    private MessageFragment messageFragment;

    private TextView micControlButton;

    /**
     * Holds temp_friend_coin, the coin amount named in the temporary-session tip.
     */
    private long countdownMillis;

    // 服务端拉取的用户信息
    private MsgUserModel userModel;

    private TextView giftRecordButton;

    /**
     * Peer info from fetchLeaderInfo. It stays null until that request succeeds, and the header
     * and declaration paths check it before use.
     */
    private LeaderInfo.User_info leaderUser;

    /**
     * Expired-session tip. setupExpiredClickable makes the four characters starting at the first
     * '立' clickable and draws an image over the last character, so editing this text moves both
     * spans.
     */
    private String tempSessionTip = "此会话为临时会话，对方已经无法接受消息，向对方索要“\n求交往”礼物即可变成永久会话   立即索要   ";

    /**
     * master_chat_over from rank info, handed to NimUIKitImpl.setLimit.
     */
    private boolean isLimited = false;

    private boolean hasPrize = false;

    /**
     * True from onResume until onStop. Custom-notification toasts, the grab-order dialog, the
     * match popup, the notice popup filter and the first-stage CP invite all depend on it.
     */
    private boolean guideShown = false;

    private int pendingAwards = 0;

    private int clickCount = 0;

    /**
     * Set by incoming action 4 and cleared by action 5. While it is true, ageText shows the
     * in-room notice instead of the status string.
     */
    private boolean isInRoom = false;

    /**
     * True when the current user leads the peer's team. It picks closeTeam over quitTeam, and
     * leave action 3 over 6.
     */
    private boolean cancelFlag = false;

    private boolean needRefresh = true;

    /**
     * is_cp_end from the profile. It picks the couple-card icon and is reported in the super-CP
     * events.
     */
    private boolean isCpEnd = false;

    private boolean inviteShown = false;

    /**
     * Ids posted by showOrderNotification. onResume cancels each of them and clears the list.
     */
    private List<Integer> notificationIds = new ArrayList<>();

    /**
     * Counts the action-4 messages sent from onIncomingAction, so that only one goes out per stay
     * in the room. Action 5 resets it, and loadSessionInfo sends action 4 only while it is zero.
     */
    private int cpPointStage = 0;

    /**
     * show_bind_master from the profile. fragment() reads it for the show_apprentice argument.
     */
    private boolean apprenticeFlag = false;

    /**
     * message_point_text from rank info, defaulting to "0". It is handed to
     * NimUIKitImpl.setRewardPoint.
     */
    private String currentCoinCount = "0";

    /**
     * One-shot source for createTeamRoom. Event 117 sets it to CONTINUE_TEXT, and createTeamRoom
     * reads it and resets it to null before sending its request.
     */
    private String inviteSource = null;

    /**
     * Time of the last icon change for each user id. updateStatusIcons uses it to change each
     * user's mic icon at most once per second.
     */
    private HashMap<String, Long> lastTriggerTimes = new HashMap<>();

    /**
     * Start of the current page visit. refreshUnreadState resets it and reportLeavePage measures
     * the visit from it.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Page name passed to StatisticsReporter.startPage and endPage.
     */
    String sessionType = "p2p";

    /**
     * Forwards a custom notification only when it is peer-to-peer and belongs to the open session.
     * With an empty sessionId (a bulk send), nothing is forwarded.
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
     * Every contact change recomputes the session title, so blacklist and friend changes show up
     * at once.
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
     * Refreshes the online subtitle only when the changed set contains the open session.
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

    /**
     * View-model handler for box-key data. It runs the got-key dialog first and then the
     * game-entry icon; each step returns early on null data.
     */
    private void updateBoxKeyNum(BoxKeyNumBean.Data data) {
        onBoxKeyInfo(data);
        updateGameEnter(data);
    }

    /**
     * Reports the blind-box banner tap to the server, logging only success or failure. It also
     * logs a separate analytics event at once, without waiting for the response.
     */
    private void reportBlindBoxGuideClick() {
        RequestBuilder request = RetrofitFactory.newRequest("https://poros.liquidnetwork.com/service/gift/blind_box_intro_click");
        request.addParam("target_user_id", sessionId);
        request.addParam("token", UserManager.getInstance().getAccountToken());
        // The observer only writes a log line; nothing on screen depends on the result.
        request.execute().subscribe(new BaseBeanObserver<BaseBean>() {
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
        params.put("user_id", UserManager.getInstance().getUserId());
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
        splash_click.put("user_id", UserManager.getInstance().getUserId());
        splash_click.put("event_time", String.valueOf(System.currentTimeMillis()));
        StatisticsReporter.logEventWithParams("pro_b_view_blind_box_gift_click", splash_click);
    }

    /**
     * Handles the small-game team result. On success the team gets this session as its target and
     * role 0 before the router opens the game. Code 20476 shows the tip dialog, created on first
     * use. Any other code toasts the server message.
     */
    private void handleGameTeamResult(SmallGameTeam team) {
        if (team.getCode() == BaseBean.SUCCESS) {
            team.setTarget_user_id(sessionId);
            team.setRole(0);
            Router.INSTANCE.openSmallGame(team);
        } else if (team.getCode() == 20476) {
            if (inviteGameTipDialog == null) {
                inviteGameTipDialog = new InviteGameTipDialog(this);
            }
            inviteGameTipDialog.show();
        } else {
            ToastUtils.showShort(team.getMsg());
        }
    }

    /**
     * Applies mic states from event 28. The map holds user id to type: type 0 stops the animation
     * and shows the still image, and any other type starts it. Each user changes at most once per
     * second, so of two states 400 ms apart the second is ignored. Nothing happens while the voice
     * service runs with a team id, and the self icon changes only while the user is in memberList.
     */
    private void updateStatusIcons(Map<String, Integer> status) {
        if (!NimUIKit.isServiceRunning || TextUtils.isEmpty(com.lannevel.poros.pro.service.teamplay.TeamPlayHelper.teamId)) {
            if (status.get(UserManager.getInstance().getUserId()) != null && containsSelf(memberList)) {
                Long lastTime = lastTriggerTimes.get(UserManager.getInstance().getUserId());
                int type = status.get(UserManager.getInstance().getUserId());
                if (lastTime == null || System.currentTimeMillis() - lastTime > 1000) {
                    // The cast below needs an Animatable drawable, so a still drawable is first
                    // replaced with the animated one.
                    if (!(leftStatusIcon.getDrawable() instanceof Animatable)) {
                        leftStatusIcon.setImageResource(R.drawable.left_status_icon_dr_012f);
                    }
                    if (type == 0) {
                        ((Animatable) leftStatusIcon.getDrawable()).stop();
                        leftStatusIcon.setImageResource(R.drawable.left_status_icon_dr_07c6);
                    } else {
                        ((Animatable) leftStatusIcon.getDrawable()).start();
                    }
                    lastTriggerTimes.put(UserManager.getInstance().getUserId(), System.currentTimeMillis());
                }
            }
            // The peer marker follows the same throttle and type rules. Unlike the self marker, it
            // is not checked against memberList.
            if (status.get(sessionId) != null) {
                Long lastTime = lastTriggerTimes.get(sessionId);
                if (lastTime == null || System.currentTimeMillis() - lastTime > 1000) {
                    int type = status.get(sessionId);
                    if (!(onMicTag.getDrawable() instanceof Animatable)) {
                        onMicTag.setImageResource(R.drawable.left_status_icon_dr_012f);
                    }
                    if (type == 0) {
                        ((Animatable) onMicTag.getDrawable()).stop();
                        onMicTag.setImageResource(R.drawable.left_status_icon_dr_07c6);
                    } else {
                        ((Animatable) onMicTag.getDrawable()).start();
                    }
                    lastTriggerTimes.put(sessionId, System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Asks every got-key dialog shown so far to refresh its item.
     */
    private void refreshAllItems() {
        for (int i = 0;i<dialogList.size();i++) {
            GotKeyDialog fragment = dialogList.get(i);
            fragment.refreshItem();
        }
    }

    /**
     * Fills the popup with the remaining time, formatted by TimeUtils.formatDuration, and with the
     * coin amount. It does nothing unless both the popup and tempTipText exist.
     */
    private void showTempSessionTip(long hourCount, long coinCount) {
        TempFriendDescPop popup = this.friendDescPopup;
        if (popup != null && tempTipText != null) {
            String tip_first = "此对话为临时对话，将于" + TimeUtils.formatDuration(hourCount) + "后消失\n赠送对方" + coinCount + "金币的礼物即可成为永久对话";
            popup.setDescription(tip_first);
        }
    }

    /**
     * Maps the card stage to a popup stage: 1 is waiting, 2 is agreed (and also resets the
     * couple-card icon), 3 is refused. Any other value logs an empty stage.
     */
    private void reportSuperCpInviteExposure(String targetUserId, int status) {
        String position = "";
        switch (status) {
            case 1:
                position = "wait_other_agree";
                break;
            case 2:
                if (buyCpTipsIcon!=null) buyCpTipsIcon.setImageResource(R.mipmap.buy_cp_tips_icon_mi_00fc);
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
     * On success it opens the video player when a video URL is present, otherwise the question
     * page, and then logs the click. On failure it toasts the server message.
     */
    private void handleTaskVideo(TaskVideoDataBean bean) {
        if (bean.getCode() == BaseBean.SUCCESS) {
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
     * Called from onPause. Posts the last message time and the expired-list flag for this session;
     * the response is only logged. Any failure while building the request, such as a missing
     * messageFragment, is caught and printed.
     */
    private void restoreMicState(boolean expire) {
        try {
            com.alibaba.fastjson.JSONObject paramsMap = new com.alibaba.fastjson.JSONObject();
            paramsMap.put("token", UserManager.getInstance().getAccountToken());
            paramsMap.put("target_user_id", sessionId);
            paramsMap.put("msg_time", messageFragment.getLastMsgTime());
            paramsMap.put("is_expire_list", expire);
            // The body is the string form of the fastjson object, sent as UTF-8 JSON.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramsMap.toString());
            ApiClient.getInstance().apiService.postJson(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logWithTag("SSSS", data);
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
     * -1 is the sentinel; any other value refreshes the countdown display. lastCountdown is
     * stored before the check, so it holds -1 after the sentinel arrives.
     */
    private void onCountdownUpdate(Long millis) {
        lastCountdown = millis;
        if (-1L != millis) {
            updateCountdown(millis);
        } else {
            BasePopupWindow popup = this.friendDescPopup;
            if (popup != null) {
                popup.dismiss();
            }

            // Refetching rank info lets the server's new temp-friend state reach
            // setTempBuddyVisible.
            fetchP2PRankInfo();
        }

    }

    /**
     * Posts an order notification that opens MainActivity. Types 1 and 2 differ only in their
     * text; any other type builds no notification. The id is kept so that onResume can cancel it.
     */
    private void showOrderNotification(int type) {
        Intent intent;
        PendingIntent pendingIntent = null;
        Notification notification = null;
        intent = new Intent(this, MainActivity.class);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so only the
        // newest notification's intent stays valid.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        String pkName = getPackageName();
        String CHANNEL_NAME = getString(com.umeng.umzid.R.string.app_name);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (type == 1) {
            // From API 26 a notification must name a channel. Creating the channel again with the
            // same id keeps the existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(pkName, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
                // Notification.DEFAULT_ALL turns on the default sound,
                // vibration and lights.
                notification = new Notification.Builder(this.getApplicationContext()).setChannelId(pkName).setContentTitle("您有新的订单").setContentText("您有徒弟需要接单了").setSmallIcon(R.mipmap.p2_p_message_activity_00ff).setContentIntent(pendingIntent).setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_ALL).setVisibility(Notification.VISIBILITY_PUBLIC)
                        .build();
            } else {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());
                notificationBuilder.setContentTitle("您有新的订单");
                notificationBuilder.setContentText("您有徒弟需要接单了");
                notificationBuilder.setSmallIcon(R.mipmap.p2_p_message_activity_00ff);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
                notificationBuilder.setOngoing(false);
                notification = notificationBuilder.build();
            }
        } else if (type == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(pkName, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
                notification = new Notification.Builder(this.getApplicationContext()).setChannelId(pkName).setContentTitle("进圈提醒你，来钱啦！").setContentText("进圈提醒你，来钱啦！").setSmallIcon(R.mipmap.p2_p_message_activity_00ff).setContentIntent(pendingIntent).setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_ALL).setVisibility(Notification.VISIBILITY_PUBLIC)
                        .build();
            } else {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());
                notificationBuilder.setContentTitle("进圈提醒你，来钱啦！");
                notificationBuilder.setContentText("进圈提醒你，来钱啦！");
                notificationBuilder.setSmallIcon(R.mipmap.p2_p_message_activity_00ff);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
                notificationBuilder.setOngoing(false);
                notification = notificationBuilder.build();
            }
        }
        // The id is the current time cut to int. Two posts in the same millisecond share an id,
        // and the later one replaces the earlier one.
        int NOTIFICATION_ID = (int) System.currentTimeMillis();
        notificationManager.notify(NOTIFICATION_ID, notification);
        notificationIds.add(NOTIFICATION_ID);
    }

    /**
     * Ends page timing with the time elapsed since startTime. onPause calls it, and it pairs with
     * refreshUnreadState in onResume.
     */
    private void reportLeavePage() {
        long duration = System.currentTimeMillis() - startTime;
        HashMap<String, String> params = new HashMap<>();
        params.put("duration", String.valueOf(duration));
        StatisticsReporter.endPage(sessionType, params);
        LogUtils.logWithTag("AppBoxBaseActivity leavePage params", params.toString());
    }

    /**
     * Copies a list through Java serialization, so the list and every element must be
     * Serializable. Any failure returns a new empty list instead of throwing, so callers see no
     * items rather than an error.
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
     * Opens this app's notification settings, adding the extras that different Android versions
     * read. If no activity handles that action, the app details page opens instead.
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
     * Sets the subtitle from the online-state provider. It does nothing when online state is
     * disabled or the session id is empty.
     */
    private void updateOnlineSubtitle() {
        if (NimUIKitImpl.enableOnlineState()) {
            if (!TextUtils.isEmpty(sessionId)) {
                setSubTitle(NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId));
            }
        }
    }

    /**
     * Plays the match-order sound. While the player exists, a further call starts that same player
     * again rather than creating a second one. Any media error is printed and otherwise ignored.
     */
    private void playNotificationSound() {
        try {
            if (messageSoundPlayer == null) {
                messageSoundPlayer = MediaPlayer.create(this, R.raw.p2_p_message_activity_0000);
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
     * Starts page timing for this chat, with the peer as c_user_id. onResume calls it each time
     * the screen shows.
     */
    private void refreshUnreadState() {
        startTime = System.currentTimeMillis();
        LogUtils.logWithTag("AppBoxBaseActivity", "enterPage:");
        HashMap<String, String> params = new HashMap<>();
        params.put("c_user_id", sessionId);
        StatisticsReporter.startPage(sessionType, params);
        LogUtils.logWithTag("AppBoxBaseActivity enterPage params", params.toString());
    }

    private ImageView floatingButton;
    private LinearLayout bottomBar;
    private ImageView blindBoxIcon;
    private Group group;
    private boolean hasPendingFlag;
    private boolean customerServiceShow;
    private MatchOrderDialog floatingWidget;

    private AnchorExposureTracker<BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>, IMMessage> messageLoader;


    private boolean expireListFlag;
    private MediaPlayer ringPlayer;
    private int autoLinkStep = 0;
    /**
     * Plays the tip sound for an order event: type 2 picks the free-lead sound and any other type
     * the mic sound. Nothing plays while an earlier tip is still playing or while the voice
     * service runs.
     */
    private void playTipSound(int eventType) {
        try {
            if (ringPlayer == null && !NimUIKit.isServiceRunning) {
                ringPlayer = MediaPlayer.create(this, eventType == 2 ? com.netease.nim.uikit.R.raw.on_free_lead_tip : com.netease.nim.uikit.R.raw.on_mic_tip);
                ringPlayer.setLooping(false);
                ringPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (ringPlayer != null) {
                            ringPlayer.release();
                            ringPlayer = null;
                        }
                    }
                });
                ringPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportAskGiftClick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("c_user_id", sessionId);
        StatisticsReporter.logEventWithParams("pro_b_chat_expired_immediately_ask_for_gift_click", map);
    }

    /**
     * Plays the cash sound that onIncomingAction uses when a mic session ends with a toast. The
     * call is skipped while the previous sound is still playing.
     */
    private void hideMicCallUi() {
        try {
            if (giftPlayer == null) {

                giftPlayer = MediaPlayer.create(this, R.raw.user_send_get_cash);

                giftPlayer.setLooping(false);

                giftPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                giftPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (giftPlayer != null) {
                            giftPlayer.release();
                            giftPlayer = null;
                        }
                    }
                });
                giftPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads one page of master-chat history before the anchor message id, or the newest page when
     * the anchor is empty. The exposure tracker is attached on the first loaded page and asked to
     * track visible items on every page.
     */
    private void loadHistoryFromServer(String anchor) {
        try {
            com.alibaba.fastjson.JSONObject requestParams = new com.alibaba.fastjson.JSONObject();
            requestParams.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            requestParams.put("target_user_id", sessionId);
            requestParams.put("master_id", masterId);
            if (!TextUtils.isEmpty(anchor)) {
                requestParams.put("msg_id", anchor);
            }

            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), requestParams.toString());
            ApiClient.getInstance().apiService.getMasterChatHistory(body).enqueue(new ResponseCallback() {

                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onSuccess(String data) {
                    // The response can arrive after the screen closes, so it is dropped then.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    // parseJson returns the parsed messages plus a size, which are handed together
                    // to loadHistoryMessages.
                    IMRoomMessageParser.MessagesAndSize messagesAndSize = IMRoomMessageParser.parseJson(data);

                    messageFragment.loadHistoryMessages(messagesAndSize.messages, messagesAndSize.size);
                    // The tracker is built once and bound to the adapter's own data list, so later
                    // pages are tracked without binding it again.
                    if (messageLoader == null && messageFragment != null) {
                        messageLoader = new AnchorExposureTracker<BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>, IMMessage>(
                                messageFragment.getMessageAdapter(), messageFragment.getMessageAdapter().getData());
                        messageLoader.attach(messageFragment.getMessageRecyclerView());
                    }
                    messageLoader.trackVisibleItems();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Logs the blind-box banner exposure with the user id and event time.
     */
    private void reportBlindBoxExposure() {
        if (UserManager.getInstance() == null) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", UserManager.getInstance().getUserId());
        map.put("event_time", String.valueOf(System.currentTimeMillis()));
        StatisticsReporter.logEventWithParams("pro_b_blind_box_guide_ad_picture_exposure", map);
    }

    /**
     * Parses a decimal and truncates toward zero at one decimal place: "12.39" gives 12.3 and
     * "-1.25" gives -1.2. Null or non-numeric input returns 0.
     */
    private float parseOneDecimal(String v) {
        float value = 0f;
        try {
            BigDecimal decimal = new BigDecimal(v);
            value = decimal.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Parses a decimal and drops the fraction: "3.9" gives 3. Null or non-numeric input returns 0.
     */
    private int parseIntSafe(String v) {
        int value = 0;
        try {
            BigDecimal decimal = new BigDecimal(v);
            value = decimal.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Tells the server that the rank-upgrade dialog was shown for this peer. The response is
     * ignored.
     */
    private void sendMaleUserRequest() {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("male_user_id", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), params.toString());
        ApiClient.getInstance().apiService.reportRankUpgradeShown(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * Fetches the peer's leader info and binds it only when the response has code 0 and the screen
     * is still alive.
     */
    private void fetchLeaderInfo(String targetLeaderId) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("target_leader_id", targetLeaderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), params.toString());
        ApiClient.getInstance().apiService.getLeaderInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(String data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                LeaderInfo leaderInfo = JsonUtils.fromJson(data, LeaderInfo.class);

                if (leaderInfo == null || leaderInfo.getCode() != 0) {
                    return;
                }

                bindLeaderInfo(leaderInfo);
            }
        });
    }


    /**
     * Shows the team count in the back-to-room bar as members plus one over the total: two listed
     * members and a total of five give 3/5.
     */
    private void fetchTeamPlayInfo(String teamId) {
        try {
            JSONObject params = new JSONObject();
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getTeamInfo(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(String data) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(data, TeamPlayInfo.class);
                    if (teamPlayInfo.getCode() == 0) {
                        String status = String.format("%d/%d", teamPlayInfo.getData().getMember_group().size() + 1, teamPlayInfo.getData().getTeam_info().getMembers_total());
                        titleText.setText(String.format("点击返回开黑房间(%s)", status));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads one page of this session's history before the anchor id. A chat opened from "temp"
     * asks for the expired list, one from "intimate" for the normal list, and any other source
     * leaves is_expire_list out. The first gift on the page plays its animation before the page is
     * added, if it is unread.
     */
    private void loadExpiredMessages(String anchor) {
        try {
            com.alibaba.fastjson.JSONObject requestParams = new com.alibaba.fastjson.JSONObject();
            requestParams.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            if ("temp".equals(p2pChatFrom)) { // 临时
                requestParams.put("is_expire_list", true);
            } else if ("intimate".equals(p2pChatFrom)) { // 密友
                requestParams.put("is_expire_list", false);
            }
            requestParams.put("target_user_id", sessionId);
            if (!TextUtils.isEmpty(anchor)) {
                requestParams.put("msg_id", anchor);
            }
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), requestParams.toString());
            ApiClient.getInstance().apiService.getP2pChatHistory(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(String data) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    IMRoomMessageParser.MessagesAndSize messagesAndSize = IMRoomMessageParser.parseJson(data);
                    // Runs before loadHistoryMessages, so the gift animation comes from this
                    // page's messages.
                    handleGiftMessages(messagesAndSize.messages);
                    messageFragment.loadHistoryMessages(messagesAndSize.messages, messagesAndSize.size);
                    if (messageLoader == null && messageFragment != null) {
                        messageLoader = new AnchorExposureTracker<BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>, IMMessage>(
                                messageFragment.getMessageAdapter(), messageFragment.getMessageAdapter().getData());
                        messageLoader.attach(messageFragment.getMessageRecyclerView());
                    }
                    messageLoader.trackVisibleItems();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Non-cancelable dialog for a lost voice connection. Confirm logs the retry with the teamId
     * field and relaunches the whole app.
     */
    private void showVoiceDisconnectDialog(String teamId) {
        DialogBuilder builder = new DialogBuilder();

        builder.setTitle("语音掉线了");
        builder.setDesc("通过消息或创建房间重进");
        builder.setWithCancel(false);
        builder.setCancelable(false);
        builder.setConfirmText("退出重进");
        builder.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                HashMap<String, String> params = new HashMap<>();
                params.put("USER_ID", UserManager.getInstance().getUserId());
                params.put("TEAM_ID", P2PMessageActivity.this.teamId);
                StatisticsReporter.logEventWithParams("b_retry_join", params);
                com.blankj.utilcode.util.AppUtils.relaunchApp(true);
            }

            @Override
            public void onCancel() {
            }
        });
        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    /**
     * Fetches rank, reward and temp-friend state for this peer, and applies it to the header and
     * to NimUIKitImpl's shared flags. The keys code, data, master_chat_over, rank_info,
     * raise_group_info and customer_service_info are required: a missing one throws a
     * JSONException, which skips every later step of that response. Other keys fall back to
     * defaults.
     */
    private void fetchP2PRankInfo() {
        com.alibaba.fastjson.JSONObject requestParams = new com.alibaba.fastjson.JSONObject();
        requestParams.put("token", UserManager.getInstance().getAccountToken());
        requestParams.put("male_user_id", sessionId);
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), requestParams.toString());
        ApiClient.getInstance().apiService.getP2pRankInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(String data) {
                try {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") != 0) {
                        return;
                    }
                    JSONObject dataObject = jsonObject.getJSONObject("data");

                    // getBoolean throws when the key is missing, which ends the handler here.
                    isLimited = dataObject.getBoolean("master_chat_over");
                    currentCoinCount = dataObject.optString("message_point_text", "0");
                    // The opt calls below keep their defaults when a key is absent, so a partial
                    // response still updates these flags.
                    redEnvelopeTest = dataObject.optBoolean("red_envelope_test", false);
                    base_team_point = dataObject.optString("base_team_point");
                    male_response_female_voice_point = dataObject.optInt("male_response_female_voice_point");
                    voice_point_test = dataObject.optBoolean("voice_point_test");
                    female_voice_bubble = dataObject.optBoolean("female_voice_bubble");
                    unread_message_voice_point = dataObject.optBoolean("unread_message_voice_point");
                    male_response_female_voice = dataObject.optBoolean("male_response_female_voice");
                    giftBoxRule = dataObject.optString("get_gift_box_rule");
                    cpStatusText = dataObject.optString("open_gift_box_get_reward");
                    P2PRankInfo p2PRankInfo = JsonUtils.fromJson(dataObject.getString("rank_info"), P2PRankInfo.class);
                    if (p2PRankInfo != null) {
                        is_test_group = p2PRankInfo.is_test_group;
                        // The multiplier text is visible only for the test group; see the
                        // visibility call below.
                        nickText.setText("积分*" + p2PRankInfo.point_addition + "倍");
                        countText.setText(p2PRankInfo.name);
                        closeIcon.setVisibility(p2PRankInfo.is_test_group ? View.VISIBLE : View.GONE);
                        if (parseIntSafe(p2PRankInfo.point_award) < 0) {
                            closeIcon.setVisibility(View.GONE);
                        }
                        closeIcon.setVisibility(View.GONE);
                        nickText.setVisibility(p2PRankInfo.is_test_group ? View.VISIBLE : View.GONE);
                        try {
                            intimacyText.setText("" + parseOneDecimal(p2PRankInfo.cp_score));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The action icon replaces the rank name. floatingButton is placed 200 ms
                        // later, so that the icon has its final window position, and only when the
                        // icon turns visible, so repeated fetches do not post again.
                        if (p2PRankInfo.level_pack_test && p2PRankInfo.need_advance) {
                            if (actionIcon.getVisibility() != View.VISIBLE) {
                                actionIcon.setVisibility(View.VISIBLE);
                                countText.setVisibility(View.INVISIBLE);
                                floatingButton.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing() && !isDestroyed()) {
                                            positionFloatingButton();
                                        }
                                    }
                                }, 200);
                            }
                        } else {
                            actionIcon.setVisibility(View.INVISIBLE);
                            floatingButton.setVisibility(View.INVISIBLE);
                            countText.setVisibility(View.VISIBLE);
                        }
                        P2PRankInfo info = p2PRankInfo;
                        pointAward = info.point_award;
                        channel = info.next_rank_name;
                        Glide.with(P2PMessageActivity.this)
                                .load(p2PRankInfo.rank_icon)
                                .into(avatarImage);
                        // The test-group flag is shared with the UIKit for use by the message
                        // views.
                        NimUIKitImpl.setIs_test_group(p2PRankInfo.is_test_group);
                        // A blank frame URL hides the frame image.
                        if (StringUtils2.isNotBlank(p2PRankInfo.frame_url)) {
                            blindBoxIcon.setVisibility(View.VISIBLE);
                            Glide.with(P2PMessageActivity.this).load(p2PRankInfo.frame_url).into(blindBoxIcon);
                        } else {
                            blindBoxIcon.setVisibility(View.GONE);
                        }
                    }
                    // A non-empty award list shows the upgrade dialog and tells the server that it
                    // was shown.
                    P2PRankUpgradeAwardInfo rankUpgradeAwardInfo = JsonUtils.fromJson(dataObject.getString("raise_group_info"), P2PRankUpgradeAwardInfo.class);
                    if (rankUpgradeAwardInfo != null &&
                            rankUpgradeAwardInfo.award_list != null &&
                            rankUpgradeAwardInfo.award_list.size() > 0) {
                        showCpLevelUpDialog(rankUpgradeAwardInfo);
                        sendMaleUserRequest();
                    }

                    // These values are pushed to NimUIKitImpl so that the message views read the
                    // same state.
                    NimUIKitImpl.setRewardPoint(currentCoinCount);

                    NimUIKitImpl.setLimit(isLimited);

                    NimUIKitImpl.setRed_envelope_test(redEnvelopeTest);
                    // If an unread voice message earns points, it counts as answered and the
                    // points toast shows. The reward bubble is then allowed only while no answer
                    // is recorded: with unread points, male_response_female_voice becomes true and
                    // canAudioMsgRewardShow becomes false.
                    if (voice_point_test) {
                        if (unread_message_voice_point) {
                            male_response_female_voice = true;
                            showRedPacketPointsToast();
                        }
                        P2PMessageActivity.this.canAudioMsgRewardShow = male_response_female_voice ? false : true;
                    }
                    JSONObject userObjectCustomerService = dataObject.getJSONObject("customer_service_info");
                    customerServiceMsg = userObjectCustomerService.optString("msg");
                    customerServiceShow = userObjectCustomerService.optBoolean("show");
                    customerServiceQq = userObjectCustomerService.optString("qq_message");
                    // The listener is set again on every fetch, so it always reads the latest
                    // service text.
                    bottomBar.setVisibility(!customerServiceShow ? View.GONE : View.VISIBLE);
                    bottomBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GuestServiceDialog guestServiceDialog = GuestServiceDialog.newInstance();
                            guestServiceDialog.setTexts(customerServiceMsg, customerServiceQq);
                            guestServiceDialog.show(getSupportFragmentManager(), GuestServiceDialog.class.getSimpleName());
                            HashMap<String, String> params = new HashMap<>();
                            params.put("user_id", UserManager.getInstance().getUserId());
                            params.put("event_time", String.valueOf(System.currentTimeMillis()));
                            StatisticsReporter.logEventWithParams("pro_b_customer_service_click", params);
                        }
                    });
                    // temp_friend_info is optional. Without it, the previous temp-friend values
                    // stay in place and are applied again below.
                    if (dataObject.has("temp_friend_info")) {
                        JSONObject object = dataObject.optJSONObject("temp_friend_info");
                        TempFriendInfo tempFriendInfo = JsonUtils.fromJson(object.toString(), TempFriendInfo.class);
                        isMuted = tempFriendInfo.isTemp_friend();
                        expireListFlag = tempFriendInfo.isExpire_friend();
                        expireSeconds = tempFriendInfo.getExpire_seconds();
                        countdownMillis = tempFriendInfo.getTemp_friend_coin();
                    }
                    // Once the server no longer marks the session as expired, a showing expired
                    // bubble is hidden.
                    if (bottomLayout3 != null && bottomLayout3.getVisibility() == View.VISIBLE) {
                        if (!expireListFlag) {
                            bottomLayout3.setVisibility(View.GONE);
                        }
                    }
                    // Applies the temp-friend state, starting or stopping the countdown from
                    // expireSeconds.
                    setTempBuddyVisible(isMuted, expireSeconds);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a custom message whose action code tells the peer about room changes. This screen
     * sends 1 after creating a room, 2 after quitting or entering, 3 on closing or expiry, 4 on
     * resume and on joining, 5 on pause and 6 when a non-leader leaves.
     */
    private void sendCpInviteMessage(int cpInvite, String count) {
        P2pActionAttachment customInfo = new P2pActionAttachment(cpInvite, count);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "邀请CP开黑", customInfo);
        messageFragment.sendMessage(message);

    }

    private ImageView friendAvatarView;
    private TextView commonGamesMoreText;
    private TextView giftBoxBalanceText;
    // 新增按钮区域（合并后的日常一起聊天和游戏）
    private ConstraintLayout commonGamesLayout;
    // CP按钮区域（合并后的一起游戏和挖CP）
    private Group cpGroup;
    private int femaleGiftBoxCount;
    private LinearLayout bottomLayout2;
    private boolean firstConnect = true;

    private String liveInviteId;
    private String roomId;
    // 拉取对方的用户信息并刷新页面
    private void loadSessionInfo() {
        // Fetches the peer's profile and rebuilds the header from it: fragment flags, couple
        // panel, points rate, team membership, mic states, the expiry timer, the CP icon, the
        // gift-box panels and the blind-box banner. It runs on every resume and after most room
        // actions, so each branch below sets both the shown and the hidden state.
        try {
            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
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
                    if (P2PMessageActivity.this.isFinishing() || P2PMessageActivity.this.isDestroyed()) {
                        return;
                    }
                    // A null parse or a non-zero code leaves every view as it was.
                    userModel = JsonUtils.fromJson(response, MsgUserModel.class);
                    if (userModel == null) return;
                    if (userModel.getCode() != 0) {
                        return;
                    }
                    if (userModel == null || userModel.getData() == null) {
                        return;
                    }
                    if (messageFragment != null) {
                        // The fragment gets the peer avatar for its own message rows.
                        messageFragment.setFriendAvatarUrl(userModel.getData().getAvatar_url());
                    }
                    // Global gift-box sub-test index. The bag entry below needs it to be 1.
                    RoomConfig.index = userModel.getData().getGift_box_sub_test();
                    // The cupid system-message flag goes to the fragment, which decides about that
                    // message.
                    hasPendingFlag = userModel.getData().isSend_cupid_system_msg();
                    if (messageFragment != null) {
                        messageFragment.setIsSendCupidSys(hasPendingFlag);
                    }
                    avatarUrl = userModel.getData().getAvatar_url();
                    contentLayout.setVisibility(View.GONE);
                    // The nickname is set first, because the assistant-name checks below read it
                    // back from titleView.
                    titleView.setText(userModel.getData().getNick_name());
                    ageText.setText(isInRoom ? "[对方正在当前房间]" : userModel.getData().getStatus_str());
                    ageText.setTextColor(Color.parseColor(userModel.getData().isIs_online() ? "#47d1d1" : "#CBCDD3"));
                    if (messageFragment != null) {
                        messageFragment.setIsGiftShow(userModel.getData().isGirl_gift_control_bucket());
                    }
                    // Caches the peer's avatar border so that message rows can draw it.
                    NimUIKit.putAvatarBorder(sessionId, userModel.getData().getAvatar_border());
                    apprenticeFlag = userModel.getData().isShow_bind_master();
                    if (messageFragment != null) {
                        messageFragment.updateBlockOther(userModel.getData().isIs_block_other());
                        messageFragment.updateBlockByOther(userModel.getData().isIs_block_by_other());
                        // Read and then cleared, so only the first profile load with the flag
                        // unset passes true to setIsShowCouple.
                        boolean newUserMore = SpUtils.getBoolean2("leader_file_user_account_data", "key_new_user_more", true);
                        if (newUserMore) {
                            SpUtils.putBoolean("leader_file_user_account_data", "key_new_user_more", false);
                        }
                        // titleView was set just above, so the assistant-name check sees this
                        // profile's nickname.
                        messageFragment.setShowBag(!StringUtils2.isEqual("官方小助手",titleView.getText().toString())&& RoomConfig.index == 1);
                        isInviteVisible = userModel.getData().isShow_family_invite_button();
                        messageFragment.setIsShowFamily(!StringUtils2.isEqual("官方小助手",titleView.getText().toString())  && isInviteVisible);
                        messageFragment.setIsShowCouple(userModel.getData().isShow_couple(), newUserMore);

                        messageFragment.setAudioMsgTipData(voice_point_test,
                                female_voice_bubble,
                                male_response_female_voice_point);
                    }
                    bottomLayout2.setVisibility(userModel.getData().isShow_couple() ? View.VISIBLE : View.GONE);
                    // Common games show only in couple chats, and only when the game list is not
                    // empty.
                    if (userModel.getData().isShow_couple() && !TextUtils.isEmpty(userModel.getData().getCommon_games_str())) {
                        commonGamesLayout.setVisibility(View.VISIBLE);
                        SpannableStringBuilder builder = new SpannableStringBuilder(userModel.getData().getCommon_games_hint());
                        SpannableString string = new SpannableString(userModel.getData().getCommon_games_str());
                        string.setSpan(new ForegroundColorSpan(Color.parseColor("#1D1E20")), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(string);
                        commonGamesTextView.setText(builder);
                        // The line count is known only after layout, so the check runs in a posted
                        // task.
                        commonGamesTextView.post(() -> updateCommonGamesHint());

                    } else {
                        commonGamesLayout.setVisibility(View.GONE);

                    }

                    // 积分换算逻辑
                    if (userModel != null && userModel.getData() != null && userModel.getData().isShow_couple()) {
                        try {
                            if (StringUtils2.isBlank(base_team_point)) {
                                base_team_point = "0";
                            }
                            BigDecimal multiply = new BigDecimal(base_team_point).multiply(new BigDecimal(60));
                            BigDecimal result = multiply.setScale(2, BigDecimal.ROUND_DOWN);
                            float resultFloat = result.floatValue();
                            scoreTextView.setText(String.format("%s积分/小时", resultFloat));
                            if (UserManager.getInstance().getUserInfo().isIs_signed_female()) {
                                scoreTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The couple-card icon shows in every couple chat once the profile has
                        // loaded.
                        buyCpTipsIcon.setVisibility(View.VISIBLE);
                    }
                    addFriendButton.setVisibility(View.GONE);
                    // Sends the first-stage action 4 only while the screen is started and no stage
                    // has been sent yet.
                    if (guideShown && cpPointStage == 0 && userModel.getData().isShow_couple()) {
                        sendCpInviteMessage(4, "");
                    }
                    if (messageFragment != null && userModel.getData().isShow_couple()) {
                        messageFragment.hideInviteGame();
                    }
                    // Only a non-empty template list replaces the fragment's quick messages.
                    if (messageFragment != null && userModel.getData().getMsg_templates() != null) {
                        if (userModel.getData().getMsg_templates().size()>0){
                            messageFragment.setQuickMsgList(userModel.getData().getMsg_templates());
                        }

                    }
                    cpScoreLimit = userModel.getData().getCp_score_limit();
                    NimUIKitImpl.setCp_score_limit(cpScoreLimit);
                    // Team info gives the member list, the leader flag and the ids that room calls
                    // use. Without it, all three ids reset so that no stale room is joined.
                    if (userModel.getData().getTeam_info() != null) {
                        memberList = userModel.getData().getTeam_info().getMember_group();
                        cancelFlag = StringUtils2.isEqual(UserManager.getInstance().getUserId(), userModel.getData().getTeam_info().getLeader_id());
                        liveInviteId = userModel.getData().getTeam_info().getTeam_im_id();
                        teamId = userModel.getData().getTeam_info().getTeam_id();
                    } else {
                        memberList = null;
                        liveInviteId = null;
                        teamId = null;
                    }
                    // cp_status is later passed by createTeamRoom as the room mode.
                    autoLinkStep = userModel.getData().getCp_status();
                    // 设置内容区域显示
                    if (containsSelf(memberList)) {
                        // The user's own membership picks the button text and background.
                        cpActionButton.setText("下麦");
                        cpActionButton.setBackgroundResource(R.drawable.cp_action_button_dr_01c7);
                        Color.parseColor("#10BCFF");
                    } else {

                        cpActionButton.setText("开黑赚钱");
                        cpActionButton.setBackgroundResource(R.drawable.cp_action_button_dr_01c9);
                        boxCountText.setVisibility(View.GONE);
                        Color.parseColor("#ffffff");
                    }

                    int friendBorderColor;
                    Drawable drawable;
                    // The peer's membership picks the peer marker, the invite group, the border
                    // colour and the status label.
                    if (containsSessionUser(memberList)) {
                        onMicTag.setVisibility(View.VISIBLE);

                        inviteGroup.setVisibility(View.GONE);
                        friendBorderColor = Color.parseColor("#10BCFF");
                        micStatusText.setText("TA已上麦");
                        micStatusText.setTextColor(Color.parseColor("#10BCFF"));
                        drawable = getDrawable(R.mipmap.p2_p_message_activity_0287);

                    } else {

                        onMicTag.setVisibility(View.GONE);
                        inviteGroup.setVisibility(View.VISIBLE);
                        micStatusText.setText("TA未上麦");
                        friendBorderColor = Color.parseColor("#ffffff");
                        micStatusText.setTextColor(Color.parseColor("#A4A9B3"));
                        drawable = getDrawable(R.mipmap.p2_p_message_activity_021c);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    micStatusText.setCompoundDrawables(drawable, null, null, null);
                    // When the peer is on the mic and the user is not, joins the peer's room
                    // automatically after the permission check with code 515. This is skipped for
                    // an auto-link start and when a mic session is already joined.
                    if (!NimUIKit.isServiceRunning && containsSessionUser(memberList) && !containsSelf(memberList) && !isAutoLink && !AppConfig.INSTANCE.getJoined()) {
                        checkPermissionsThenRun(515);
                    }

                    // 其他房间正在连麦时提示无法加入
                    if (!AudioRoomFloatBallManager.getInstance().isDismissed() && !StringUtils2.isEqual(AudioRoomFloatBallManager.getInstance().getSessionId(), sessionId)
                            || AppConfig.INSTANCE.getJoined() && LinkRoleConfig.INSTANCE.getRole() != 1) {
                        // Warns when a float ball for another session is live, or when a joined
                        // mic has a role other than 1. && binds tighter than ||, so either case
                        // alone shows the warning.
                        boxCountText.setText("正在连麦中，无法加入此房间连麦");
                        boxCountText.setTextColor(Color.parseColor("#fffe4b8d"));
                        boxCountText.setBackgroundResource(R.drawable.box_count_text_dr_0197);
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
                    // Both avatars get a 2dp ring whose colour reflects that user's mic state.
                    GlideRequestManager.with(P2PMessageActivity.this)
                            .load(UserManager.getInstance().getUserInfo().getAvatar_url())
                            .transform(new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), selfBorderColor))
                            .into(avatarIcon);
                    GlideRequestManager.with(P2PMessageActivity.this)
                            .load(userModel.getData().getAvatar_url())
                            .transform(new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), friendBorderColor))
                            .into(friendAvatarView);
                    // With both users on the mic, the status label is not needed.
                    if (containsSelf(memberList)) {
                        if (containsSessionUser(memberList)) {
                            boxCountText.setVisibility(View.GONE);
                        }
                    }

                    // 恢复连麦.连麦有效期刷新
                    {
                        // The server end time is compared with the local clock plus
                        // RoomConfig.startTime. When the end lies ahead, a one-shot check is
                        // scheduled for that moment: an end 10 minutes ahead fires after about
                        // 600000 ms. A new timer is made only when none exists, and an end that
                        // has already passed cancels the old one.
                        if (userModel.getData() != null) {
                            long ve = userModel.getData().getVoice_end_time();
                            long ae = System.currentTimeMillis() + RoomConfig.startTime;
                            if (ve > ae) {
                                if (refreshTimer == null && countdownTask == null) {
                                    refreshTimer = new Timer();

                                    countdownTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            // TimerTask runs on the timer's own thread, so views
                                            // are touched only through the UI thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (P2PMessageActivity.this.isFinishing() || P2PMessageActivity.this.isDestroyed()) {
                                                        return;
                                                    }
                                                    // Reads userModel when the timer fires, so a profile
                                                    // reloaded in the meantime decides the outcome.
                                                    if (userModel.getData() != null) {
                                                        long endTime = userModel.getData().getVoice_end_time();
                                                        long now = System.currentTimeMillis() + RoomConfig.startTime;
                                                        long result = endTime - now;
                                                        // When the room has expired and cp_status is not 2,
                                                        // the user leaves the room, the peer gets action 3
                                                        // and the profile reloads.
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
                                    // The delay is the gap between the end time and the adjusted
                                    // clock computed above.
                                    refreshTimer.schedule(countdownTask, ve - ae);
                                }
                            } else {
                                // countdownTask is always created together with refreshTimer, so
                                // both are cancelled together.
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

                    // Only the first profile load after opening may reconnect. When the user is
                    // still listed on the mic but the voice service is down, the room is rejoined
                    // with the reconnect request code.
                    if (firstConnect && !isAutoLink) {
                        if (containsSelf(memberList)) {
                            if (!NimUIKit.isServiceRunning && !TextUtils.isEmpty(teamId)) {
                                checkPermissionsThenRun(REQ_ENTER_ROOM_RECONNECT);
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
                    // Both states keep the icon enabled; is_cp_end only picks the image.
                    if (isCpEnd) {
                        buyCpTipsIcon.setImageResource(R.mipmap.buy_cp_tips_icon_mi_00c0);
                        buyCpTipsIcon.setEnabled(true);
                    } else {
                        buyCpTipsIcon.setImageResource(R.mipmap.buy_cp_tips_icon_mi_00fc);
                        buyCpTipsIcon.setEnabled(true);
                    }
                    // In the gift-box key test, the new flow shows the header when the female
                    // count is not zero. The old flow shows the extra panel only for a leader
                    // talking to a peer of role 100.
                    boolean giftBoxOpen = userModel.getData().getGift_box_key_test();
                    MsgUserModel.GiftBox giftBox = userModel.getData().getGift_box();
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
                            if (!StringUtils2.isEqual("0", sessionId) && UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER && leaderUser != null && leaderUser.getUser_role() == 100) {
                                extraLayout.setVisibility(View.VISIBLE);
                                floatInviteAnimation.setVisibility(View.VISIBLE);
                                floatInviteAnimation.playAnimation();
                            }
                            headerLayout.setVisibility(View.GONE);
                        }
                    } else {
                        headerLayout.setVisibility(View.GONE);
                        extraLayout.setVisibility(View.GONE);
                    }
                    // Counts from the profile overwrite any values that onShowGiftNum set earlier.
                    if (giftBox != null) {
                        giftBoxBalance = giftBox.getCount();
                        femaleGiftBoxCount = giftBox.getFemale_gift_box_count();
                        // The guide is posted 200 ms later and is skipped in the new gift-box
                        // flow.
                        if (giftBox.isShow_guide()) {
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
                    // For leaders in a couple chat, the blind-box banner shows when its page
                    // address is set. The note goes to the fragment for any logged-in user.
                    if (UserManager.getInstance() != null && UserManager.getInstance().getUserInfo() != null) {
                        if (UserRole2.USER_LEADER.getCode() == UserManager.getInstance().getUserInfo().getUser_role().getCode()
                                && userModel.getData().isShow_couple()) {
                            if (StringUtils2.isNotBlank(bannerUrl)) {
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

    private TextView clockView;
    private Group flowGroup;
    private String actionType;
    /**
     * Sends the same message as sendCpInviteMessage to any account. It is used to tell the peer of
     * another room that the user has left it.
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
     * Sets the UIKit role: 1 for leader, new leader and temporary new leader, and 0 otherwise or
     * when no user is loaded. A signed female is set back to 0 even when her role gave 1.
     */
    private void updateRoleFromUser() {
        if (UserManager.getInstance().getUserInfo() == null) {
            NimUIKitImpl.setRole(0);
            return;
        }
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER ||
                UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER_TEMP)
            NimUIKitImpl.setRole(1);
        else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER)
            NimUIKitImpl.setRole(1);
        else NimUIKitImpl.setRole(0);
        if (UserManager.getInstance().getUserInfo().isIs_signed_female())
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
     * Highlights the more-function button in the input bar. Dismissal stores a flag, so onResume
     * stops offering the guide.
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
     * When the user is on the mic, joins the voice room if the peer is also there and the user is
     * not the leader, and otherwise leaves. It then closes the team as leader or quits it as
     * member. Off the mic, it asks for the basic room permissions.
     */
    private void joinRoomIfAllowed() {

        if (containsSelf(memberList)) {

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
        checkPermissionsThenRun(REQ_ENTER_ROOM_BASIC);
    }

    /**
     * Gift ids of zero or below are ignored. Other gifts play the animation with the count, image,
     * audio, name and effect type from the attachment.
     */
    private void handleGiftAttachment(GiftAttachment message) {
        int giftId = message.getId();
        if (giftId <= 0) return;
        String sendText = message.getGift_name();
        showGiftAnimation(giftId, message.getNum(), message.getImg(), message.getAudio(), sendText, message.getEffect_type());
    }

    /**
     * Acts on the status stored in the enter-room button's tag.
     */
    private void applyMicOn() {

        if (cpActionButton == null) return;
        if (cpActionButton.getTag() == null) return;

        int enterRoomStatus = (int) cpActionButton.getTag();
        com.orhanobut.logger.Logger.d("tv_enter_room_status     " + enterRoomStatus);

        // 1, 3, 4: CP card flow; 2, 5: go on the mic; any other status does nothing
        switch (enterRoomStatus) {
            case 1:
            case 3:
            case 4:
                // An expired session blocks entry and shows the bubble instead of the card
                // purchase.
                if (expireListFlag) {
                    trackExpiredBubbleExposure();
                    bottomLayout3.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // Statuses 1, 3 and 4 offer a team card purchase and record the offer.
                    sendCoupleCardMessage(false, false, "", "", sessionId, "", CardType.TEAM_CARD.getCode());
                    reportCpRecord("b_cp_card", sessionId);
                    return;
                }
            case 2:
            case 5:
                // When another session's float ball is live, the user must confirm first. The old
                // room's peer then gets leave action 3 before the permission check starts the new
                // room.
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
                            checkPermissionsThenRun(REQ_ENTER_ROOM_BASIC);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    return;
                }
                // A team room held by the voice service must be closed first.
                if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(LiveVoiceService.roomId)) {
                    ToastCompat.show2(this, "请先关闭当前开黑房间", Toast.LENGTH_SHORT);
                    return;
                }
                // Already on the mic: the same leave-or-join and quit-or-close sequence as
                // joinRoomIfAllowed.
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
                checkPermissionsThenRun(REQ_ENTER_ROOM_BASIC);
                break;
        }

    }


    /**
     * Shows a custom toast with the red-packet points for answering a voice message. Its
     * background spins 180 degrees over two seconds.
     */
    private void showRedPacketPointsToast() {
        View view = View.inflate(getApplicationContext(), R.layout.dialog_red_packet_award, null);
        View svgView = view.findViewById(com.netease.nim.uikit.R.id.bg);
        ObjectAnimator animator = ObjectAnimator.ofFloat(svgView, "rotation", 0f, 180f).setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        TextView points = view.findViewById(R.id.tv_points_num);
        String pointsStr = String.format("红包积分+%d", male_response_female_voice_point);
        points.setText(pointsStr);
        ToastCompat.showView(getApplicationContext(), view, Toast.LENGTH_SHORT);
    }

    /**
     * With per-minute mic billing, joinRoomIfAllowed decides the step; otherwise applyMicOn
     * chooses by cp_status.
     */
    private void onEnterRoomClicked() {
        if (userModel != null && userModel.getData() != null && userModel.getData().isIs_mic_minute_cost()) {
            joinRoomIfAllowed();
        } else {
            applyMicOn();
        }
    }

    /**
     * Tags the button with 5, so the applyMicOn call right after takes the mic path. The profile
     * reload is asynchronous and writes its own tag later.
     */
    private void enterRoom() {

        if (cpActionButton == null) return;

        loadSessionInfo();

        sendCpInviteMessage(2, "");

        cpActionButton.setTag(5);
        applyMicOn();
    }

    /**
     * Shows the couple-card purchase dialog, passing the arguments to setParams in order. A result
     * with an order id sends the card purchase; a result without one tells the peer with action 2.
     * Both reload the profile and record the purchase, and a created session goes straight to
     * enterRoom.
     */
    private void sendCoupleCardMessage(boolean b, boolean cancelable, String cardType, String msg, String buttonText, String extra, String typeSource) {

        BuyCoupleCardDialog buyCoupleCardDialog = BuyCoupleCardDialog.newInstance();
        buyCoupleCardDialog.setParams(b, cancelable, cardType, msg, buttonText, extra, typeSource);
        buyCoupleCardDialog.setListener(new BuyCoupleCardDialog.BuyCardListener() {
            @Override
            public void onError(String s) {
                ToastCompat.show2(P2PMessageActivity.this, s, Toast.LENGTH_SHORT);
            }

            @Override
            public void onBuyResult(boolean success, String msg, BuyCoupleCardInfo buyCoupleCardInfo) {
                // An order id means a card was bought and must be sent to the peer.
                if (buyCoupleCardInfo != null && buyCoupleCardInfo.getData() != null && !TextUtils.isEmpty(buyCoupleCardInfo.getData().getCp_order_id())) {
                    sendCoupleCardPurchase(buyCoupleCardInfo.getData());
                    loadSessionInfo();
                } else {
                    loadSessionInfo();
                    sendCpInviteMessage(2, "");
                }
                reportCpRecord("b_buy_cp", sessionId);

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onSessionCreated(String session_id) {
                // A session created by the dialog goes straight into the room flow.
                enterRoom();
            }

            @Override
            public void onCancel() {

            }
        });
        buyCoupleCardDialog.show(getSupportFragmentManager(), BuyCoupleCardDialog.class.getName());
        StatisticsReporter.logEvent("buy_card_popup");
        reportCpRecord("p_buy_popup", sessionId);
    }

    /**
     * Shows the server tip in the status label, styled by tips_style 0, 1 or 2. Any other style
     * hides the label.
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
     * Binds the peer's leader info to the header and hands the role to the fragment. The role
     * reaches NimUIKitImpl only when that user is not the current user.
     */
    private void bindLeaderInfo(LeaderInfo response) {
        leaderUser = response.getData().getUser_info();
        if (leaderUser != null) {
            int userRole = leaderUser.getUser_role();
            if (messageFragment != null) {
                messageFragment.setOtherRole(userRole);
            }
            emojiIcon.setImageResource(leaderUser.isIs_online() ? R.mipmap.emoji_icon_mi_0228 : R.mipmap.emoji_icon_mi_0227);
            RequestOptions requestOptions = new RequestOptions()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .override(ScreenUtil.dip2px(48), ScreenUtil.dip2px(48))
                    .placeholder(R.mipmap.img_default_avatar)
                    .error(R.mipmap.img_default_avatar);
            Glide.with(this).load(leaderUser.getAvatar_url()).apply(requestOptions).into(avatarView);
            countText2.setText(leaderUser.getGuild_name());
            countText2.setVisibility(TextUtils.isEmpty(leaderUser.getGuild_name()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(leaderUser.getRole_tags())) {
                Glide.with(this).load(leaderUser.getRole_tags()).into(moreIcon);
                moreIcon.setVisibility(View.VISIBLE);
            } else moreIcon.setVisibility(View.GONE);
            // relation_tags is loaded as an image when it is set.
            if (leaderUser.getRelation_tags() != null && !TextUtils.isEmpty(String.valueOf(leaderUser.getRelation_tags()))) {
                cameraIcon.setVisibility(View.VISIBLE);
                Glide.with(this).load(leaderUser.getRelation_tags()).into(cameraIcon);
            } else cameraIcon.setVisibility(View.GONE);
            // The region tag gets one colour for one fixed region name and another colour for
            // every other name.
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
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#10bcff")), 0, "领队介绍:".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                descText.setVisibility(View.VISIBLE);
                descText.setText(builder);
            } else descText.setVisibility(View.GONE);
            tagLayout.setVisibility(leaderUser.getTags() == null || leaderUser.getTags().size() <= 0 ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(leaderUser.getOther_tags())) {
                cityText.setText(leaderUser.getOther_tags());
                cityText.setVisibility(View.VISIBLE);
            } else cityText.setVisibility(View.GONE);

            // Skips setting the role when the loaded profile is the current user's own.
            if (response.getData().getUser_info() != null
                    && UserManager.getInstance().getUserInfo() != null
                    && !response.getData().getUser_info().getUser_id().equals(UserManager.getInstance().getUserInfo().getUser_id()))
                NimUIKitImpl.setFrom_fole(response.getData().getUser_info().getUser_role());

        }
    }


    /**
     * Adds at most four tags as fixed-size views, so six tags add the first four. A null or empty
     * list adds nothing.
     */
    private void addTagViews(List<String> tags) {
        List<String> subTagList;
        if (tags != null && tags.size() > 0)
            subTagList = tags.subList(0, tags.size() >= 4 ? 4 : tags.size());
        else subTagList = tags;
        if (subTagList == null) return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(50f), ScreenUtil.dip2px(18f));
        params.setMargins(10, 5, 10, 5);
        for (String tag : subTagList) {
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setText(tag);
            tv.setMaxEms(4);
            tv.setTextSize(10f);
            tv.setTextColor(getResources().getColor(R.color.color_main_cyan));
            tv.setBackground(getResources().getDrawable(R.drawable.tv_dr_0343));
            tv.setSingleLine();
            tv.setLayoutParams(params);
            tagLayout.addView(tv);
        }
    }

    /**
     * Shows or hides the temporary-friend tag. When shown with a positive countdown, the view
     * model counts down from it and each referenced view opens the popup. With zero or less, the
     * countdown stops and the click listeners are removed. An exposure is logged each time the tag
     * is shown.
     */
    private void setTempBuddyVisible(boolean visible, long lastCountdown) {

        // The group is looked up on first use.
        if (flowGroup == null) flowGroup = findView(R.id.flow_group);

        if (!visible) {

            flowGroup.setVisibility(View.GONE);
            if (friendDescPopup != null) friendDescPopup.dismiss();

        } else {

            // The tag takes the place of the rank name and the upgrade icon.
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

                // A Group cannot take taps itself, so each referenced view gets the same listener.
                for (int id : flowGroup.getReferencedIds()) {
                    findViewById(id).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int[] location = new int[2];
                            anchorLayout.getLocationInWindow(location);
                            if (friendDescPopup == null) {
                                friendDescPopup = new TempFriendDescPop(P2PMessageActivity.this);
                                friendDescPopup.setBackgroundColor(Color.TRANSPARENT);
                            }
                            // Reads the field lastCountdown, the latest tick, rather than the
                            // starting value passed in.
                            showTempSessionTip(P2PMessageActivity.this.lastCountdown, P2PMessageActivity.this.countdownMillis);
                            // The popup hangs from the anchor's bottom centre: an anchor at x 100,
                            // width 200 and height 40 gives offsets 200 and y+40.
                            int offsetX = location[0] + anchorLayout.getWidth() / 2;
                            int offsetY = location[1] + anchorLayout.getHeight();
                            friendDescPopup.showPopupWindow(offsetX, offsetY);
                        }
                    });
                }

                // Each tick arrives through onCountdownUpdate; -1 ends it.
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
     * Builds the expired-session tip: the four characters from the first '立' are clickable, and
     * the last character is drawn as an image. A tap marks the source as expired for the gift-card
     * popup event and sends the friend invite.
     */
    private void setupExpiredClickable() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(tempSessionTip);
        int start = tempSessionTip.indexOf("立");
        int end = tempSessionTip.length();
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.p2_p_message_activity_0120);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The image covers only the final character, which is why the tip ends with spaces.
        builder.setSpan(imageSpan, end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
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

        // Without a movement method the clickable span would not receive taps.
        genderText.setMovementMethod(LinkMovementMethod.getInstance());
        genderText.setText(builder, TextView.BufferType.SPANNABLE);

    }

    /**
     * Refreshes the dialogs already shown, then shows a new got-key dialog one second later and
     * remembers it. A repeat call inside the fast-click window is dropped.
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
                dialog.show(getSupportFragmentManager(), GotKeyDialog.class.getSimpleName());
                dialogList.add(dialog);
            }
        }, 1000);
    }

    /**
     * Sends the gift-box message with the peer as male and the user as female. The response is
     * ignored.
     */
    private void sendGiftBoxMsg() {

        RequestBuilder builder = RetrofitClient.newRequest("https://chat.example/chat_room/send_gift_box_msg");
        builder.addParam("male_user_id", sessionId);
        builder.addParam("female_user_id", UserManager.getInstance().getUserId());
        builder.addParam("token", UserManager.getInstance().getAccountToken());
        builder.execute().subscribe(new BaseBeanObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

            }

            @Override
            public void onFailure(BaseBean httpBean) {

            }
        });
    }

    /**
     * True when the current user is in the list; a null list counts as absent.
     */
    private boolean containsSelf(List<MsgUserModel.Member> members) {
        if (members == null) return false;
        for (MsgUserModel.Member member : members) {
            if (StringUtils2.isEqual(UserManager.getInstance().getUserId(), member.getUser_id()))
                return true;
        }
        return false;
    }

    private RiseCpLevelDialog cpFragment;
    private static final int REQ_ENTER_ROOM_BASIC = 513;
    private static final int REQ_ENTER_ROOM_RECONNECT = 516;
    /**
     * Highlights the enter-room button with a padded, rounded frame and two images. Dismissal
     * stores the seen flag, so later calls animate the button instead.
     */
    private void showPlayButtonGuide(View anchorView) {
        if (anchorView == null) return;
        guideView = new GuideBuilder();
        guideView.setTargetView(anchorView);
        guideView.setOverlayTarget(false);
        guideView.setHighTargetPaddingBottom(DimenUtil.dp2px(getApplicationContext(), 10f));
        guideView.setHighTargetPaddingTop(DimenUtil.dp2px(getApplicationContext(), 20f));
        guideView.setHighTargetPaddingLeft(DimenUtil.dp2px(getApplicationContext(), 25f));
        guideView.setHighTargetPaddingRight(DimenUtil.dp2px(getApplicationContext(), 25f));
        guideView.setHighTargetCorner(DimenUtil.dp2px(getApplicationContext(), 10f));
        guideView.setAlpha(0x99);
        guideView.setHighTargetGraphStyle(0);
        guideView.setOnVisibilityChangedListener(new GuideBuilder.GuideListener() {
            @Override
            public void onDismiss() {
                SpUtils.putBoolean("leader_file_user_account_data", "key_p2p_play_button_guide", true);
                guideView = null;
            }
            @Override
            public void onShown() {

            }
        });
        ImageGuideComponent buttonComp = new ImageGuideComponent(R.drawable.guide_tag_down, 4, 32, 0, 10);
        guideView.addComponent(buttonComp);
        ImageGuideComponent textComp = new ImageGuideComponent(R.drawable.guide_p2p_play_text, 4, 32, 0, 106);
        guideView.addComponent(textComp);
        guideView.createGuide().show(this);
    }

    /**
     * A luminance of 0.5 or more counts as light: #FAFAFA qualifies, so the status bar gets dark
     * icons.
     */
    private boolean isVisibleEnough(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * The game entry follows game_test; the extra icon also needs toast.
     */
    private void updateGameEnter(BoxKeyNumBean.Data cfg) {
        if (cfg == null) return;
        if (messageFragment != null)  {
            messageFragment.showGameEnter(cfg.getGame_test());
        }
        if (cfg.getGame_test()) {
            if (cfg.getToast()) {
                avatarImage2.setVisibility(View.VISIBLE);
            } else { avatarImage2.setVisibility(View.GONE); }
        } else {
            avatarImage2.setVisibility(View.GONE);
        }
    }

    /**
     * True when the peer is in the list; a null list counts as absent.
     */
    private boolean containsSessionUser(List<MsgUserModel.Member> members) {
        if (members == null) return false;
        for (MsgUserModel.Member m : members) {
            if (StringUtils2.isEqual(sessionId, m.getUser_id())) return true;
        }
        return false;
    }

    /**
     * Places floatingButton over actionIcon, aligning the top and right edges in window
     * coordinates. On a 1080-pixel screen, an icon at x 900 that is 100 wide gives a right margin
     * of 80.
     */
    private void positionFloatingButton() {
        int[] location = new int[2];
        actionIcon.getLocationInWindow(location);
        ViewGroup.MarginLayoutParams moveLayoutParams = (ViewGroup.MarginLayoutParams) floatingButton.getLayoutParams();
        moveLayoutParams.topMargin = location[1];
        moveLayoutParams.rightMargin = ScreenUtil.getDisplayWidth() - (location[0] + actionIcon.getWidth());
        floatingButton.setLayoutParams(moveLayoutParams);
        floatingButton.setVisibility(View.VISIBLE);
    }

    /**
     * Joins the group named in an incoming invite and opens it on success; otherwise toasts the
     * server message.
     */
    private void handleIncomingSpecial(String targetGroupId, String inviteUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", targetGroupId);
            jsonObject.put("invite_user_id", inviteUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.joinGroup(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    if (isDestroyed() || isFinishing()) return;
                    BaseModel res = JsonUtils.fromJson(jsonResult, BaseModel.class);
                    if (res.getCode() == BaseBean.SUCCESS) {
                        Intent intent = new Intent(P2PMessageActivity.this, GroupActivity.class);
                        intent.putExtra("group_id", targetGroupId);
                        startActivity(intent);
                    } else {
                        ToastCompat.show2(P2PMessageActivity.this, res.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int code, String msg) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the upgrade dialog, reusing one instance, with the intimacy value currently shown. Its
     * exposure is logged even when showing fails.
     */
    private void showCpLevelUpDialog(P2PRankUpgradeAwardInfo rankUpgradeAwardInfo) {
        String intimacy = intimacyText.getText().toString();
        try {
            if (cpFragment == null) {
                cpFragment = RiseCpLevelDialog.newInstance();
            }
            cpFragment.setData(rankUpgradeAwardInfo, sessionId, this, avatarUrl, intimacy);
            cpFragment.show(getSupportFragmentManager(), RiseCpLevelDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("user_id", UserManager.getInstance().getUserId());
        eventMap.put("c_user_id", sessionId);
        eventMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        eventMap.put("rise_to", rankUpgradeAwardInfo.group_name);
        eventMap.put("intimacy", intimacy);
        StatisticsReporter.logEventWithParams("pro_b_exposure_popup_rise_cp_level", eventMap);
    }

    /**
     * Joins a team from an invite link and opens the team room. A failure shows the server message
     * in a dialog that cannot be cancelled.
     */
    private void inviteToTeam(String teamId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("team_id", teamId);
            jsonObject.put("is_invite", 1);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.joinTeam(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    if (isDestroyed() || isFinishing()) return;
                    TeamPlayInfo teamInfo = JsonUtils.fromJson(jsonResult, TeamPlayInfo.class);
                    if (teamInfo.getCode() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TEAM_ID", teamId);
                        Intent intent = new Intent(P2PMessageActivity.this, TeamPlayActivity.class).putExtras(bundle);
                        startActivity(intent);
                    } else {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setDesc(teamInfo.getMsg());
                        builder.setConfirmText("知道了");
                        builder.setCancelable(false);
                        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    }

                }

                @Override
                public void onError(int code, String msg) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns a pending upgrade attachment into the upgrade dialog, then refetches rank info 200 ms
     * later even when nothing was pending.
     */
    private void checkRankUpgradeAward() {
        if (cpLevelAttachment != null) {
            P2PRankUpgradeAwardInfo rankUpgradeAwardInfo = new P2PRankUpgradeAwardInfo();
            rankUpgradeAwardInfo.group_name = cpLevelAttachment.getGroup_name();
            // The award list arrives as JSON text inside the attachment and is parsed into Info
            // items.
            rankUpgradeAwardInfo.award_list = (ArrayList) new Gson().fromJson(cpLevelAttachment.getAward_list(), new TypeToken<List<P2PRankUpgradeAwardInfo.Info>>(){}.getType());
            showCpLevelUpDialog(rankUpgradeAwardInfo);
            cpLevelAttachment = null;
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !isFinishing()) {
                    fetchP2PRankInfo();
                }
            }
        }, 200);
    }

    /**
     * Called from onClick, which has already dropped taps within the fast-click window (a second
     * check here would drop every tap).
     */
    private void checkDeclarationEligibility() {
        requestCpLevelUpDetail();
    }


    /**
     * Asks the server which declaration page fits the given level.
     */
    private void showDeclarationLevel(int level) {
        requestHalfDeclaration(level);
    }

    /**
     * Starts the chat with an empty source.
     */
    public static void startWithCustomization(Context ctx, String account, SessionCustomization custom, IMMessage anchor, String from) {
        startWithSource(ctx, account, custom, anchor, from, "");
    }

    public static void start(Context ctx, String account, SessionCustomization custom, IMMessage anchor, String from) {
        startWithCustomization(ctx, account, custom, anchor, from);
    }

    /** Opens the master-binding page of the global config (kept in RoomConfig.groupName). */
    private void openApprenticeUrl(String uid) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("TARGET_PATH", RoomConfig.groupName));
    }

    /**
     * Opens the chat. CLEAR_TOP with SINGLE_TOP reuses an instance already on top instead of
     * stacking a second one. The anchor extra is added only when an anchor is given.
     */
    public static void startWithSource(Context ctx, String account, SessionCustomization custom, IMMessage anchor, String from, String sourceFrom) {
        Intent i = new Intent();
        i.putExtra("account", account);
        i.putExtra("p2p_chat_from", from);
        i.putExtra("source_from", sourceFrom);
        i.putExtra("customization", custom);
        if (anchor != null) {
            i.putExtra("anchor", anchor);
        }
        i.setClass(ctx, P2PMessageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    /**
     * One method both adds and removes the IM observers, so the flag must be true in onCreate and
     * false in onDestroy.
     */
    private void registerObservers(boolean add) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeCustomNotification(customNotificationObserver, add);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, add);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, add);
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, add);
        }
    }

    /**
     * Result of the game permission request: a grant invites the peer to the game, and a denial
     * toasts.
     */
    private void onAudioPermissionResult(Boolean isGranted) throws Throwable {
        if (isGranted) {
            viewModel.inviteGame(sessionId);
        } else {
            ToastUtils.showShort("音视频通话所需权限未全部授权，部分功能可能无法正常运行！");
        }
    }

    /**
     * Opens a master chat. The master extra makes history load from the master-chat endpoint.
     */
    public static void startWithMaster(Context ctx, String account, String master, SessionCustomization custom, IMMessage anchor, String from) {
        Intent i = new Intent();
        i.putExtra("account", account);
        i.putExtra("customization", custom);
        i.putExtra("master", master);
        i.putExtra("p2p_chat_from", from);
        i.setClass(ctx, P2PMessageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    /**
     * Asks the server which CP declaration step comes next. A sworn level opens the detail page
     * when leader info is loaded; otherwise the declaration page opens and the click is logged.
     * Failure codes toast the server message when it is not blank.
     */
    private void requestCpLevelUpDetail() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("male_user_id", sessionId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getCpLevelUpDetail(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    CpLevelUpDetail cpLevelUpDetail = JsonUtils.fromJson(jsonResult, CpLevelUpDetail.class);
                    if (cpLevelUpDetail == null) return;
                    if (cpLevelUpDetail.getCode() == 0) {
                        CpLevelUpDetail.DataBean cpLevelUpData = cpLevelUpDetail.getData();
                        if (cpLevelUpData != null) {
                            Intent intent;
                            // A sworn level needs leaderUser for the peer name, so without it
                            // nothing opens.
                            if (cpLevelUpData.isLevel_swear()) {
                                if (leaderUser != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("female_user_id", sessionId);
                                    bundle.putString("female_user_head", avatarUrl);
                                    bundle.putString("female_user_name", leaderUser.getNick_name());
                                    bundle.putString("rise_to", channel);
                                    if (intimacyText != null) {
                                        bundle.putString("intimacy", intimacyText.getText().toString());
                                    }
                                    intent = new Intent(P2PMessageActivity.this, DeclarationDetailActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else {
                                intent = new Intent(P2PMessageActivity.this, DeclarationActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("session_id", sessionId);
                                bundle.putString("target_user_head", avatarUrl);
                                bundle.putString("rise_to", channel);
                                if (intimacyText != null) {
                                    bundle.putString("intimacy", intimacyText.getText().toString());
                                }
                                intent.putExtras(bundle);
                                startActivity(intent);
                                HashMap<String, String> eventMap = new HashMap<>();
                                eventMap.put("user_id", UserManager.getInstance().getUserId());
                                eventMap.put("c_user_id", sessionId);
                                eventMap.put("event_time", System.currentTimeMillis() + "");
                                eventMap.put("rise_to", channel);

                                eventMap.put("intimacy", intimacyText.getText().toString());
                                StatisticsReporter.logEventWithParams("pro_b_button_rise_cp_level", eventMap);
                            }
                        }

                    } else if(cpLevelUpDetail.getCode()==20463){
                        String s = cpLevelUpDetail.getMsg();
                        if(StringUtils2.isNotBlank(s)){
                            Toast.makeText(AppContextHolder.getContext(), s, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String title = cpLevelUpDetail.getMsg();
                        if(com.lannevel.base.util.StringUtils2.isNotEmpty(title) ){
                            Toast.makeText(AppContextHolder.getContext(), title, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {}
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Opens a bulk send to several accounts. With no account extra, onCreate titles the screen
     * with the recipient count.
     */
    public static void startWithAccounts(Context ctx, ArrayList<String> accounts, SessionCustomization custom, String from) {
        Intent i = new Intent();
        i.putExtra("accounts", accounts);
        i.putExtra("customization", custom);
        i.putExtra("p2p_chat_from", from);
        i.setClass(ctx, P2PMessageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    /**
     * Opens the detail page for a sworn level and the half-declaration page otherwise, passing the
     * level and, if loaded, the peer profile.
     */
    private void requestHalfDeclaration(int level) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("male_user_id", sessionId);
            jsonObject.put("level", "" + level);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getCpLevelUpDetail(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    CpLevelUpDetail cpLevelUpDetail = JsonUtils.fromJson(jsonResult, CpLevelUpDetail.class);
                    if (cpLevelUpDetail == null) return;
                    if (cpLevelUpDetail.getCode() == 0) {
                        CpLevelUpDetail.DataBean cpLevelUpData = cpLevelUpDetail.getData();
                        boolean level_swear = cpLevelUpData.isLevel_swear();
                        Bundle bundle = new Bundle();
                        bundle.putString("female_user_id", sessionId);
                        if (userModel != null) {
                            bundle.putString("female_user_head", userModel.getData().getAvatar_url());
                            bundle.putString("female_user_name", userModel.getData().getNick_name());
                        }
                        bundle.putInt("level", level);
                        if (level_swear) {
                            //宣誓详情页
                            bundle.putString("intimacy", intimacyText.getText().toString());
                            Intent intent = new Intent(P2PMessageActivity.this, DeclarationDetailActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // 半宣誓页
                            Intent intent = new Intent(P2PMessageActivity.this, HalfDeclarationActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        String title = cpLevelUpDetail.getMsg();
                        if(StringUtils2.isNotBlank(title) ){
                            ToastHelper2.showText(cpLevelUpDetail.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {}
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Switches the common-games text between one and five lines. The label and arrow describe the
     * next action, so after expanding, the label offers to collapse.
     */
    private void toggleDescriptionExpanded(View anchor) {
        int lines = this.commonGamesTextView.getMaxLines();
        this.commonGamesTextView.setMaxLines(lines == 1 ? 5 : 1);
        Drawable startDrawable = getDrawable(lines == 1 ? R.drawable.arrow_up : R.drawable.arrow_down);
        startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumHeight());
        this.coinText.setCompoundDrawables(null, null, startDrawable, null);
        this.coinText.setText(lines == 1 ? "收起" : "展开");
    }

    /**
     * Binds view-model results to handlers with this activity as lifecycle owner, so none fire
     * after destroy.
     */
    private void observeViewModel() {
        this.viewModel.getUserCenterInfo().observe(this, this::openUserInfoSetting);
        this.viewModel.getBoxKeyData().observe(this, this::updateBoxKeyNum);
        this.viewModel.getSmallGameTeam().observe(this, this::handleGameTeamResult);
        this.viewModel.getTaskVideoData().observe(this, this::handleTaskVideo);
        this.viewModel.getCountdownSeconds().observe(this, this::onCountdownUpdate);
        // The app-level payload LiveData starts the enter-room flow on every change.
        PorosApplication.INSTANCE.getViewModel(app.playload.viewmodel.PlayloadViewModel.class).getObjectLiveData().observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                onEnterRoomClicked();
            }
        });
    }


    /**
     * Plays the animation only for the first gift on the page, and only when it is still unread;
     * later gifts are skipped. The page is deep-copied first, so an empty copy after a failed
     * serialization plays nothing.
     */
    private void handleGiftMessages(List<IMMessage> list) {
        if (list == null) return;
        List<IMMessage> message_data_list = new ArrayList<>();
        message_data_list.addAll(deepCopyList(list));
        for (IMMessage message : message_data_list) {
            if (message.getAttachment() instanceof GiftAttachment) {
                // The cast expects the parser to produce IMMessageImpl instances.
                if (((IMMessageImpl) message).isGift_unread()) {
                    GiftAttachment attachment = (GiftAttachment) message.getAttachment();
                    handleGiftAttachment(attachment);
                }
                break;
            }
        }
    }

    /**
     * Same as start, but adds NEW_TASK so it can be called from a context that is not an activity.
     */
    public static void startWithAnchor(Context ctx, String account, SessionCustomization custom, IMMessage anchor, String from) {
        Intent i = new Intent();
        i.putExtra("account", account);
        i.putExtra("p2p_chat_from", from);
        i.putExtra("customization", custom);
        if (anchor != null) {
            i.putExtra("anchor", anchor);
        }
        i.setClass(ctx, P2PMessageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    /**
     * Hands the screen to QuickMatchManager's room-left step.
     */
    private void showSuperCpSettings() {
        QuickMatchManager.attach(this).onRoomLeft();
    }

    private void trackSuperCpActivation() {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("c_user_id", sessionId);
        eventMap.put("is_super_cp", String.valueOf(!isCpEnd));
        StatisticsReporter.logEventWithParams("pro_b_activation_super_cp_click", eventMap);
    }

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(P2PMessageActivity.this).areNotificationsEnabled();
    }

    /**
     * Stores the source in channel2 and logs the super-CP nav exposure.
     */
    private void trackSuperCpNavExposure(String channel) {
        channel2 = channel;
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("c_user_id", sessionId);
        eventMap.put("channel", channel);
        eventMap.put("is_super_cp", String.valueOf(isCpEnd));
        StatisticsReporter.logEventWithParams("pro_b_super_cp_nav_exposure", eventMap);
    }

    // 检查当前操作所须要的权限是否已被用户授权
    private void checkPermissionsThenRun(int action) {
        // NERtc.checkPermission returns the permissions still missing. An empty list calls the
        // handler for the code at once (513 basic, 516 reconnect, anything else such as 515
        // onPermissionSuccess). Otherwise MPermission requests them, and the annotated handler
        // with the same code runs once they are granted.
        List<String> permissions = NERtc.checkPermission(this); // 按具体的场景检测所需权限是否已被授权
        if (permissions.isEmpty()) {
            // 已经有权限
            if (action == REQ_ENTER_ROOM_BASIC) {
                onBasicPermissionSuccess();
            } else if (action == REQ_ENTER_ROOM_RECONNECT) {
                onReconnectPermissionSuccess();
            } else {
                onPermissionSuccess();
            }
        } else {
            // 请求权限
            String[] permissionArray = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); i++) {
                permissionArray[i] = permissions.get(i);
            }
            // 权限请求
            MPermission.with(this).setRequestCode(action).permissions(permissionArray).request();
        }
    }

    private GiftBoxFragment baseDialog;
    private String pendingAudioRoomName;
    private Group groupView;
    private InviteCpDialog accountFragment;
    /**
     * Opens the profile editor with the user's age, gender, couple text, games and tags, with its
     * guide shown, and logs the upload-voice click.
     */
    private void openUserInfoSetting(UserCenterInfo userCenterInfo) {
        Intent intent = new Intent(P2PMessageActivity.this, UserInfoSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_age_level", userCenterInfo.getData().getUser_info().getAge() + "");
        bundle.putString("user_sex_level", userCenterInfo.getData().getUser_info().getGender() + "");
        bundle.putString("user_cp_desc", userCenterInfo.getData().getUser_info().getCouple_desc());
        bundle.putString("user_static_game", new com.google.gson.Gson().toJson(userCenterInfo.getStaticGameBean()));
        bundle.putString("user_game", new com.google.gson.Gson().toJson(userCenterInfo.getData().getUser_info().getGame_info()));
        bundle.putStringArrayList("user_tags", (ArrayList<String>) userCenterInfo.getData().getUser_info().getGames());
        bundle.putBoolean("show_guide", true);
        intent.putExtras(bundle);
        startActivity(intent);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page_name", "message");
        StatisticsReporter.logEventWithParams("pro_b_upload_voice_click", map);
    }

    private boolean hasCoupleCard = false;
    /**
     * Writes each countdown tick. A showing popup is refreshed with the same value.
     */
    private void updateCountdown(long millis) {
        if (countdownText == null) {
            return;
        }
        this.countdownText.setText(TimeUtils.formatDuration(millis));
        if (friendDescPopup != null && friendDescPopup.isShowing()) {
            showTempSessionTip(millis, countdownMillis);
        }
    }

    private void reportGiftEntranceClick() {
        HashMap<String, String> subBuildMap = new HashMap<>();
        subBuildMap.put("user_id", UserManager.getInstance().getUserId());
        subBuildMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        StatisticsReporter.logEventWithParams("pro_b_more_gift_entrance_click", subBuildMap);
    }

    /**
     * Requests apprenticeship with the given user. On success an apprentice message goes to this
     * session.
     */
    public void sendApprenticeInvite(String userId) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("target_user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.applyApprentice(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        LogUtils.log(body);
                        BaseModel baseModel = JsonUtils.fromJson(body, BaseModel.class);
                        if (baseModel.getCode() == BaseBean.SUCCESS) {
                            ApprenticeAttachment attachment = new ApprenticeAttachment();

                            IMMessage message = MessageBuilder.createCustomMessage(sessionId,
                                    SessionTypeEnum.P2P, "", attachment);
                            messageFragment.sendMessage(message);
                        } else {
                            ToastCompat.show2(
                                    P2PMessageActivity.this,
                                    baseModel.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Closes the team as leader; the error flag is sent only when it is true. On success the peer
     * gets action 3, the profile reloads and the leave is logged.
     */
    public void closeTeam(String teamId, boolean reportLog) {
        try {
            final JSONObject object = new JSONObject();
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("team_id", teamId);
            if (reportLog) {
                object.put("error", reportLog);
            }
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.closeTeam(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String body) {
                            sendCpInviteMessage(3, "");
                            loadSessionInfo();
                            HashMap<String, String> subBuildMap = new HashMap<>();
                            subBuildMap.put("user_id", UserManager.getInstance().getUserId());
                            if (leaderUser != null) {
                                subBuildMap.put("other_user_id", UserManager.getInstance().getUserId());
                            }
                            subBuildMap.put("tag", "connection_status_tag");
                            if (userModel != null && userModel.getData().getTeam_info() != null) {
                                subBuildMap.put("room_id", userModel.getData().getTeam_info().getTeam_im_id());
                            }
                            subBuildMap.put("host", "closeTeam");
                            StatisticsReporter.logEventWithParams("b_p2p_leave_room_active", subBuildMap);
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a CP action on the server. The response is ignored.
     */
    public void reportCpRecord(String action, String targetId) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("record_type", action);
            object.put("target_user_id", targetId);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.addCpRecord(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String body) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs the gift-card popup with its stage (1 waiting, 2 agreed, others none) and with the
     * source set by the last expired-tip tap or by startCountdown.
     */
    @Override
    public void askForGiftCardExposure(int type) {
        HashMap<String, String> subBuildMap = new HashMap<>();
        subBuildMap.put("c_user_id", sessionId);
        if (type == 1) {
            subBuildMap.put("popup_stage", "wait_other_agree");
        } else if (type == 2) {
            subBuildMap.put("popup_stage", "other_agreed");
        }
        subBuildMap.put("click_channel", actionType);
        StatisticsReporter.logEventWithParams("pro_b_chat_ask_for_cp_gift_popup", subBuildMap);
    }

    /**
     * Creates or continues the team room and joins its voice room with autoLinkStep as the mode.
     * With the continue source, no room id is sent. Code 17024 opens the couple-card purchase and
     * other failures toast. Every successful response callback ends with a profile reload.
     */
    public void createTeamRoom(String roomId) {

        // Read and cleared before the request, so a later call does not reuse the source.
        final String inviteTips = inviteSource;

        inviteSource = null;
        CoupleCardApi.requestTeamInvite(CoupleCardApi.CONTINUE_TEXT.equals(inviteTips) ? null : roomId,
                this.roomId, this.sessionId,
                liveInviteId, inviteTips, new CoupleCardApi.TeamCardCallback() {
                    @Override
                    public void onSuccess(String body) {

                        GameRoomInfo gameRoomInfo = JsonUtils.fromJson(body, GameRoomInfo.class);
                        if (gameRoomInfo != null && gameRoomInfo.getCode() == 0) {
                            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId,
                                    gameRoomInfo.getData().getTeam_info().get_id(),
                                    gameRoomInfo.getData().getTeam_info().getTeam_im_id(),
                                    gameRoomInfo.getData().getTeam_info().getLeader_id(),
                                    autoLinkStep));
                            audioRoomName = pendingAudioRoomName;
                            sendCpInviteMessage(1, "");
                            if (StringUtils2.isEqual(
                                    UserManager.getInstance().getUserId(),
                                    gameRoomInfo.getData().getLeader_info().getUser_id())) {

                                // Only the room leader sees the tip badge and logs the room
                                // creation.
                                updateRoleBadge(gameRoomInfo.getData().getTips_style(),
                                        gameRoomInfo.getData().getTips());

                                HashMap<String, String> subBuildMap = new HashMap<>();
                                subBuildMap.put("user_id", UserManager.getInstance().getUserId());
                                if (leaderUser != null) {
                                    subBuildMap.put("other_user_id", UserManager.getInstance().getUserId());
                                }
                                subBuildMap.put("tag", "connection_status_tag");
                                if (gameRoomInfo.getData().getTeam_info() != null) {
                                    subBuildMap.put("room_id", gameRoomInfo.getData().getTeam_info().getTeam_im_id());
                                }
                                StatisticsReporter.logEventWithParams("b_p2p_create_room_active", subBuildMap);
                            }
                        } else if (gameRoomInfo != null && 17024 == gameRoomInfo.getCode()) {
                            // This code leads to a team card purchase instead of an error toast.
                            sendCoupleCardMessage(false, false, "", "", sessionId, "", CardType.TEAM_CARD.getCode());
                        } else {
                            if (gameRoomInfo != null)
                                ToastCompat.show2(
                                        P2PMessageActivity.this,
                                        gameRoomInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                        loadSessionInfo();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Creates a team from the given values, sends an invite message to the peer and opens the team
     * room. On failure it toasts and, when the error body names a team, opens that team instead.
     */
    public void inviteGameTeam(String gameTeamName
            , String gamePlayerId
            , String gameArea
            , int memberSize
            , boolean isPublic) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("team_name", gameTeamName);
            object.put("game_nick_name", gamePlayerId);
            object.put("game_zone", gameArea);
            object.put("members_total", memberSize);
            object.put("is_public", isPublic);
            object.put("target_user_id", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.createTeam(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        GameRoomInfo gameRoomInfo = JsonUtils.fromJson(body, GameRoomInfo.class);
                        if (gameRoomInfo != null && gameRoomInfo.getCode() == 0) {
                            // The attachment carries the login token, or a fixed fallback label
                            // when the token is empty.
                            InviteGameAttachment attachment = new InviteGameAttachment(
                                    sessionId,
                                    gameRoomInfo.getData().getTeam_info().get_id(),
                                    TextUtils.isEmpty(
                                            UserManager.getInstance().getLoginToken()) ? "微信" : UserManager.getInstance().getLoginToken(),
                                    0);
                            IMMessage message = MessageBuilder.createCustomMessage(sessionId,
                                    SessionTypeEnum.P2P, "邀请开黑", attachment);
                            messageFragment.sendMessage(message);

                            Bundle bundle = new Bundle();
                            bundle.putString("TEAM_ID", gameRoomInfo.getData().getTeam_info().get_id());
                            bundle.putString("game_leader_id", gameRoomInfo.getData().getTeam_info().getLeader_id());

                            bundle.putBoolean("WITH_INVITE", false);
                            Intent intent = new Intent(
                                    P2PMessageActivity.this,
                                    TeamPlayActivity.class
                            ).putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // The same body is parsed a second time to read the team named in the
                            // error data.
                            CreateRoomErrorModel createRoomErrorModel = JsonUtils.fromJson(body, CreateRoomErrorModel.class);
                            ToastCompat.show2(
                                    P2PMessageActivity.this,
                                    gameRoomInfo.getMsg(), Toast.LENGTH_SHORT);

                            if (createRoomErrorModel != null && createRoomErrorModel.getData() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("TEAM_ID", createRoomErrorModel.getData().getTeam_id());
                                bundle.putString("game_leader_id", createRoomErrorModel.getData().getLeader_id());
                                Intent intent = new Intent(
                                        P2PMessageActivity.this,
                                        TeamPlayActivity.class
                                ).putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Same flow as inviteGameTeam, with the master-apprentice flag and an order message.
     */
    public void inviteOrderTeam(String gameTeamName
            , String gamePlayerId
            , String gameArea
            , int memberSize
            , boolean isPublic
            , boolean isMasterApprentice) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("team_name", gameTeamName);
            object.put("game_nick_name", gamePlayerId);
            object.put("game_zone", gameArea);
            object.put("members_total", memberSize);
            object.put("is_public", isPublic);
            object.put("is_master_apprentice", isMasterApprentice);
            object.put("target_user_id", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.createTeam(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        GameRoomInfo gameRoomInfo = JsonUtils.fromJson(body, GameRoomInfo.class);
                        if (gameRoomInfo != null && gameRoomInfo.getCode() == 0) {
                            InviteOrderAttachment attachment = new InviteOrderAttachment(
                                    sessionId,
                                    gameRoomInfo.getData().getTeam_info().get_id(),
                                    TextUtils.isEmpty(
                                            UserManager.getInstance().getLoginToken()) ? "微信" : UserManager.getInstance().getLoginToken(),
                                    0);
                            IMMessage message = MessageBuilder.createCustomMessage(sessionId,
                                    SessionTypeEnum.P2P, "组队接单", attachment);
                            messageFragment.sendMessage(message);

                            Bundle bundle = new Bundle();
                            bundle.putString("TEAM_ID", gameRoomInfo.getData().getTeam_info().get_id());
                            bundle.putString("game_leader_id", gameRoomInfo.getData().getTeam_info().getLeader_id());

                            bundle.putBoolean("WITH_INVITE", false);
                            Intent intent = new Intent(
                                    P2PMessageActivity.this,
                                    TeamPlayActivity.class
                            ).putExtras(bundle);
                            startActivity(intent);
                        } else {
                            CreateRoomErrorModel createRoomErrorModel = JsonUtils.fromJson(body, CreateRoomErrorModel.class);
                            ToastCompat.show2(
                                    P2PMessageActivity.this,
                                    gameRoomInfo.getMsg(), Toast.LENGTH_SHORT);

                            if (createRoomErrorModel != null && createRoomErrorModel.getData() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("TEAM_ID", createRoomErrorModel.getData().getTeam_id());
                                bundle.putString("game_leader_id", createRoomErrorModel.getData().getLeader_id());
                                Intent intent = new Intent(
                                        P2PMessageActivity.this,
                                        TeamPlayActivity.class
                                ).putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Null maps from event 28 are ignored.
     */
    protected void handleHistoryMap(Map<String, Integer> map) {
        if (map != null) {
            updateStatusIcons(map);
        }
    }

    /**
     * Closes the gift-box and invite dialogs if they were created.
     */
    public void dismissDialogs() {

        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        if (accountFragment != null) {
            accountFragment.dismiss();
        }
    }

    /**
     * Leaves the team as a member. On success the peer gets action 2, the profile reloads and the
     * leave is logged.
     */
    public void quitTeam(String teamId, boolean reportLog) {
        try {
            final JSONObject object = new JSONObject();
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("team_id", teamId);
            if (reportLog) {
                object.put("error", reportLog);
            }
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.quitTeam(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String body) {
                            sendCpInviteMessage(2, "");
                            loadSessionInfo();
                            HashMap<String, String> subBuildMap = new HashMap<>();
                            subBuildMap.put("user_id", UserManager.getInstance().getUserId());
                            if (leaderUser != null) {
                                subBuildMap.put("other_user_id", UserManager.getInstance().getUserId());
                            }
                            subBuildMap.put("tag", "connection_status_tag");
                            if (userModel != null && userModel.getData().getTeam_info() != null) {
                                subBuildMap.put("room_id", userModel.getData().getTeam_info().getTeam_im_id());
                            }
                            subBuildMap.put("host", "quitTeam");
                            StatisticsReporter.logEventWithParams("b_p2p_leave_room_active", subBuildMap);
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses the incoming couple order and records the refusal.
     */
    public void onCoupleInviteIgnored(String orderId) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("cp_order_id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.refuseCpOrder(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        reportCpRecord("b_refuse_cp", sessionId);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Sends the team notice for the message. The response is only logged.
     */
    public void handleNoticeMessage(String inviteId, String accept) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("team_id", inviteId);
            object.put("msg_id", accept);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.sendTeamNotice(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        Log.e("SSSSS", body);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Sends the purchased couple card as pending. Success records the invite and failure toasts.
     */
    public void sendCoupleCardPurchase(BuyCoupleCardInfo.Data data) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("order_id", data.getCp_order_id());
            object.put("status", 1);
            object.put("desc", data.getCp_card_desc());
            object.put("status_str", "待确认");
            object.put("to_user_id", sessionId);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.sendCpCard(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String body) {
                            LogUtils.logWithTagAlt("zzz", "sendCpCardFetch  " + body);
                            BaseModel baseModel = JsonUtils.fromJson(body, BaseModel.class);
                            if (baseModel != null) {
                                if (baseModel.getCode() == 0) reportCpRecord("p_invite_cp", sessionId);
                                else ToastCompat.show2(
                                        AppContextHolder.getContext(),
                                        baseModel.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected int getBackgroundColor() {
        return Color.parseColor("#FAFAFA");
    }

    /**
     * Joins the team from an incoming message and opens the room; failure toasts.
     */
    public void handleIncomingMessage(String teamId, String oderId) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("team_id", teamId);
            object.put("is_invite", 1);
            object.put("msg_id", oderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.joinTeam(requestBody)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        LogUtils.log(body);
                        TeamPlayInfo teamInfo = JsonUtils.fromJson(body, TeamPlayInfo.class);
                        if (teamInfo.getCode() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("TEAM_ID", teamInfo.getData().getTeam_info().get_id());
                            Intent intent = new Intent(
                                    P2PMessageActivity.this,
                                    TeamPlayActivity.class
                            ).putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ToastCompat.show2(
                                    P2PMessageActivity.this,
                                    teamInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * From API 23 it colours the status bar and picks light icons for light colours; earlier
     * versions keep the theme.
     */
    protected void applyStatusBar(int color) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(color);

        boolean isColorVisibleEnough = isVisibleEnough(color);

        if (isColorVisibleEnough) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

  private CpGiftInviteDialog cpCardDialog;
  // Analytics events for the invite-to-family entry.
  static class InviteFamilyTracker {
    static void trackIconExposure(String cUserId) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("c_user_id", cUserId);
      StatisticsReporter.logEventWithParams("pro_b_invite_join_family_icon_exposure", map);
    }

    static void trackIconClick(String cUserId) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("c_user_id", cUserId);
      StatisticsReporter.logEventWithParams("pro_b_invite_join_family_icon_click", map);
    }

    /**
     * Stage 1 is waiting, 2 is agreed, and anything else is empty.
     */
    static void trackCardSuccess(String cUserId, int cardStage) {
      String cStage = "";
      if (cardStage == 1) {
        cStage = "wait_other_agree";
      } else if (cardStage == 2) {
        cStage = "other_agreed";
      }
      HashMap<String, Object> map = new HashMap<>();
      map.put("c_user_id", cUserId);
      map.put("card_stage", cStage);
      StatisticsReporter.logEventWithParams("pro_b_invite_join_famliy_card_success", map);
    }
  }

  /**
   * Reveals the red-packet banner with the title. It does nothing before the banner is bound.
   */
  public void showHongBaoAnim(String title) {
    if (bottomLayout != null) {
      bottomLayout.setVisibility(View.VISIBLE);
      subtitleText.setText(title);
      AnimUtils.scaleIn(bottomLayout);
    }
  }

  private GuideView guideView2;

  /**
   * An expired session shows the bubble and returns true, so the caller stops its action.
   */
  @Override
  public boolean mIsExpireFriPesrson() {
    if (expireListFlag) {
      trackExpiredBubbleExposure();
      bottomLayout3.setVisibility(View.VISIBLE);
      return true;
    }
    return false;
  }

  /**
   * Opens the user center of the message sender.
   */
  @Override
  public void onAvatarClicked(Context context, IMMessage message) {

    if (message != null) {
      Bundle bundle = new Bundle();
      bundle.putString("USER_ID", message.getFromAccount());
      Intent intent = new Intent(this, UserCenterActivity.class);
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }

  /**
   * While the user is on the mic without overlay permission, back shows a dialog instead. Confirm
   * opens the ROM-specific permission page; cancel tells the peer (3 as leader, 6 otherwise),
   * leaves the room and finishes 200 ms later. Otherwise the gift-box guide closes and the
   * fragment may consume the back press.
   */
  @Override
  public void onBackPressed() {

    boolean canShowBall = FloatBallManager.getInstance().hasOverlayPermission(this);
    if (containsSelf(memberList)) {
      if (!canShowBall) {
        StatisticsReporter.logEventWithParams("b_privilege_explore", new HashMap<>());
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("暂未开启悬浮窗权限，打开后才可以\n使用语音球哦～");
        builder.setConfirmText("开启权限");
        builder.setCancelText("退出房间");
        builder.setListener(new ConfirmListener() {
          @Override
          public void onConfirm() {

            try {
              // Below API 23 each ROM has its own permission page; from API 23 only one ROM keeps
              // its own.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (RomChecker.isMiui()) {
                  MiuiOverlayHelper.applyPermission(P2PMessageActivity.this);
                } else if (RomChecker.isMeizu()) {
                  MeizuOverlayHelper.applyPermission(P2PMessageActivity.this);
                } else if (RomChecker.isHuawei()) {
                  HuaweiOverlayHelper.applyPermission(P2PMessageActivity.this);
                } else if (RomChecker.isQihoo360()) {
                  Qihoo360OverlayHelper.applyPermission(P2PMessageActivity.this);
                } else if (RomChecker.isOtherRom()) {
                  OtherRomOverlayHelper.applyPermission(P2PMessageActivity.this);
                }
              } else {
                if (RomChecker.isMeizu()) {
                  MeizuOverlayHelper.applyPermission(P2PMessageActivity.this);
                } else {
                  FloatBallManager.openOverlaySettings(P2PMessageActivity.this);
                }
              }
            } catch (NoSuchFieldException e) {
              e.printStackTrace();
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            StatisticsReporter.logEventWithParams("b_turn_on_authority_click",
                new HashMap<>());
          }

          @Override
          public void onCancel() {

            sendCpInviteMessage(cancelFlag ? 3 : 6, "");
            TeamPlayHelper.onLeaveResult(null);
            getHandler().postDelayed(new Runnable() {
              @Override
              public void run() {

                finish();
              }
            }, 200);
            StatisticsReporter.logEventWithParams("b_cancel_window_click", new HashMap<>());
          }
        });
        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        StatisticsReporter.logEventWithParams("b_turn_on_authority_fail", new HashMap<>());
        return;
      } else {
        StatisticsReporter.logEventWithParams("b_turn_on_authority_success", new HashMap<>());
      }
    }
    // guideView2 is closed only when a guide is in progress.
    if (guideView != null) {
      if (guideView2 != null) {
        guideView2.dismiss();
      }
    }
    // The fragment can consume back, for example to close its own panels.
    if (messageFragment != null) {
      if (messageFragment.onBackPressed()) {
        return;
      }
    }
    super.onBackPressed();
  }

  /**
   * After the voice reply is reported, the bubble and reward flags reset, so the fragment stops
   * showing the tip.
   */
  @Override
  public void onAudioMsgSendSuccess() {

    JSONObject jObj = new JSONObject();
    try {
      jObj.put("token", UserManager.getInstance().getToken());
      jObj.put("male_user_id", sessionId);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
        jObj.toString());

    ApiClient.getInstance().apiService.reportAudioMessageSent(formBody).enqueue(new ResponseCallback() {
      @Override
      public void onSuccess(String response) {

        female_voice_bubble = false;
        male_response_female_voice = false;
        canAudioMsgRewardShow = !male_response_female_voice;
        if (messageFragment != null) {
          messageFragment.setAudioMsgTipData(voice_point_test, female_voice_bubble,
              male_response_female_voice_point);
        }
      }

      @Override
      public void onError(int code, String msg) {

      }
    });
  }

  /**
   * Reports the message and, on success, opens the report page with the token and the peer id.
   */
  public void reportMessage(String messageId) {
    JSONObject jObj = new JSONObject();
    try {
      jObj.put("token", UserManager.getInstance().getToken());
      jObj.put("msg_id", messageId);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
        jObj.toString());

    ApiClient.getInstance().apiService.reportMessage(formBody).enqueue(new ResponseCallback() {
      @Override
      public void onSuccess(String response) {
        if (!P2PMessageActivity.this.isDestroyed() && !P2PMessageActivity.this.isFinishing()) {
          LogUtils.log(response);
          BaseModel model = JsonUtils.fromJson(response, BaseModel.class);
          if (model.getCode() == BaseBean.SUCCESS) {
            P2PMessageActivity.this.startActivity(
                new Intent(P2PMessageActivity.this, WebViewActivity.class).putExtra("TARGET_PATH",
                    RoomConfig.MESSAGE_REPORT_URL + "?token=" + UserManager.getInstance().getToken()
                        + "&master_id=" + sessionId));
          } else {
            ToastCompat.show2(P2PMessageActivity.this, model.getMsg(), Toast.LENGTH_SHORT);
          }
        }
      }

      @Override
      public void onError(int code, String msg) {

      }
    });
  }

  /**
   * Shows the voice reward toast once per allowance. It needs a couple chat, the voice test, no
   * recorded answer and no female bubble.
   */
  @Override
  public void onAudioMsgRewardShow() {

    if (userModel != null) {
      if (userModel.getData() != null) {
        if (userModel.getData().isShow_couple()) {
          if (voice_point_test && canAudioMsgRewardShow) {
            if (!female_voice_bubble) {
              canAudioMsgRewardShow = false;
              showRedPacketPointsToast();
            }
          }
        }
      }
    }
  }

  @Override
  public void moreFunBtnExposure() {
    // Logs the family icon exposure only while the button is shown.
    if (isInviteVisible) {
      InviteFamilyTracker.trackIconExposure(sessionId);
    }
  }

  @Override
  public void cpCardExposure(int cardStage) {
    reportSuperCpInviteExposure(sessionId, cardStage);
  }

  @Override
  public void inviteFamilyCardExposure(int cardStatus) {
    InviteFamilyTracker.trackCardSuccess(sessionId, cardStatus);
  }

  @Override
  public void gotoBag() {
    // Opens the couple invite dialog on its second page.
    showCoupleInviteDialog(1, "", "");
    StatisticsReporter.logEvent("pro_b_chat_bag_entrance_click");

  }

  @Override
  public void goToFamily() {
    InviteFamilyTracker.trackIconClick(sessionId);
    if (viewModel != null) {
      viewModel.inviteJoinFamily(sessionId);
    }


  }

  /**
   * Games are blocked during a mic session. Missing permissions are requested first, and the
   * invite goes out only when all of them are granted.
   */
  @Override
  public void goToGame() {
    if (RtcInitializer.initialized || AppConfig.INSTANCE.getJoined()) {
      ToastUtils.showShort("正在连麦中，无法游戏");
      return;
    }
    reportGameIconClick();
    List<String> neededPermissions = NERtc.checkPermission(P2PMessageActivity.this);
    if (!neededPermissions.isEmpty()) {
      String[] array = new String[neededPermissions.size()];
      for (int i = 0; i < neededPermissions.size(); i++) {
        array[i] = neededPermissions.get(i);
      }
      RxPermissions rxPermissions = new RxPermissions(
          this);
      rxPermissions.request(array).subscribe(this::onAudioPermissionResult);
    } else {
      viewModel.inviteGame(sessionId);
    }
  }


  /**
   * Opens the gift introduction page with the user, peer and test-group values. Fast repeats are
   * dropped.
   */
  @Override
  public void gotoGiftH5() {
    if (ClickUtils.isFastClick()) {
      return;
    }
    String targetPath = String.format("http://static.h5host.example/poros_h5/dev/index.html#"
            + "/giftIntroduction?user_id=%s&male_user_id=%s&is_test_group=%s",
        UserManager.getInstance().getUserId(), sessionId, is_test_group);
    startActivity(
        new Intent(P2PMessageActivity.this, WebViewActivity.class).putExtra("TARGET_PATH",
            targetPath));

    reportGiftEntranceClick();
  }

  @Override
  public void onApprentice() {
    sendApprenticeInvite(sessionId);
  }

  /**
   * Plays a gift animation in a popup created on first use.
   */
  public void showGiftAnimation(int userId, int senderId, String senderName, String messageId,
      String nickName, int number) {
    if (giftAnimationPopup == null) {
      giftAnimationPopup = new GiftAnimationPopupWindow(this);
    }
    giftAnimationPopup.showGiftAnimation(userId, senderId, senderName, messageId, nickName, number);
  }


  @Override
  public void onAutoUseCard(String url) {
    ApkInstallUtils.autoUseCard(url);
  }

  /**
   * Opens the prize pool page, or a default page when none is given, and logs the click for the
   * experiment type.
   */
  @Override
  public void onCheckPool(String poolUrl, int type) {
    if (ClickUtils.isFastClick()) {
      return;
    }
    if (TextUtils.isEmpty(poolUrl)) {
      poolUrl = "http://static.h5host.example/poros_h5/dev/index.html#/giftBoxB";
    }
    Bundle bundle = new Bundle();
    bundle.putString("TARGET_PATH", poolUrl);
    Intent intent = new Intent(P2PMessageActivity.this, WebViewActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
    if (BoxOpenInviteAttachment.TYPE_EXPERIMENT == type) {
      HashMap<String, Object> map1 = new HashMap<>();
      map1.put("c_user_id", sessionId);
      StatisticsReporter.logEventWithParams("pro_b_card_prize_pool_click", map1);
    }
  }

  /**
   * Shows the got-key dialog only when keys were given.
   */
  public void onBoxKeyInfo(BoxKeyNumBean.Data data) {
    if (data == null) {
      return;
    }
    if (data.getGift_key_count_b() > 0) {
      int giftKeyCount = data.getGift_key_count_b();
      int keyFlag = data.getGift_box_key_count_everyday_b();
      LogUtils.logWithTag("showGotKeyFlat", "getUserInfo");
      showGotKeyDialog2(giftKeyCount, keyFlag);
    }
  }

  /**
   * Builds the message fragment from the start intent's extras plus the session type, master,
   * source and role flags. Role flags are added only when a user is loaded.
   */
  @Override
  protected MessageFragment fragment() {
    Bundle arguments = getIntent().getExtras();
    arguments.putSerializable("type", SessionTypeEnum.P2P);
    arguments.putString("master", masterId);
    arguments.putString("source_from", sourceFrom);
    if (UserManager.getInstance().getUserInfo() != null) {
      arguments.putBoolean("data", UserManager.getInstance().getUserInfo().isShow_guild_invite());
      arguments.putBoolean("apprentice", UserManager.getInstance().getUserInfo().isShow_my_apprentice());
      arguments.putBoolean("packet", UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.UNION_LEADER || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.VOICE_UNION_LEADER);
      arguments.putBoolean("show_apprentice", apprenticeFlag || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW);
    }
    messageFragment = new MessageFragment();
    messageFragment.setArguments(arguments);
    messageFragment.setContainerId(R.id.message_activity_layout);
    messageFragment.setIstest(false);
    messageFragment.setOnMangheNoteClickListener(new MessageFragment.onMangheNoteClickListener() {
      @Override
      public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("TARGET_PATH", blindBoxTextH5);
        Intent intent = new Intent(P2PMessageActivity.this, WebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        reportViewBlindBoxGift();
      }
    });
    return messageFragment;
  }

  /**
   * Opens a fresh couple invite dialog on the given page; page 0 logs the nav exposure. The dialog
   * is shown only once the profile is loaded, and the page is selected in a posted task so that
   * the dialog's pager exists.
   */
  public void showCoupleInviteDialog(int currentItem, String cpMessage, String sourceType) {
    if (currentItem == 0) {
      trackSuperCpNavExposure(sourceType);
    }
    if (cpCardDialog != null) {
      cpCardDialog = null;
    }
    if (cpCardDialog == null) {
      cpCardDialog = new CpGiftInviteDialog(this);
      cpCardDialog.setListener(new InviteCpCardDialogFragment.CardActionListener() {
        @Override
        public void onNoOrder() {
          if (buyCpTipsIcon != null) {
            buyCpTipsIcon.setImageResource(R.drawable.icon_buy_cp_tips);
          }
          cpCardDialog.dismiss();
        }

        @Override
        public void onOrderCreated(BuyCoupleCardInfo.Data data) {
          sendCoupleCardPurchase(data);
          cpCardDialog.dismiss();
        }
      });
      if (userModel != null) {
        cpCardDialog.show(cpCardDialog, this, null, userModel.getData().getGifts(),
            userModel.getData().getGift_nums(), sessionId, cpMessage);
      }
    } else {
      cpCardDialog.setStatusText(cpMessage);
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.remove(cpCardDialog);
      fragmentTransaction.commit();
      cpCardDialog.setListener(new InviteCpCardDialogFragment.CardActionListener() {
        @Override
        public void onNoOrder() {
          if (buyCpTipsIcon != null) {
            buyCpTipsIcon.setImageResource(R.drawable.icon_buy_cp_tips);
          }
        }

        @Override
        public void onOrderCreated(BuyCoupleCardInfo.Data data) {
          sendCoupleCardPurchase(data);
        }
      });
      cpCardDialog.show(getSupportFragmentManager(), "");
    }
    getHandler().post(new Runnable() {
      @Override
      public void run() {
        cpCardDialog.selectPage(currentItem);
      }
    });
  }

  /**
   * Shows typing and command notifications as toasts while the screen is started. Content whose id
   * is 1 is the typing signal; a missing id or bad JSON throws and is ignored.
   */
  protected void handleCustomNotification(CustomNotification notification) {

    if (!guideShown) {
      return;
    }
    String content = notification.getContent();

    try {
      if (com.alibaba.fastjson.JSON.parseObject(content).getInteger("id") == 1) {// 正在输入
        ToastCompat.show2(this, "对方正在输入...", Toast.LENGTH_LONG);
      } else {
        String command = "command: " + content;

        ToastCompat.show2(this, command, Toast.LENGTH_SHORT);
      }
    } catch (Exception ignore) {

    }
  }

  /**
   * With the permissions granted, an expired session shows the bubble; otherwise the team room is
   * created.
   */
  @OnMPermissionGranted(REQ_ENTER_ROOM_BASIC)
  public void onBasicPermissionSuccess() {
    if (expireListFlag) {
      trackExpiredBubbleExposure();
      bottomLayout3.setVisibility(View.VISIBLE);
    } else {
      // 音视频权限申请通过
      createTeamRoom(teamId);
    }
  }

  @OnMPermissionDenied(REQ_ENTER_ROOM_BASIC)
  @OnMPermissionNeverAskAgain(REQ_ENTER_ROOM_BASIC)
  public void onBasicPermissionFailed() {
    ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！",
        Toast.LENGTH_SHORT);
  }

  /**
   * Marks the source as countdown and sends the friend invite.
   */
  public void startCountdown() {
    actionType = "countdown";
    viewModel.sendFriendInvite(1, sessionId);
  }

  /**
   * After 100 ms, hands over to QuickMatchManager for logged-in users who are not video females.
   */
  public void refreshChatStatus() {
    if (UserManager.getInstance().isLogin()) {
      if (!UserManager.getInstance().getUserInfo().isIs_video_female()) {
        getHandler().postDelayed(() -> showSuperCpSettings(), 100);
      }
    }
  }

  /**
   * Forwards to the click listener of the couple-card icon.
   */
  @Override
  public void onBuyCPTipsClick() {
    buyCpTipsIcon.performClick();
  }

    private boolean guideShwowFlag = false;
    private NotEnoughKeyFragment gameTeamHelper;
    private String extraText = null;
    /**
     * Shared handler for header taps. Fast repeats are dropped before dispatch.
     */
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Ids are matched through nested negative checks. info_bar_layout ends in the last else,
        // add_friend_button in the else near the end and header_layout in the inner else, so a new
        // id must go into the right branch.
        int id = view.getId();
        if (id == R.id.tv_enter_room) {
            // During a joined mic session, entry is blocked: mic type 1 posts event 130 and other
            // types toast.
            if (AppConfig.INSTANCE.getJoined()) {
                if (MicRoomState.INSTANCE.getMicType() == 1) {
                    de.greenrobot.event.EventBus.getDefault().post(new Identified<>(130));
                    return;
                } else {
                    ToastUtils.showShort("\u6b63\u5728\u8fde\u9ea6\u4e2d\uff0c\u65e0\u6cd5\u52a0\u5165\u6b64\u623f\u95f4\u8fde\u9ea6");
                    return;
                }
            }
            onEnterRoomClicked();
        } else if (id != R.id.info_bar_layout) {
            if (id == R.id.leader_user_info) {
                if (leaderUser != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", leaderUser.getUser_id());
                    bundle.putBoolean("is_show_couple", userModel.getData().isShow_couple());
                    startActivity(new Intent(this, UserInfoActivity.class).putExtras(bundle));
                }
            } else if (id == R.id.iv_left) {
                // When the user is not on the mic, or has overlay permission, the back arrow
                // simply finishes.
                boolean hasOverlayPermission = FloatBallManager.getInstance().hasOverlayPermission(this);
                if (!containsSelf(memberList) || hasOverlayPermission) {
                    finish();
                    return;
                }
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("\u6682\u672a\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u6253\u5f00\u540e\u624d\u53ef\u4ee5\n\u4f7f\u7528\u8bed\u97f3\u7403\u54e6\uff5e");
                dialogBuilder.setConfirmText("\u5f00\u542f\u6743\u9650");
                dialogBuilder.setCancelText("\u9000\u51fa\u623f\u95f4");
                dialogBuilder.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Each branch returns after opening its page; the catch covers reflection
                        // errors.
                        try {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                if (RomChecker.isMiui()) {
                                    MiuiOverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else if (RomChecker.isMeizu()) {
                                    MeizuOverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else if (RomChecker.isHuawei()) {
                                    HuaweiOverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else if (RomChecker.is360()) {
                                    Qihoo360OverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else if (RomChecker.isOtherRom()) {
                                    OtherRomOverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else {
                                    return;
                                }
                            } else if (!RomChecker.isMeizu()) {
                                FloatBallManager.openOverlaySettings(P2PMessageActivity.this);
                                return;
                            } else {
                                MeizuOverlayHelper.applyPermission(P2PMessageActivity.this);
                                return;
                            }
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                        P2PMessageActivity p2PMessageActivity = P2PMessageActivity.this;
                        // The peer gets 3 when the user leads the team and 6 otherwise, and the
                        // screen finishes 200 ms later.
                        p2PMessageActivity.sendCpInviteMessage(p2PMessageActivity.cancelFlag ? 3 : 6, "");
                        TeamPlayHelper.onLeaveResult(null);
                        P2PMessageActivity.this.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                P2PMessageActivity.this.finish();
                            }
                        }, 200L);
                    }
                });
                dialogBuilder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            } else if (id != R.id.add_friend_button) {
                if (id == R.id.upgrade_cp_iv) {
                    checkDeclarationEligibility();
                } else if (id == R.id.box) {
                    LevelUpDialog levelUpDialog = LevelUpDialog.newInstance();
                    levelUpDialog.setPoints(pointAward);
                    levelUpDialog.setLevelName(channel);
                    levelUpDialog.show(getSupportFragmentManager(), "P2pCpLevelUpgradeDialogFragment");
                } else if (id != R.id.header_layout) {
                    // Both views open the CP level page, with the leader's head and name when
                    // loaded.
                    if (id == R.id.bg_click || id == R.id.introduce) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("USER_ID", this.sessionId);
                        LeaderInfo.User_info userInfo = leaderUser;
                        if (userInfo != null) {
                            bundle2.putString("user_head", userInfo.getAvatar_url());
                            bundle2.putString("name", this.leaderUser.getNick_name());
                        }
                        startActivity(new Intent(this, CPLevelActivity.class).putExtras(bundle2));
                        return;
                    }
                } else {
                    // Opens InviteCpDialog, created once together with its callbacks. A dialog
                    // left under the simple-name tag is removed first.
                    trackGiftBoxClick();
                    if (accountFragment == null) {
                        accountFragment = new InviteCpDialog();
                        accountFragment.setUserId(this.sessionId);
                        accountFragment.setListener(new InviteCpDialog.Listener() {
                            @Override
                            public void onLottery() {
                                if (P2PMessageActivity.this.gameTeamHelper == null) {
                                    P2PMessageActivity.this.gameTeamHelper = new NotEnoughKeyFragment();
                                    P2PMessageActivity.this.gameTeamHelper.setSessionId("make_cp_get_integral_popup");
                                }
                                P2PMessageActivity.this.gameTeamHelper.show(P2PMessageActivity.this.getSupportFragmentManager(), NotEnoughKeyFragment.class.getSimpleName());
                            }

                            @Override
                            public void onClose() {
                                GiftBoxExplainFragment explainFragment = new GiftBoxExplainFragment();
                                Bundle bundle3 = new Bundle();
                                bundle3.putSerializable("info", new GetGiftBoxExplain("\u5982\u4f55\u83b7\u5f97\u4eb2\u5bc6\u793c\u76d2", "http://static.cdn.example/gift_box/icon_gift_box.png", "\u6211\u77e5\u9053\u4e86"));
                                explainFragment.setArguments(bundle3);
                                explainFragment.show(P2PMessageActivity.this.getSupportFragmentManager(), GiftBoxExplainFragment.class.getSimpleName());
                            }

                            @Override
                            public void onBack() {
                                P2PMessageActivity p2PMessageActivity = P2PMessageActivity.this;
                                // Builds the gift-box dialog and keeps it in baseDialog, which
                                // dismissDialogs closes.
                                p2PMessageActivity.baseDialog = GiftBoxFragment.newInstance(p2PMessageActivity, p2PMessageActivity.sessionId, P2PMessageActivity.this.userModel.getData().getGifts(), P2PMessageActivity.this.userModel.getData().getGift_nums());
                            }

                            @Override
                            public void onInvite() {
                                P2PMessageActivity.this.showCoupleInviteDialog(0, "", "make_cp_get_integral_popup");
                                P2PMessageActivity.this.trackSuperCpActivation();
                            }
                        });
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(InviteCpDialog.class.getSimpleName());
                    if (fragment != null) {
                        transaction.remove(fragment);
                        transaction.commit();
                    }
                    accountFragment.show(getSupportFragmentManager(), InviteCpDialog.class.getName());
                }
            } else {
                // Adds the peer as a friend; success hides the button.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("token", UserManager.getInstance().getAccountToken());
                    jSONObject.put("target_user_id", this.sessionId);
                    RequestBody create = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jSONObject.toString());
                    ApiClient.getInstance().apiService.addFriend(create).enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            LogUtils.log(data);
                            BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                            if (P2PMessageActivity.this.isDestroyed() || P2PMessageActivity.this.isFinishing()) {
                                return;
                            }
                            // Code 0 hides the add-friend button. Any other code
                            // shows the server message.
                            if (model.getCode() == BaseBean.SUCCESS) {
                                P2PMessageActivity.this.addFriendButton.setVisibility(View.GONE);
                                ToastCompat.show2(P2PMessageActivity.this, "\u6dfb\u52a0\u6210\u529f", Toast.LENGTH_SHORT);
                                return;
                            }
                            ToastCompat.show2(P2PMessageActivity.this, model.getMsg(), Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (leaderUser != null) {
            Bundle bundle3 = new Bundle();
            bundle3.putString("USER_ID", leaderUser.getUser_id());
            startActivity(new Intent(this, OtherLeaderInfoActivity.class).putExtras(bundle3));
        }
    }

    /**
     * A card that the user sent opens the detail page directly; a card from the peer asks the
     * server for the page. The tap is logged either way.
     */
    @Override
    public void onClickCpLevelUpInvite(CpLevelUpInviteAttach cpLevelUpInviteAttach) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (StringUtils2.isEqual(cpLevelUpInviteAttach.getFrom_user_id(), UserManager.getInstance().getUserInfo().getUser_id())) {
            Bundle bundle = new Bundle();
            bundle.putString("female_user_id", this.sessionId);
            MsgUserModel model = userModel;
            if (model != null) {
                bundle.putString("female_user_head", model.getData().getAvatar_url());
                bundle.putString("female_user_name", this.userModel.getData().getNick_name());
            }
            bundle.putInt("level", cpLevelUpInviteAttach.getLevel());
            bundle.putString("intimacy", this.intimacyText.getText().toString());
            Intent intent = new Intent(this, DeclarationDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            showDeclarationLevel(cpLevelUpInviteAttach.getLevel());
        }
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", UserManager.getInstance().getUserId());
        hashMap.put("female_guest_id", this.sessionId);
        hashMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        hashMap.put("rise_to", "" + cpLevelUpInviteAttach.getLevel());
        hashMap.put("intimacy", this.intimacyText.getText().toString());
        StatisticsReporter.logEventWithParams("b_click_card_cp_rise_invite", hashMap);
    }

    /**
     * Opens the detail page for the level that was reached.
     */
    @Override
    public void onClickCpLevelUpInviteSuccess(CpLevelUpSuccessAttach cpLevelUpSuccessAttach) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("female_user_id", this.sessionId);
        MsgUserModel model = userModel;
        if (model != null) {
            bundle.putString("female_user_head", model.getData().getAvatar_url());
            bundle.putString("female_user_name", this.userModel.getData().getNick_name());
        }
        bundle.putInt("level", cpLevelUpSuccessAttach.getLevel());
        bundle.putString("intimacy", this.intimacyText.getText().toString());
        Intent intent = new Intent(this, DeclarationDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Handles the peer's mic drop after three seconds.
     */
    @Override
    public void onClientBOfflineMic(final String account) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApkInstallUtils.handleOfflineMic(account);
            }
        }, 3000L);
    }

    /**
     * Refetches rank info.
     */
    @Override
    public void onCpLevelUp() {
        fetchP2PRankInfo();
    }

    @Override
    public void onCpLevelUpgrade(CpLevelUpdateAttachment cpLevelUpdateAttachment) {
        fetchP2PRankInfo();
    }

    /**
     * Keeps the attachment and reports it as shown. The dialog shows at once while
     * isActivityVisible is false, or waits for onResume.
     */
    @Override
    public void onCpLevelUpgradeTest(CpLevelUpdateTestAttachment cpLevelUpdateTestAttachment) {
        this.cpLevelAttachment = cpLevelUpdateTestAttachment;
        sendMaleUserRequest();
        if (isActivityVisible) {
            hasPendingUpgrade = true;
        } else {
            checkRankUpgradeAward();
        }
    }

    /**
     * Shows the new score with one decimal, truncated.
     */
    @Override
    public void onCpScoreChange(String diff) {
        try {
            this.intimacyText.setText("" + parseOneDecimal(diff));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LinearLayout infoLayout;
    private RelativeLayout infoBarLayout;
    private Group secondaryGroup;
    private ImageView boxEntryIcon;
    private TextView inputText;
    private TextView clearInputButton;

    String sessionTypeName = "p2p";

    /**
     * Sets up the screen in order: first the view model and its observers, then the status bar,
     * listeners, views and clicks, and last the observers and first requests for a real session.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StringHolder.INSTANCE.setValue(sourceFrom);
        // A restored instance sends the user back through the welcome screen with a cleared task.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, PorosWelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        observeViewModel();

        applyStatusBar(getBackgroundColor());
        // Registered under hashCode and removed under the same key in onDestroy.
        NimUIKit.setSessionGameListener(hashCode(),this);

        updateRoleFromUser();
        titleText = (TextView)  this.findView(com.netease.nim.uikit.R.id.tv_voicing);
        contentLayout = (ConstraintLayout) this.findView(R.id.content_layout);

        addFriendButton = (TextView)  this.findView(R.id.add_friend_button);
        titleView = (TextView)  this.findView(R.id.tv_name);
        ageText = (TextView)  this.findView(R.id.age_text);
        cityText = (TextView)  this.findView(R.id.tv_order_type);
        genderText = (TextView) this.findViewById(R.id.gender_text);
        bottomLayout3 = (RelativeLayout) this.findViewById(R.id.bottom_layout3);
        infoBarLayout = (RelativeLayout)  this.findView(R.id.info_bar_layout);
        blindBoxIcon = (ImageView) this.findViewById(R.id.blind_box_icon);

        emojiIcon = (ImageView)  this.findView(R.id.iv_leader_status);
        countText2 = (TextView)  this.findView(R.id.tv_union_name);
        moreIcon = (ImageView)  this.findView(R.id.iv_tag);
        avatarView = (ImageView)  this.findView(R.id.iv_leader_header);
        cameraIcon = (ImageView)  this.findView(R.id.iv_leader_relation_tag);
        clockView = (TextView)  this.findView(R.id.tv_game_region);
        tagLayout = (FlowLayout)  this.findView(R.id.fl_leader_tag);

        descText = (TextView)  this.findView(R.id.tv_leader_desc);

        // 如果是 teamplay 类型，显示状态
        if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(com.lannevel.poros.pro.service.teamplay.TeamPlayHelper.teamId)) {
            // Shows the back-to-room bar and fills in its count while a team voice session runs.
            titleText.setVisibility(View.VISIBLE);
            fetchTeamPlayInfo(com.lannevel.poros.pro.service.teamplay.TeamPlayHelper.teamId);
        }

        dialogList = new ArrayList<>();
        bottomLayout = (LinearLayout)  this.findView(R.id.bottom_layout);
        avatarIcon = (ImageView)  this.findView(R.id.iv_cp_user_head);
        friendAvatarView = (ImageView)  this.findView(R.id.iv_cp_target_user_head);
        cpActionButton = (TextView) this.findViewById(R.id.tv_enter_room);
        boxCountText = (TextView) this.findViewById(R.id.tv_connecting);
        scoreTextView = (TextView)  this.findView(R.id.red_note);
        inviteGroup = (Group)  this.findView(R.id.cp_target_user_head_gp);
        secondaryGroup = (Group)  this.findView(R.id.cp_user_head_gp);
        avatarImage = (ImageView)  this.findView(R.id.level_iv);
        intimacyText = (TextView)  this.findView(R.id.intimacy_value);
        leftStatusIcon = (ImageView)  this.findView(R.id.iv_cp_user_head_online_mic);
        onMicTag = (ImageView)  this.findView(R.id.iv_cp_target_user_head_online_mic);
        nickText = (TextView)  this.findView(R.id.integral_scale);
        countText = (TextView)  this.findView(R.id.level);
        avatarImage2 = (ImageView) this.findView(R.id.introduce);
        closeIcon = (ImageView)  this.findView(R.id.box);
        infoLayout = (LinearLayout)  this.findView(R.id.info_layout);
        subtitleText = (TextView)  this.findView(R.id.subtitle_text);
        commonGamesLayout = (ConstraintLayout)  this.findView(R.id.favorite_games_layout);
        commonGamesTextView = (TextView) this.findView(R.id.favorite_games_content);
        commonGamesMoreText = (TextView) this.findView(R.id.common_games_more_text);
        bottomLayout2 = (LinearLayout) this.findView(R.id.bottom_layout2);
        giftBoxBalanceText = (TextView) this.findView(R.id.gift_box_balance_text);
        cpGroup = (Group) this.findView(R.id.cp_group);
        coinText = (TextView) this.findView(R.id.favorite_games_button);
        micStatusText = (TextView) this.findViewById(R.id.tv_cp_target_user_head_status);
        actionIcon = (ImageView) this.findViewById(R.id.upgrade_cp_iv);
        floatingButton = (ImageView) this.findViewById(R.id.floating_button);
        // The header's controls share onClick, which tells them apart by id.
        for (int clickable : new int[]{R.id.tv_enter_room, R.id.info_bar_layout, R.id.leader_user_info, R.id.iv_left, R.id.add_friend_button,
                R.id.upgrade_cp_iv, R.id.box, R.id.header_layout, R.id.bg_click, R.id.introduce}) {
            findViewById(clickable).setOnClickListener(this::onClick);
        }

        buyCpTipsIcon = (ImageView) findViewById(R.id.buy_cp_tips_icon);
        // Disabled until loadSessionInfo enables it.
        buyCpTipsIcon.setEnabled(false);
        buyCpTipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCoupleInviteDialog(0, "", "other");
            }
        });
        // Asks for key data, which arrives in updateBoxKeyNum.
        viewModel.fetchBoxKeyPopup(sessionId);

        coinText.setOnClickListener(v -> {
            toggleDescriptionExpanded(v);
        });
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                titleText.setVisibility(View.GONE);
                if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(com.lannevel.poros.pro.service.teamplay.TeamPlayHelper.teamId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TEAM_ID", com.lannevel.poros.pro.service.teamplay.TeamPlayHelper.teamId);
                    startActivity(new Intent(P2PMessageActivity.this, TeamPlayActivity.class).putExtras(bundle));
                    FloatBallManager3.getInstance().hideAll();
                } else {
                    finish();
                }
            }
        });

        inputText = (TextView) this.findViewById(R.id.input_text);
        clearInputButton = (TextView) this.findViewById(R.id.clear_input_button);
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
        // No revoked message is ignored.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {

            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });

        // Caches the user's own avatar border only when none is cached yet.
        if(UserManager.getInstance().getUserInfo() != null && TextUtils.isEmpty(NimUIKit.getAvatarBorder(UserManager.getInstance().getUserId()))) {
            NimUIKit.putAvatarBorder(UserManager.getInstance().getUserId(), UserManager.getInstance().getUserInfo().getAvatar_border());
        }

        EventBus.getDefault().register(this);

        /**
         * 进入聊天界面检查是否打开通知权限
         */
        int notificationNumberCount = SpUtils.getInt2("leader_file_user_account_data", "leader_key_user_notification_num", 2);
        if (!isNotificationEnabled()) {
            if(notificationNumberCount % SpUtils.getInt2("leader_file_user_account_data", "leader_key_user_notification_mode", 3) == 0) {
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
                // With num at 3 the new mode is 6, and with num at 6 it is 9.
                SpUtils.putInt("leader_file_user_account_data", "leader_key_user_notification_mode", (notificationNumberCount / 3 + 1) * 3);
                notificationNumberCount = 0;
            }
        } else {
            StatisticsReporter.logEvent("b_with_notification_permission");
        }
        // The counter grows on every entry, even while notifications are on.
        SpUtils.putInt("leader_file_user_account_data", "leader_key_user_notification_num", notificationNumberCount + 1);
        // With a session, registers observers, fetches leader info and records the open chat. An
        // empty session id is a bulk send, titled with the recipient count.
        if (!TextUtils.isEmpty(sessionId)) {

            updateOnlineSubtitle();

            registerObservers(true);
            fetchLeaderInfo(sessionId);
            // Event 89 compares incoming notices with this id; onDestroy clears it.
            PorosBaseActivity.currentChatId = sessionId;
        } else {
            if (titleView != null && sessionIds != null) {
                titleView.setText(String.format("群发消息（%d人）", sessionIds.size()));
            }
        }
        // An auto-link start enters the room at once, with mode 5.
        if (isAutoLink) {
            checkPermissionsThenRun(REQ_ENTER_ROOM_BASIC);
            autoLinkStep = 5;
        }

        boxEntryIcon = (ImageView) this.findViewById(R.id.box_entry_icon);
        RelativeLayout microGameLayout = (RelativeLayout) this.findViewById(R.id.micro_game_layout);
        fetchP2PRankInfo();

        bottomBar = (LinearLayout) this.findViewById(R.id.bottom_bar);

        floatInviteAnimation = (LottieAnimationView) findViewById(R.id.float_invite_animation);
        floatInviteAnimation.setVisibility(View.VISIBLE);
        floatInviteAnimation.setAnimation("floatinvite/data.json");
        floatInviteAnimation.setImageAssetsFolder("floatinvite/images");
        floatInviteAnimation.setRepeatCount(LottieDrawable.INFINITE);
        floatInviteAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A positive balance sends the box message; otherwise the alert explains the rules
                // and can open the pool page.
                if (giftBoxBalance > 0) {
                    sendGiftBoxMsg();
                } else {
                    GiftBoxAlertDialog alertDialog = GiftBoxAlertDialog.newInstance();
                    alertDialog.setTitleAndContent(giftBoxRule, cpStatusText);
                    alertDialog.setGuestId(sessionId);
                    alertDialog.setListener(new GiftBoxAlertDialog.OnConfirmListener() {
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

                Map<String,String> params = new HashMap<String, String>();
                params.put("c_user_id",sessionId);
                params.put("user_id",UserManager.getInstance().getUserId());
                params.put("gift_box_balance", ""+giftBoxBalance);
                StatisticsReporter.logEventWithParams("pro_b_unpack_the_gift_box_click", params);
            }
        });

        extraLayout = (RelativeLayout) this.findViewById(R.id.extra_layout);
        headerLayout = (RelativeLayout) this.findViewById(R.id.header_layout);

        bannerText = (TextView) this.findViewById(R.id.banner_text);
        giftBoxCountView = (TextView) this.findViewById(R.id.gift_box_count_view);
        blindBoxLayout = (RelativeLayout) this.findViewById(R.id.blind_box_layout);
        blindBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Stops the expiry timer, unregisters listeners and the open-chat id, and resumes the Glide
     * requests paused in onResume. When the voice service runs, the user is not on the mic and no
     * float ball shows, it also leaves the voice room.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // 清理倒计时计时器
        if (refreshTimer != null) {
            // Cancelling the task before the timer keeps a pending check from running.
            if (countdownTask != null) {
                countdownTask.cancel();
                countdownTask = null;
            }
            refreshTimer.cancel();
            refreshTimer = null;
        }
        registerObservers(false);
        EventBus.getDefault().unregister(this);
        NimUIKit.removeSessionGameListener(hashCode());
        NimUIKit.setMsgRevokeFilter(null);
        NimUIKit.setPermissionEventListener(null);

        PorosBaseActivity.currentChatId = null;

        if (com.bumptech.glide.util.Util.isOnMainThread()) {
            com.bumptech.glide.Glide.with(getApplicationContext()).resumeRequests();
        }

        if (NimUIKit.isServiceRunning && !containsSelf(memberList)) {
            if (AudioRoomFloatBallManager.getInstance().isDismissed()) {
                TeamPlayHelper.onLeaveResult(null);
            }
        }

        if (viewModel != null) {
            viewModel.stopCountdown();
        }
    }

    /**
     * Handles app events by integer id on the main thread; unknown ids do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(Identified event) {
        switch (event.getId()) {
            // Mic-state map for the avatar markers.
            case 28:
                Map<String, Integer> map = (Map<String, Integer>) event.getValue();
                handleHistoryMap(map);
                return;
            case 29:
                titleView.setVisibility(View.VISIBLE);
                return;
            // Ids 36 and 66 hide the title and stop the voice service.
            case 36:
                titleView.setVisibility(View.GONE);
                TeamPlayActivity.stopVoiceService();
                return;
            case 66:
                titleView.setVisibility(View.GONE);
                TeamPlayActivity.stopVoiceService();
                return;
            // Shows the voice disconnect dialog.
            case 41:
                showVoiceDisconnectDialog("");
                return;
            // Logs and shows a received room invite.
            case 59:
                GroupChannelInfo channelInfo = (GroupChannelInfo) event.getValue();
                HashMap<String, Object> inviteParam = new HashMap<>();
                inviteParam.put("user_id", UserManager.getInstance().getUserId());
                inviteParam.put("room_id", channelInfo.getRoom_id());
                inviteParam.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                inviteParam.put("is_background", com.blankj.utilcode.util.AppUtils.isAppForeground() ? "false" : "true");
                StatisticsReporter.logEventWithParams("b_new_receive_invite", inviteParam);
                ReceiveInviteFragment.newInstance(false, true, System.currentTimeMillis(), channelInfo)
                        .show(getSupportFragmentManager(), ReceiveInviteFragment.class.getSimpleName());
                return;
            // Stores the payload for onResume and shows the order sheet.
            case 74:
                PorosBaseActivity.currentPayload = ((PlayloadInfo) event.getValue());
                ReceiveOrderSheet dialog01 = ReceiveOrderSheet.newInstance();
                dialog01.setCountdownSeconds(PorosBaseActivity.currentPayload.getRemain_cnt());
                dialog01.setOrderTimestamp(PorosBaseActivity.currentPayload.getEnd_timestamp());
                dialog01.setTeamId(PorosBaseActivity.currentPayload.getTeam_id());
                dialog01.show(getSupportFragmentManager(), ReceiveOrderSheet.class.getSimpleName());
                return;
            // Stores the payload and shows the game invite with a log.
            case 78:
                PorosBaseActivity.currentPayload = ((PlayloadInfo) event.getValue());
                if (PorosBaseActivity.currentPayload != null) {
                    HashMap<String, Object> loginParam = new HashMap<>();
                    loginParam.put("user_id", UserManager.getInstance().getUserId());
                    loginParam.put("team_id", PorosBaseActivity.currentPayload.getTeam_id());
                    loginParam.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                    loginParam.put("is_background", com.blankj.utilcode.util.AppUtils.isAppForeground() ? "false" : "true");
                    StatisticsReporter.logEventWithParams("b_p2p_invite", loginParam);
                    InviteGameDialog inviteGameDialog = InviteGameDialog.newInstance();
                    inviteGameDialog.setInviteInfo(PorosBaseActivity.currentPayload);
                    inviteGameDialog.show(getSupportFragmentManager(), InviteGameDialog.class.getSimpleName());
                }
                break;
            // Shows the prize coin dialog.
            case 79:
                PrizeDialog.newInstance(true, false, String.valueOf(((PlayloadInfo) event.getValue()).getPrize_coin()))
                        .show(getSupportFragmentManager(), PrizeDialog.class.getSimpleName());
                return;
            case 81:
                // Drops repeats that come within one second.
                if (System.currentTimeMillis() - createdTime < 1000) {
                    return;
                }
                playTipSound(2);
                createdTime = System.currentTimeMillis();
                // While started, the grab dialog shows at once with 15 seconds. Otherwise the
                // pending flag lets onResume show it if resume comes within 15 seconds.
                if (guideShown) {
                    PorosBaseActivity.pendingCountdown = false;
                    createdTime = 0;
                    GrabOrderDialog dialog = GrabOrderDialog.newInstance();
                    dialog.setDeadline(System.currentTimeMillis() + 15 * 1000);
                    dialog.setRemainSeconds(15);
                    dialog.show(getSupportFragmentManager(), GrabOrderDialog.class.getSimpleName());
                } else {
                    PorosBaseActivity.pendingCountdown = true;
                }
                break;
            // Hands a message built elsewhere to the fragment's send path.
            case 83:  // 发消息
                IMMessage message = (IMMessage) event.getValue();
                messageFragment.onMsgSend(message);
                break;
            // Keeps the prize for onResume.
            case 88:
                prizeInfo = ((PrizeInfoModel) event.getValue());
                hasPrize = true;
                break;
            // Shows a popup for a notice unless the filter below drops it.
            case 89:
                PlayloadInfo noticeInfo = (PlayloadInfo) event.getValue();
                // no popup while the app is in front and the notice belongs to the open chat
                if (com.blankj.utilcode.util.AppUtils.isAppForeground()
                        && !TextUtils.isEmpty(PorosBaseActivity.currentChatId)
                        && (StringUtils2.isEqual(noticeInfo.getAccount(), PorosBaseActivity.currentChatId)
                        || StringUtils2.isEqual(noticeInfo.getRoom_id(), PorosBaseActivity.currentChatId)
                        || !guideShown)) {
                    return;
                }
                PopupNotifier.create(this, noticeInfo,
                        noticeInfo.getType() == 1 && noticeInfo.isTeam_notice() ? 1 : 0).show();
                return;
            // Appends the text as a new line of the input field.
            case 109:
                String result = (String) event.getValue();
                inputText.setText(inputText.getText().toString() + "\n" + result);
                break;
            // Shows the given count in the title.
            case 72:
                String countText = (String) event.getValue();
                titleView.setText(String.format("点击返回开黑房间(%s)", countText));
                break;
            // Logs and shows the free-leader invite.
            case 75:
                HashMap<String, Object> loginParam1 = new HashMap<>();
                loginParam1.put("user_id", UserManager.getInstance().getUserId());
                loginParam1.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                loginParam1.put("is_background", com.blankj.utilcode.util.AppUtils.isAppForeground() ? "false" : "true");
                StatisticsReporter.logEventWithParams("b_new_receive_invite", loginParam1);
                ReceiveFreeLeaderDialog.newInstance(true, System.currentTimeMillis()).show(getSupportFragmentManager(), ReceiveFreeLeaderDialog.class.getSimpleName());
                return;
            // Per-minute billing chats skip the match popup; otherwise it shows while started,
            // with the sound.
            case 111:
                if (userModel != null && userModel.getData() != null && userModel.getData().isIs_mic_minute_cost()) {
                    return;
                }
                if (guideShown) {
                    PlayloadInfo playloadInfo = (PlayloadInfo) event.getValue();
                    if (playloadInfo != null) {
                        if (floatingWidget == null) {
                            floatingWidget = new MatchOrderDialog(this);
                        }
                        floatingWidget.setData(playloadInfo.getMatch_type(), playloadInfo.getDispatch_id(), playloadInfo.getMale_order_id());
                        floatingWidget.show();
                    }
                    playNotificationSound();
                }
                return;
            // Order payloads: ids 100 and 101 take the same path.
            case 100:
            case 101:
                PlayloadInfo playloadInfo = (PlayloadInfo) event.getValue();
                // After onPause the order wakes the screen and posts a notification instead of a
                // dialog.
                if (isActivityVisible) {
                    PowerManager pm = (PowerManager) PorosApplication.getContext().getSystemService(Context.POWER_SERVICE);
                    if (!pm.isScreenOn()) {
                        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                        wl.acquire(10000); //点亮屏幕
                        wl.release(); //任务结束后释放
                    }
                    KeyguardManager km = (KeyguardManager) PorosApplication.getContext().getSystemService(Context.KEYGUARD_SERVICE);
                    KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
                    kl.reenableKeyguard();
                    kl.disableKeyguard(); //解锁
                    showOrderNotification(2);
                    createdTime = System.currentTimeMillis();
                    return;
                }
                // When the screen is visible and no voice service runs, the grab dialog opens; its
                // callback opens MainActivity with the grab action and the male user id.
                if (playloadInfo != null && !NimUIKit.isServiceRunning) {
                    OrderGrabbingDialog dialog2 = OrderGrabbingDialog.newInstance();
                    dialog2.setPayload(playloadInfo);
                    dialog2.setTimeoutMillis(playloadInfo.getEnd_timestamp());
                    dialog2.setCallback(new OrderGrabbingDialog.GrabCallback() {
                        @Override
                        public void openChat(Context context, String account, SessionCustomization customization, IMMessage anchor) {
                            Intent intent = new Intent(P2PMessageActivity.this, MainActivity.class);
                            intent.setAction("grab_order");
                            intent.putExtra("id", playloadInfo.getMale_user_id());
                            P2PMessageActivity.this.startActivity(intent);
                        }
                    });
                    dialog2.setFrom("p2p");
                    dialog2.show(getSupportFragmentManager(), OrderGrabbingDialog.class.getSimpleName());
                }
                break;
            // After one second, enters the room with the continue source.
            case 117:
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
        // A null or empty masterId loads the session's history; any other value the master chat's.
        // msgId, the oldest message shown, anchors the page; forward is not used.
        if (TextUtils.isEmpty(masterId)) {
            loadExpiredMessages(msgId);
        } else {
            loadHistoryFromServer(msgId);
        }
    }

    /**
     * Accepts only opengame links that carry team id, name and area, and joins that team.
     * Unparsable links are ignored.
     */
    @Override
    public void onGameClick(IMMessage message, int messageType) {
        String messageContent = message.getContent();
        if (!TextUtils.isEmpty(messageContent)) {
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
        try {
            ViewPager viewPager = view.findViewById(R.id.vp_layout);
            GridView gridView = (GridView) viewPager.getChildAt(0);
            gridView.getChildAt(2);
            boolean isPressed = SpUtils.getBoolean2("leader_file_user_account_data", "key_entry_p2p_invite_game", false);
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

    /**
     * Peer room actions: 3 and 6 leave the room (with sound and a log when toast is set), 4 marks
     * the peer in the room and sends action 4 once, and 5 clears that. Every action reloads the
     * profile.
     */
    @Override
    public void onIncomingAction(int action, String accId, int drawId, boolean toast) {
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
                // Sends action 4 back only once per stay.
                if (cpPointStage < 1) {
                    sendCpInviteMessage(4, "");
                    cpPointStage++;
                }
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

    /**
     * Only incoming invites are handled. -1 refuses the order. Otherwise the invite dialog opens,
     * or, when isBuyCardOrDialog is false, the purchase dialog opens for the CP card and the
     * agreement is recorded.
     */
    @Override
    public void onInviteCoupleAction(int type, String orderId, MsgDirectionEnum msgDirection, boolean isBuyCardOrDialog) {
        if (msgDirection == MsgDirectionEnum.In) {
            if (type == -1) {  // 忽略
                onCoupleInviteIgnored(orderId);
            } else {
                if (isBuyCardOrDialog) {
                    Bundle payload = new Bundle();
                    payload.putString("c_user_id", sessionId);
                    payload.putString("cp_order_id", orderId);
                    InviteCpCardDialogFragment dialog = new InviteCpCardDialogFragment();
                    dialog.setChannel("other");
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    String dialogName = InviteCpCardDialogFragment.class.getSimpleName();
                    Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogName);
                    if (prev != null) {
                        ft.remove(prev);
                        ft.commit();
                    }
                    dialog.setListener(new InviteCpCardDialogFragment.CardActionListener() {
                        @Override
                        public void onNoOrder() {
                            if (buyCpTipsIcon != null) {
                                buyCpTipsIcon.setImageResource(R.mipmap.buy_cp_tips_icon_mi_00fc);
                            }
                        }

                        @Override
                        public void onOrderCreated(BuyCoupleCardInfo.Data data) {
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

    /**
     * A user already on the mic gets a toast; anyone else enters according to the billing mode.
     */
    @Override
    public void onInviteCoupleGameAction() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (containsSelf(this.memberList)) {
            ToastCompat.show2(this, "您已上麦", Toast.LENGTH_SHORT);
        } else {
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

    /**
     * Long-press menu: copy for every message, recall only for the user's own. The menu sits above
     * the anchor, offset by the header and couple panel heights and 30dp.
     */
    @Override
    public void onLongClickMsg(View anchor, View menuView, IMMessage message) {
        boolean isSelf = UserManager.getInstance().getUserInfo().getIm_account().equals(message.getFromAccount());
        List<TipItem> tipItems = new ArrayList<>();
        tipItems.add(new TipItem(MessageAction.COPY.getText(), -1, MessageAction.COPY));
        if (isSelf) {
            tipItems.add(new TipItem(MessageAction.RECALL.getText(), -1, MessageAction.RECALL));
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // An anchor at y 900 with heights 200 and 120 and 30dp of 90 pixels gives y 490.
        int offsetY = location[1] - contentLayout.getMeasuredHeight() - bottomLayout2.getMeasuredHeight() - ScreenUtil.dip2px(30);
        int offsetX = location[0];
        MessageMenuPopup.Builder builder = new MessageMenuPopup.Builder(this, (ViewGroup) messageFragment.getContainerView(), offsetX + anchor.getWidth() / 2, offsetY, anchor.getMeasuredHeight());
        builder.setItems(tipItems);
        builder.setListener(new MessageMenuPopup.Listener() {
            @Override
            public void onItemClick(String text, MessageAction action) {
                switch (action) {
                    case RECALL:
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("确定撤回该信息？");
                        dialogBuilder.setDesc("撤回后将无法恢复");
                        dialogBuilder.setListener(new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Recall goes through the server with the expired-list flag, and
                                // the result toasts.
                                try {
                                    com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
                                    params.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
                                    params.put("target_user_id", sessionId); // 目标用户id（sessionId）
                                    params.put("msg_id", message.getUuid()); // 消息id
                                    params.put("is_expire_list", Boolean.valueOf(expireListFlag));
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
                                    ApiClient.getInstance().apiService.recallP2pMessage(body)
                                            .enqueue(new ResponseCallback() {
                                                @Override
                                                public void onSuccess(String data) {
                                                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                                                    if (baseModel != null && baseModel.getCode() == BaseBean.SUCCESS) {
                                                        ToastCompat.show2(P2PMessageActivity.this, "消息撤回成功", Toast.LENGTH_SHORT);
                                                    } else if (baseModel != null) {
                                                        ToastCompat.show2(P2PMessageActivity.this, baseModel.getMsg(), Toast.LENGTH_SHORT);
                                                    }
                                                }

                                                @Override
                                                public void onError(int errorCode, String errorMsg) {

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
                        // Only text messages can be copied.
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

    /**
     * Newbie task clicks: image upload opens the user center with its guide, the voice tasks open
     * recording, and the answer task asks the view model for the question.
     */
    @Override
    public void onNewbieWelfareTaskClick(int position) {
        switch (position) {
            case NewbieWelfareViewHolder.TASK_UPLOAD_IMAGE:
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
            case NewbieWelfareViewHolder.TASK_UPLOAD_VOICE:
            case VoiceIntroViewHolder.TASK_JUMP_TO_VOICE_RECORD:
                openSoundRecord();
                break;
            case NewbieWelfareViewHolder.TASK_JUMP_ANSWER:
                viewModel.fetchQuestionJump();
                break;
            default:

                break;
        }
    }

    /**
     * Posts event 122 for the live flow, logs the click and closes the chat.
     */
    @Override
    public void onOpenLive() {
        // 开启直播
        EventBus.getDefault().post(new Identified<>(122));
        StatisticsReporter.logEvent("pro_b_get_host_authority_message_click");
        finish();
    }

    /**
     * A first open with status 1 opens the packet and shows the result; any other tap shows the
     * packet detail page.
     */
    @Override
    public void onOpenPacket(boolean firstTime, int status, String packetId) {
        if (firstTime && status == 1) {
            //是开包
            JSONObject json = new JSONObject();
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
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    RcvPacketInfo rcvPacketInfo = JsonUtils.fromJson(model, RcvPacketInfo.class);
                    OpenPacketDialog dialog = OpenPacketDialog.newInstance();
                    dialog.setPacketInfo(rcvPacketInfo);
                    dialog.setPacketId(packetId);
                    dialog.show(getSupportFragmentManager(), OpenPacketDialog.class.getSimpleName());
                }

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

    private TextView introText;

    /**
     * Leaving the screen: reports message state, sends action 5 in couple chats, shows the voice
     * float ball while the user is on the mic, reports the visit length for union leaders in
     * master chats, sets isActivityVisible and ends page timing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        restoreMicState(expireListFlag);

        MsgUserModel model = userModel;
        if (model != null && model.getData() != null && userModel.getData().isShow_couple()) {
            sendCpInviteMessage(5, "");
        }

        // The float ball appears only when the user is on the mic with the service running and no
        // ball is showing.
        if (AudioRoomFloatBallManager.getInstance().isDismissed() && NimUIKit.isServiceRunning && containsSelf(memberList)) {
            AudioRoomInfo roomInfo = new AudioRoomInfo(sessionId, avatarUrl, cancelFlag);
            AudioRoomFloatBallManager.getInstance().showForAudioRoom(roomInfo, this);
            AudioRoomFloatBallManager.getInstance().show();
        }
        // Time on screen since the last onResume.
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

    /**
     * Requests the given permissions with code 257.
     */
    @Override
    public void onPermissionCheckClick(String[] permissions) {
        requestMPermission(permissions, 257);
    }

    /**
     * Joins the peer's room unless the room last joined here is this one. A blank name or a
     * different room joins with mode 1; the same room does nothing.
     */
    @OnMPermissionGranted(515)
    public void onPermissionSuccess() {
        if (StringUtils2.isBlank(audioRoomName)) {//没有加入过派单房间则直接加入
            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 1));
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

    /**
     * Same as onPermissionSuccess, but joins with mode 2 for a reconnect.
     */
    @OnMPermissionGranted(REQ_ENTER_ROOM_RECONNECT)
    public void onReconnectPermissionSuccess() {
        if (StringUtils2.isBlank(audioRoomName)) {//没有加入过派单房间则直接加入
            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 2));
            audioRoomName = liveInviteId;
        } else if (StringUtils2.isNotBlank(audioRoomName) && !StringUtils2.isEqual(audioRoomName, liveInviteId)) {
            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId, teamId, liveInviteId, sessionId, 2));
            audioRoomName = liveInviteId;
        }
    }

    /**
     * Forwards results so that the annotated permission handlers run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(P2PMessageActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Returning to the screen: reloads the profile, closes this session's float ball, sends action
     * 4 in couple chats, restores listeners, sets guideShown and shows any pending order, invite,
     * grab or prize dialogs, then starts page timing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lastOrderTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(sessionId)) {
            loadSessionInfo();
        }

        // The float ball for this same session is closed because the screen is showing again.
        if (NimUIKit.isServiceRunning && StringUtils2.isEqual(sessionId, AudioRoomFloatBallManager.getInstance().getSessionId())) {
            AudioRoomFloatBallManager.getInstance().dismiss();
        }
        if (userModel != null && userModel.getData() != null && userModel.getData().isShow_couple()) {
            sendCpInviteMessage(4, "");
        }
        if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(LiveVoiceService.roomId)) {
            titleText.setVisibility(View.VISIBLE);
        }
        // Registers again when the listener slot is empty.
        if (NimUIKitImpl.getSessionGameListener() == null) {
            NimUIKit.setSessionGameListener(hashCode(), this);
        }
        if (messageFragment != null && messageFragment.getOnFetchHistoryListener() == null) {
            messageFragment.setOnFetchHistoryListener(this);
        }
        guideShown = true;

        // An unexpired payload of type 2 shows the order sheet, and one of type 3 the invite
        // dialog.
        if (!NimUIKit.isServiceRunning && PorosBaseActivity.currentPayload != null && PorosBaseActivity.currentPayload.getEnd_timestamp() > System.currentTimeMillis() && PorosBaseActivity.currentPayload.getType() == 2) {
            ReceiveOrderSheet receiveOrderSheet = ReceiveOrderSheet.newInstance();
            receiveOrderSheet.setCountdownSeconds(PorosBaseActivity.currentPayload.getRemain_cnt());
            receiveOrderSheet.setOrderTimestamp(PorosBaseActivity.currentPayload.getEnd_timestamp());
            receiveOrderSheet.setTeamId(PorosBaseActivity.currentPayload.getTeam_id());
            receiveOrderSheet.show(getSupportFragmentManager(), ReceiveOrderSheet.class.getSimpleName());
        }

        if (!NimUIKit.isServiceRunning && PorosBaseActivity.currentPayload != null && PorosBaseActivity.currentPayload.getEnd_timestamp() > System.currentTimeMillis() && PorosBaseActivity.currentPayload.getType() == 3) {
            InviteGameDialog inviteGameDialog = InviteGameDialog.newInstance();
            inviteGameDialog.setInviteInfo(PorosBaseActivity.currentPayload);
            inviteGameDialog.show(getSupportFragmentManager(), InviteGameDialog.class.getSimpleName());
        }

        // A grab tip that arrived while the screen was stopped shows if it is less than 15 seconds
        // old.
        if (PorosBaseActivity.pendingCountdown && System.currentTimeMillis() - createdTime < 15000) {
            createdTime = 0;
            PorosBaseActivity.pendingCountdown = false;
            GrabOrderDialog grabOrderDialog = GrabOrderDialog.newInstance();
            grabOrderDialog.setDeadline(System.currentTimeMillis() + 15000);
            grabOrderDialog.setRemainSeconds(15);
            grabOrderDialog.show(getSupportFragmentManager(), GrabOrderDialog.class.getSimpleName());
        }

        if (hasPrize && prizeInfo != null && prizeInfo.getData() != null) {
            hasPrize = false;
            PrizeDialog prizeDialog = PrizeDialog.newInstance(true, prizeInfo.getData().getWithdraw_cnt() > 0, String.valueOf(prizeInfo.getData().getPrize_coin()));
            prizeDialog.show(getSupportFragmentManager(), PrizeDialog.class.getSimpleName());
        }

        // The more-function guide shows once, 200 ms after resume.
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
        // Paused here and resumed in onDestroy.
        com.bumptech.glide.Glide.with(getApplicationContext()).pauseRequests();

        isActivityVisible = false;

        // An upgrade deferred while the screen was away shows now.
        if (hasPendingUpgrade) {
            checkRankUpgradeAward();
            hasPendingUpgrade = false;
        }

        // Order notifications posted while the screen was away are cancelled.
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

    /**
     * Code -9 from the peer joins a group. Other incoming codes send a notice (-1) or join a team,
     * and outgoing actions close the team named in title.
     */
    @Override
    public void onSendAction(int code, String title, String content, MsgDirectionEnum msgDirection) {
        if (code == -9) {
            if (msgDirection == MsgDirectionEnum.In) {
                handleIncomingSpecial(title, content);
            }
            return;
        }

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

    /**
     * Creates a team named after the user with two members and sends the invite.
     */
    @Override
    public void onSendInvite() {
        String type = UserManager.getInstance().getUserInfo().getNick_name() + "的房间";
        inviteGameTeam(type, UserManager.getInstance().getNickName(), UserManager.getInstance().getLoginToken(), 2, false);
    }

    /**
     * Creates a four-member master-apprentice order team and sends the order.
     */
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
     * Updates both gift-box counts and their labels.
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

    /**
     * The first time shows the guide; afterwards the button only animates.
     */
    @Override
    public void onShowPlayButtonAnimation() {
        if (SpUtils.getBoolean2("leader_file_user_account_data", "key_p2p_play_button_guide", false)) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cp_action_button_anim);
            cpActionButton.startAnimation(loadAnimation);
        } else {
            showPlayButtonGuide(cpActionButton);
        }
    }

    /**
     * Clears guideShown, so the popups that need a started screen wait.
     */
    @Override
    protected void onStop() {
        super.onStop();
        guideShown = false;
    }

    /**
     * Posts event 85 to refresh packets.
     */
    @Override
    public void onUpdatePacket() {
        de.greenrobot.event.EventBus.getDefault().post(new Identified<>(85));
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

    /**
     * A temp-friend change refetches rank info.
     */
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

    /**
     * Uses the attachment's title and every_day values as the two key counts.
     */
    @Override
    public void showGotKeyDialog(SendGetKeyPopup attachment) {
        if (attachment != null) {
            showGotKeyDialog2(attachment.getTitle(), attachment.getEvery_day());
        }
    }

    @Override
    public void onShowPtaSetDialog() {
    }

    /**
     * Shows the gift-box guide and keeps the built view in guideView2, so onBackPressed can close
     * it.
     */
    public void showGuideViewForGiftBox(final View view) {
        if (view == null) {
            return;
        }
        guideView = new GuideBuilder();
        guideView.setTargetView(view);
        guideView.setCancelable(true);
        guideView.setGravity(0x99);
        guideView.setOffset(0);
        guideView.setGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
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
        ImageGuideComponent imageGuideComponent = new ImageGuideComponent(R.mipmap.p2_p_message_activity_01dd, 2, 48, 0, 0);
        guideView.addComponent(imageGuideComponent);
        guideView2 = guideView.build();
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
     * Invites the peer to the user's guild. Success sends a guild invite message.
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
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                LogUtils.log(model);
                BaseModel baseModel = JsonUtils.fromJson(model, BaseModel.class);
                if (baseModel.getCode() == BaseBean.SUCCESS) {
                    InviteUnionAttachment attachment = new InviteUnionAttachment(UserManager.getInstance().getUserInfo().getJoin_guild_id(), UserManager.getInstance().getUserInfo().getGuild_name(), UserManager.getInstance().getUserId(), 0);
                    IMMessage iMMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "邀请加入公会", attachment);
                    messageFragment.sendMessage(iMMessage);
                } else {
                    ToastCompat.show2(P2PMessageActivity.this, baseModel.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Turns on the base class's sensor handling.
     */
    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2_p_message;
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
}
