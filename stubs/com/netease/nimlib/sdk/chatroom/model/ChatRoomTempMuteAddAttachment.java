// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.chatroom.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** The targets may not speak for muteDuration seconds. */
public class ChatRoomTempMuteAddAttachment extends ChatRoomNotificationAttachment {
    private final long muteDuration;

    public ChatRoomTempMuteAddAttachment(List<String> targets, long muteDuration) {
        super(targets);
        this.muteDuration = muteDuration;
    }

    public long getMuteDuration() {
        return muteDuration;
    }

    @Override
    protected JSONObject pack() throws JSONException {
        return super.pack().put("duration", muteDuration);
    }
}
