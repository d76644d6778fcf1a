/*
 * makeText drops a null context or text, then runs show at once on the main thread or posts it to
 * the main looper from any other thread. show cancels the toast held in the static field before
 * making and showing the new one.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts on the main thread; a new toast replaces the one still showing.
 */
public class ToastHelper {

    /**
     * Last toast shown. It is read and written only inside show, which runs only on the main
     * thread.
     */
    private static Toast current;

    public static void showToast(Context context, String text) {
        makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static void makeText(final Context context, final CharSequence text, final int duration) {
        if (context == null || text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(context, text, duration);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(context, text, duration);
                }
            });
        }
    }

    private static void show(Context context, CharSequence text, int duration) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context.getApplicationContext(), text, duration);
        current.show();
    }
}
