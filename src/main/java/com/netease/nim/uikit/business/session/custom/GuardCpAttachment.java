/*
 * Carries a CP-team invite made of four strings: nickname, avatar URL, message and voice URL.
 * packData writes them to a flat JSON object, and parseData reads them back under the same KEY_
 * constants. The order of the put calls has no effect on the resulting object.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/*守护CP*/
public class GuardCpAttachment extends CustomAttachment {

    /**
     * Shared by packData and parseData, so each wire name is defined in one place for both
     * directions.
     */
    private final String KEY_NICK_NAME = "nick_name";
    private final String KEY_AVATAR_URL = "avatar_url";
    private final String KEY_MSG = "msg";
    private final String KEY_VOICE_URL = "voice_url";

    private String nick_name;
    private String avatar_url;
    private String c_toast;
    private String msg;
    private String voice_url;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getMsg() {
        return msg;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public GuardCpAttachment() {
        // Fixes the parent's type strings to VOICE_CHANNEL_ACTION and CP_TEAM_INVITE for every
        // instance built this way.
        super("VOICE_CHANNEL_ACTION", "CP_TEAM_INVITE");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_NICK_NAME, nick_name);
        data.put(KEY_VOICE_URL, voice_url);
        data.put(KEY_AVATAR_URL, avatar_url);
        data.put(KEY_MSG, msg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Absent keys come back as null from getString, so a partial body parses without throwing.
        voice_url = data.getString(KEY_VOICE_URL);
        nick_name = data.getString(KEY_NICK_NAME);
        avatar_url = data.getString(KEY_AVATAR_URL);
        msg = data.getString(KEY_MSG);
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }
}
