/*
 * Base for custom message attachments: stores an outer action and an optional type, and leaves the
 * payload to subclasses through parseData and packData. toJson wraps packData's result using
 * CustomAttachParser.packData, and fromJson skips parsing on null data, leaving fields at their
 * defaults.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import com.alibaba.fastjson.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {

    private String action;

    private String type;

    public CustomAttachment(String action) {
        this.action = action;
    }

    public String getCustomAttachmentAction() {
        return action;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        if (!TextUtils.isEmpty(type)) {
            return CustomAttachParser.packData(this.action, type, packData());
        } else {
            // With no type, the two-argument overload writes the action under KEY_TYPE and writes
            // no action key; the parser's fallback to KEY_TYPE for an empty action reads it back.
            return CustomAttachParser.packData(this.action, packData());
        }
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    public CustomAttachment(String action, String type) {
        this.action = action;
        this.type = type;
    }
}
