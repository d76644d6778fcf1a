/*
 * Reads a reward notice from the top level of the message JSON, since the parser passes the whole
 * envelope for give_reward: a message, target user id, key type and voice URL. toJson is
 * overridden to return null, so the base class's envelope building never reaches packData here.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class GiveRewardAttachment extends CustomAttachment {

    private String msg;
    private String target_user_id;

    private String key_type;

    public String getKey_type() {
        return key_type;
    }

    public String getMsg() {
        return msg;
    }


    public String getTarget_user_id() {
        return target_user_id;
    }

    private String voice_url;

    private String KEY_VOICE_URL = "voice_url";

    public String getVoice_url() {
        return voice_url;
    }
    public void setKey_type(String key_type) {
        this.key_type = key_type;
    }

    public void setTarget_user_id(String target_user_id) {
        this.target_user_id = target_user_id;
    }
    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public GiveRewardAttachment(String action) {
        super(action);
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = data.getString("msg");
        target_user_id = data.getString("target_user_id");
        key_type = data.getString("key_type");
        voice_url = data.getString(KEY_VOICE_URL);

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // Only voice_url is packed; msg, target_user_id and key_type are not written back, and msg
        // has no setter.
        data.put(KEY_VOICE_URL, voice_url);

        return data;
    }
    @Override
    public String toJson(boolean b) {
        return null;
    }
}
