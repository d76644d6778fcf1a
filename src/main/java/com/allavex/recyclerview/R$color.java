/*
 * Has no members and a private constructor, so no outside code can create one.
 */
package com.allavex.recyclerview;

public final class R$color {
    private R$color() {}
}
