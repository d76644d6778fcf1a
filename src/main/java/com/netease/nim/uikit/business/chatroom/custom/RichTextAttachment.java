/*
 * Holds a rich text message with a second female_msg variant, both packed into JSON and parsed
 * back under their own field names.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

/**
 * 富文本消息
 */
public class RichTextAttachment extends CustomAttachment {

    private String msg;
    private String female_msg;

    public String getFemale_msg() {
        return female_msg;
    }

    public String getMsg() {
        return msg;
    }

    public RichTextAttachment() {
        super("VOICE_CHANNEL_ACTION", "RICH_TEXT");
    }

    public void setFemale_msg(String female_msg) {
        this.female_msg = female_msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The route argument is unused; the result is the same as from the no-argument constructor,
     * with the base class given the fixed two strings.
     */
    public RichTextAttachment(String route) {
        this();
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        data.put("female_msg", female_msg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = data.getString("msg");
        female_msg = data.getString("female_msg");
    }
}
