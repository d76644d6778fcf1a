/*
 * Shows a draggable overlay ball with an avatar or status icon and a ripple for voice activity.
 * Touch moves shift the window by editing the LayoutParams the manager passes in through
 * setParams. A release within the touch slop counts as a tap and is sent to the listener as action
 * 1. Any other release slides the ball horizontally to the nearer screen edge with a runnable that
 * reposts itself each frame. isAnimating blocks touches during that slide, and isShowing lets the
 * owner cancel it. setParams must be called before any touch reaches the view.
 */
package com.lannevel.poros.pro.floatball.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.widgets.RippleView;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;

import app.ui.click.CircleBorderTransformation;

import java.util.Map;
import com.lannevel.poros.pro.R;

public class FloatBallView extends LinearLayout {

  private PanelActionListener callback;

  private float lastRawX;
  private float lastRawY;

  private float downRawX;
  private float downRawY;

  private ImageView icon;
  private RippleView rippleView;

  /**
   * Size in pixels, read by the manager to work out the window height.
   */
  public int ballSize = 250;
  private int status = -1;

  /**
   * Key looked up in the volume map; only the first constructor sets it, to nickName.
   */
  private String account;

  /**
   * Set for the whole edge slide so onTouchEvent ignores input and does not fight the animation
   * over params.
   */
  private boolean isAnimating = false;
  // the snap animation only runs while the ball is attached
  private boolean isShowing = false;

  private WindowManager windowManager = null;
  private WindowManager.LayoutParams params = null;

  /**
   * With an empty nickname, as the manager passes, no avatar is loaded and the status icon stays
   * visible. Otherwise the avatar is loaded as a bordered circle and the status icon is hidden.
   */
  public FloatBallView(Context context, String avatarUrl, String nickName, PanelActionListener listener) {
    super(context);
    callback = listener;
    this.account = nickName;
    View view = View.inflate(context, R.layout.item_float_ball_view_009a, null);
    addView(view);
    windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    icon = view.findViewById(R.id.float_ball_status_icon);
    rippleView = view.findViewById(R.id.ripple_view);
    if (!TextUtils.isEmpty(nickName)) {
      ImageView coverView = (ImageView) view.findViewById(R.id.iv_head);
      GlideRequestManager.with(AppContextHolder.getAppContext())
          .load(avatarUrl)
          .placeholder(R.mipmap.img_default_avatar)
          .error(R.mipmap.img_default_avatar)
          .transform(new CircleBorderTransformation(ConvertUtils.dp2px(1.0F), Color.parseColor("#15D6D5")), new CircleCrop())
          .into(coverView);
      icon.setVisibility(GONE);
    }
  }

  /**
   * Uses a different layout and always loads the avatar. icon, rippleView and account are left
   * null, so updateVolume returns at once for this variant.
   */
  public FloatBallView(Context context, String avatarUrl, String nickName, String account, PanelActionListener listener) {
    super(context);
    callback = listener;
    View view = View.inflate(context, R.layout.item_float_ball_view_00f0, null);
    addView(view);
    windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    ImageView coverView = (ImageView) view.findViewById(R.id.cover_view);
    GlideRequestManager.with(AppContextHolder.getAppContext())
        .load(avatarUrl)
        .placeholder(R.mipmap.img_default_avatar)
        .error(R.mipmap.img_default_avatar)
        .transform(new CircleBorderTransformation(ConvertUtils.dp2px(1.0F), Color.parseColor("#15D6D5")), new CircleCrop())
        .into(coverView);
  }

  /**
   * Targets x = 0 when the ball's centre is in the left half and x = width - viewWidth otherwise.
   * For example, width 1080, view width 250, x = 700: the centre is 825, past 540, so xDistance =
   * 1080 - 700 - 250 = 130.
   */
  private void snapToEdge() {
    isAnimating = true;
    //得到屏幕的的高和宽
    Point displaySize = new Point();
    windowManager.getDefaultDisplay().getSize(displaySize);
    int width = displaySize.x, height = displaySize.y;
    // yDistance stays 0, so the slide is purely horizontal and the y-based duration branch is
    // never taken.
    int xDistance = 0, yDistance = 0;
    int currentViewX = (params.x + getWidth() / 2);
    int rightDistance = width - getWidth() / 2 - dpToPx(0);
    int leftDistance = dpToPx(0) + getWidth() / 2;
    // dpToPx(0) rounds to 0, so the edge-zone branches give the same targets as the half-screen
    // branches.
    if (currentViewX <= leftDistance) {
      xDistance = dpToPx(0) - params.x;
    } else if (currentViewX <= width / 2) {
      xDistance = dpToPx(0) - params.x;
    } else if (currentViewX >= rightDistance) {
      xDistance = width - params.x - getWidth() - dpToPx(0);
    } else if (currentViewX > width / 2) {
      xDistance = width - params.x - getWidth() - dpToPx(0);
    }
    Log.e("FloatMenu", "xDistance  " + xDistance + "   yDistance" + yDistance);
    // A full screen width takes 600 ms. With the 130 px example this is 130 / 1080 * 600, about 72
    // ms. Leftward moves give a negative value, hence the abs below.
    int duration = (Math.abs(xDistance) > Math.abs(yDistance)) ? (int) ((float) xDistance / width * 600.0f) : (int) ((float) yDistance / height * 900);//计算时间
    post(new EdgeSnapRunnable(Math.abs(duration), xDistance, yDistance, System.currentTimeMillis()));
  }

