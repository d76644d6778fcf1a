/*
 * Holds one value given to the constructor; the one-argument form leaves it null.
 */
package com.lannevel.base.event;

@Deprecated
public class Labeled<T> {
    private T value;

    public Labeled(String label) {
        this(label, null);
    }

    public Labeled(String label, T value) {
        this.value = value;
    }
}
