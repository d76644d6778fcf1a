/*
 * Holds one group channel (room) as a mutable, Serializable set of fields. Callers fill it through
 * one of three constructors or through the setters, and read it back through getters. Most
 * accessors pass values through unchanged, but two do work. getRoom_type turns the stored int code
 * into a ChannelType, sending every unlisted code to TAG_CHANNEL. getScore_count replaces a null
 * or empty count with "0". getOriginalRooType returns the raw int instead, and getRoom_id and
 * get_id both read the same _id field.
 */
package com.lannevel.poros.pro.entity;

import android.text.TextUtils;

import com.lannevel.poros.pro.channel.ChannelType;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole object go through Java serialization. That works only
 * if the List held in room_admins is of a serializable class.
 */
public class GroupChannelInfo implements Serializable {
    private String  anchor;
    private String  anchor_nick_avatar;
    private String  anchor_nick_name;
    private boolean ban_msg;
    private boolean ban_user;
    private String  create_time;
    private String  game;
    private int     game_img_type;
    private String  game_level;
    private String  game_master;
    private String  game_nick_name;
    private int     game_type;
    private String  game_zone;
    private String  group_id;
    private boolean has_at_msg;
    private String  hls_pull_url;
    private String  http_pull_url;
    private boolean is_ignore;
    private boolean is_matching;
    private boolean is_new_live;
    private boolean is_public;
    private String  leader_avatar;
    private String  leader_id;
    private String  leader_nick_name;
    private int     matching;
    private String  matching_desc;
    private int     members_join;
    private int     members_total;
    private int     mic_num;
    private String  mic_online_desc;
    private String  newest_msg;
    private int     online;
    private int     online_count;
    private String  push_url;
    private List<String> room_admins;
    private String  room_cover;
    private int     room_head_img;
    private boolean enter_channel;
    /**
     * _id backs both getRoom_id and get_id, so one set_id call changes both results.
     */
    private String  _id;
    /**
     * Only the four-argument constructor and setIm_room_id write this field; the other
     * constructors leave it null.
     */
    private String im_room_id;
    private String  room_master;
    private String  room_name;
    private String  room_title;
    /**
     * Raw type code, stored exactly as given with no check on its value. It is turned into a
     * ChannelType only on read, in getRoom_type.
     */
    private int     room_type;
    private String  rtmp_pull_url;
    private int     score;
    /**
     * Kept as a String that may be null or empty; getScore_count substitutes "0" for both.
     */
    private String score_count;
    private String  team_deep_link;
    private String  team_im_id;
    private String  team_name;
    private int     unread_message_count;
    private boolean speak_channel;
    /**
     * Starts false. No constructor touches it; only setAutoJoin changes it.
     */
    private boolean isAutoJoin = false;

    /**
     * Sets only the IM room id, name, type code and enter flag. Every other field keeps its Java
     * default (null, 0 or false), so getScore_count on such an object returns "0".
     */
    public GroupChannelInfo(String im_room_id, String room_name, int room_type, boolean enter_channel) {
        this.im_room_id = im_room_id;
        this.room_name = room_name;
        this.room_type = room_type;
        this.enter_channel = enter_channel;
    }

    /**
     * Same as the four-argument form but without the IM room id, which stays null. The type of the
     * third argument picks between this overload and the next: a boolean selects this one, an int
     * selects the room_master form.
     */
    public GroupChannelInfo(String room_name, int room_type, boolean enter_channel) {
        this.room_name = room_name;
        this.room_type = room_type;
        this.enter_channel = enter_channel;
    }

    /**
     * Sets room_master, the type code and the int room_head_img. room_name stays null here, unlike
     * in the other two constructors that take arguments.
     */
    public GroupChannelInfo(String room_master, int room_type, int room_head_img) {
        this.room_master = room_master;
        this.room_type = room_type;
        this.room_head_img = room_head_img;
    }

    /**
     * Leaves every field at its default. room_type is therefore 0, and getRoom_type reports
     * NORMAL_CHANNEL until setRoom_type is called.
     */
    public GroupChannelInfo() {
    }

    public String getAnchor() {
        return anchor;
    }

