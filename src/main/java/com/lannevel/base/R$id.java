/*
 * Holds integer constants for view ids; the private constructor blocks any instances.
 */
package com.lannevel.base;

public final class R$id {
    public static final int containerId = 2131363328;
    public static final int footerId = 2131364912;
    public static final int listItemId = 2131363752;
    public static final int messageId = 2131364301;

    private R$id() {
    }
}
