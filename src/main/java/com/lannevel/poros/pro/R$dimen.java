/*
 * Has no content; its private constructor prevents creating instances outside.
 */
package com.lannevel.poros.pro;

public final class R$dimen {
    private R$dimen() {}
}
