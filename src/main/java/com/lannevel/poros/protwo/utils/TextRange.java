/*
 * Offsets of one range to style: start inclusive and end exclusive, as Matcher.start()/end()
 * return them.
 */
package com.lannevel.poros.protwo.utils;

class TextRange {

    int start;
    int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
