/*
 * Payload tagged VOICE_CHANNEL_ACTION and CP_RANK_CHANGE with two strings, rank_name and award.
 * packData writes them and parseData reads them under keys of the same names. The two-argument
 * constructor first chains to the no-argument one, so the fixed type pair is set before the fields
 * are filled.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class CpLevelUpdateAttachment extends CustomAttachment {

    private final String KEY_RANK_NAME = "rank_name";
    private final String KEY_AWARD = "award";

    private String rank_name;
    private String award;

    public CpLevelUpdateAttachment() {
        super("VOICE_CHANNEL_ACTION", "CP_RANK_CHANGE");
    }

    public String getAward() {
        return award;
    }

    public String getRank_name() {
        return rank_name;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(KEY_RANK_NAME, rank_name);
        object.put(KEY_AWARD, award);
        return object;
    }

    /**
     * Missing keys leave the fields null, and packData then writes them back as null values.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.rank_name = data.getString(KEY_RANK_NAME);
        this.award = data.getString(KEY_AWARD);
    }

    public CpLevelUpdateAttachment(String rank_name, String award) {
        this();
        this.rank_name = rank_name;
        this.award = award;
    }
}
