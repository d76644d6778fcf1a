/*
 * Action message payload built with the identifiers VOICE_CHANNEL_ACTION and P2P_ACTION. It holds
 * a status code and its text, an extra action code and a voice-warning flag. packData and
 * parseData map the same four JSON keys, so a field added to one must be added to the other.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @description 自定义点对点消息
 */
public class P2pActionAttachment extends CustomAttachment {

    private final String KEY_STATUS_STR = "status_str";
    private final String KEY_EXTRA_ACTION = "extra_action";
    private final String KEY_STATUS = "status";
    private final String KEY_VOICE_WARNING = "voice_warning";


    private int status;
    private String status_str;

    private int extra_action;
    public static final int AUTO_RESTART_AUDIO = 1;

    private boolean voice_warning;

    public P2pActionAttachment() {
        super("VOICE_CHANNEL_ACTION", "P2P_ACTION");
    }

    public int getExtra_action() {
        return extra_action;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public boolean isVoice_warning() {
        return voice_warning;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_STATUS, status);
        data.put(KEY_STATUS_STR, status_str);
        data.put(KEY_EXTRA_ACTION, extra_action);
        data.put(KEY_VOICE_WARNING, voice_warning);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger returns a boxed Integer that is unboxed into the int field, so a payload
        // without "status" fails here. The getIntValue and getBooleanValue calls below fall back
        // to 0 and false when their keys are absent.
        status = data.getInteger(KEY_STATUS);
        status_str = data.getString(KEY_STATUS_STR);
        extra_action = data.getIntValue(KEY_EXTRA_ACTION);
        voice_warning = data.getBooleanValue(KEY_VOICE_WARNING);
    }

    public void setExtra_action(int extra_action) {
        this.extra_action = extra_action;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public void setVoice_warning(boolean voice_warning) {
        this.voice_warning = voice_warning;
    }

    /**
     * Sets status and its text after this() has applied the type identifiers. extra_action and
     * voice_warning keep their defaults of 0 and false.
     */
    public P2pActionAttachment(int status, String status_str) {
        this();
        this.status_str = status_str;
        this.status = status;
    }


}
