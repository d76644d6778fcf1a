/*
 * Carries a forced voice-channel change for one account with an integer code, packed as uid and
 * action inside the data object. Each instance has outer action VOICE_CHANNEL_ACTION and type
 * ForceChangeVoiceChannel, so the parser's type fallback routes it back here.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class ForceChangeVoiceChannelAttachment extends CustomAttachment {

    private String account;
    private final String KEY_UID = "uid";

    /**
     * Separate from the base class's private action string: the base value is the outer envelope
     * field, while this int lives inside the data object.
     */
    private int action;
    private final String KEY_ACTION = "action";

    public String getAccount() {
        return account;
    }

    public int getAction() {
        return action;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public ForceChangeVoiceChannelAttachment() {
        super("VOICE_CHANNEL_ACTION", "ForceChangeVoiceChannel");
    }

    public ForceChangeVoiceChannelAttachment(String account, int action) {
        this();
        this.account = account;
        this.action = action;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_UID, account);
        data.put(KEY_ACTION, action);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.account = data.getString(KEY_UID);
        // getInteger gives null for a missing key, and unboxing that into the int field throws.
        this.action = data.getInteger(KEY_ACTION);
    }
}
