/*
 * Manages the overlay windows shown over other apps during a chat-room session. These are a ball
 * view added through the WindowManager, a menu view shown in landscape while
 * LiveInteractionView.matching is 1, and a menuWindow whose removal is tracked by isWindowHidden.
 * Callers check the overlay permission with hasOverlayPermission or
 * checkOverlayPermissionOrPrompt. Below API 23 these dispatch to the ROM-specific helper chosen by
 * RomChecker; from API 23 they call Settings.canDrawOverlays and the overlay settings screen by
 * reflection. Views built here get this manager as their PanelActionListener and report taps
 * through onAction, which toggles, relays out or tears down the windows using the static expanded
 * and matching flags on LiveInteractionView.
 */
package com.lannevel.poros.pro.floatball;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.lannevel.base.event.Identified;
import com.lannevel.base.event.Labeled;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.floatball.rom.HuaweiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MeizuOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MiuiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.OtherRomOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.Qihoo360OverlayHelper;
import com.lannevel.poros.pro.floatball.rom.RomChecker;
import com.lannevel.poros.pro.floatball.view.FloatBallView;
import com.lannevel.poros.pro.floatball.view.LiveInteractionView;
import com.lannevel.poros.pro.floatball.view.MatchingSwitchView;
import com.lannevel.poros.pro.floatball.view.PanelActionListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import de.greenrobot.event.EventBus;

/**
 * 悬浮球管理器
 */
