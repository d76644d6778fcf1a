/*
 * Empty final class; its private constructor prevents instantiation and subclassing.
 */
package com.lannevel.faceunity_nama_so;

public final class R$string {
    private R$string() {}
}
