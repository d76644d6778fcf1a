package com.lannevel.poros.pro.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Setup that every process of the app needs: the utilcode helpers (toasts, bars, keyboard) get
 * the application.
 */
public class AppInitializer {

    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }
}
