/*
 * Holds no members; the private constructor blocks creating or extending it.
 */
package com.lannevel.lib.faceunity_base;

public final class R$animator {
    private R$animator() {}
}
