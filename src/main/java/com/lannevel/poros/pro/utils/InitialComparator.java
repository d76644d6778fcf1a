/*
 * Orders strings by their first character only, ignoring case, with null or empty strings first.
 * Strings sharing an initial compare equal.
 */
package com.lannevel.poros.pro.utils;

import android.text.TextUtils;

import java.util.Comparator;

public class InitialComparator implements Comparator<String> {


    @Override
    public int compare(String lhs, String rhs) {
        if (!TextUtils.isEmpty(lhs) && !TextUtils.isEmpty(rhs)) {
            String letter1 = (String) lhs.subSequence(0, 1);
            String letter2 = (String) rhs.subSequence(0, 1);

            // Upper-casing makes a and A equal. For a one-character string, hashCode is the char
            // code, so the difference orders by code point; for example, B minus A gives 1.
            letter1 = new StringBuilder().append(letter1).append("")
                .toString().toUpperCase();
            letter2 = new StringBuilder().append(letter2).append("")
                .toString().toUpperCase();
            // 然后开始比较
            int r = letter1.hashCode() - letter2.hashCode();
            // Reduces the difference to -1, 0 or 1.
            return r == 0 ? 0 : (r > 0 ? 1 : -1);
        }

        // A null or empty string sorts before a non-empty one; two of them compare equal.
        return TextUtils.isEmpty(lhs) ? (TextUtils.isEmpty(rhs) ? 0 : -1) : 1;
    }

}
