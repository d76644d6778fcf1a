package com.lannevel.poros.pro.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import com.blankj.utilcode.util.ToastUtils;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.guideview.GuideView;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.game.view.GiftAnimationPopupWindow;
import com.lannevel.poros.pro.activity.user.social.UserInfoViewModel;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.dialog.CpGiftInviteDialog;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.BoxKeyNumBean;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.fragment.account.InviteCpCardDialogFragment;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.floatball.rom.HuaweiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MeizuOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MiuiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.OtherRomOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.Qihoo360OverlayHelper;
import com.lannevel.poros.pro.floatball.rom.RomChecker;
import com.lannevel.poros.pro.service.teamplay.RtcInitializer;
import com.lannevel.poros.pro.utils.AnimUtils;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions3.RxPermissions;
import java.util.HashMap;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener, OnFetchHistoryListener {

  private boolean guideShown = false;
  private boolean apprenticeFlag = false;
  public TextView titleText;
  private LinearLayout bottomLayout;
  private RelativeLayout bottomLayout3;
  private TextView subtitleText;
  private GuideBuilder guideView;

  private CpGiftInviteDialog cpCardDialog;
  private GiftAnimationPopupWindow giftAnimationPopup;

  private UserInfoViewModel viewModel;

  private boolean isInviteVisible;

  private boolean isInRoom = false;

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

    static void trackCardSuccess(String cUserId, int cardStage) {
      // Stage 1 maps to "wait_other_agree" and stage 2 to "other_agreed". Any other stage is
      // logged as an empty string.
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

  public void showHongBaoAnim(String title) {
    // This does nothing while bottomLayout is unset; subtitleText is used as set alongside it.
    if (bottomLayout != null) {
      bottomLayout.setVisibility(View.VISIBLE);
      subtitleText.setText(title);
      AnimUtils.scaleIn(bottomLayout);
    }
  }

  private boolean expireListFlag;

  private MsgUserModel userModel;

  private GuideView guideView2;

  private long createdTime;

  private long startTime = System.currentTimeMillis();

  @Override
  public boolean mIsExpireFriPesrson() {
    // For an expired friend the expired bubble is shown and logged, and true tells the caller so.
    if (expireListFlag) {
      trackExpiredBubbleExposure();
      bottomLayout3.setVisibility(View.VISIBLE);
      return true;
    }
    return false;
  }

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

  @Override
  public void onBackPressed() {

    // When the current user is still in the room's member list, leaving needs overlay permission
    // for the voice ball. Without it, a dialog is shown and back is consumed.
    boolean canShowBall = FloatBallManager.getInstance().hasFloatPermission(this);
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
              // Before API 23 there is no standard overlay setting, so each vendor ROM gets its
              // own helper. From API 23 on, only Meizu keeps its helper and every other ROM goes
              // through FloatBallManager.
              if (Build.VERSION.SDK_INT < 23) {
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
                  FloatBallManager.requestFloatPermission(P2PMessageActivity.this);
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

            // The invite message type depends on cancelFlag: 3 when it is set, 6 otherwise.
            sendCpInviteMessage(cancelFlag ? 3 : 6, "");
            TeamPlayHelper.onLeaveResult(null);
            // finish() is posted 200 ms after the leave call rather than run in the same step.
            getHandler().postDelayed(new Runnable() {
              @Override
              public void run() {

                finish();
              }
            }, 200);
            StatisticsReporter.logEventWithParams("b_cancel_window_click", new HashMap<>());
          }
        });
        builder.build().s0(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        StatisticsReporter.logEventWithParams("b_turn_on_authority_fail", new HashMap<>());
        return;
      } else {
        StatisticsReporter.logEventWithParams("b_turn_on_authority_success", new HashMap<>());
      }
    }
    // guideView2 is dismissed only while guideView is also set.
    if (guideView != null) {
      if (guideView2 != null) {
        guideView2.dismiss();
      }
    }
    if (messageFragment != null) {
      // The fragment gets the first chance at back, and a true result stops the activity from
      // closing.
      if (messageFragment.onBackPressed()) {
        return;
      }
    }
    super.onBackPressed();
  }

  String sessionType = "p2p";

  private MessageFragment messageFragment;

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

    ApiClient.getInstance().apiService.reportAudioMessageSent(formBody).C(new ResponseCallback() {
      @Override
      public void onSuccess(String response) {

        // A successful report clears both voice flags, which makes canAudioMsgRewardShow true
        // again. Errors leave all flags unchanged.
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

    ApiClient.getInstance().apiService.reportMessage(formBody).C(new ResponseCallback() {
      @Override
      public void onSuccess(String response) {
        // The response can arrive after the screen is gone, so no UI work is done once it is
        // destroyed or finishing.
        if (!P2PMessageActivity.this.isDestroyed() && !P2PMessageActivity.this.isFinishing()) {
          LogUtils.log(response);
          BaseModel model = JsonUtils.fromJson(response, BaseModel.class);
          // Code 0 opens the report page with the token and the peer as master_id. Any other code
          // shows the server's message.
          if (model.getCode() == 0) {
            P2PMessageActivity.this.startActivity(
                new Intent(P2PMessageActivity.this, WebViewActivity.class).putExtra("TARGET_PATH",
                    RoomConfig.MESSAGE_REPORT_URL + "?token=" + UserManager.getInstance().getToken()
                        + "&master_id=" + sessionId));
          } else {
            ToastCompat.show2(P2PMessageActivity.this, model.getMsg(), 0);
          }
        }
      }

      @Override
      public void onError(int code, String msg) {

      }
    });
  }

  @Override
  public void onAudioMsgRewardShow() {

    if (userModel != null) {
      if (userModel.getData() != null) {
        if (userModel.getData().isShow_couple()) {
          // The reward toast needs the couple flag, voice_point_test and canAudioMsgRewardShow,
          // and no female voice bubble. It clears canAudioMsgRewardShow, so it shows once until
          // the next successful audio report resets it.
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
    // Exposure is logged only while the invite entry is visible.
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
    showCoupleInviteDialog(1, "", "");
    StatisticsReporter.logEvent("pro_b_chat_bag_entrance_click");

  }

  @Override
  public void goToFamily() {
    InviteFamilyTracker.trackIconClick(sessionId);
    if (viewModel != null) {
      viewModel.inviteToFamily(sessionId);
    }


  }

  @Override
  public void goToGame() {
    // Games are refused while RTC is initialized or a mic connection is live.
    if (RtcInitializer.initialized || AppConfig.MicConnectState.isConnected()) {
      ToastUtils.t("正在连麦中，无法游戏");
      return;
    }
    // The click is reported before the permission check, so it counts even if permissions are then
    // denied.
    reportGameIconClick();
    List<String> neededPermissions = NERtc.checkPermission(P2PMessageActivity.this);
    // Missing RTC permissions are requested first, and the result goes to onAudioPermissionResult.
    // With nothing missing, the game is requested at once.
    if (!neededPermissions.isEmpty()) {
      String[] array = new String[neededPermissions.size()];
      for (int i = 0; i < neededPermissions.size(); i++) {
        array[i] = neededPermissions.get(i);
      }
      RxPermissions rxPermissions = new RxPermissions(
          this);
      rxPermissions.request(array).B(this::onAudioPermissionResult);
    } else {
      viewModel.requestGame(sessionId);
    }
  }


  @Override
  public void gotoGiftH5() {
    // Fast repeated clicks are dropped so the page opens once.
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

  private boolean isCpEnd;

  public void showGiftAnimation(int userId, int senderId, String senderName, String messageId,
      String nickName, int number) {
    if (giftAnimationPopup == null) {
      giftAnimationPopup = new GiftAnimationPopupWindow(this);
    }
    giftAnimationPopup.showGift(userId, senderId, senderName, messageId, nickName, number);
  }


  @Override
  public void onAutoUseCard(String url) {
    ApkInstallUtils.autoUseCard(url);
  }

  @Override
  public void onCheckPool(String poolUrl, int type) {
    if (ClickUtils.isFastClick()) {
      return;
    }
    // An empty pool URL falls back to the default gift box page.
    if (TextUtils.isEmpty(poolUrl)) {
      poolUrl = "http://static.h5host.example/poros_h5/dev/index.html#/giftBoxB";
    }
    Bundle bundle = new Bundle();
    bundle.putString("TARGET_PATH", poolUrl);
    Intent intent = new Intent(P2PMessageActivity.this, WebViewActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
    // Only type 1 logs the prize pool click.
    if (1 == type) {
      HashMap<String, Object> map1 = new HashMap<>();
      map1.put("c_user_id", sessionId);
      StatisticsReporter.logEventWithParams("pro_b_card_prize_pool_click", map1);
    }
  }

  public void onBoxKeyInfo(BoxKeyNumBean.Data data) {
    if (data == null) {
      return;
    }
    // The key dialog shows only for a positive key count. A null data or a count of 0 does
    // nothing.
    if (data.getGift_key_count_b() > 0) {
      int giftKeyCount = data.getGift_key_count_b();
      int keyFlag = data.getGift_box_key_count_everyday_b();
      LogUtils.logWithTag("showGotKeyFlat", "getUserInfo");
      showGotKeyDialog2(giftKeyCount, keyFlag);
    }
  }

  @Override
  protected MessageFragment fragment() {
    Bundle arguments = getIntent().getExtras();
    arguments.putSerializable("type", SessionTypeEnum.P2P);
    arguments.putString("master", masterId);
    arguments.putString("source_from", sourceFrom);
    // These flags are written only when user info is loaded. Otherwise the fragment gets none of
    // these keys.
    if (UserManager.getInstance().getUserInfo() != null) {
      arguments.putBoolean("data", UserManager.getInstance().getUserInfo().isShow_guild_invite());
      arguments.putBoolean("apprentice", UserManager.getInstance().getUserInfo().isShow_my_apprentice());
      // "packet" is true for either union leader role.
      arguments.putBoolean("packet", UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.UNION_LEADER || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.VOICE_UNION_LEADER);
      // "show_apprentice" is true when apprenticeFlag is set or the user is USER_LEADER_NEW.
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

  private String cpStatusText;

  public void showCoupleInviteDialog(int currentItem, String cpMessage, String sourceType) {
    // Item 0 also logs the super CP navigation exposure for sourceType.
    if (currentItem == 0) {
      trackSuperCpNavExposure(sourceType);
    }
    // Any earlier dialog reference is dropped here, so each call builds a new dialog.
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
          cpCardDialog.Q();
        }

        @Override
        public void onOrderCreated(BuyCoupleCardInfo.Data data) {
          sendCoupleCardPurchase(data);
          cpCardDialog.Q();
        }
      });
      // The dialog is shown only when userModel is set. The page selection below is posted
      // regardless.
      if (userModel != null) {
        cpCardDialog.show(cpCardDialog, this, null, userModel.getData().getGifts(),
            userModel.getData().getGift_nums(), sessionId, cpMessage);
      }
    } else {
      cpCardDialog.setStatusText(cpMessage);
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.q(cpCardDialog);
      fragmentTransaction.i();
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
      cpCardDialog.s0(getSupportFragmentManager(), "");
    }
    // selectPage runs on a later pass of the handler queue, not right after show().
    getHandler().post(new Runnable() {
      @Override
      public void run() {
        cpCardDialog.selectPage(currentItem);
      }
    });
  }

  protected void handleCustomNotification(CustomNotification notification) {

    // Notifications are ignored until guideShown is true.
    if (!guideShown) {
      return;
    }
    String content = notification.getContent();

    try {
      // Content whose "id" field is 1 means the peer is typing. Any other content is toasted as
      // is, and content that fails to parse is silently skipped.
      if (g.a.a.a.f(content).p("id") == 1) {// 正在输入
        ToastCompat.show2(this, "对方正在输入...", 1);
      } else {
        String command = "command: " + content;

        ToastCompat.show2(this, command, 0);
      }
    } catch (Exception ignore) {

    }
  }

  private List<MsgUserModel.Member> memberList;

  @OnMPermissionGranted(513)
  public void onBasicPermissionSuccess() {
    // Request 513 is the audio/video permission. An expired friend gets the expired bubble instead
    // of a team room.
    if (expireListFlag) {
      trackExpiredBubbleExposure();
      bottomLayout3.setVisibility(View.VISIBLE);
    } else {
      // 音视频权限申请通过
      createTeamRoom(teamId);
    }
  }

  @OnMPermissionDenied(513)
  @OnMPermissionNeverAskAgain(513)
  public void onBasicPermissionFailed() {
    ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！",
        0);
  }

  public void startCountdown() {
    // actionType is set before the countdown request is sent.
    actionType = "countdown";
    viewModel.requestCountdown(1, sessionId);
  }

  public void refreshChatStatus() {
    if (UserManager.getInstance().isLogin()) {
      // Only logged-in users whose info is not flagged as video female get the super CP settings,
      // shown 100 ms later.
      if (!UserManager.getInstance().getUserInfo().isIs_video_female()) {
        getHandler().postDelayed(() -> showSuperCpSettings(), 100);
      }
    }
  }

  private ImageView avatarView;

  private TextView countText2;

  private TextView titleView;

  private TextView ageText;

  private TextView cityText;

  private ImageView buyCpTipsIcon;

  private String teamId;

  private String blindBoxText;

  private String blindBoxTextH5;

  private String actionType;

  @Override
  public void onBuyCPTipsClick() {
    // This reuses the icon's own click handler, so buyCpTipsIcon must already be bound.
    buyCpTipsIcon.performClick();
  }

  private boolean cancelFlag = false;

}
