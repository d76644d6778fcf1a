/*
 * Has no members and a private constructor, so no outside code can create one.
 */
package com.allavex.checkhelper;

public final class R$dimen {
    private R$dimen() {}
}
