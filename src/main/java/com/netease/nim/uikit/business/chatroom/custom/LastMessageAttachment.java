package com.netease.nim.uikit.business.chatroom.custom;

import json.data.model.ChatRoomEventHandler;

/**
 * Carries no fields. parseData ignores its input, and packData and toJson return null.
 */
public class LastMessageAttachment extends CustomAttachment {
    public LastMessageAttachment(String first) {
        super(first);
    }

    @Override
    protected ChatRoomEventHandler packData() {
        return null;
    }

    @Override
    protected void parseData(ChatRoomEventHandler data) {

    }

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
