// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

/** A room as it stood when fetched. */
public class ChatRoomInfo {
    private final String roomId;
    private final int onlineUserCount;
    private final Map<String, Object> extension;
    private final String creator;

    public ChatRoomInfo(String roomId, int onlineUserCount, Map<String, Object> extension, String creator) {
        this.roomId = roomId;
        this.onlineUserCount = onlineUserCount;
        this.extension = extension;
        this.creator = creator;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public String getCreator() {
        return creator;
    }
}
