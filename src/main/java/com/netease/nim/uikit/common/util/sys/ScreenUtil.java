/*
 * The conversions and getters read only the five static fields, so their results follow whichever
 * metrics update stored last. Until init runs they reflect the system resources rather than the
 * app's configuration.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/sp/px conversions. The metrics come from the system resources at class load
 * and are refreshed by init with the app's context.
 */
public class ScreenUtil {

    public static int screenWidth;
    public static int screenHeight;
    public static int screenMin;
    public static float density;
    public static float scaleDensity;

    static {
        update(Resources.getSystem().getDisplayMetrics());
    }

    public static void init(Context context) {
        update(context.getResources().getDisplayMetrics());
    }

    private static void update(DisplayMetrics dm) {
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The shorter side, such as 1080 for a 1080 x 2340 screen in either orientation.
        screenMin = Math.min(screenWidth, screenHeight);
        density = dm.density;
        scaleDensity = dm.scaledDensity;
    }

    public static int dip2px(float dipValue) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest whole pixel.
        // For example, 10 dp at density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dipValue * density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * scaleDensity + 0.5f);
    }

    public static int getDisplayWidth() {
        return screenWidth;
    }

    public static int getDisplayHeight() {
        return screenHeight;
    }

    /**
     * Returns the full cached screen width unchanged, the same as getDisplayWidth.
     */
    public static int adjustWidgetWidth() {
        return screenWidth;
    }

    public static int adjustWidgetHeight() {
        return screenHeight;
    }
}
