/*
 * Holds a response envelope of code, message and one Data payload describing a room. The payload
 * covers the anchor's identity and avatar, the room name, cover, type and master, the admins,
 * group permissions, channel and ban flags, game details, an IM room id, a deep link and the room
 * id. Data is a non-static inner class, so building one directly requires an existing RoomInfo, as
 * in info.new Data(). Every field is set and read through a plain setter and getter, with no
 * checks or conversions.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class RoomInfo {
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {
        private String anchor;
        private String anchor_avatar_url;
        private String anchor_nick_name;
        /**
         * Boolean fields such as ban_msg, ban_user, enter_channel and speak_channel default to
         * false and are read through is-prefixed getters like isBan_msg.
         */
        private boolean ban_msg;
        private boolean ban_user;
        /**
         * Kept as a string with no parsing, so callers must handle any date logic.
         */
        private String create_time;
        /**
         * Stored as an int, not a boolean, and defaults to 0 until setDeleted is called.
         */
        private int deleted;
        private boolean enter_channel;
        private String game_nick_name;
        private String game_zone;
        /**
         * Holds Integer values, so reading elements as int unboxes them, and a null element would
         * throw a NullPointerException on unboxing.
         */
        private List<Integer> group_permissions;
        /**
         * Separate from _id. Both are strings stored as given, and nothing here links one to the
         * other.
         */
        private String im_room_id;
        /**
         * Null until set. getRoom_admins returns this same list, so adding or removing ids through
         * it changes this object.
         */
        private List<String> room_admins;
        private String room_cover;
        private String room_master;
        private String room_name;
        /**
         * A plain int that defaults to 0; this class attaches no meaning to particular values.
         */
        private int room_type;
        private boolean speak_channel;
        /**
         * Stored and returned as a raw string; this class neither builds nor validates it.
         */
        private String team_deep_link;
        private String _id;

        public String getAnchor() {
            return anchor;
        }

        public String getAnchor_avatar_url() {
            return anchor_avatar_url;
        }

        public String getAnchor_nick_name() {
            return anchor_nick_name;
        }

        public boolean isBan_msg() {
            return ban_msg;
        }

        public boolean isBan_user() {
            return ban_user;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getDeleted() {
            return deleted;
        }

        public boolean isEnter_channel() {
            return enter_channel;
        }

        public String getGame_nick_name() {
            return game_nick_name;
        }

        public String getGame_zone() {
            return game_zone;
        }

        public List<Integer> getGroup_permissions() {
            return group_permissions;
        }

        public String getIm_room_id() {
            return im_room_id;
        }

        public List<String> getRoom_admins() {
            return room_admins;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public String getRoom_master() {
            return room_master;
        }

        public String getRoom_name() {
            return room_name;
        }

        public int getRoom_type() {
            return room_type;
        }

        public boolean isSpeak_channel() {
            return speak_channel;
        }

        public String getTeam_deep_link() {
            return team_deep_link;
        }

        public String get_id() {
            return _id;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public void setAnchor_avatar_url(String anchor_avatar_url) {
            this.anchor_avatar_url = anchor_avatar_url;
        }

        public void setAnchor_nick_name(String anchor_nick_name) {
            this.anchor_nick_name = anchor_nick_name;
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

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setEnter_channel(boolean enter_channel) {
            this.enter_channel = enter_channel;
        }

        public void setGame_nick_name(String game_nick_name) {
            this.game_nick_name = game_nick_name;
        }

        public void setGame_zone(String game_zone) {
            this.game_zone = game_zone;
        }

        public void setGroup_permissions(List<Integer> group_permissions) {
            this.group_permissions = group_permissions;
        }

        public void setIm_room_id(String im_room_id) {
            this.im_room_id = im_room_id;
        }

        public void setRoom_admins(List<String> room_admins) {
            this.room_admins = room_admins;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public void setRoom_master(String room_master) {
            this.room_master = room_master;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public void setSpeak_channel(boolean speak_channel) {
            this.speak_channel = speak_channel;
        }

        public void setTeam_deep_link(String team_deep_link) {
            this.team_deep_link = team_deep_link;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
