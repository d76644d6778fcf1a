/*
 * No fields or methods here, and the constructor is private.
 */
package com.lannevel.poros.pro;

public final class R$menu {
    private R$menu() {}
}
