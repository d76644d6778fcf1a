/*
 * Static getters and setters for string and long values in named preference files, each call
 * fetching the file through MultiprocessSharedPreferences with the context from AppContextHolder
 * and mode 0. Readers return def when the key is absent; writers open an editor, put one value and
 * call apply.
 */
package com.lannevel.base.utils;

import android.content.SharedPreferences;

@Deprecated
public class SpUtils {

    public static String getString2(String prefName, String key, String def) {
        return MultiprocessSharedPreferences.getSharedPreferences(AppContextHolder.getContext(), prefName, 0).getString(key, def);
    }

    public static long getLong2(String prefName, String key, long def) {
        return MultiprocessSharedPreferences.getSharedPreferences(AppContextHolder.getContext(), prefName, 0).getLong(key, def);
    }

    public static void putString(String prefName, String key, String value) {
        SharedPreferences.Editor editor = MultiprocessSharedPreferences.getSharedPreferences(AppContextHolder.getContext(), prefName, 0).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putLong(String prefName, String key, long value) {
        SharedPreferences.Editor editor = MultiprocessSharedPreferences.getSharedPreferences(AppContextHolder.getContext(), prefName, 0).edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
