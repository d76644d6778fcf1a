/*
 * Payload tagged VOICE_CHANNEL_ACTION and CP_SWEAR_POPUP, holding a group name and an award list.
 * Both are plain strings that packData and parseData move under the keys group_name and
 * award_list.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class CpLevelUpdateTestAttachment extends CustomAttachment {

    private final String KEY_GROUP_NAME = "group_name";
    private final String KEY_AWARD_LIST = "award_list";

    private String group_name;
    /**
     * Kept as a single string. Any list structure inside it is not parsed by this class.
     */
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

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(KEY_GROUP_NAME, group_name);
        object.put(KEY_AWARD_LIST, award_list);
        return object;
    }

    /**
     * A missing key leaves its field null, with no error.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.group_name = data.getString(KEY_GROUP_NAME);
        this.award_list = data.getString(KEY_AWARD_LIST);
    }

    /**
     * Calls this() first, so the superclass receives the fixed type pair before the two fields are
     * assigned.
     */
    public CpLevelUpdateTestAttachment(String groupName, String awardList) {
        this();
        this.group_name = groupName;
        this.award_list = awardList;
    }
}
