/*
 * Declares no fields or methods, and its private constructor prevents instances.
 */
package com.lannevel.poros.pro;

public final class R$array {
    private R$array() {}
}
