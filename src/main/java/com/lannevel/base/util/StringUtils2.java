/*
 * Null-tolerant string checks and a whitespace stripper.
 */
package com.lannevel.base.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class StringUtils2 {

    public static boolean isNullOrEmpty(String string) {
        // Also treats the text "null" in any letter case as empty, so isNotEmpty("NULL") is false.
        return string == null || string.length() == 0 || string.equalsIgnoreCase("null") || string.isEmpty() || string.equals("");
    }

    public static boolean isEqual(String str1, String str2) {
        return !isNotEqual(str1, str2);
    }

    public static boolean isNotEmpty(String string) {
        return !isNullOrEmpty(string);
    }

    /**
     * Two nulls count as equal; null and any non-null string do not.
     */
    public static boolean isNotEqual(String str1, String str2) {
        if (str1 == null) {
            return str2 != null;
        } else {
            return !str1.equals(str2);
        }
    }

    public static String removeWhitespace(String content) {
        if (content == null) {
            return "";
        } else {
            // The pattern matches any run of whitespace, including empty runs, so replaceAll
            // removes every whitespace character; null input gives an empty string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(content);
            String after = m.replaceAll("");
            return after;
        }
    }
}
