/*
 * Holds integer constants for layout resources; the class cannot be instantiated.
 */
package com.lannevel.base;

public final class R$layout {
    public static final int dialogLayout = 2131558605;
    public static final int itemLayout = 2131559304;

    private R$layout() {
    }
}
