/*
 * Mutable style values that SpanTextBuilder reads when build() applies spans.
 */
package com.lannevel.poros.protwo.utils;

class SpanStyle {

    int color;
    boolean strikethrough;
    int style;
    int textSize;
    Object span;
}
