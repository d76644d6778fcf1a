/*
 * Reads a kick notice from JSON: parseData takes the kicked user's id and name, while packData and
 * toJson both return null, so an instance built here produces no payload.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

/**
 * 踢人后的消息
 */

public class KickUserAttachment extends CustomAttachment {

    private String kick_user_id;
    private String kick_user_name;

    /**
     * The single string is passed straight to the one-argument base constructor.
     */
    public KickUserAttachment(String first) {
        super(first);
    }

    public String getKick_user_id() {
        return kick_user_id;
    }

    public String getKick_user_name() {
        return kick_user_name;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        kick_user_id = data.getString("kick_user_id");
        kick_user_name  = data.getString("kick_user_name");
    }

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
