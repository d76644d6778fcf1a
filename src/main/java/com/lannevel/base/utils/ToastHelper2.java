/*
 * Shows short text toasts built from a custom layout, keeping one static reference to the current
 * toast and one static show time. Every public method funnels into showTextInternal, which picks a
 * vertical offset, inflates the layout, cancels the previous toast and passes the new one to
 * showToast; on API 25 both steps enforce a 2500 ms gap.
 */
package com.lannevel.base.utils;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevel.base.R;

@Deprecated
public final class ToastHelper2 {
    private static long lastShowTimeMillis;
    private static Toast toast;




    private static int dpToPx(float dp) {
        // Scales by screen density and adds 0.5 before truncating, which rounds non-negative
        // values: 10 dp at density 1.75 gives 17.5 + 0.5 = 18 px.
        return (int) (AppContextHolder.getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static void showStringRes(int resId) {
        showStringResAt(resId, Gravity.BOTTOM);
    }

    public static void showStringResAt(int resId,  int gravity) {
        showStringResWithDuration(resId, gravity, Toast.LENGTH_SHORT);
    }

    public static void showStringResWithDuration(int resId, int gravity,  int duration) {
        showTextWithDuration(AppContextHolder.getContext().getResources().getString(resId), gravity, duration);
    }

    public static void showText(CharSequence charSequence) {
        showTextAt(charSequence, Gravity.BOTTOM);
    }

    public static void showTextAt(CharSequence charSequence, int gravity) {
        showTextWithDuration(charSequence, gravity, Toast.LENGTH_SHORT);
    }

    public static void showTextWithDuration(CharSequence charSequence, int gravity,  int duration) {
        // Always passes no view and keepPrevious false, so the layout is inflated and any previous
        // toast is cancelled.
        showTextInternal(charSequence, gravity, duration, null, false);
    }

    private static void showToast(Toast toast2) {
        try {
            // API 25 上限制两次显示的最小间隔
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: last show at 10000 ms, a call at 12000 is dropped (2000 elapsed), one
                // at 12600 shows and stores 12600.
                if (currentTimeMillis - lastShowTimeMillis > 2500) {
                    lastShowTimeMillis = currentTimeMillis;
                    toast2.show();
                }
            } else {
                toast2.show();
            }
        } catch (Throwable e) {
            // Any Throwable from show is printed and swallowed, so callers never see the failure.
            e.printStackTrace();
        }
    }

    private static void showTextInternal(CharSequence charSequence, int gravity,  int duration, View view, boolean keepPrevious) {
        int yOffset;
        // Null or empty text shows nothing and leaves the previous toast in place.
        if (!TextUtils.isEmpty(charSequence)) {
            // Gravity is compared exactly, so TOP or BOTTOM alone gets a 64 dp offset while
            // combined flags such as BOTTOM|CENTER_HORIZONTAL get 0.
            if (gravity != Gravity.CENTER) {
                if (gravity == Gravity.TOP) {
                    yOffset = dpToPx(64.0f);
                } else if (gravity == Gravity.BOTTOM) {
                    yOffset = dpToPx(64.0f);
                } else {
                    yOffset = 0;
                }
            } else {
                yOffset = 0;
            }
            if (view == null) {
                view = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.itemLayout, null);
                ((TextView) view.findViewById(R.id.footerId)).setText(charSequence);
            }
            // This check runs before the cancel below, so a suppressed call on API 25 leaves the
            // current toast showing.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 && System.currentTimeMillis() - lastShowTimeMillis <= 2500) {
                return;
            }
            // With keepPrevious false the previous toast is cancelled first; otherwise it stays on screen
            // but is no longer referenced here.
            if (!keepPrevious) {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
            }
            toast = new Toast(AppContextHolder.getContext());
            toast.setView(view);
            toast.setGravity(gravity, 0, yOffset);
            toast.setDuration(duration);
            showToast(toast);
        }
    }

    public static void showMessage(CharSequence charSequence) {
        showMessageAt(charSequence, Gravity.BOTTOM);
    }

    public static void showMessageAt(CharSequence charSequence, int gravity) {
        // Follows the same path as showTextAt, with a short duration.
        showTextWithDuration(charSequence, gravity, Toast.LENGTH_SHORT);
    }
}
