/*
 * Group record made up of identifiers and text, counts and type codes, permission numbers, four
 * typed channel lists and one untyped list. Each field has a getter that returns it as stored and
 * a setter that replaces it, with no validation, copying or derived values. It implements
 * Serializable and is unrelated to the inner TeamPlayInfo.TeamInfo despite the shared simple name,
 * so a file's imports decide which of the two it gets.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding,
 * removing or retyping a field makes instances serialized earlier fail to deserialize.
 * Serialization also walks the lists, so the objects they hold have to be serializable as well.
 */
public class TeamInfo implements Serializable {

    private String group_id;
    private String group_name;
    private String group_icon;
    private String group_desc;
    private int member_count;
    private String group_cover;
    /**
     * Permissions are boxed Integers, so reading an element into an int throws
     * NullPointerException if that element is null.
     */
    private List<Integer> group_permissions;
    private int discovery_show_tag;
    private int group_type;
    private String group_notice;
    /**
     * Held as a String, with no parsing or format check in this class.
     */
    private String create_time;
    private String group_master;

    private List<GroupChannelInfo> team_rooms;
    private List<GroupChannelInfo> together_channels;
    private List<GroupChannelInfo> live_channels;
    private List<GroupChannelInfo> text_channels;
    /**
     * Unlike the four channel lists above, this one is List<?>, so its elements come back as
     * Object and need a runtime type check before use, and nothing but null can be added through
     * the wildcard type.
     */
    private List<?> group_channels;

    public String getCreate_time() {
        return create_time;
    }

    public int getDiscovery_show_tag() {
        return discovery_show_tag;
    }

    public List<?> getGroup_channels() {
        return group_channels;
    }

    public String getGroup_cover() {
        return group_cover;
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

    public List<GroupChannelInfo> getLive_channels() {
        return live_channels;
    }

    public int getMember_count() {
        return member_count;
    }

    /**
     * Each channel getter returns the stored list itself, so edits made through it change this
     * object, and it stays null until its setter runs.
     */
    public List<GroupChannelInfo> getTeam_rooms() {
        return team_rooms;
    }

    public List<GroupChannelInfo> getText_channels() {
        return text_channels;
    }

    public List<GroupChannelInfo> getTogether_channels() {
        return together_channels;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDiscovery_show_tag(int discovery_show_tag) {
        this.discovery_show_tag = discovery_show_tag;
    }

    public void setGroup_channels(List<?> group_channels) {
        this.group_channels = group_channels;
    }

    public void setGroup_cover(String group_cover) {
        this.group_cover = group_cover;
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

    public void setLive_channels(List<GroupChannelInfo> live_channels) {
        this.live_channels = live_channels;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public void setTeam_rooms(List<GroupChannelInfo> team_rooms) {
        this.team_rooms = team_rooms;
    }

    public void setText_channels(List<GroupChannelInfo> text_channels) {
        this.text_channels = text_channels;
    }

    public void setTogether_channels(List<GroupChannelInfo> together_channels) {
        this.together_channels = together_channels;
    }
}
