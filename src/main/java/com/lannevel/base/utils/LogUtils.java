/*
 * Sends debug messages to the orhanobut Logger behind one process-wide static switch that starts
 * enabled; the tagged variants send "tag:message" as a single string.
 */
package com.lannevel.base.utils;

import android.annotation.SuppressLint;

public class LogUtils {
    /**
     * Read on every call and changed only through setEnabled; while false, each log method returns
     * before building any string.
     */
    private static boolean enabled = true;

    @SuppressLint("RestrictedApi")
    public static void log(String s) {
        if (!enabled) {
            return;
        }
        com.orhanobut.logger.Logger.d(s);
    }

    @SuppressLint("RestrictedApi")
    public static void logWithTag(String tag, String s) {
        if (!enabled) {
            return;
        }
        com.orhanobut.logger.Logger.d(tag+":"+s);
    }

    @SuppressLint("RestrictedApi")
    public static void logWithTagAlt(String tag, String s) {
        if (!enabled) {
            return;
        }
        com.orhanobut.logger.Logger.d(tag+":"+s);
    }

    public static void setEnabled(boolean enabled) {
        LogUtils.enabled = enabled;
    }
}
