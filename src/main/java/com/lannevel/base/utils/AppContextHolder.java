/*
 * Keeps one Context for code that has none at hand, preferring the application context. Every
 * getter returns the same field, which is null until init runs.
 */
package com.lannevel.base.utils;

import android.content.Context;

/**
 * Holds the application context, set once by the Application's onCreate.
 */
public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    public static void init(Context ctx) {
        // Falls back to the given context when it has no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static Context applicationContext() {
        return context;
    }

    public static Context get() {
        return context;
    }
}
