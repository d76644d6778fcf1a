/*
 * Reads a description and an integer type from an incoming payload. packData and toJson return
 * null, so it writes no JSON of its own.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class CoinNotEnoughAttachment extends CustomAttachment {

    private String desc;
    private int type;

    public CoinNotEnoughAttachment(String type) {
        super(type);
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void parseData(JSONObject data) {
        // desc is filled from the key "msg", not from a key named desc.
        desc = data.getString("msg");
        // The boxed result is unboxed into the int field.
        type = data.getInteger("type");
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
