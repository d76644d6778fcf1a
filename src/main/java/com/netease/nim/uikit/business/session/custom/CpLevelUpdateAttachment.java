package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import g.a.a.e_2;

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

    /**
     * Uses the same rank_name and award keys as parseData, so the two must change together.
     */
    @Override
    protected e_2 packData() {
        e_2 object = new e_2();
        object.put(KEY_RANK_NAME, rank_name);
        object.put(KEY_AWARD, award);
        return object;
    }

    @Override
    protected void parseData(e_2 data) {
        this.rank_name = data.w(KEY_RANK_NAME);
        this.award = data.w(KEY_AWARD);
    }

    /**
     * Goes through this() so the fixed CP_RANK_CHANGE type pair is always set before the fields
     * are filled.
     */
    public CpLevelUpdateAttachment(String rank_name, String award) {
        this();
        this.rank_name = rank_name;
        this.award = award;
    }
}
