// Stand-in for NetEase NERTC (not served): the SDK's string helper.
package com.netease.lava.base.util;

import android.text.TextUtils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