public class FloatBallManager implements PanelActionListener {
    private static final String TAG = "FloatBallManager";
    /**
     * Lazily created singleton; volatile so a thread passing the unsynchronized check in
     * getInstance sees a fully constructed instance.
     */
    private static volatile FloatBallManager instance = null;
    /**
     * Captured once at construction and held weakly; every method that builds or lays out views
     * silently does nothing once it has been cleared.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(NimUIKit.getContext());
    /**
     * Resolved once at construction; it stays null if NimUIKit had no context then, and the remove
     * methods test for that.
     */
    private WindowManager windowManager = NimUIKit.getContext() == null ? null
            : (WindowManager) NimUIKit.getContext().getSystemService(Context.WINDOW_SERVICE);
    /**
     * Created together with ballView in addBallView, then mutated and reapplied by
     * updateBallLayout.
     */
    private WindowManager.LayoutParams ballLayoutParams;
    /**
     * Null whenever the ball is not attached; isBallRemoved reports exactly this, and addBallView
     * only builds a new one when it is null.
     */
    private LiveInteractionView ballView;
    /**
     * Passed into each new ball and menu view; roomId is also the chat room exited when the user
     * confirms quitting.
     */
    private String roomName, roomId;
    /**
     * Starts true, so hideWindow only logs and returns until this is cleared; hideWindow sets it
     * back to true after removing menuWindow.
     */
    private boolean isWindowHidden = true;
    private FloatBallView menuWindow = null;
    /**
     * Null when not attached, so showMenuView and removeMenuView can be called repeatedly without
     * adding or removing the menu twice.
     */
    private MatchingSwitchView menuBall = null;
    private WindowManager.LayoutParams menuLayoutParams = null;
    private boolean isAudioOn;
    /**
     * Count restored into a freshly created ball view when onAction case 1 has to rebuild the
     * ball.
     */
    private int lastState = 0;


    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static FloatBallManager getInstance() {
        if (instance == null) {
            synchronized (FloatBallManager.class) {
                if (instance == null) {
                    instance = new FloatBallManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows a cancelable AlertDialog with msg; the positive button reports true and the negative
     * false to callback before dismissing. Closing it by back or an outside touch runs neither
     * listener, so callback may never be called.
     */
    private void showConfirmDialog(Context context, String msg, PermissionCallback callback) {
        (new AlertDialog.Builder(context))
                .setCancelable(true)
                .setTitle("")
                .setMessage(msg)
                .setPositiveButton("\u73b0\u5728\u53bb\u5f00\u542f", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("\u6682\u4e0d\u5f00\u542f", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(false);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * 根据横竖屏更新悬浮球布局，并显示或移除连麦选择菜单
     */
    private void updateBallLayout() {
        // Expanded: the window takes the full adjusted widget width and height, pinned
        // right-center in landscape and top-center in portrait. Collapsed: full width,
        // ballView.itemSize high, top-center, portrait background.
        if (contextRef.get() != null) {
            Context context = contextRef.get();
            if (LiveInteractionView.expanded) {
                int screenW = ScreenUtil.adjustWidgetWidth();
                int screenH = ScreenUtil.adjustWidgetHeight();
                ballLayoutParams.width = screenW;
                ballLayoutParams.height = screenH;
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ballLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                    ballView.setBackgroundResource(R.drawable.float_ball_bg_land);//设置横屏悬浮球背景
                    // For example, expanded in landscape with matching 1: the window moves to the
                    // right edge, gets the landscape background and the menu is attached.
                    if (LiveInteractionView.matching == 1) {
                        showMenuView();
                    }
                }
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ballLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    ballView.setBackgroundResource(R.drawable.float_ball_bg_prt);//设置竖屏悬浮球背景
                    removeMenuView();

                }
                if (ballView != null) {
                    windowManager.updateViewLayout(ballView, ballLayoutParams);
                }
            } else {
                int screenW = ScreenUtil.adjustWidgetWidth();
                ballLayoutParams.width = screenW;
                ballLayoutParams.height = ballView.itemSize;
                ballLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                ballView.setBackgroundResource(R.drawable.float_ball_bg_prt);
                windowManager.updateViewLayout(ballView, ballLayoutParams);
            }
            // Runs after the window params are applied so the view can rearrange its content for
            // the new size.
            if (ballView != null) {
                ballView.updateLayout();
            }
            // Repeats the orientation rule after either branch so the collapsed state also shows
            // or drops the menu; the expanded branch's earlier call adds nothing twice because
            // showMenuView only builds when menuBall is null.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    && LiveInteractionView.matching == 1) {
                showMenuView();
            }
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                removeMenuView();
            }
        }
    }

    /**
     * When RomChecker.isMeizu() is true its helper decides on every API level. Otherwise the
     * result defaults to true, so below API 23, or when the reflective call fails, permission is
     * reported as granted.
     */
    private boolean canDrawOverlays(Context context) {
        if (RomChecker.isMeizu()) {//魅族 ROM 单独检查
            return checkMeizuOverlay(context);
        } else {
            Boolean result = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上可以使用这个方法获取overlay权限
                try {
                    Class clazz = Settings.class;
                    Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                    // Null receiver because Settings.canDrawOverlays is static; the boxed result
                    // is returned as is.
                    result = (Boolean) canDrawOverlays.invoke(null, context);
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
            }
            return result;
        }
    }

    /**
     * Each of these one-line checks delegates to one ROM helper; hasOverlayPermission chooses
     * among them only below API 23.
     */
    private boolean checkHuaweiOverlay(Context context) {
        return HuaweiOverlayHelper.checkPermission(context);
    }

    private boolean checkMeizuOverlay(Context context) {
        return MeizuOverlayHelper.checkPermission(context);
    }

    private boolean checkMiuiOverlay(Context context) {
        return MiuiOverlayHelper.checkPermission(context);
    }

    private boolean checkOtherOverlay(Context context) {
        return OtherRomOverlayHelper.checkPermission(context);
    }

    private boolean check360Overlay(Context context) {
        return Qihoo360OverlayHelper.checkPermission(context);
    }

    /**
     * Every request path shows this same fixed message first; the callback decides which settings
     * screen, if any, to open.
     */
    private void showOverlayPermissionTip(Context context,PermissionCallback callback) {
            showConfirmDialog(context,
                    "\u60a8\u7684\u624b\u673a\u6ca1\u6709\u6388\u4e88\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u8bf7\u5f00\u542f\u540e\u518d\u8bd5", callback);
    }

    /**
     * On the positive button the ROM helper opens that ROM's own permission screen; on the
     * negative button the refusal is only logged. The next four request methods follow the same
     * pattern.
     */
    private void requestOverlayPermissionHuawei(Context context) {
        showOverlayPermissionTip(context,new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    HuaweiOverlayHelper.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:huawei, user manually refuse OVERLAY_PERMISSION");
                }
            }
        });
    }

