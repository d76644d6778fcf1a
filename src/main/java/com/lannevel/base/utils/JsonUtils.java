/*
 * Wraps one shared Gson instance for turning JSON text into typed objects and back, returning null
 * or an empty string instead of throwing on empty input or any error.
 */
package com.lannevel.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JsonUtils {
    public static Gson gson = new Gson();

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            return gson.fromJson(json, typeToken.getType());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        try {
            return gson.toJson(object);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Null input gives null, but an error while serializing gives an empty string.
        return "";
    }
}
