package com.netease.nim.uikit.support;

public class StringUtil {

    /**
     * Null-safe equality; two nulls are equal.
     */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
