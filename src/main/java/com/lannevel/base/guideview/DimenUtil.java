/*
 * Converts fractional dp to pixels by screen density, rounding non-negative results by adding
 * half.
 */
package com.lannevel.base.guideview;

import android.content.Context;

public class DimenUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
