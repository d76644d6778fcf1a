/*
 * Converts dp to pixels by screen density, adding half a pixel before truncating; dip2px and dp2px
 * give the same result.
 */
package com.lannevel.base.guideview;

import android.content.Context;

public class GuideUtils {
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }

    /**
     * Takes fractional dp, e.g. 0.5dp at density 3 gives 2 pixels.
     */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
