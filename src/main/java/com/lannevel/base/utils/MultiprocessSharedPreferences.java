package com.lannevel.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the preferences that the app's processes share.
 */
public final class MultiprocessSharedPreferences {
    private MultiprocessSharedPreferences() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
