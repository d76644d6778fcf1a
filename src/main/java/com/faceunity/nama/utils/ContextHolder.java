package com.faceunity.nama.utils;

import android.content.Context;

/**
 * Holds the application context for the nama helpers that keep settings.
 */
public class ContextHolder {
    private static Context appContext;

    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
