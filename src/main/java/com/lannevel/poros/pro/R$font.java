/*
 * Declares nothing, and a private constructor keeps it from being instantiated.
 */
package com.lannevel.poros.pro;

public final class R$font {
    private R$font() {}
}
