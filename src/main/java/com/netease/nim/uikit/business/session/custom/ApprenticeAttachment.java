/*
 * Attachment with no payload fields, built with the fixed pair VOICE_CHANNEL_ACTION and
 * APPRENTICE.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 拜师
 **/

public class ApprenticeAttachment extends CustomAttachment {

    public ApprenticeAttachment() {
        super("VOICE_CHANNEL_ACTION", "APPRENTICE");
    }

    /**
     * Incoming data is ignored here, and packData always returns an empty JSON object.
     */
    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
