package com.faceunity.nama.utils;

import android.content.Context;

/**
 * Holds the application context for the nama helpers that keep settings.
 */
public class e_2 {
    private static Context appContext;

    public static void d(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
