/*
 * Holds a short description of one group in eight plain fields, with pass-through getters and
 * setters and no validation. Its field names match the corresponding ones in GroupInfo, but it has
 * no list fields and no conversion to or from that class.
 */
package com.lannevel.poros.pro.entity;

public class GroupSuggestInfo {
    private String avatar_border;
    private String group_desc;
    private String group_icon;
    private String group_id;
    private String group_master;
    private String group_name;
    private String group_notice;
    /**
     * Starts at 0 until setMember_count is called, and no lower bound is enforced.
     */
    private int member_count;

    public String getAvatar_border() {
        return avatar_border;
    }

    public String getGroup_desc() {
        return group_desc;
    }

    public String getGroup_icon() {
        return group_icon;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_master() {
        return group_master;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_notice() {
        return group_notice;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setAvatar_border(String avatar_border) {
        this.avatar_border = avatar_border;
    }

    public void setGroup_desc(String group_desc) {
        this.group_desc = group_desc;
    }

    public void setGroup_icon(String group_icon) {
        this.group_icon = group_icon;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_master(String group_master) {
        this.group_master = group_master;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_notice(String group_notice) {
        this.group_notice = group_notice;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }
}
