/*
 * Keeps one process-wide floating ball overlay and its team voice panel, and routes the ball's
 * actions back to the app. init stores the context weakly, addBall builds the ball view and its
 * overlay layout params and adds them through the window manager, and hideAll takes the panel and
 * then the ball off screen. The ball reports taps through onAction, which opens the team play
 * screen and hides everything, or re-lays out the panel. isHidden keeps the ball from being added
 * twice or removed while not added. Status, link-state and volume calls are passed on only when
 * the matching view exists.
 */
package com.lannevel.poros.pro.floatball;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.floatball.view.FloatBallView;
import com.lannevel.poros.pro.floatball.view.PanelActionListener;
import com.lannevel.poros.pro.floatball.view.TeamVoiceView;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;
import com.lannevel.poros.pro.R;

public class FloatBallManager3 implements PanelActionListener {

  /**
   * volatile so that the double-checked locking in getInstance never hands another thread a
   * reference to a half-built manager.
   */
  private static volatile FloatBallManager3 instance;

  /**
   * Starts true; addBall sets it false and removeBall sets it back, so each add is matched by at
   * most one removal.
   */
  private boolean isHidden = true;
  private WindowManager windowManager = null;
  private WindowManager.LayoutParams ballParams = null, menuParams = null;
  private FloatBallView ballView = null;
  private TeamVoiceView menuView;

  /**
   * Held weakly so the manager does not keep an Activity alive. init must run before any method
   * that reads it, and each reader checks get() for a cleared reference.
   */
  private WeakReference<Context> contextRef;

  public static FloatBallManager3 getInstance() {
    if (instance == null) {
      synchronized (FloatBallManager3.class) {
        if (instance == null) {
          instance = new FloatBallManager3();
        }
      }
    }
    return instance;
  }

  /**
   * Looks up the status bar height dimension in Android's internal R class by reflection and
   * converts it to pixels. Any reflection or resource failure, or a cleared context, gives 0.
   */
  private int getStatusBarHeight() {
    if (contextRef.get() != null) {
      Context context = contextRef.get();
      Class<?> dimenClass = null;
      Object dimens = null;
      Field field = null;
      int resId = 0, statusBarHeight = 0;
      try {
        dimenClass = Class.forName("com.android.internal.R$dimen");
        dimens = dimenClass.newInstance();
        field = dimenClass.getField("status_bar_height");
        resId = (Integer) field.get(dimens);
        statusBarHeight = context.getResources().getDimensionPixelSize(resId);
      } catch (Exception e1) {
        // falls back to 0
      }
      return statusBarHeight;
    } else {
      return 0;
    }
  }

  /**
   * Sizes the panel from ScreenUtil and picks gravity by orientation: landscape docks it right and
   * vertically centred, portrait docks it top and horizontally centred. Any other orientation
   * keeps the previous gravity and background.
   */
  private void updateMenuLayout() {
    if (contextRef.get() != null) {
      Context context = contextRef.get();
      menuParams.width = ScreenUtil.adjustWidgetWidth();
      menuParams.height = ScreenUtil.adjustWidgetHeight();

      if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        menuParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        menuView.setBackgroundResource(R.drawable.ball_view_dr_0124);
      }
      if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        menuParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        menuView.setBackgroundResource(R.drawable.ball_view_dr_0123);
      }
      if (menuView != null) {
        windowManager.updateViewLayout(menuView, menuParams);
      }
    }
  }

  @Override
  public void onAction(int viewAction) {
    if (viewAction == 1) {
      if (contextRef.get() != null) {
        Context context = contextRef.get();
        if (NimUIKit.isServiceRunning && context != null) {
          Bundle bundle = new Bundle();
          bundle.putString("TEAM_ID", TeamPlayHelper.teamId);
          Intent intent = new Intent(context, TeamPlayActivity.class);
          intent.putExtras(bundle);
          // NEW_TASK is required because the stored context may not be an Activity.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
          // After launching, both overlays are removed so they do not sit above the opened screen.
          getInstance().hideAll();
        }
      }
    } else if (viewAction == 4) {
      updateMenuLayout();
    }
  }

  //**
  // 悬浮球菜单相关方法汇总
  //**
  public void hideAll() {
    // The panel is removed before the ball, and each removal checks its own state, so calling this
    // when nothing is shown does not throw from the window manager.
    removeMenu();
    removeBall();
  }

  public void removeMenu() {
    if (windowManager != null && menuView != null) {
      // Removes synchronously. Nulling the field makes isMenuRemoved report true and turns a
      // second call into a no-op.
      windowManager.removeViewImmediate(menuView);
      menuView = null;
    }
  }

  public void removeBall() {
    if (isHidden) {
      Log.e("FloatBallManager", "window can not be dismiss cause it has not been added");
      return;
    }
    isHidden = true;
    // Clearing the flag makes any running edge-snap animation stop at its next frame instead of
    // updating a detached view.
    ballView.setIsShowing(false);
    if (windowManager != null && ballView != null) {
      windowManager.removeViewImmediate(ballView);
    }
  }

  public boolean isMenuRemoved() {
    return menuView == null;
  }

  public void updateStatus(Map<String, Integer> volumeMap) {
    if (menuView != null) {
      menuView.onVolumesChanged(volumeMap);
    }
  }

  public void refreshMenu() {
    if (menuView != null) {
      updateMenuLayout();
    }
  }


  //**
  // 对外方法汇总
  //**

  public void init(String nickName, String userIcon, Context context) {
    // Replaces the stored weak context; later calls use whichever context was passed last.
    contextRef = new WeakReference<>(context);
  }

  /**
   * 添加悬浮球
   */
  public void addBall() {
    // Does nothing if the context has been cleared or the ball is already shown.
    if (contextRef.get() != null) {
      Context context = contextRef.get();
      if (!isHidden) {
        Log.e("FloatBallManager", "view is already added here");
        return;
      }
      isHidden = false;
      if (windowManager == null) {
        // Uses the application context's window manager so the service lookup is not tied to an
        // Activity.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
      }
      Point size = new Point();
      windowManager.getDefaultDisplay().getSize(size);
      // Empty nickname and avatar make the view skip the avatar load and keep its status icon
      // visible.
      ballView = new FloatBallView(context, "", "", this);
      ballParams = new WindowManager.LayoutParams();
      ballParams.packageName = context.getPackageName();
      ballParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
      // Window height is the view's ballSize (250 px) minus the status bar height; with a 63 px
      // status bar this gives 187 px, and with a failed lookup the full 250 px.
      ballParams.height = ballView.ballSize - getStatusBarHeight();
      ballParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
      // NOT_FOCUSABLE leaves key input with the app below; NOT_TOUCH_MODAL lets touches outside
      // the ball pass through to other windows.
      ballParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
      // From Android 8.0 overlays must use TYPE_APPLICATION_OVERLAY; older releases use the
      // system-error window type.
      ballParams.type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
      ballParams.format = PixelFormat.RGBA_8888;
      // The view keeps this same params object and moves the window by changing its x and y in
      // place.
      ballView.setParams(ballParams);
      ballView.setIsShowing(true);
      windowManager.addView(ballView, ballParams);
    }
  }

  public void setVolume(int linkState) {
    // The static field is updated even when no panel exists; an existing panel is also told
    // directly.
    TeamVoiceView.linkState = linkState;
    if (menuView != null) {
      menuView.applyLinkState(linkState);
    }
  }

  public void resetMenu() {
    if (menuView != null) {
      menuView.reloadTeamInfo();
    }
  }

  public void setBallStatus(int status) {
    if (ballView != null) {
      ballView.setStatus(status);
    }
  }
}
