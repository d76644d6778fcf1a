/*
 * Empty holder whose private constructor prevents creating instances elsewhere.
 */
package com.lannevel.poros.pro;

public final class R$plurals {
    private R$plurals() {}
}
