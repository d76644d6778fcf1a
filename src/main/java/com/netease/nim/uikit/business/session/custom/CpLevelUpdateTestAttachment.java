package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import g.a.a.e_2;

public class CpLevelUpdateTestAttachment extends CustomAttachment {

    private final String KEY_GROUP_NAME = "group_name";
    /**
     * award_list is kept as a single String. Any structure inside it is not parsed here.
     */
    private final String KEY_AWARD_LIST = "award_list";

    private String group_name;
    private String award_list;

    public CpLevelUpdateTestAttachment() {
        super("VOICE_CHANNEL_ACTION", "CP_SWEAR_POPUP");
    }

    public String getAward_list() {
        return award_list;
    }

    public String getGroup_name() {
        return group_name;
    }

    /**
     * Uses the same group_name and award_list keys as parseData, so the two must change together.
     */
    @Override
    protected e_2 packData() {
        e_2 object = new e_2();
        object.put(KEY_GROUP_NAME, group_name);
        object.put(KEY_AWARD_LIST, award_list);
        return object;
    }

    @Override
    protected void parseData(e_2 data) {
        this.group_name = data.w(KEY_GROUP_NAME);
        this.award_list = data.w(KEY_AWARD_LIST);
    }

    /**
     * Goes through this() so the fixed CP_SWEAR_POPUP type pair is always set before the fields
     * are filled.
     */
    public CpLevelUpdateTestAttachment(String groupName, String awardList) {
        this();
        this.group_name = groupName;
        this.award_list = awardList;
    }
}
