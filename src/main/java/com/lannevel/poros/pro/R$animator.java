/*
 * Empty class whose only constructor is private, so nothing instantiates it.
 */
package com.lannevel.poros.pro;

public final class R$animator {
    private R$animator() {}
}
