/*
 * Launch screen that decides where the user goes next. If it was started by a brought-to-front
 * intent, it finishes at once. Otherwise it schedules app-list reporting, starts gift downloads
 * and reads a saved token. With a token it tries autoLogin: success opens the main screen or the
 * newcomer guide and logs into IM, while failure clears the token and opens login. Without a token
 * it goes straight to login. Every path finishes this activity.
 */
package com.lannevel.poros.pro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.guide.NewComerGuideActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.GiftConfig;
import com.lannevel.poros.pro.entity.KeyAdd;
import com.lannevel.poros.pro.entity.LeaderUpInfo;
import com.lannevel.poros.pro.entity.UpdateInfo;
import com.lannevel.poros.pro.leader.LeaderPresenter;
import com.lannevel.poros.pro.leader.LeaderView;
import com.lannevel.poros.pro.utils.AppListUtils;
import com.lannevel.poros.pro.utils.GiftDownloader;
import com.lannevel.poros.pro.utils.NimSdkHelper;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.tonyodev.fetch2.Priority;

import java.util.HashMap;

public class PorosWelcomeActivity extends PorosBaseActivity implements LeaderView {
  private LeaderPresenter presenter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_welcome;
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
    // The flag is set when an existing task is brought forward. Finishing here avoids running the
    // login flow again, and returning before the presenter is created skips all the work below.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }
    presenter = new LeaderPresenter();
    presenter.attachView(PorosWelcomeActivity.this);
    reportAppList();
    GiftDownloader.INSTANCE.downloadGifts(GiftConfig.INSTANCE.getGiftNames(), Priority.NORMAL, null);
    // The default is an empty string, and isNotBlank treats blank as no saved session.
    String token = SpUtils.getString3("leader_file_user_account_data", "leader_key_user_account_token", "");

    if (StringUtils2.isNotBlank(token)) {
      UserManager.getInstance().autoLogin(
              token,
              new UserManager.LoginCallback() {
                @Override
                public void onSuccess() {
                  if (UserManager.getInstance().isVoiceEnabled()) {
                    startActivity(new Intent(PorosWelcomeActivity.this, MainActivity.class));
                  } else {
                    startActivity(new Intent(PorosWelcomeActivity.this, NewComerGuideActivity.class));
                  }
                  NimSdkHelper.loginIm();
                  finish();
                }

                @Override
                public void onFailure() {
                  // A failed auto-login clears the stored token, so the next launch goes straight
                  // to the login screen.
                  SpUtils.putString("leader_file_user_account_data", "leader_key_user_account_token", "");
                  startActivity(new Intent(PorosWelcomeActivity.this, PorosWechatLoginActivity.class));
                  finish();
                }
              }
      );
    } else {
      startActivity(new Intent(this, PorosWechatLoginActivity.class));
      finish();
    }
  }

  public void reportAppList() {
    // The work is posted, so it runs after initView returns and is not part of the routing
    // decision. It may therefore run after finish() has already been called. presenter is assigned
    // before this is scheduled.
    getHandler().post(new Runnable() {
      @Override
      public void run() {
        presenter.requestGlobalConfig();
        HashMap<String, String> appListParams = new HashMap<>();
        appListParams.put("app_name_list", AppListUtils.getInstalledAppNames(PorosWelcomeActivity.this));
        StatisticsReporter.logEventWithParams("pro_app_info_list", appListParams);
      }
    });
  }

  /**
   * The LeaderView callbacks do nothing on this screen; the presenter is used only for
   * requestGlobalConfig.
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
  protected String getPageName() {
    return "welcome";
  }

  @Override
  protected boolean shouldScheduleCheck() {
    return false;
  }

  @Override
  public void showLeaderUpInfo(LeaderUpInfo leaderUpInfo) {

  }

}
