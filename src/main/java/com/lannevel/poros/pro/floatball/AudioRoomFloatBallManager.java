/*
 * Keeps a single floating bubble window over other apps while the user is away from a room, and
 * reopens that room when the bubble is tapped. Callers first record a target with showForAudioRoom
 * (session mode, via sessionId) or showForRoom (targetId and targetName). They then call show,
 * which adds the view through showWindow and binds AvCoreService. dismiss clears the stored
 * target, removes the view, keeps it in hiddenBallView so showWindow(true) can reuse it, and
 * unbinds the service. Overlay permission is checked by hasPermission and requested by
 * startFloatBall or by the dialog from checkPermissionOrPrompt, using per-ROM helpers below API 23
 * and the system overlay settings screen otherwise.
 */
package com.lannevel.poros.pro.floatball;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.AvCoreService;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.AudioRoomInfo;
import com.lannevel.poros.pro.floatball.rom.HuaweiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MeizuOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MiuiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.OtherRomOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.Qihoo360OverlayHelper;
import com.lannevel.poros.pro.floatball.rom.RomChecker;
import com.lannevel.poros.pro.floatball.view.FloatBallView;
import com.lannevel.poros.pro.floatball.view.PanelActionListener;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.protwo.business.family.FamilyActivity;
import com.lannevel.poros.protwo.business.router.Router;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import com.lannevel.poros.pro.R;

public class AudioRoomFloatBallManager implements PanelActionListener {

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly constructed instance.
     */
    private static volatile AudioRoomFloatBallManager instance = null;

    private WindowManager windowManager = null;
    private WindowManager.LayoutParams layoutParams = null;
    private FloatBallView ballView = null;
    private FloatBallView hiddenBallView = null;

    /**
     * True whenever the bubble is not attached. It starts true, so the first showWindow proceeds
     * and a dismiss before any show is only logged.
     */
    private boolean dismissed = true;
    /**
     * A non-empty sessionId selects session mode in both showWindow and onAction; when it is
     * empty, targetId and targetName are used instead.
     */
    private String sessionId;
    private String targetId;
    private String targetName;
    private String extra;
    /**
     * Held weakly because this process-wide singleton must not keep an Activity alive; showWindow
     * and onAction do nothing once the referent is cleared.
     */
    private WeakReference<Context> contextRef;
    private String avatarUrl;
    /**
     * Time of the last volume refresh, used by updateStatus to allow at most one refresh per
     * second.
     */
    private long lastUpdateTime;

