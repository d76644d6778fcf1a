/*
 * Empty class, and a private constructor keeps anything else from instantiating it.
 */
package com.lannevel.poros.pro;

public final class R$style {
    private R$style() {}
}
