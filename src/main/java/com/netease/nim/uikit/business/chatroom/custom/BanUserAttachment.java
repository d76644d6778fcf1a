/*
 * Reads a banned user's id and name from the top level of the message JSON, because the parser
 * passes the whole envelope for ban_user. packData and toJson both return null, so no outgoing
 * JSON is built.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class BanUserAttachment extends CustomAttachment {

    private String ban_user_id;
    private String ban_user_name;

    public String getBan_user_id() {
        return ban_user_id;
    }

    public String getBan_user_name() {
        return ban_user_name;
    }

    public BanUserAttachment(String action) {
        super(action);
    }

    @Override
    protected void parseData(JSONObject data) {
        ban_user_id = data.getString("ban_user_id");
        ban_user_name = data.getString("ban_user_name");
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    public String toJson(boolean b) {
        return null;
    }
}
