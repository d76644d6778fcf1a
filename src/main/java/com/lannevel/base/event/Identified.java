/*
 * Pairs an int id with an optional value; BaseFragment receives these as EventBus events, and the
 * one-argument constructor leaves the value null.
 */
package com.lannevel.base.event;

@Deprecated
public class Identified<T> {
    private int id = -1;
    private T value;

    public Identified(int id) {
        this(id, null);
    }

    public T getValue() {
        return value;
    }

    public int getId() {
        return id;
    }


    public Identified(int id, T value) {
        this.id = id;
        this.value = value;
    }
}
