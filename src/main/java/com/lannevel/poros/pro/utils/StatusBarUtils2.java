/*
 * Adjusts an activity window's status bar in two ways: it can make the bar transparent with
 * content laid out underneath, and it can switch the bar's text and icons to the dark variant. The
 * dark-icon path first tests for two vendor systems, one by build strings and one by a system
 * property read through reflection. It sets the matching vendor's window flag by reflection, then
 * always sets the standard light-status-bar UI flag as well, which only acts on API 23 and above.
 * Reflection failures are logged or caught, so elsewhere only the standard flag applies.
 */
package com.lannevel.poros.pro.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class StatusBarUtils2 {

    /**
     * 设置状态栏黑色字体图标， 适配4.4以上版本MIUIV、Flyme和6.0以上版本其他Android
     */
    public static void setLightStatusBar(Activity activity) {
        // Passing true requests dark icons and text.
        setLightStatusBar(activity.getWindow(), true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void setLightStatusBar(Window window, boolean lightStatusBar) {
        if (isFlyme()) {
            setFlymeLightStatusBar(window, lightStatusBar);
        } else if (isMiui()) {
            setMiuiLightStatusBar(window, lightStatusBar);
        }
        // Runs after any vendor-specific call, whichever one matched.
        setLightStatusBarFlag(window, lightStatusBar);
    }

    private static void setLightStatusBarFlag(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Read-modify-write keeps the other system UI flags, such as the layout flags from
            // setTransparentStatusBar, and toggles only the light-status-bar bit.
            int oldSystemUiFlags = window.getDecorView().getSystemUiVisibility();
            int newSystemUiFlags = oldSystemUiFlags;
            if (light) {
                newSystemUiFlags = oldSystemUiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                newSystemUiFlags = oldSystemUiFlags & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(newSystemUiFlags);
        }
    }

    /**
     * 判断是否是flyme系统
     */
    private static boolean isFlyme() {
        // Checks three build strings. The regex on Build.DISPLAY ignores case, while the other two
        // are exact substring checks.
        return Build.FINGERPRINT.contains("Flyme_OS_4")
            || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
            || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE)
            .matcher(Build.DISPLAY)
            .find();
    }

    /**
     * 判断是否为MIUI系统
     */
    private static boolean isMiui() {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection; get
            // returns the property value as a String.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method m = cls.getMethod("get", String.class);
            String miui = (String) m.invoke(null, "ro.miui.ui.version.name");
            // Strips v or V and parses the rest, so V12 gives 12, which passes the threshold of 6.
            // An unset or non-numeric value makes parseInt throw, and the catch returns false.
            if (Integer.parseInt(miui.replaceAll("[vV]", "")) < 6) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置状态栏字体图标颜色为深色，适配MIUIV
     *
     * @param window 需要设置的窗口
     * @param light  是否把状态栏字体及图标颜色设置为深色
     */
    private static void setMiuiLightStatusBar(Window window, boolean light) {
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            // The flag value is read at runtime from the vendor's LayoutParams class. If the
            // class, field or method is missing, the method only logs.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz
                .getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, light ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            Log.e("StatusBar", "darkIcon: failed");
        }
    }

    /**
     * 设置状态栏字体图标颜色为深色，适配Flyme
     */
    private static void setFlymeLightStatusBar(Window window, boolean light) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            // getDeclaredField with setAccessible reaches the fields even when they are not
            // public. Where they do not exist, the lookup throws and only a log line results.
            Field darkFlag = WindowManager.LayoutParams.class
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, so it is read with a null instance, while the flags
            // field is read from the window's own lp.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (light) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // setAttributes hands the changed lp back to the window so the new flags are applied.
            window.setAttributes(lp);
        } catch (Exception e) {
            Log.e("StatusBar", "darkIcon: failed");
        }
    }

    /**
     * 设置状态栏透明,适配4.4以上版本
     */
    public static void setTransparentStatusBar(Activity activity) {
        final WeakReference<Activity> context = new WeakReference<Activity>(activity);
        final Window window = context.get().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上版本
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN draws content under the transparent bar. This
            // call replaces all existing UI flags, so it must come before setLightStatusBar, or
            // the light-status-bar bit would be cleared.
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4-5.0之间版本
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
