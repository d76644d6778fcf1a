/*
 * Empty class, and only a private constructor, so no outside instances.
 */
package com.lannevel.poros.pro;

public final class R$drawable {
    private R$drawable() {}
}
