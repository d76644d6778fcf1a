/*
 * Holds eleven int arrays, StyleableA to StyleableK, with lengths from 1 to 13, and every array
 * shown lists its numbers in strictly ascending order. Some numbers appear in more than one array:
 * 2130969688 is in both StyleableB and StyleableD, and 2130969049 is in both StyleableD and
 * StyleableJ. A private constructor blocks instances.
 */
package com.lannevel.poros.pro;

public final class R$styleable {
    /**
     * final fixes only the array reference, so an element written through it changes for every
     * reader. Arrays are not constant expressions, so unlike int constants these are read from
     * this class at run time rather than copied into callers.
     */
    public static final int[] StyleableA = new int[] {
            16843840, 2130968656, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673, 2130968674, 2130968675, 2130969012, 2130969463, 
            2130969466
    };

    public static final int[] StyleableB = new int[] { 2130969688 };

    public static final int[] StyleableC = new int[] { 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969456, 2130969457 };

    public static final int[] StyleableD = new int[] { 2130969049, 2130969688 };

    public static final int[] StyleableE = new int[] { 2130969787, 2130969788, 2130969789 };

    public static final int[] StyleableF = new int[] { 2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637 };

    public static final int[] StyleableG = new int[] { 2130968620, 2130968749, 2130968751, 2130969265, 2130969399, 2130969402, 2130969403, 2130969404, 
            2130969652, 2130969661
    };

    public static final int[] StyleableH = new int[] { 2130968869, 2130969063, 2130969268, 2130969326, 2130969327, 2130969398, 2130969415, 2130969418, 
            2130969419
    };

    public static final int[] StyleableI = new int[] { 2130969783 };

    public static final int[] StyleableJ = new int[] { 2130969049, 2130969050, 2130969051, 2130969477 };

    public static final int[] StyleableK = new int[] { 2130969316, 2130969494, 2130969628 };

    private R$styleable() {}
}
