/*
 * Shows toasts and, on API 25 only, swaps a toast's internal handler by reflection for one that
 * swallows exceptions during dispatch. The private fields are looked up once in a static
 * initializer; show2 adds de-duplication of repeated text using two static fields.
 */
package com.lannevel.base.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.lannevel.base.util.StringUtils2;

import java.lang.reflect.Field;

/**
 * 替代toast，在API 25上拦截Toast内部Handler抛出的异常
 */
@Deprecated
public class ToastCompat {
    private static Field tnField;
    private static Field tnHandlerField;

    static {
        // A failed lookup is ignored and leaves the fields null; hookToast then catches the
        // resulting exception and leaves the toast unchanged.
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            tnHandlerField = tnField.getType().getDeclaredField("mHandler");
            tnHandlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    public static void hookToast(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler originalHandler = (Handler) tnHandlerField.get(tn);
            // The original handler is kept inside the wrapper, so message handling still reaches
            // it.
            tnHandlerField.set(tn, new SafeHandler(originalHandler));
        } catch (Exception ignored) {
        }
    }


    private static class SafeHandler extends Handler {
        private Handler delegate;

        public SafeHandler(Handler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // For messages without a Runnable, the base dispatch calls handleMessage below,
                // which runs the original handler's logic; any Exception raised is dropped.
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            delegate.handleMessage(msg);
        }
    }

    private static String lastMessage;
    private static long lastShowTime = 0;

    public static void show2(Context ctx, CharSequence charSequence, int duration) {
        int version=Build.VERSION.SDK_INT;
        // Text that differs from lastMessage shows at once; the same text again shows only after
        // more than 2000 ms since lastShowTime. charSequence must be non-null.
        if (StringUtils2.isNotEqual(lastMessage, charSequence.toString())) {
            if (version==Build.VERSION_CODES.N_MR1) {
                Toast toast=Toast.makeText(ctx, charSequence,
                        duration);
                hookToast(toast);
                toast.show();
            }
            else {
                Toast.makeText(ctx, charSequence, duration)
                        .show();
            }
        } else {
            if ((System.currentTimeMillis() - lastShowTime) > 2000) {
                if (version==Build.VERSION_CODES.N_MR1) {
                    Toast toast=Toast.makeText(ctx, charSequence,
                            duration);
                    hookToast(toast);
                    toast.show();
                }
                else {
                    Toast.makeText(ctx, charSequence, duration)
                            .show();
                }
                // Set only on this repeat path: repeats at 5000, 6500 and 7100 ms show, skip (1500
                // elapsed) and show (2100 elapsed).
                lastShowTime = System.currentTimeMillis();
            }
        }
        // Recorded whether or not anything was shown, so a skipped repeat still counts as the
        // latest text.
        lastMessage = charSequence.toString();
    }



    public static void showView(Context ctx, View view, int duration) {
        Toast toast = new Toast(ctx);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        // API 25 需要做特殊处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.hookToast(toast);
        }
        toast.show();
    }
}
