/*
 * Parses JSON into an object of the given class with one shared Gson instance. It returns null for
 * a null or empty string, and also for any parse failure after printing its stack trace.
 */
package com.lannevel.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;

@Deprecated
public class JsonUtils {
    private static Gson gson;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        T t = null;
        try {
            t = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

}
