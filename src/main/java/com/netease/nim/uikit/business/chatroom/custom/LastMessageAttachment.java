/*
 * Attachment built from one string that holds no data of its own: parseData ignores its input, and
 * packData and toJson return null.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class LastMessageAttachment extends CustomAttachment {
    public LastMessageAttachment(String first) {
        super(first);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
