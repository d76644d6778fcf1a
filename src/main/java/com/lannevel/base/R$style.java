/*
 * Holds one integer constant for a style resource; never instantiated.
 */
package com.lannevel.base;

public final class R$style {
    public static final int dialogTheme = 2131952383;

    private R$style() {
    }
}
