/*
 * Login screen that plays a looping intro video and lets the user sign in through QQ or WeChat
 * once the privacy checkbox is ticked. initView builds the video player, requests storage and
 * phone-state permissions, creates the QQ client and starts a version check. A WeChat result
 * arrives as an event with id 4 that carries a code. A QQ result comes back through
 * onActivityResult into QqLoginListener. Both paths end in a UserManager login. On success that
 * login opens MainActivity or the newcomer guide, logs into IM, requests global config and
 * finishes this screen. onStop and onDestroy pause and release the player.
 */
package com.lannevel.poros.pro.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.DeviceInfo;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.debug.magic.MagicApiActivity;
import com.lannevel.poros.pro.activity.guide.NewComerGuideActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.KeyAdd;
import com.lannevel.poros.pro.entity.LeaderUpInfo;
import com.lannevel.poros.pro.entity.UpdateInfo;
import com.lannevel.poros.pro.fragment.index.DownloadClientDialogFragment;
import com.lannevel.poros.pro.fragment.index.UpdateDialogFragment;
import com.lannevel.poros.pro.leader.LeaderPresenter;
import com.lannevel.poros.pro.leader.LeaderView;
import com.lannevel.poros.pro.utils.NimSdkHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.wxapi.WxShareManager;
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
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class PorosWechatLoginActivity extends PorosBaseActivity implements LeaderView {
  @BindView(R.id.vv_welcome)
  AdvanceTextureView vv_welcome;
  @BindView(R.id.iv_login)
  View iv_login;
  @BindView(R.id.cb_privacy_policy)
  CheckBox cb_privacy_policy;

  /**
   * Created in initView and set to null in onDestroy; onStop and onDestroy both check it for null
   * before use.
   */
  private LivePlayer livePlayer;
  private boolean playLongTimeBackground = true;
  private Tencent tencent;
  private LeaderPresenter presenter;
  /**
   * Only onFirstVideoRendered does anything: it hides iv_login once the first video frame is
   * drawn. Every other player callback is ignored.
   */
  private LivePlayerObserver playerObserver = new LivePlayerObserver() {
    public void onPreparing() {
    }

    public void onPrepared(MediaInfo mediaInfo) {
    }

    public void onError(int code, int extra) {
    }

    public void onFirstVideoRendered() {
      iv_login.setVisibility(View.GONE);
    }

    public void onFirstAudioRendered() {
    }

    public void onBuffering(int percent) {
    }

    public void onBufferingStart() {
    }

    public void onBufferingEnd() {
    }

    public void onVideoDecoderOpen(int delay) {
    }

    public void onHttpResponseInfo(int fromByte, String info) {
    }

    @Override
    public void onStateChanged(StateInfo stateInfo) {

    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  protected int getStatusBarColor() {
    return Color.parseColor("#15080D");
  }

  @Override
  protected void initData(Bundle instance) {
  }

  @Override
  protected void initView(Bundle instance) {
    presenter = new LeaderPresenter();
    presenter.attachView(PorosWechatLoginActivity.this);
    VideoOptions option = new VideoOptions();
    option.hardwareDecode = true;
    // The option gets the negation of the field, so while the field stays true,
    // isPlayLongTimeBackground is false.
    option.isPlayLongTimeBackground = !playLongTimeBackground;
    option.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
    option.loopCount = -1;
    livePlayer = PlayerManager.buildLivePlayer(this, "http://static.app-cdn.example/videos/login_intro.mp4", option);
    // The render view is attached before start(), so playback has a surface from its first frame.
    livePlayer.setupRenderView(vv_welcome, VideoScaleMode.FILL);
    //配置重试
    AutoRetryConfig config = new AutoRetryConfig();
    // Up to 3 retries, with three per-attempt delays in delayArray and 1000 as the default delay.
    // Each retry only writes a log line; nothing in the UI changes.
    config.count = 3;
    config.delayDefault = 1000;
    config.delayArray = new long[] { 100, 500, 500 };
    config.retryListener = new NEAutoRetryConfig.OnRetryListener() {
      @Override
      public void onRetry(int errorType, int errorCode) {
        LogUtils.logWithTagAlt("SSSSSS", "开始重试，错误类型：" + errorType + "，附加信息：" + errorCode);
      }
    };
    livePlayer.setAutoRetryConfig(config);
    //做监听
    livePlayer.registerPlayerObserver(playerObserver, true);
    livePlayer.start();
    String[] neededPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    // Request code 257 must match the @OnMPermission annotations below; MPermission uses it in
    // onRequestPermissionsResult to pick which method to call.
    requestPermissionsWithCode(neededPermissions, 257);
    StatisticsReporter.logEvent("login");
    // Kept for the QQ tap handler and for onActivityResult, which both check it for null.
    tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
    checkUpdate();

    TextView tv_magic = findViewById(R.id.tv_magic);
    // Hidden at once, so the tv_magic case in onClick that opens MagicApiActivity cannot be tapped
    // while this view stays gone.
    tv_magic.setVisibility(View.GONE);
  }

  /**
   * Asks the server for version info under the key "jq_leader". Errors are only logged.
   */
  private void checkUpdate() {
    // 升级检测
    ApiClient.getInstance().apiService.checkVersion("jq_leader").enqueue(new ResponseCallback() {
      @Override
      public void onError(int code, String error) {
        LogUtils.log("Update UserInfo" + error);
      }

      @Override
      public void onSuccess(String apkInfo) {
        LogUtils.log("Update UserInfo" + apkInfo);
        // The response can arrive after the activity is finishing or destroyed; showing a dialog
        // fragment then would use a dead FragmentManager, so it returns.
        if (isFinishing() || isDestroyed()) {
          return;
        }
        UpdateInfo info = JsonUtils.fromJson(apkInfo, UpdateInfo.class);
        // Only a response that parses and has code 100 leads to a dialog. Comparing as
        // "force".equals(mode) means a null mode gives a non-forced dialog instead of a
        // NullPointerException.
        if (info == null || info.getCode() != 100) {
          return;
        }
        UpdateDialogFragment
                .newInstance("force".equals(info.getMode()), info.getDesc(), info.getUrl())
                .show(getSupportFragmentManager(), "DownloadMessage");
      }
    });
  }

  @Override
  @OnMPermissionGranted(257)
  public void onBasicPermissionSuccess() {
    // Runs only after all three permissions are granted: it reinitialises DeviceInfo with the
    // forced flag and makes sure the API client exists.
    DeviceInfo.getInstance().initForced(PorosApplication.getContext(), true);
    ApiClient.getInstance().ensureClient();
  }

  @Override
  @OnMPermissionDenied(257)
  @OnMPermissionNeverAskAgain(257)
  public void onBasicPermissionFailed() {

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the result on to MPermission so it can call the methods annotated with code 257.
    MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (tencent != null) {
      // The QQ SDK returns its login result through onActivityResult; onActivityResultData sends
      // it to qqLoginListener.
      Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
    }
  }

  @Override
  protected String getPageName() {
    return "login";
  }

  @Override
  protected boolean shouldScheduleCheck() {
    return false;
  }

  @Override
  protected void onEvent(Identified eventT) {
    // Only id 4 is handled. Its value is cast to String and used as the login code; a value of
    // another type would throw ClassCastException.
    if (eventT.getId() == 4) {
      loginWithWechat((String) eventT.getValue());
    }
  }

  @OnClick({R.id.tv_qqlogin, R.id.tv_weChartLogin, R.id.ll_leaderAgreement, R.id.ll_privacy_policy, R.id.tv_magic})
  public void onClick(View view) {
    // The network check runs before the switch, so the agreement links and tv_magic also need a
    // connection.
    if (!NetworkUtil.isNetAvailable(this)) {
      ToastCompat.show2(PorosWechatLoginActivity.this, "无网络连接", Toast.LENGTH_SHORT);
      return;
    }
    switch (view.getId()) {
      case R.id.tv_qqlogin:
        // The QQ and WeChat branches both require the checkbox, but they show their toast through
        // different helpers.
        if (!cb_privacy_policy.isChecked()) {
          ToastCompat.show2(PorosWechatLoginActivity.this, "请先同意隐私安全和进圈协议", Toast.LENGTH_SHORT);
          return;
        }
        // SSO login needs the QQ client to be installed; without it, the user only sees a toast.
        if (tencent != null && tencent.isSupportSSOLogin(PorosWechatLoginActivity.this)) {
          tencent.login(this, "get_user_info", qqLoginListener);
        } else {
          ToastCompat.show2(PorosWechatLoginActivity.this, "对不起!请先安装QQ客户端~", Toast.LENGTH_SHORT);
        }
        break;

      case R.id.tv_weChartLogin:
        if (!cb_privacy_policy.isChecked()) {
          ToastUtils.showShort("请先同意隐私安全和进圈协议");
          return;
        }
        //登陆微信
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // Adding the current time makes the state value different for each request.
        req.state = "state" + System.currentTimeMillis();
        // The request is sent, and the click counted, only when WeChat is installed; this method
        // does not handle the reply.
        if (WxShareManager.getInstance(PorosApplication.getContext()).getApi().isWXAppInstalled()) {
          WxShareManager.getInstance(PorosApplication.getContext()).getApi().sendReq(req);
          StatisticsReporter.logEvent("b_click_login");
        } else {
          ToastCompat.show2(PorosWechatLoginActivity.this, "请先安装微信", Toast.LENGTH_SHORT);
        }
        break;
      case R.id.ll_leaderAgreement:
        // Both document links open WebViewActivity with the page address under the key
        // TARGET_PATH.
        Bundle agreementBundle = new Bundle();
        agreementBundle.putString("TARGET_PATH", "http://static.app-cdn.example/web/leader_agreement.html");
        openActivityWithExtras(WebViewActivity.class, agreementBundle);
        break;
      case R.id.ll_privacy_policy:
        Bundle concealBundle = new Bundle();
        concealBundle.putString("TARGET_PATH", "http://static.app-cdn.example/web/leader_conceal.html");
        openActivityWithExtras(WebViewActivity.class, concealBundle);
        break;
      case R.id.tv_magic:
        openActivity(MagicApiActivity.class);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Tear-down order: detach the render view, unregister the observer, stop playback, then drop
    // the reference so later null checks skip the player.
    if (livePlayer != null) {
      livePlayer.setupRenderView(null, VideoScaleMode.FILL);
      livePlayer.registerPlayerObserver(playerObserver, false);
      livePlayer.stop();
      livePlayer = null;
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (livePlayer != null) {
      // Passes the stop on to the player; the player is released only later, in onDestroy.
      livePlayer.onActivityStop(true);
    }
  }

  /**
   * The LeaderView callbacks do nothing here; this screen uses the presenter only for
   * requestGlobalConfig after a successful login.
   */
  @Override
  public void showUpdateInfo(UpdateInfo updateInfo) {

  }

  @Override
  public void showKeyAdd(KeyAdd keyAdd) {

  }

  @Override
  public void showOrderStatus(int status) {

  }

  @Override
  public void showLeaderUpInfo(LeaderUpInfo leaderUpInfo) {

  }

  /**
   * Exchanges the code through loginByCode. On success it opens MainActivity when voice is enabled
   * and the newcomer guide otherwise, then logs into IM, requests global config and finishes. On
   * failure, error code 2080 shows DownloadClientDialogFragment and any other code shows errorMsg
   * as a toast. Both outcomes log an event.
   */
  private void loginWithWechat(String code) {
    UserManager.getInstance().loginByCode(
            code,
            new UserManager.LoginResultCallback() {
              @Override
              public void onSuccess() {
                if (UserManager.getInstance().isVoiceEnabled()) {
                  startActivity(new Intent(PorosWechatLoginActivity.this, MainActivity.class));
                } else {
                  startActivity(new Intent(PorosWechatLoginActivity.this, NewComerGuideActivity.class));
                }
                NimSdkHelper.loginIm();
                presenter.requestGlobalConfig();
                // Finishing after startActivity removes the login screen from the back stack, so
                // Back from the next screen does not return here.
                finish();
                StatisticsReporter.logEvent("b_login_success");
              }

              @Override
              public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 2080) {
                  DownloadClientDialogFragment.newInstance()
                          .show(getSupportFragmentManager(), "DownloadMessage");
                } else {
                  ToastCompat.show2(PorosWechatLoginActivity.this, errorMsg, Toast.LENGTH_SHORT);
                }
                StatisticsReporter.logEvent("b_login_failed");
              }
            }
    );
  }

  /**
   * Passes the openid as uid and the access token to UserManager.loginByWechat. The callbacks
   * match loginWithWechat line for line, so a change to one flow usually has to be made in the
   * other as well.
   */
  private void loginWithQq(String uid, String token) {
    UserManager.getInstance().loginByWechat(uid, token,
            new UserManager.LoginResultCallback() {
              @Override
              public void onSuccess() {
                if (UserManager.getInstance().isVoiceEnabled()) {
                  startActivity(new Intent(PorosWechatLoginActivity.this, MainActivity.class));
                } else {
                  startActivity(new Intent(PorosWechatLoginActivity.this, NewComerGuideActivity.class));
                }
                NimSdkHelper.loginIm();
                presenter.requestGlobalConfig();
                finish();
                StatisticsReporter.logEvent("b_login_success");
              }

              @Override
              public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 2080) {
                  DownloadClientDialogFragment.newInstance()
                          .show(getSupportFragmentManager(), "DownloadMessage");
                } else {
                  ToastCompat.show2(PorosWechatLoginActivity.this, errorMsg, Toast.LENGTH_SHORT);
                }
                StatisticsReporter.logEvent("b_login_failed");
              }
            });
  }

  /**
   * Initialised when the object is built, so it already exists when onActivityResult or a QQ tap
   * uses it.
   */
  private QqLoginListener qqLoginListener = new QqLoginListener();

  /**
   * Receives QQ SDK login callbacks. onComplete parses the response as JSON and reads access_token
   * and openid. Bad JSON or a missing key throws inside handleLoginResult, and the attempt then
   * ends with no login and no message. onCancel and onError only log.
   */
  private class QqLoginListener implements IUiListener {
    protected void handleLoginResult(Object jsonObj) {
      try {
        final JSONObject jo = new JSONObject(jsonObj.toString());
        String accessToken = jo.getString("access_token");
        String openId = jo.getString("openid");
        loginWithQq(openId, accessToken);
      } catch (Exception e) {
      }
    }

    @Override
    public void onCancel() {
      LogUtils.logWithTagAlt("QQLOGIN", "==");

    }

    @Override
    public void onComplete(Object response) {
      LogUtils.logWithTagAlt("QQLOGIN", "onComplete");
      handleLoginResult(response);
    }

    @Override
    public void onError(UiError error) {
      LogUtils.logWithTagAlt("QQLOGIN", "code:" + error.errorCode + ", msg:" + error.errorMessage + ", detail:" + error.errorDetail);

    }

  }
}
