package com.faceunity.nama.e.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.faceunity.nama.utils.ContextHolder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user's beauty parameters (0 to 1 each), saved in the "faceunity_beauty" preferences and
 * applied to the renderer last bound with bindRenderer.
 */
public class BeautyParams {
    public static final String[] KEYS = {"blur_level", "color_level", "red_level", "cheek_thinning", "eye_enlarging"};
    private static final String PREFS = "faceunity_beauty";

    private static final Map<String, Float> params = new LinkedHashMap<>();
    private static com.faceunity.nama.FURenderer renderer;

    static {
        for (String key : KEYS) {
            params.put(key, 0f);
        }
    }

    /** Loads the saved values. */
    public static synchronized void load() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        for (String key : KEYS) {
            params.put(key, prefs.getFloat(key, 0f));
        }
    }

    /** Resets every value to 0, saves and applies it. */
    public static synchronized void reset() {
        for (String key : KEYS) {
            set(key, 0f);
        }
    }

    /** Binds the renderer and applies the current values to it. */
    public static synchronized void bindRenderer(com.faceunity.nama.FURenderer target) {
        renderer = target;
        for (Map.Entry<String, Float> entry : params.entrySet()) {
            target.setBeautyParam(entry.getKey(), entry.getValue());
        }
    }

    public static synchronized float get(String key) {
        Float value = params.get(key);
        return value == null ? 0f : value;
    }

    public static synchronized void set(String key, float value) {
        params.put(key, value);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putFloat(key, value).apply();
        }
        if (renderer != null) {
            renderer.setBeautyParam(key, value);
        }
    }

    private static SharedPreferences prefs() {
        Context context = ContextHolder.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
