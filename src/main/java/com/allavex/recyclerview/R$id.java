/*
 * Has no members and a private constructor, so no outside code can create one.
 */
package com.allavex.recyclerview;

public final class R$id {
    private R$id() {}
}
