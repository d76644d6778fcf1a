/*
 * Holds one group's details as a mutable set of fields, read and written through plain getters and
 * setters, with no derived values and no checks. Besides scalar data it carries three lists of
 * strings and integers. It also carries two lists of nested records: group_channels holds
 * GroupChannelInfo objects and show_member_list holds MemberInfo objects. Every accessor passes
 * the stored reference or value straight through, so lists handed in by callers are shared, not
 * copied. Unlike GroupChannelInfo, it does not implement Serializable.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a no-argument one and every field starts as null, 0
 * or false.
 */
public class GroupInfo {
    private String                group_id;
    private String                group_icon;
    private String                group_name;
    private String                group_desc;
    private String                group_notice;
    private String                avatar_border;
    private String                create_time;
    private String                family_id;
    private String                group_master;
    private boolean               has_at_msg;
    private String                hls_pull_url;
    private String                http_pull_url;
    private int                   live_channel_count;
    private int                   member_count;
    private String                push_url;
    private String                rtmp_pull_url;
    /**
     * Raw int; unlike room_type in GroupChannelInfo, nothing here maps it to another type.
     */
    private int                   group_type;
    /**
     * Each list field stays null, not empty, until its setter is called, so code that iterates one
     * needs a null check first.
     */
    private List<String>          group_admins;
    /**
     * Each element does its own type-code mapping through GroupChannelInfo.getRoom_type; this
     * class does none.
     */
    private List<GroupChannelInfo> group_channels;
    /**
     * Integer codes stored as given; this class does not interpret them.
     */
    private List<Integer>         group_permissions;
    private String                time;
    private int                   unread_msg_count;
    private boolean               is_group_member;
    private List<MemberInfo>      show_member_list;

    public String getAvatar_border() {
        return avatar_border;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFamily_id() {
        return family_id;
    }

    public List<String> getGroup_admins() {
        return group_admins;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * group's channel list directly.
     */
    public List<GroupChannelInfo> getGroup_channels() {
        return group_channels;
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

    public List<Integer> getGroup_permissions() {
        return group_permissions;
    }

    public int getGroup_type() {
        return group_type;
    }

    public String getHls_pull_url() {
        return hls_pull_url;
    }

    public String getHttp_pull_url() {
        return http_pull_url;
    }

    public int getLive_channel_count() {
        return live_channel_count;
    }

    public int getMember_count() {
        return member_count;
    }

    public String getPush_url() {
        return push_url;
    }

    public String getRtmp_pull_url() {
        return rtmp_pull_url;
    }

    public List<MemberInfo> getShow_member_list() {
        return show_member_list;
    }

    public String getTime() {
        return time;
    }

    public int getUnread_msg_count() {
        return unread_msg_count;
    }

    public boolean isHas_at_msg() {
        return has_at_msg;
    }

    public boolean isIs_group_member() {
        return is_group_member;
    }

    public void setAvatar_border(String avatar_border) {
        this.avatar_border = avatar_border;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public void setGroup_admins(List<String> group_admins) {
        this.group_admins = group_admins;
    }

    /**
     * Keeps the caller's list object, with no copy and no null check.
     */
    public void setGroup_channels(List<GroupChannelInfo> group_channels) {
        this.group_channels = group_channels;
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

    public void setGroup_permissions(List<Integer> group_permissions) {
        this.group_permissions = group_permissions;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public void setHas_at_msg(boolean has_at_msg) {
        this.has_at_msg = has_at_msg;
    }

    public void setHls_pull_url(String hls_pull_url) {
        this.hls_pull_url = hls_pull_url;
    }

    public void setHttp_pull_url(String http_pull_url) {
        this.http_pull_url = http_pull_url;
    }

    public void setIs_group_member(boolean is_group_member) {
        this.is_group_member = is_group_member;
    }

    public void setLive_channel_count(int live_channel_count) {
        this.live_channel_count = live_channel_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public void setRtmp_pull_url(String rtmp_pull_url) {
        this.rtmp_pull_url = rtmp_pull_url;
    }

    /**
     * Stores the given list reference as is; it is shared with the caller.
     */
    public void setShow_member_list(List<MemberInfo> show_member_list) {
        this.show_member_list = show_member_list;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnread_msg_count(int unread_msg_count) {
        this.unread_msg_count = unread_msg_count;
    }
}
