/*
 * Empty holder class whose private constructor prevents any instance.
 */
package com.lannevel.base;

public final class R$styleable {
    private R$styleable() {
    }
}
