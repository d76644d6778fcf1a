/*
 * Reads the id of a recalled message from the recall_message_id key. packData and toJson return
 * null, so this attachment is only parsed and produces no outgoing JSON.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class RecallMessageAttachment extends CustomAttachment {

    private String recall_message_id;

    public RecallMessageAttachment(String first) {
        super(first);
    }

    public String getRecallMessageId() {
        return recall_message_id;
    }

    @Override
    protected void parseData(JSONObject data) {
        recall_message_id = data.getString("recall_message_id");
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
