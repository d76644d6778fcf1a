// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.chatroom.model;

/** Sent by the room's owner side; nothing in this process removes another member. */
public class ChatRoomKickOutEvent {
    private final String reason;

    public ChatRoomKickOutEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
