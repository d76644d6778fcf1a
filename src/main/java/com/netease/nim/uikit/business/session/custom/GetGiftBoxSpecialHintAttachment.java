/*
 * Carries a gift-box big-award hint as five strings: nickname, gift name, gift image, message and
 * female message. packData writes them into a flat JSON object, and parseData reads them back
 * under the same keys, so packing and then parsing gives the same field values. Apart from the
 * getters and setters, nothing validates, trims or defaults these values.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class GetGiftBoxSpecialHintAttachment extends CustomAttachment {
    public static final String GIFT_BOX_BIG_AWARD = "GIFT_BOX_BIG_AWARD";
    /**
     * These key constants are per-instance, not static. packData and parseData both read them, so
     * changing one string changes the key in both directions at once.
     */
    private final String KEY_NICK_NAME = "nick_name";
    private final String KEY_GIFT_NAME = "gift_name";
    private final String KEY_GIFT_IMAGE = "gift_image";
    private final String KEY_MSG = "msg";
    private final String KEY_FEMALE_MSG = "female_msg";

    private String nick_name;
    private String gift_name;
    private String gift_image;
    private String msg;
    private String female_msg;

    public String getFemale_msg() {
        return female_msg;
    }

    public String getGift_image() {
        return gift_image;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getMsg() {
        return msg;
    }

    public String getNick_name() {
        return nick_name;
    }

    public GetGiftBoxSpecialHintAttachment() {
        // Passes the fixed pair VOICE_CHANNEL_ACTION and GIFT_BOX_BIG_AWARD to CustomAttachment.
        // Other code can compare against the public constant to find this hint type.
        super("VOICE_CHANNEL_ACTION", GIFT_BOX_BIG_AWARD);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_NICK_NAME, nick_name);
        data.put(KEY_GIFT_NAME, gift_name);
        data.put(KEY_GIFT_IMAGE, gift_image);
        data.put(KEY_MSG, msg);
        data.put(KEY_FEMALE_MSG, female_msg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson getString returns null for an absent key, so a body without female_msg, for
        // example, parses without error and leaves that field null.
        nick_name = data.getString(KEY_NICK_NAME);
        gift_name = data.getString(KEY_GIFT_NAME);
        gift_image = data.getString(KEY_GIFT_IMAGE);
        msg = data.getString(KEY_MSG);
        female_msg = data.getString(KEY_FEMALE_MSG);
    }

    public void setFemale_msg(String female_msg) {
        this.female_msg = female_msg;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
