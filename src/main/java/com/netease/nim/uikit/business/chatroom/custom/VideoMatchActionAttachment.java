/*
 * Carries a video-match action, made of a user id and an action code, as a custom attachment typed
 * VOICE_CHANNEL_ACTION / VIDEO_MATCH_ACTION. Packing writes the uid and action keys, and parsing
 * reads back whichever of them are present.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class VideoMatchActionAttachment extends CustomAttachment {
    /**
     * Public constant, also passed as the second type string in the constructor.
     */
    public final static String VIDEO_MATCH_ACTION = "VIDEO_MATCH_ACTION";
    private final String KEY_UID = "uid";
    private final String KEY_ACTION = "action";
    private String account;//uid

    private int action;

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

    public VideoMatchActionAttachment() {
        super("VOICE_CHANNEL_ACTION", VIDEO_MATCH_ACTION);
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
        // An absent key leaves its field unchanged: account stays null and action stays 0 unless
        // set earlier.
        if (data.containsKey(KEY_UID)) {
            account = data.getString(KEY_UID);
        }
        if (data.containsKey(KEY_ACTION)) {
            action = data.getInteger(KEY_ACTION);
        }
    }
}
