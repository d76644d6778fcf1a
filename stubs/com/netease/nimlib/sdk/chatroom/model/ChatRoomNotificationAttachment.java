// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** A room event about some members, as the room's server side announces it. */
public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final List<String> targets;

    public ChatRoomNotificationAttachment(List<String> targets) {
        this.targets = targets;
    }

    public List<String> getTargets() {
        return targets;
    }

    protected JSONObject pack() throws JSONException {
        return new JSONObject().put("targets", new JSONArray(targets));
    }

    @Override
    public String toJson(boolean send) {
        try {
            return pack().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
