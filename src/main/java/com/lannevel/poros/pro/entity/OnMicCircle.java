/*
 * Holds a desc string and max and curr ints as public fields, set through one of two constructors.
 */
package com.lannevel.poros.pro.entity;

public class OnMicCircle {
    public String desc;
    public int max;
    public int curr;

    /**
     * Leaves desc null, and neither constructor checks that curr stays within max.
     */
    public OnMicCircle(int max, int curr) {
        this.max = max;
        this.curr = curr;
    }

    public OnMicCircle(int max, int curr, String desc) {
        this.max = max;
        this.curr = curr;
        this.desc = desc;
    }
}