    /**
     * Reads the overlay-permission action from Settings by reflection and opens that screen for
     * this package. NEW_TASK is set because the context may not be an Activity. Reflection
     * failures propagate as the declared exceptions, and the callers in this class catch them.
     */
    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(field.get(null).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Meizu devices use their helper. Otherwise, on API 23 and later, canDrawOverlays is called
     * reflectively. result starts as true, so below API 23, or when the reflective call throws,
     * permission is reported as granted.
     */
    private boolean hasOverlayPermission(Context context){
        if (RomChecker.isMeizu()) {
            return MeizuOverlayHelper.hasPermission(context);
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
     * Double-checked lazy creation: the unsynchronized read avoids locking once the instance
     * exists, and the second check inside the lock stops two threads from both constructing one.
     */
    public static AudioRoomFloatBallManager getInstance() {
        if (instance == null) {
            synchronized (AudioRoomFloatBallManager.class) {
                if (instance == null) {
                    instance = new AudioRoomFloatBallManager();
                }
            }
        }

        return instance;
    }

    //展开音房
    @Override
    public void onAction(int action) {
        // Drops taps that arrive too close together, so one gesture cannot launch the target
        // screen twice.
        if(ClickUtils.isRapidClick()) return;

        if (contextRef.get() != null) {
            Context context = contextRef.get();
            // Session mode opens the chat screen for the stored session. Otherwise the family page
            // is opened, unless it is already the top activity, which avoids stacking a duplicate.
            if (!TextUtils.isEmpty(sessionId)){
                P2PMessageActivity.startWithAnchor(context, sessionId, new DefaultP2PSessionCustomization(), null, "other");
            }else {
                if(ActivityUtils.getTopActivity() instanceof FamilyActivity)return;
                Router.INSTANCE.openFamily(targetId, targetName, true, "float_ball");
            }
        }
    }

    /**
     * Jumps straight to the permission screen without asking first. Below API 23 the first
     * matching RomChecker branch wins, and if none matches nothing is opened. Throwable is caught
     * so that reflection or activity-start failures never crash the caller.
     */
    public void startFloatBall(Context context){
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (RomChecker.isMiui()) {
                    MiuiOverlayHelper.requestPermission(context);
                } else if (RomChecker.isMeizu()) {
                    MeizuOverlayHelper.requestPermission(context);
                } else if (RomChecker.isHuawei()) {
                    HuaweiOverlayHelper.requestPermission(context);
                } else if (RomChecker.isQihoo360()) {
                    Qihoo360OverlayHelper.requestPermission(context);
                } else if (RomChecker.isOtherRom()) {
                    OtherRomOverlayHelper.requestPermission(context);
                }
            } else if (RomChecker.isMeizu()) {

                MeizuOverlayHelper.requestPermission(context);
            } else {
                openOverlaySettings(context);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true at once when permission is held. Otherwise it shows the dialog and returns
     * false without waiting for the user. Confirm runs the same request chain as startFloatBall,
     * and cancel does nothing.
     */
    public boolean checkPermissionOrPrompt(Context context) {
        boolean hasPermission = hasPermission(context);
        if (!hasPermission) {
            DialogBuilder builder = new DialogBuilder();
            builder.setDesc(context.getString(R.string.builder_text_014c));
            builder.setImageRes(R.mipmap.builder_mi_0255);
            builder.setConfirmText(context.getString(R.string.builder_text_014b));
            builder.setCancelText(context.getString(R.string.builder_text_0149));
            builder.setListener(new ConfirmListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            try {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    if (RomChecker.isMiui()) {
                                        MiuiOverlayHelper.requestPermission(context);
                                    } else if (RomChecker.isMeizu()) {
                                        MeizuOverlayHelper.requestPermission(context);
                                    } else if (RomChecker.isHuawei()) {
                                        HuaweiOverlayHelper.requestPermission(context);
                                    } else if (RomChecker.isQihoo360()) {
                                        Qihoo360OverlayHelper.requestPermission(context);
                                    } else if (RomChecker.isOtherRom()) {
                                        OtherRomOverlayHelper.requestPermission(context);
                                    }
                                } else if (RomChecker.isMeizu()) {
                                    MeizuOverlayHelper.requestPermission(context);
                                } else {
                                    openOverlaySettings(context);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // The cast makes it a precondition that context is an AppCompatActivity whenever
            // permission is missing; any other context throws ClassCastException here.
            builder.build().show(((AppCompatActivity) context).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());

            return false;
        }else{
            return true;
        }
    }

    /**
     * Below API 23 the first matching ROM helper decides. When no branch matches, or on API 23 and
     * later, hasOverlayPermission decides.
     */
    public boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomChecker.isMiui()) {
                return MiuiOverlayHelper.hasPermission(context);
            } else if (RomChecker.isMeizu()) {
                return MeizuOverlayHelper.hasPermission(context);
            } else if (RomChecker.isHuawei()) {
                return HuaweiOverlayHelper.hasPermission(context);
            } else if (RomChecker.isQihoo360()) {
                return Qihoo360OverlayHelper.hasPermission(context);
            } else if (RomChecker.isOtherRom()) {
                return OtherRomOverlayHelper.hasPermission(context);
            }
        }
        return hasOverlayPermission(context);
    }

    public String getExtra() {
        return extra;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Only acts when the bubble is attached. The stored target fields are cleared, so the next
     * show needs a fresh showForAudioRoom or showForRoom call.
     */
    public void dismiss() {
        if (dismissed || ballView == null) {
            Log.e("FloatBallManager", "window can not be dismiss cause it has not been added");
            return;
        }

        sessionId = null;
        targetId = null;
        targetName = null;
        extra = null;
        dismissed = true;
        ballView.setIsShowing(false);

        // The removal is synchronous. The removed view is parked in hiddenBallView so that
        // showWindow(true) can put the same view back.
        if (windowManager != null && ballView != null && ballView.getParent() != null) {
            windowManager.removeViewImmediate(ballView);
            hiddenBallView = ballView;
            ballView = null;
        }

        // Pairs with bindService2 in show.
        AvCoreService.Companion.unbindService2();
    }

    public boolean isDismissed() {
        return dismissed;
    }

    /**
     * Throttles volume updates to one per second and drops skipped ones rather than queuing them.
     * For example, with calls at 5000, 5500 and 6100 ms after a refresh at 4000, the 5000 call
     * applies, 5500 is dropped (500 ms gap) and 6100 applies (1100 ms gap).
     */
    public void updateStatus(Map<String, Integer> volumeInfo) {
        if (ballView == null) {
            return;
        }
        if (volumeInfo != null && System.currentTimeMillis() - lastUpdateTime > 1000) {
            ballView.updateVolume(volumeInfo);
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * 设置音房悬浮窗的信息
     *
     * @param info
     * @param context
     */
    public void showForAudioRoom(final AudioRoomInfo info, final Context context) {
        // Only records session-mode data and the context; nothing is displayed until show is
        // called.
        this.contextRef = new WeakReference<>(context);
        this.sessionId = info.getSessionId();
        this.avatarUrl = info.getAvatarUrl();
        info.isHost();
    }

    /**
     * 设置悬浮窗的目标信息
     *
     * @param targetId
     * @param targetName
     * @param context
     * @param extra
     */
    public void showForRoom(final String targetId, final String targetName, final String avatarUrl, final boolean isHost, final Context context, final String extra) {
        // Records room-mode data only. sessionId is left unchanged here (dismiss is what clears
        // it), so room mode applies only when no sessionId is stored.
        this.contextRef = new WeakReference<>(context);
        this.targetId = targetId;
        this.targetName = targetName;
        this.avatarUrl = avatarUrl;
        this.extra = extra;
    }


    /**
     * A RuntimeException from addView, such as a missing overlay permission, is turned into a
     * toast. The service is bound only when showWindow did not throw, including when it returned
     * early because the bubble was already shown.
     */
    public void show() {
        try {
            showWindow(false);
            AvCoreService.Companion.bindService2();
        }catch (RuntimeException e){
            ToastHelper2.showText("\u8bf7\u786e\u8ba4\u5df2\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650");
            e.printStackTrace();
        }
    }

    /**
     * 展示悬浮界面入口
     *
     * @param isRestored 是否是恢复
     */
    public void showWindow(boolean isRestored) {
        // Does nothing when the context is gone, and only logs when the bubble is already
        // attached.
        if (contextRef.get() != null) {
            Context context = contextRef.get();
            if (!dismissed || context == null) {
                Log.e("FloatBallManager", "view is already added here");
                return;
            }
            // Set before addView so that a re-entrant call returns early; it is rolled back in the
            // catch below if adding fails.
            dismissed = false;

            // Obtained from the application context so that the cached WindowManager is not tied
            // to one Activity.
            if (windowManager == null) {
                windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            }
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            // Restoring reuses the previously removed view. Otherwise a new view is built for
            // session mode or room mode, again from the application context.
            if (isRestored && hiddenBallView != null) {
                ballView = hiddenBallView;
            } else if (!TextUtils.isEmpty(sessionId)) {
                ballView = new FloatBallView(context.getApplicationContext(), avatarUrl, sessionId, this);
            } else {
                ballView = new FloatBallView(context.getApplicationContext(), avatarUrl, targetId, targetName, this);
            }
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.packageName = context.getPackageName();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Wrap-content window pinned to the left edge and centred vertically.
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            // Not focusable and not touch-modal, so keys stay with the app underneath and touches
            // outside the bubble pass through to it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases
            // use the legacy system type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            ballView.setParams(layoutParams);
            ballView.setIsShowing(true);
            // On failure the state is restored to dismissed before rethrowing, so show can report
            // it and a later call can retry.
            try {
                windowManager.addView(ballView, layoutParams);
            } catch (RuntimeException e) {
                dismissed = true;
                ballView.setIsShowing(false);
                throw e;
            }
        }
    }

}
