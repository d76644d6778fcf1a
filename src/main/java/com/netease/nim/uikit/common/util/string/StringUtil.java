package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * Length for input limits: a character outside ASCII counts as two.
     */
    public static int counterChars(String value) {
        if (value == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            count += value.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }
}
