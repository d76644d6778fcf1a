/*
 * Shows a mic panel (MicPanelView) as an overlay at the top of the screen for a chat room,
 * switches it between a collapsed one-row strip and an expanded panel, and handles the panel's
 * actions. show3 creates and adds the panel once. onAction and refreshLayout call updateLayout,
 * which reads the static MicPanelView.panelExpanded flag and the screen orientation to pick size,
 * gravity and background. dismiss removes both the panel and the separate floatBall window.
 * Permission checks and requests go through per-ROM helpers below API 23, and each request first
 * passes through a confirmation AlertDialog whose positive button opens the matching settings
 * screen.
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

import com.lannevel.base.event.Identified;
import com.lannevel.base.event.Labeled;
import com.lannevel.poros.pro.floatball.rom.HuaweiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MeizuOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MiuiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.OtherRomOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.Qihoo360OverlayHelper;
import com.lannevel.poros.pro.floatball.rom.RomChecker;
import com.lannevel.poros.pro.floatball.view.FloatBallView;
import com.lannevel.poros.pro.floatball.view.MicPanelView;
import com.lannevel.poros.pro.floatball.view.PanelActionListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FloatBallManager2 implements PanelActionListener {
    private static volatile FloatBallManager2 instance = null;

    /**
     * Captured from NimUIKit when the singleton is built and held weakly; each entry point checks
     * get() and does nothing once it is cleared.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(NimUIKit.getContext());

    private WindowManager windowManager = null;
    private WindowManager.LayoutParams layoutParams;

    private MicPanelView ballView;
    private FloatBallView floatBall = null;
    /**
     * Guards hideWindow so floatBall is removed at most once until it is marked shown again.
     */
    private boolean dismissed = true;
    private String avatarUrl;
    private String title;
    private String roomId;
    private boolean isHost;
    /**
     * Count passed to setCount whenever onAction has to recreate the panel.
     */
    private int mode = 0;

    /**
     * When expanded, the panel uses the adjusted widget width and height, docks right and centred
     * vertically in landscape, or top-centre in portrait, each with its own background. When
     * collapsed, it shrinks to one row at the top centre. The new params are pushed to the
     * already-added window, and then the view lays out its own children. windowManager and
     * layoutParams must already come from show3.
     */
    private void updateLayout() {
        if (contextRef.get() != null) {
            Context context = contextRef.get();
            if (MicPanelView.panelExpanded) {
                layoutParams.width = ScreenUtil.adjustWidgetWidth();
                layoutParams.height = ScreenUtil.adjustWidgetHeight();
                if (context.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE) {
                    layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    ballView.setBackgroundResource(R.drawable.ball_view_dr_0124);
                }

                if (context.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT) {
                    layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    ballView.setBackgroundResource(R.drawable.ball_view_dr_0123);
                }

                // updateViewLayout only works on a view already added to this WindowManager, which
                // show3 guarantees while ballView is non-null.
                if (ballView != null) {
                    windowManager.updateViewLayout(ballView, layoutParams);
                }
            } else {
                layoutParams.width = ScreenUtil.adjustWidgetWidth();
                layoutParams.height = ballView.rowHeight;
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                ballView.setBackgroundResource(R.drawable.ball_view_dr_0123);
                windowManager.updateViewLayout(ballView, layoutParams);
            }

            if (ballView != null) {
                ballView.updateLayout();
            }
        }
    }

    /**
     * Used for the isQihoo360 branch of requestOverlayPermission: after the user agrees,
     * Qihoo360OverlayHelper opens its settings page, and a refusal is only logged.
     */
    private void requestPermissionHuawei(final Context context) {
        OverlayPermissionCallback callback = new OverlayPermissionCallback() {
            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    Qihoo360OverlayHelper.requestPermission(context);
                } else {
                    Log.e("FloatBallManager", "ROM:360, user manually refuse OVERLAY_PERMISSION");
                }
            }
        };
        showPermissionDialog(context, callback);
    }

    /**
     * Meizu goes through its own dialog and helper at any API level. On API 23 and later the
     * others get the dialog and then the system overlay settings screen, and any reflection
     * failure is logged.
     */
    private void requestPermissionForAndroidM(final Context context) {
        if (RomChecker.isMeizu()) {
            requestPermissionMeizu(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            OverlayPermissionCallback callback = new OverlayPermissionCallback() {

                @Override
                public void onResult(boolean hasPermission) {
                    if (hasPermission) {
                        try {
                            openOverlaySettings(context);
                        } catch (Exception e) {
                            Log.e("FloatBallManager", Log.getStackTraceString(e));
                        }
                    } else {
                        Log.d("FloatBallManager", "user manually refuse OVERLAY_PERMISSION");
                    }
                }
            };

            showPermissionDialog(context, callback);

        }
    }

    /**
     * Resolves the overlay-permission action by reflection and opens it for this package in a new
     * task, since the context may not be an Activity.
     */
    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(field.get(null).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * canDrawOverlays is called reflectively on API 23 and later. result defaults to true, so
     * older releases or a failed reflective call count as permission granted.
     */
    private boolean checkPermissionDefault(Context context) {
        if (RomChecker.isMeizu()) {
            return hasPermissionMeizu(context);
        } else {
            Boolean result = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Class clazz = Settings.class;
                Method canDrawOverlays = null;
                try {
                    canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                    result = (Boolean) canDrawOverlays.invoke(null, context);
                } catch (Exception e) {
                    Log.e("FloatBallManager", Log.getStackTraceString(e));
                }
            }
            return result;
        }
    }

    /**
     * Double-checked lazy creation guarded by the volatile instance field.
     */
    public static FloatBallManager2 getInstance() {
        if (instance == null) {
            synchronized (FloatBallManager2.class) {
                if (instance == null) {
                    instance = new FloatBallManager2();
                }
            }
        }

        return instance;
    }

    /**
     * Delegates to HuaweiOverlayHelper and serves the isHuawei branch of checkPermission.
     */
    private boolean hasPermissionBaidu(Context context) {
        return HuaweiOverlayHelper.hasPermission(context);
    }

    /**
     * Used for the isHuawei branch below API 23: agreeing opens HuaweiOverlayHelper's settings
     * page, and refusing is only logged.
     */
    private void requestPermissionHuaweiRom(final Context context) {
        OverlayPermissionCallback callback = new OverlayPermissionCallback() {
            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    HuaweiOverlayHelper.requestPermission(context);
                } else {
                    Log.e("FloatBallManager", "ROM:huawei, user manually refuse OVERLAY_PERMISSION");
                }
            }
        };
        showPermissionDialog(context, callback);
    }

    private boolean hasPermissionMeizu(Context context) {
        return MeizuOverlayHelper.hasPermission(context);
    }

    private void requestPermissionMeizu(final Context context) {
        OverlayPermissionCallback callback = new OverlayPermissionCallback() {
            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    MeizuOverlayHelper.requestPermission(context);
                } else {
                    Log.e("FloatBallManager", "ROM:meizu, user manually refuse OVERLAY_PERMISSION");
                }
            }
        };
        showPermissionDialog(context, callback);
    }

    private boolean hasPermissionMiui(Context context) {
        return MiuiOverlayHelper.hasPermission(context);
    }

    private void requestPermissionMiui(final Context context) {
        OverlayPermissionCallback callback = new OverlayPermissionCallback() {
            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    MiuiOverlayHelper.requestPermission(context);
                } else {
                    Log.e("FloatBallManager", "ROM:miui, user manually refuse OVERLAY_PERMISSION");
                }
            }
        };
        showPermissionDialog(context, callback);
    }

    /**
     * Fallback for ROMs matched by isOtherRom; agreeing hands off to OtherRomOverlayHelper.
     */
    private void requestPermissionOther(final Context context) {
        OverlayPermissionCallback callback = new OverlayPermissionCallback() {
            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    OtherRomOverlayHelper.requestPermission(context);
                } else {
                    Log.e("FloatBallManager", "ROM:miui, user manually refuse OVERLAY_PERMISSION");
                }
            }
        };
        showPermissionDialog(context, callback);
    }

    private boolean hasPermissionOther(Context context) {
        return OtherRomOverlayHelper.hasPermission(context);
    }

    /**
     * Delegates to Qihoo360OverlayHelper and serves the isQihoo360 branch of checkPermission.
     */
    private boolean hasPermissionVivo(Context context) {
        return Qihoo360OverlayHelper.hasPermission(context);
    }

    private void showPermissionDialog(Context context, OverlayPermissionCallback callback) {
        showDialog(context, "\u60a8\u7684\u624b\u673a\u6ca1\u6709\u6388\u4e88\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u8bf7\u5f00\u542f\u540e\u518d\u8bd5", callback);
    }

    /**
     * The positive button reports true and the negative button reports false. Because the dialog
     * is cancelable, back or an outside tap closes it without calling the callback at all. An
     * AlertDialog needs a window token, so the context passed in should be an Activity.
     */
    private void showDialog(Context context, String message, final OverlayPermissionCallback callback) {
        new AlertDialog.Builder(context).setCancelable(true).setTitle("")
                .setMessage(message)
                .setPositiveButton("\u73b0\u5728\u53bb\u5f00\u542f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback runs before the dialog is dismissed, so the settings screen
                        // is launched while the dialog is still up.
                        callback.onResult(true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("\u6682\u4e0d\u5f00\u542f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(false);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Always resets the panel to collapsed. The panel is created and added only when none exists,
     * so repeated calls never add a second window. Nothing happens if the captured context has
     * been cleared.
     */
    public void show3() {
        MicPanelView.panelExpanded = false;
        // 如果未设置直接return
        if (contextRef.get() != null) {
            Context context = contextRef.get();
            if (ballView == null) {
                ballView = new MicPanelView(context, avatarUrl, roomId, title, isHost, this);
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.width = ScreenUtil.adjustWidgetWidth();
                // The collapsed height is one row of the panel, matching the collapsed branch of
                // updateLayout.
                layoutParams.height = ballView.rowHeight;
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                layoutParams.format = PixelFormat.RGBA_8888;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    // Below API 26 the legacy alert type is used; from API 26 only
                    // TYPE_APPLICATION_OVERLAY is allowed for app overlays.
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }

                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                windowManager.addView(ballView, layoutParams);
            }
        }

    }

    /**
     * Despite its name, this only asks the panel to reload its mic user list, and does nothing
     * when no panel exists.
     */
    public void hideContent() {
        if (ballView != null) {
            ballView.reloadMicUsers();
        }
    }

    /**
     * Action 0 opens the hang-up confirmation, 1 collapses or toggles the panel, 4 re-applies the
     * layout, and any other value is ignored.
     */
    @Override
    public void onAction(final int action) {
        if (contextRef.get() != null) {
            final Context context = contextRef.get();
            if (action == 0) {
                View view = View.inflate(context, R.layout.dialog_hang_up_room, null);
                // A focusable 216 x 180 dp popup centred on the panel's window, so it receives the
                // taps on its buttons.
                final PopupWindow popup = new PopupWindow(view, ScreenUtil.dip2px(216), ScreenUtil.dip2px(180), true);
                popup.showAtLocation(ballView, Gravity.CENTER, 0, 0);
                view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Confirming resets the shared mute flags, posts the stop-service event,
                        // leaves the chat room and removes the overlay windows, then posts the
                        // Identified event and closes the popup.
                        NimUIKit.isMicrophoneMute = false;
                        NimUIKit.isAudioMuted = false;
                        de.greenrobot.event.EventBus.getDefault().post(new Labeled<>("together.live.action.STOP_SERVICE"));
                        NIMClient.getService(ChatRoomService.class)
                                .exitChatRoom(FloatBallManager2.this.roomId);
                        FloatBallManager2.this.dismiss();
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<>(48));

                        popup.dismiss();
                    }
                });
            } else if (action == 1) {
                // If the panel is expanded, it collapses, is recreated if missing, and is laid out
                // again. If it is already collapsed, an existing panel is removed, and a missing
                // one is recreated and laid out. Repeated action 1 on a collapsed panel therefore
                // alternates between removing it and bringing it back.
                if (MicPanelView.panelExpanded) {
                    MicPanelView.panelExpanded = false;
                    if (ballView == null) {
                        show3();
                        ballView.setCount(this.mode);
                    }
                    updateLayout();
                } else {
                    MicPanelView.panelExpanded = false;
                    if (ballView == null) {
                        show3();
                        ballView.setCount(this.mode);
                        updateLayout();
                    } else {
                        removeBall();
                    }
                }
            } else if (action == 4) {
                this.updateLayout();
            }
        }
    }

    /**
     * Below API 23 the first matching RomChecker branch picks the dialog and helper, and nothing
     * happens if none matches. From API 23 every device goes through requestPermissionForAndroidM.
     */
    public void requestOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0以下
            if (RomChecker.isMiui()) {
                //小米
                requestPermissionMiui(context);
            } else if (RomChecker.isMeizu()) {

                //魅族
                requestPermissionMeizu(context);
            } else if (RomChecker.isHuawei()) {

                //华为
                requestPermissionHuaweiRom(context);
            } else if (RomChecker.isQihoo360()) {

                //360
                requestPermissionHuawei(context);
            } else if (RomChecker.isOtherRom()) {

                requestPermissionOther(context);
            }
        } else {
            //6.0及以上需要跳转到设置页面授权
            requestPermissionForAndroidM(context);
        }
    }

    /**
     * Below API 23 the first matching ROM helper answers. Otherwise, or when no ROM matches,
     * checkPermissionDefault decides.
     */
    public boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0以下
            if (RomChecker.isMiui()) {
                //小米
                return hasPermissionMiui(context);
            } else if (RomChecker.isMeizu()) {

                //魅族
                return hasPermissionMeizu(context);
            } else if (RomChecker.isHuawei()) {

                //华为
                return hasPermissionBaidu(context);
            } else if (RomChecker.isQihoo360()) {

                //360
                return hasPermissionVivo(context);
            } else if (RomChecker.isOtherRom()) {

                return hasPermissionOther(context);
            }
        }

        return checkPermissionDefault(context);
    }

    /**
     * Removes the mic panel first, then the floatBall window.
     */
    public void dismiss() {
        removeBall();
        hideWindow();
    }

    /**
     * Nulls ballView after removal so that show3 recreates the panel and isBallRemoved reports
     * true.
     */
    public void removeBall() {
        if (windowManager != null && ballView != null) {
            windowManager.removeViewImmediate(ballView);
            ballView = null;
        }
    }

    /**
     * Only the dismissed flag decides whether floatBall is removed; a second call is just logged.
     */
    public void hideWindow() {
        if (dismissed) {
            Log.e("FloatBallManager", "window can not be dismiss cause it has not been added");
            return;
        }

        dismissed = true;
        floatBall.setIsShowing(false);
        if (windowManager != null && floatBall != null) {
            windowManager.removeViewImmediate(floatBall);
        }
    }

    public boolean isBallRemoved() {
        return ballView == null;
    }

    /**
     * The label is passed to the panel's removeMessage, and the call is ignored when no panel
     * exists.
     */
    public void updateText(String label) {
        if (ballView != null) {
            ballView.removeMessage(label);
        }
    }

    /**
     * Skips the relayout when no panel exists, since updateLayout needs an added view.
     */
    public void refreshLayout() {
        if (ballView != null) {
            updateLayout();
        }
    }

    /**
     * Receives the user's choice from showDialog: true for the positive button, false for the
     * negative one.
     */
    private interface OverlayPermissionCallback {
        void onResult(boolean hasPermission);
    }
}