    private void requestOverlayPermissionMeizu(Context context) {
        showOverlayPermissionTip(context, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    MeizuOverlayHelper.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:meizu, user manually refuse OVERLAY_PERMISSION");
                }
            }
        });
    }

    private void requestOverlayPermissionMiui(Context context) {
        showOverlayPermissionTip(context, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    MiuiOverlayHelper.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:miui, user manually refuse OVERLAY_PERMISSION");
                }

            }
        });
    }

    private void requestOverlayPermissionOther(Context context) {
        showOverlayPermissionTip(context, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    OtherRomOverlayHelper.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:miui, user manually refuse OVERLAY_PERMISSION");
                }

            }
        });
    }

    private void requestOverlayPermissionQihoo(Context context) {
        showOverlayPermissionTip(context, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    Qihoo360OverlayHelper.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:360, user manually refuse OVERLAY_PERMISSION");
                }

            }
        });
    }

    /**
     * Used on API 23 and above. When RomChecker.isMeizu() is true it goes to the ROM helper;
     * otherwise, on API 23 and above, it shows the tip and opens the system overlay settings.
     * Below API 23 on any other ROM nothing happens here.
     */
    private void requestOverlayPermission(Context context) {
        if (RomChecker.isMeizu()) {
            requestOverlayPermissionMeizu(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showOverlayPermissionTip(context,new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        try {
                            // Reflection errors from openOverlaySettings are logged inside the
                            // dialog callback rather than thrown out of the click handler.
                            openOverlaySettings(context);
                        } catch (Exception e) {
                            Log.e(TAG, Log.getStackTraceString(e));
                        }
                    } else {
                        Log.d(TAG, "user manually refuse OVERLAY_PERMISSION");
                    }

                }
            });
        }
    }

    /**
     * Reads ACTION_MANAGE_OVERLAY_PERMISSION by reflection, so it throws NoSuchFieldException
     * where the constant does not exist. The package: URI opens the page for this app, and
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        Class clazz = Settings.class;
        Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(field.get((Object)null).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Resets expanded to false even when the ball already exists; the window is built and added
     * only while ballView is null, so repeat calls leave an attached ball untouched.
     */
    public void addBallView() {
        LiveInteractionView.expanded = false;
        if (contextRef.get() != null) {
            Context context = contextRef.get();
            if (ballView == null) {
                ballView = new LiveInteractionView(context, roomName, roomId, isAudioOn, this);
                ballLayoutParams = new WindowManager.LayoutParams();
                ballLayoutParams.width = ScreenUtil.adjustWidgetWidth();
                ballLayoutParams.height = ballView.itemSize;
                ballLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets
                // touches outside the ball reach it.
                ballLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                ballLayoutParams.format = PixelFormat.RGBA_8888;
                // TYPE_APPLICATION_OVERLAY is the overlay type from API 26; older releases use
                // TYPE_SYSTEM_ALERT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ballLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    ballLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                windowManager.addView(ballView, ballLayoutParams);
            }
        }
    }

    /**
     * 设置悬浮球连麦状态
     * @param state 悬浮球连麦状态
     */
    public void setBallState(int state) {
        // Ignored while no ball is attached.
        if (ballView != null) {
            this.ballView.setLinkStatus(state);//悬浮球连麦状态改变

        }
    }

    /**
     * Does not remove the window; it only asks an attached ball view to refresh its matching
     * state.
     */
    public void hideBallView() {
        if (ballView != null) {
            ballView.refreshMatching();
        }
    }

    /**
     * 点击事件回调
     */
    @Override
    public void onAction(int action) {
        // Action codes handled: 0 shows the quit popup, 1 toggles or collapses the ball, 4 relays
        // out, and any other value refreshes matching and drops the menu.
        if (contextRef.get() != null) {
            Context context = contextRef.get();
            switch(action) {
            case 0:
                final View view = View.inflate(context, R.layout.dialog_quit_room, null);
                // Focusable 216×180 dp popup centred on the window that holds ballView.
                final PopupWindow popupWindow = new PopupWindow(view,ScreenUtil.dip2px(216), ScreenUtil.dip2px(180), true);
                popupWindow.showAtLocation(ballView, Gravity.CENTER, 0, 0);
                // 取消按钮关闭弹窗
                view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // Confirming resets the NimUIKit mute flags, posts the stop-service label event,
                // exits room roomId, removes every overlay, posts an Identified event carrying 48,
                // and only then dismisses the popup.
                view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NimUIKit.isMicrophoneMute = false;
                        NimUIKit.isAudioMuted = false;
                        EventBus.getDefault().post(new Labeled<>("live.action.STOP_SERVICE"));
                        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);//退出聊天室
                        removeAllViews();
                        EventBus.getDefault().post(new Identified<>(48));
                        popupWindow.dismiss();
                    }
                });
                break;
            case 1:
                // Expanded: collapse, rebuilding the ball with lastState if it is missing, then
                // relay out; for example, with expanded true and a ball attached, the window
                // shrinks to itemSize high.
                if (LiveInteractionView.expanded) {
                    LiveInteractionView.expanded = false;
                    if (ballView == null) {
                        addBallView();
                        ballView.setCount(lastState);
                    }
                    updateBallLayout();
                } else {
                    // Collapsed: a tap toggles the ball, rebuilding and laying it out when absent
                    // and removing it when present.
                    LiveInteractionView.expanded = false;
                    if (ballView == null) {
                        addBallView();
                        ballView.setCount(lastState);
                        updateBallLayout();
                    } else {
                        removeBallView();
                    }
                }
                break;
            case 4:
                updateBallLayout();
                break;
            // Also covers codes 2 and 3 and any unknown value.
            default:
                if (ballView != null) {
                    ballView.refreshMatching();
                }
                removeMenuView();
                break;
            }
        }
    }

    /**
     * 请求系统悬浮窗权限，跟手机系统有关
     */
    public void requestOverlayPermissionForSdk(Context context) {
        // Below API 23 the first matching ROM check in this fixed order wins, and when none
        // matches nothing is requested; from API 23 the work goes to requestOverlayPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomChecker.isMiui()) {
                requestOverlayPermissionMiui(context);
            } else if (RomChecker.isMeizu()) {
                requestOverlayPermissionMeizu(context);
            } else if (RomChecker.isHuawei()) {
                requestOverlayPermissionHuawei(context);
            } else if (RomChecker.is360()) {
                requestOverlayPermissionQihoo(context);
            } else if (RomChecker.isOtherRom()) {
                requestOverlayPermissionOther(context);
            }
        } else {
            requestOverlayPermission(context);
        }

    }

    /**
     * 判断是否已有悬浮窗权限，跟手机系统有关
     */
    public boolean hasOverlayPermission(Context context) {
        // Below API 23 with no matching ROM it falls through to canDrawOverlays, which then
        // reports true because its API check fails.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomChecker.isMiui()) {
                return checkMiuiOverlay(context);
            }
            if (RomChecker.isMeizu()) {
                return checkMeizuOverlay(context);
            }
            if (RomChecker.isHuawei()) {
                return checkHuaweiOverlay(context);
            }
            if (RomChecker.is360()) {
                return check360Overlay(context);
            }
            if (RomChecker.isOtherRom()) {
                return checkOtherOverlay(context);
            }
        }
        return canDrawOverlays(context);
    }

    /**
     * 没有悬浮窗权限时弹出开启权限的对话框
     */
    public boolean checkOverlayPermissionOrPrompt(final AppCompatActivity activity) {
        // Returns true at once when permission exists. Otherwise it shows the dialog and returns
        // false without waiting, so the result never reflects what the user picks.
        if (!hasOverlayPermission(activity)) {
            final DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("\u6682\u672a\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u6253\u5f00\u540e\u624d\u53ef\u4ee5\n\u4f7f\u7528\u8bed\u97f3\u7403\u54e6\uff5e");
            dialogBuilder.setConfirmText("\u5f00\u542f\u6743\u9650");
            dialogBuilder.setCancelText("\u53d6\u6d88");
            dialogBuilder.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Same ROM and API dispatch as the request methods, but opens the settings
                    // screen directly without the intermediate AlertDialog; reflection errors are
                    // only printed.
                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            if (RomChecker.isMiui()) {
                                MiuiOverlayHelper.applyPermission(activity);
                            } else if (RomChecker.isMeizu()) {
                                MeizuOverlayHelper.applyPermission(activity);
                            } else if (RomChecker.isHuawei()) {
                                HuaweiOverlayHelper.applyPermission(activity);
                            } else if (RomChecker.is360()) {
                                Qihoo360OverlayHelper.applyPermission(activity);
                            } else if (RomChecker.isOtherRom()) {
                                OtherRomOverlayHelper.applyPermission(activity);
                            }
                        } else if (RomChecker.isMeizu()) {
                            MeizuOverlayHelper.applyPermission(activity);
                        } else {
                            openOverlaySettings(activity);
                        }
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            // Tagged with CommonDialogFragment's simple name in the activity's support fragment
            // manager.
            dialogBuilder.build().show(activity.getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            return false;
        }
        return true;
    }

    /**
     * 移除所有悬浮窗
     */
    public void removeAllViews() {
        // Removes the menu first, then the ball with its timer stopped, then menuWindow through
        // hideWindow's guard.
        removeMenuView();
        removeBallView();
        hideWindow();
    }

    /**
     * 移除连麦选择菜单
     */
    public void removeMenuView() {
        // removeViewImmediate detaches synchronously; clearing menuBall lets showMenuView build a
        // new menu later.
        if (windowManager != null) {
            if (menuBall != null) {
                windowManager.removeViewImmediate(menuBall);
                menuBall = null;
            }
        }
    }

    /**
     * 移除悬浮球
     */
    public void removeBallView() {
        if (windowManager != null) {
            if (ballView != null) {
                // The ball's timer is stopped before the view is detached and the reference
                // dropped.
                ballView.stopTimer();

                windowManager.removeViewImmediate(ballView);
                ballView = null;
            }
        }
    }

    /**
     * 移除悬浮窗
     */
    public void hideWindow() {
        // Skips removal while the flag says the window was never added, logging instead of calling
        // the WindowManager.
        if (isWindowHidden) {
            Log.e(TAG, "window can not be dismiss cause it has not been added");
            return;
        }
        isWindowHidden = true;
        menuWindow.setIsShowing(false);
        if (windowManager != null) {
            if (menuWindow != null) {
                windowManager.removeViewImmediate(menuWindow);
            }
        }
    }

    public boolean isBallRemoved() {
        return ballView == null;
    }

    /**
     * 显示连麦选择菜单
     */
    public void showMenuView() {
        // Builds and adds the menu only while none is attached: 171×50 dp, top-left gravity, with
        // the same flags and window type as the ball.
        if (contextRef.get() != null) {
            Context context = contextRef.get();
            if(menuBall == null){
                menuBall = new MatchingSwitchView(context, roomName, this);
                menuLayoutParams = new WindowManager.LayoutParams();
                menuLayoutParams.width = ScreenUtil.dip2px(171);
                menuLayoutParams.height = ScreenUtil.dip2px(50);
                menuLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;//通过此gravity 来控制菜单位置
                menuLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                menuLayoutParams.format = PixelFormat.RGBA_8888;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    menuLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    menuLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                windowManager.addView(menuBall, menuLayoutParams);
            }
        }
    }

    /**
     * Receives the user's button choice from showConfirmDialog: true for the positive button,
     * false for the negative one.
     */
    private interface PermissionCallback {
        void onResult(boolean granted);
    }
}
