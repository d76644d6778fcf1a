/*
 * Converts dp to pixels by screen density, rounding non-negative results to the nearest pixel.
 */
package com.lannevel.base.guideview;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
