/*
 * Declares no members, and its private constructor stops any instance being created.
 */
package com.lannevel.library.retrofitx;

public final class R$styleable {
    private R$styleable() {}
}
