/*
 * Null-tolerant string checks plus truncation with an ellipsis. isEqual and isNotBlank just negate
 * isDifferent and isBlank, so null equals only null.
 */
package com.lannevel.poros.pro.utils;

/**
 * Common {@link String} manipulation routines utils for Android.
 *
 */
public class StringUtils2 {

    public static String ellipsize(String string, int sizeToKeep) {
        if (string != null && string.length() > sizeToKeep && sizeToKeep > 0) {
            // Keeps sizeToKeep - 1 characters and adds three dots: hello world with 5 gives
            // hell..., seven characters in all. A non-positive size returns the input unchanged.
            return string.substring(0, sizeToKeep - 1) + "...";
        } else {
            return string;
        }
    }

    public static boolean isBlank(String str) {
        // trim removes only characters at or below space, so a string of other whitespace counts
        // as not blank.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEqual(String str1, String str2) {
        return !isDifferent(str1, str2);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isDifferent(String str1, String str2) {
        if (str1 == null) {
            return (str2 == null) ? false : true;
        }
        return !str1.equals(str2);
    }

}
