/*
 * Carries a union invite: a status code, group id, group name and the inviting user's id. packData
 * writes them and parseData reads them under the same four KEY_ constants. The field constructor
 * calls this() first, so the fixed VOICE_CHANNEL_ACTION/INVITE_UNION pair is set before the
 * fields.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class InviteUnionAttachment extends CustomAttachment {

    private final String KEY_STATUS = "status";
    private final String KEY_GROUP_ID = "group_id";
    private final String KEY_GROUP_NAME = "group_name";
    private final String KEY_INVITE_USER_ID = "invite_user_id";

    /**
     * A primitive int, so it reads 0 until a constructor, setter or parse assigns it.
     */
    private int status;
    private String group_id;
    private String group_name;
    private String invite_user_id;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getInvite_user_id() {
        return invite_user_id;
    }

    public int getStatus() {
        return status;
    }

    public InviteUnionAttachment() {
        // Fixes the parent's type strings for every instance, including those built by the
        // four-argument constructor.
        super("VOICE_CHANNEL_ACTION", "INVITE_UNION");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_STATUS, status);
        data.put(KEY_GROUP_ID, group_id);
        data.put(KEY_GROUP_NAME, group_name);
        data.put(KEY_INVITE_USER_ID, invite_user_id);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger gives null when status is absent, and unboxing it into the int throws a
        // NullPointerException before the group fields are read. Absent string keys just yield
        // null.
        status = data.getInteger(KEY_STATUS);
        group_id = data.getString(KEY_GROUP_ID);
        group_name = data.getString(KEY_GROUP_NAME);
        invite_user_id = data.getString(KEY_INVITE_USER_ID);
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setInvite_user_id(String invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Assigns all four carried fields, so packData needs no further setters after this
     * constructor.
     */
    public InviteUnionAttachment(String group_id, String group_name, String invite_user_id,int status) {
        this();
        this.group_id = group_id;
        this.status = status;
        this.group_name = group_name;
        this.invite_user_id = invite_user_id;
    }
}
