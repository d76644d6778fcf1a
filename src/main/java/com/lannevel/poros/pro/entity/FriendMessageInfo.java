/*
 * Holds one entry of a session list: the other party's details, the newest message, unread counts,
 * several tag strings, time values and a set of boolean flags. The newest message exists twice, as
 * the flat newest_msg_* fields and as a FamilyNewestMsg object, and the two are set independently,
 * so nothing keeps them in step. Unread counts also come as two separate ints. The class is
 * Serializable and its fields are primitives, strings and the Serializable nested class, so an
 * instance can be written with Java serialization as a whole.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field or non-private method changes it, and copies written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class FriendMessageInfo implements Serializable {

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getGame_zone() {
        return game_zone;
    }

    public String getIcon() {
        return icon;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public String getTitle() {
        return title;
    }

    public String getIm_room_id() {
        return im_room_id;
    }

    /**
     * Because the field itself starts with is_, the boolean getter becomes isIs_official;
     * bean-style introspection strips the leading is and reports the property as is_official,
     * matching the field.
     */
    public boolean isIs_official() {
        return is_official;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNewest_msg_id() {
        return newest_msg_id;
    }

    public String getNewest_msg_user_id() {
        return newest_msg_user_id;
    }

    public String getNewest_msg_body() {
        return newest_msg_body;
    }

    public long getNewest_msg_time() {
        return newest_msg_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getLive_time() {
        return live_time;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public boolean isShow_msg_icon() {
        return show_msg_icon;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getEarliest_msg_id() {
        return earliest_msg_id;
    }

    /**
     * curr_temp_friend_remain_time and temp_remain_time are separate longs with separate setters;
     * nothing here derives one from the other.
     */
    public long getCurr_temp_friend_remain_time() {
        return curr_temp_friend_remain_time;
    }

    public boolean isMaster_chat_over() {
        return master_chat_over;
    }

    public boolean isCupid_msg_exipred() {
        return cupid_msg_exipred;
    }

    public String getGame() {
        return game;
    }

    public String getRole_tags() {
        return role_tags;
    }

    public String getRelation_tags() {
        return relation_tags;
    }

    public int getNew_user_plan() {
        return new_user_plan;
    }

    public boolean isGuard_tag() {
        return guard_tag;
    }

    public String getOther_tags() {
        return other_tags;
    }

    public long getTemp_remain_time() {
        return temp_remain_time;
    }

    public int getTask_total_time() {
        return task_total_time;
    }

    public int getUser_role() {
        return user_role;
    }

    public String getRoom_active_desc() {
        return room_active_desc;
    }

    public String getActive_desc() {
        return active_desc;
    }

    public void setActive_desc(String active_desc) {
        this.active_desc = active_desc;
    }

    public String getCp_tag() {
        return cp_tag;
    }

    public String getItem_type() {
        return item_type;
    }

    public boolean isGold_master_show() {
        return gold_master_show;
    }

    public int getOn_imc_require() {
        return on_imc_require;
    }

    public FamilyNewestMsg getNewest_msg() {
        return newest_msg;
    }

    /**
     * Static nested class, unlike the inner classes in the other entities here, so it carries no
     * reference to an enclosing FriendMessageInfo and can be created alone with new
     * FriendMessageInfo.FamilyNewestMsg(). It must stay Serializable because the outer class
     * stores it in newest_msg; a non-Serializable value there would make writing the outer object
     * throw NotSerializableException.
     */
    public static class FamilyNewestMsg implements Serializable {

        public String from_account;

        public String msg_id;

        public String msg_body;

        /**
         * A plain long, so an unset timestamp reads as 0 rather than null.
         */
        public long msg_timestamp;

        public String from_nick;
    }

    private String game_zone;

    /**
     * unread_msg_cnt and unread_msg_count are two distinct fields; this setter touches only the
     * first, so setUnread_msg_cnt(3) leaves getUnread_msg_count() returning its own value, still 0
     * if never set.
     */
    public void setUnread_msg_cnt(int unread_msg_cnt) {
        this.unread_msg_cnt = unread_msg_cnt;
    }

    public void setUnread_msg_count(int unread_msg_count) {
        this.unread_msg_count = unread_msg_count;
    }

    /**
     * Null until setNewest_msg runs; setting it leaves newest_msg_id, newest_msg_body and the
     * other flat fields untouched, and setting those leaves this object untouched.
     */
    private FamilyNewestMsg newest_msg;
    private String family_id;
    private String guild_name;
    private String title;
    private String icon;
    private String im_room_id;
    /**
     * Primitive fields such as this default to false or 0, so an entry built without values reads
     * as not official, not free, not a friend and not online.
     */
    private boolean is_official;
    private int task_total_time;
    private String nick_name;
    private String newest_msg_id;
    private String newest_msg_user_id;
    private String newest_msg_body;
    /**
     * Unlike this long, live_time and task_total_time are ints, whose largest value is 2147483647.
     */
    private long newest_msg_time;
    private String user_id;
    private int live_time;
    private String avatar_url;
    private String sub_title;
    private String family_name;
    private int unread_msg_cnt;
    private int unread_msg_count;
    private boolean is_free;
    private boolean is_friend;
    private int user_role;
    /**
     * other_tags, role_tags, relation_tags and cp_tag are each held as one String, not as a list.
     */
    private String other_tags;
    private String role_tags;
    private String relation_tags;
    private String game;
    /**
     * Defaults to 0; this class keeps it as a plain number and does no ordering by it.
     */
    private int pin_priority;
    /**
     * active_start_time, room_active_desc and active_desc are three separate strings; none is
     * computed from another here.
     */
    private String active_start_time;
    private String room_active_desc;
    private String active_desc;
    private int new_user_plan;
    private boolean guard_tag;
    private String cp_tag;
    private long temp_remain_time;
    private String cover_image;
    private String earliest_msg_id;
    private long curr_temp_friend_remain_time;
    private boolean master_chat_over;
    private boolean cupid_msg_exipred;
    private boolean show_msg_icon;
    private String item_type;
    private boolean gold_master_show;
    private int on_imc_require;
    private boolean is_online;
    /**
     * This per-entry flag is separate from the field of the same name in
     * FriendMessageListInfo.FriendMessage; setting one never updates the other.
     */
    private boolean expire_list_red_dot;

    public boolean isExpire_list_red_dot() {
        return expire_list_red_dot;
    }

    public void setExpire_list_red_dot(boolean expire_list_red_dot) {
        this.expire_list_red_dot = expire_list_red_dot;
    }

    public boolean isIs_online() {
        return is_online;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public int getPin_priority() {
        return pin_priority;
    }

    public void setPin_priority(int pin_priority) {
        this.pin_priority = pin_priority;
    }

    public void setGame_zone(String game_zone) {
        this.game_zone = game_zone;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public void setNewest_msg_id(String newest_msg_id) {
        this.newest_msg_id = newest_msg_id;
    }

    public void setNewest_msg_user_id(String newest_msg_user_id) {
        this.newest_msg_user_id = newest_msg_user_id;
    }

    public void setNewest_msg_body(String newest_msg_body) {
        this.newest_msg_body = newest_msg_body;
    }

    public void setNewest_msg_time(long newest_msg_time) {
        this.newest_msg_time = newest_msg_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLive_time(int live_time) {
        this.live_time = live_time;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public void setGuild_name(String guild_name) {
        this.guild_name = guild_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns only unread_msg_cnt; nothing combines it with unread_msg_count.
     */
    public int getUnread_msg_cnt() {
        return unread_msg_cnt;
    }

    public int getUnread_msg_count() {
        return unread_msg_count;
    }

    public void setTask_total_time(int task_total_time) {
        this.task_total_time = task_total_time;
    }

    public void setShow_msg_icon(boolean show_msg_icon) {
        this.show_msg_icon = show_msg_icon;
    }

    public String getActive_start_time() {
        return active_start_time;
    }

    public void setActive_start_time(String active_start_time) {
        this.active_start_time = active_start_time;
    }

    public String getFamily_id() {
        return family_id;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setCp_tag(String cp_tag) {
        this.cp_tag = cp_tag;
    }

    public void setCupid_msg_exipred(boolean cupid_msg_exipred) {
        this.cupid_msg_exipred = cupid_msg_exipred;
    }

    public void setCurr_temp_friend_remain_time(long curr_temp_friend_remain_time) {
        this.curr_temp_friend_remain_time = curr_temp_friend_remain_time;
    }

    public void setEarliest_msg_id(String earliest_msg_id) {
        this.earliest_msg_id = earliest_msg_id;
    }

    public void setGold_master_show(boolean gold_master_show) {
        this.gold_master_show = gold_master_show;
    }

    public void setGuard_tag(boolean guard_tag) {
        this.guard_tag = guard_tag;
    }

    public void setIm_room_id(String im_room_id) {
        this.im_room_id = im_room_id;
    }

    public void setIs_official(boolean is_official) {
        this.is_official = is_official;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setMaster_chat_over(boolean master_chat_over) {
        this.master_chat_over = master_chat_over;
    }

    public void setNew_user_plan(int new_user_plan) {
        this.new_user_plan = new_user_plan;
    }

    /**
     * Stores the reference as given, so later changes to that FamilyNewestMsg's public fields are
     * visible through getNewest_msg.
     */
    public void setNewest_msg(FamilyNewestMsg newest_msg) {
        this.newest_msg = newest_msg;
    }

    public void setOn_imc_require(int on_imc_require) {
        this.on_imc_require = on_imc_require;
    }

    public void setOther_tags(String other_tags) {
        this.other_tags = other_tags;
    }

    public void setRelation_tags(String relation_tags) {
        this.relation_tags = relation_tags;
    }

    public void setRole_tags(String role_tags) {
        this.role_tags = role_tags;
    }

    public void setRoom_active_desc(String room_active_desc) {
        this.room_active_desc = room_active_desc;
    }

    public void setTemp_remain_time(long temp_remain_time) {
        this.temp_remain_time = temp_remain_time;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }
}