  private int getScreenWidth() {
    Point point = new Point();
    windowManager.getDefaultDisplay().getSize(point);
    return point.x;
  }

  /**
   * Captures the start position when it is built, so each frame is placed relative to where the
   * slide began rather than added to the last frame.
   */
  private class EdgeSnapRunnable implements Runnable {

    private Interpolator interpolator;
    private long startTime;
    private int duration;
    private int deltaX;
    private int deltaY;
    private int startX;
    private int startY;

    public EdgeSnapRunnable(int duration, int deltaX, int deltaY, long startTime) {
      this.duration = duration;
      this.startTime = startTime;
      this.interpolator = new AccelerateDecelerateInterpolator();
      this.deltaX = deltaX;
      this.deltaY = deltaY;
      startX = params.x;
      startY = params.y;
    }

    @Override
    public void run() {
      // Lets removeBall end the slide; isAnimating is cleared so touch handling resumes.
      if (!isShowing) {
        isAnimating = false;
        return;
      }
      long elapsedTime = System.currentTimeMillis() - startTime;

      // The last frame lands exactly on the target, because interpolated frames truncate. A
      // duration of 0 finishes on the first run.
      if (elapsedTime >= duration) {
        if (params.x != startX + deltaX || params.y != startY + deltaY) {
          params.x = startX + deltaX;
          params.y = startY + deltaY;
          windowManager.updateViewLayout(FloatBallView.this, params);
        }
        isAnimating = false;
        return;
      }
      // Fraction of the duration elapsed, between 0 and 1 here, shaped by the
      // accelerate-decelerate curve.
      float delta = (float) (System.currentTimeMillis() - startTime) / duration;
      float interpolation = interpolator.getInterpolation(delta);
      int xMoveDistance = (int) (deltaX * interpolation);
      int yMoveDistance = (int) (deltaY * interpolation);
      Log.e("FloatMenu", "delta:  " + interpolation + "  xMoveDistance  " + xMoveDistance + "   yMoveDistance  " + yMoveDistance);
      params.x = startX + xMoveDistance;
      params.y = startY + yMoveDistance;
      windowManager.updateViewLayout(FloatBallView.this, params);
      // Reposts roughly every 16 ms until the duration is reached.
      postDelayed(this, 16);//60hz
    }
  }

  private void updatePosition() {
    Log.e("FloatMenu", "x  " + params.x + "   y  " + params.y);
    windowManager.updateViewLayout(FloatBallView.this, params);
  }

  public int dpToPx(float dpValue) {
    final float scale = getContext().getResources().getDisplayMetrics().density;
    // Adding 0.5 rounds to the nearest pixel instead of truncating.
    return (int) (dpValue * scale + 0.5f);
  }

  public void onBallClicked() {
    if (callback != null) {
      // Action 1 is what the manager's onAction treats as a tap that opens the team play screen.
      callback.onAction(1);
    }
  }

  /**
   * A zero volume for this account hides and stops the ripple; any other value shows and starts
   * it. Accounts missing from the map leave the ripple as it is.
   */
  public void updateVolume(Map<String, Integer> volumeMap) {
    if (rippleView == null) {
      return;
    }
    if (volumeMap.get(account) != null) {
      int vol = volumeMap.get(account);
      if (vol == 0) {
        if (rippleView.getVisibility() == VISIBLE) {
          rippleView.setVisibility(GONE);
        }
        rippleView.stopRipple();
      } else {
        if (rippleView.getVisibility() == GONE) {
          rippleView.setVisibility(VISIBLE);
        }
        rippleView.startRipple();
      }
      LogUtils.log("ACCOUNT =" + account + ",  VOL = " + vol);
    }
  }

  /**
   * Codes 1 and 2 share an icon, 3 has its own, and 4, 5 and 6 share another. Other codes leave
   * the icon unchanged but are still recorded.
   */
  public void setStatus(int newStatus) {
    switch (newStatus) {
      case 1:
      case 2:
        icon.setImageResource(R.mipmap.icon_mi_0249);
        break;
      case 3:
        icon.setImageResource(R.mipmap.icon_mi_024a);
        break;
      case 4:
        icon.setImageResource(R.mipmap.icon_mi_0247);
      case 5:
      case 6:
        icon.setImageResource(R.mipmap.icon_mi_0247);
        break;
      default:
        break;
    }
    status = newStatus;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Touches during the slide are consumed and dropped, so params is changed only by the
    // animation.
    if (isAnimating) {
      return true;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // last* follows the finger for per-move deltas; down* keeps the press point for tap
        // detection on release.
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        float dx = event.getRawX() - lastRawX;
        float dy = event.getRawY() - lastRawY;
        // The float deltas are truncated into the int window position.
        params.x += dx;
        params.y += dy;
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        updatePosition();
        break;
      case MotionEvent.ACTION_UP:
        // Counts as a tap only if the total travel on both axes stays under the system touch slop;
        // anything larger is treated as a drag and snaps to an edge.
        if (Math.abs(lastRawX - downRawX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
            && Math.abs(lastRawY - downRawY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
          onBallClicked();
        } else {
          snapToEdge();
        }
        break;
    }
    // Always consumes the event so the whole gesture stays with the ball.
    return true;
  }

  public void setIsShowing(boolean showing) {
    isShowing = showing;
  }

  public void setParams(WindowManager.LayoutParams params) {
    this.params = params;
  }
}