    public String getAnchor_nick_avatar() {
        return anchor_nick_avatar;
    }

    public String getAnchor_nick_name() {
        return anchor_nick_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGame() {
        return game;
    }

    public int getGame_img_type() {
        return game_img_type;
    }

    public String getGame_level() {
        return game_level;
    }

    public String getGame_master() {
        return game_master;
    }

    public String getGame_nick_name() {
        return game_nick_name;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGame_zone() {
        return game_zone;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getHls_pull_url() {
        return hls_pull_url;
    }

    public String getHttp_pull_url() {
        return http_pull_url;
    }

    public String getIm_room_id() {
        return im_room_id;
    }

    public String getLeader_avatar() {
        return leader_avatar;
    }

    public String getLeader_id() {
        return leader_id;
    }

    public String getLeader_nick_name() {
        return leader_nick_name;
    }

    public int getMatching() {
        return matching;
    }

    public String getMatching_desc() {
        return matching_desc;
    }

    public int getMembers_join() {
        return members_join;
    }

    public int getMembers_total() {
        return members_total;
    }

    public int getMic_num() {
        return mic_num;
    }

    public String getMic_online_desc() {
        return mic_online_desc;
    }

    public String getNewest_msg() {
        return newest_msg;
    }

    public int getOnline() {
        return online;
    }

    public int getOnline_count() {
        return online_count;
    }


    /**
     * Returns the unconverted int code. For example it gives 5 rather than BG_CHANNEL, and it
     * keeps codes such as 6 or 7 apart where getRoom_type merges them into TAG_CHANNEL.
     */
    public int getOriginalRooType() {
        return room_type;
    }


    public String getPush_url() {
        return push_url;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it show in
     * later calls. It is null unless setRoom_admins stored a list.
     */
    public List<String> getRoom_admins() {
        return room_admins;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public int getRoom_head_img() {
        return room_head_img;
    }

    /**
     * Reads _id, the same field get_id returns; there is no separate room id field.
     */
    public String getRoom_id() {
        return _id;
    }

    public String getRoom_master() {
        return room_master;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_title() {
        return room_title;
    }

    /**
     * Maps room_type through a switch: 0 NORMAL, 1 VOICE, 2 LIVE, 3 TOGETHER, 4 EMPTY, 5 BG, 8
     * FAMILY. Any other value, including 6, 7, 9 and negatives, reaches default and yields
     * TAG_CHANNEL. The method never returns null, and a new code reads as TAG_CHANNEL until a case
     * is added here.
     */
    public ChannelType getRoom_type() {
        switch (room_type) {
            case 0:
                return ChannelType.NORMAL_CHANNEL;
            case 1:
                //语音频道
                return ChannelType.VOICE_CHANNEL;
            case 2:
                return ChannelType.LIVE_CHANNEL;
            case 3:
                return ChannelType.TOGETHER_CHANNEL;
            case 4:
                return ChannelType.EMPTY_CHANNEL;
            case 5:
                //背景频道
                return ChannelType.BG_CHANNEL;
            case 8:
                //家族频道
                return ChannelType.FAMILY_CHANNEL;
            // Catch-all branch; for example, room_type 7 matches none of the cases above and lands
            // here.
            default:
                return ChannelType.TAG_CHANNEL;

        }
    }

    public String getRtmp_pull_url() {
        return rtmp_pull_url;
    }

    public int getScore() {
        return score;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both return "0", while a value such as
     * "12" comes back unchanged. The result is never null, but nothing checks that it is numeric.
     */
    public String getScore_count() {
        return TextUtils.isEmpty(score_count) ? "0" : score_count;
    }

    public String getTeam_deep_link() {
        return team_deep_link;
    }

    public String getTeam_im_id() {
        return team_im_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public int getUnread_message_count() {
        return unread_message_count;
    }


    /**
     * Reads the same field as getRoom_id.
     */
    public String get_id() {
        return _id;
    }

    public boolean isAutoJoin() {
        return isAutoJoin;
    }

    public boolean isBan_msg() {
        return ban_msg;
    }

    public boolean isBan_user() {
        return ban_user;
    }

    public boolean isEnter_channel() {
        return enter_channel;
    }

    public boolean isHas_at_msg() {
        return has_at_msg;
    }

    public boolean isIs_ignore() {
        return is_ignore;
    }

    public boolean isIs_matching() {
        return is_matching;
    }

    public boolean isIs_new_live() {
        return is_new_live;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public boolean isSpeak_channel() {
        return speak_channel;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setAnchor_nick_avatar(String anchor_nick_avatar) {
        this.anchor_nick_avatar = anchor_nick_avatar;
    }

    public void setAnchor_nick_name(String anchor_nick_name) {
        this.anchor_nick_name = anchor_nick_name;
    }

    /**
     * No "this." prefix is needed because the parameter name autoJoin differs from the field name
     * isAutoJoin.
     */
    public void setAutoJoin(boolean autoJoin) {
        isAutoJoin = autoJoin;
    }

    public void setBan_msg(boolean ban_msg) {
        this.ban_msg = ban_msg;
    }

    public void setBan_user(boolean ban_user) {
        this.ban_user = ban_user;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnter_channel(boolean enter_channel) {
        this.enter_channel = enter_channel;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGame_img_type(int game_img_type) {
        this.game_img_type = game_img_type;
    }

    public void setGame_level(String game_level) {
        this.game_level = game_level;
    }

    public void setGame_master(String game_master) {
        this.game_master = game_master;
    }

    public void setGame_nick_name(String game_nick_name) {
        this.game_nick_name = game_nick_name;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public void setGame_zone(String game_zone) {
        this.game_zone = game_zone;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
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

    public void setIm_room_id(String im_room_id) {
        this.im_room_id = im_room_id;
    }

    public void setIs_ignore(boolean is_ignore) {
        this.is_ignore = is_ignore;
    }

    public void setIs_matching(boolean is_matching) {
        this.is_matching = is_matching;
    }

    public void setIs_new_live(boolean is_new_live) {
        this.is_new_live = is_new_live;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setLeader_avatar(String leader_avatar) {
        this.leader_avatar = leader_avatar;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public void setLeader_nick_name(String leader_nick_name) {
        this.leader_nick_name = leader_nick_name;
    }

    public void setMatching(int matching) {
        this.matching = matching;
    }

    public void setMatching_desc(String matching_desc) {
        this.matching_desc = matching_desc;
    }

    public void setMembers_join(int members_join) {
        this.members_join = members_join;
    }

    public void setMembers_total(int members_total) {
        this.members_total = members_total;
    }

    public void setMic_num(int mic_num) {
        this.mic_num = mic_num;
    }

    public void setMic_online_desc(String mic_online_desc) {
        this.mic_online_desc = mic_online_desc;
    }

    public void setNewest_msg(String newest_msg) {
        this.newest_msg = newest_msg;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    /**
     * Stores the caller's list object itself, so the caller's later edits to it show through
     * getRoom_admins.
     */
    public void setRoom_admins(List<String> room_admins) {
        this.room_admins = room_admins;
    }

    public void setRoom_cover(String room_cover) {
        this.room_cover = room_cover;
    }

    public void setRoom_head_img(int room_head_img) {
        this.room_head_img = room_head_img;
    }

    public void setRoom_master(String room_master) {
        this.room_master = room_master;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    /**
     * Accepts any int without checking it against the known codes. An unknown value shows up only
     * as TAG_CHANNEL from getRoom_type.
     */
    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setRtmp_pull_url(String rtmp_pull_url) {
        this.rtmp_pull_url = rtmp_pull_url;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * null or "" may be stored here; getScore_count hides both as "0" on read.
     */
    public void setScore_count(String score_count) {
        this.score_count = score_count;
    }

    public void setSpeak_channel(boolean speak_channel) {
        this.speak_channel = speak_channel;
    }

    public void setTeam_deep_link(String team_deep_link) {
        this.team_deep_link = team_deep_link;
    }

    public void setTeam_im_id(String team_im_id) {
        this.team_im_id = team_im_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setUnread_message_count(int unread_message_count) {
        this.unread_message_count = unread_message_count;
    }

    /**
     * Changes the value returned by both get_id and getRoom_id.
     */
    public void set_id(String _id) {
        this._id = _id;
    }
}
