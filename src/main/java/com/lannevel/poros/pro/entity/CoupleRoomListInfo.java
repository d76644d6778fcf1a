/*
 * Holds a room-list response: an int code, a msg string and a list of CoupleRoomInfo entries, each
 * read and written through plain getters and setters. Each CoupleRoomInfo may carry a MicUserInfo
 * and an AnchorInfo, and extends ExposureRecord. The three nested types are non-static inner
 * classes, so creating one with new needs an enclosing CoupleRoomListInfo instance, and each keeps
 * a hidden reference to it. Rooms compare equal by room_id alone, so contains, indexOf and HashSet
 * treat two rooms with the same room_id as one.
 */
package com.lannevel.poros.pro.entity;

import com.lannevel.poros.pro.analytics2.ExposureRecord;
import com.lannevel.poros.pro.channel.RoomKind;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CoupleRoomListInfo implements Serializable {

    private int code;
    private String msg;
    /**
     * The getter returns this same list and the setter keeps the caller's list, with no copy
     * either way, so changes to it show up here. It is null until set.
     */
    private List<CoupleRoomInfo> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CoupleRoomInfo> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<CoupleRoomInfo> data) {
        this.data = data;
    }


    /**
     * A room's identity is its room_id. equals and hashCode below ignore every other field,
     * including any state inherited from ExposureRecord.
     */
    public class CoupleRoomInfo  extends ExposureRecord implements Serializable{

        public static final int VOICE_ROOM_TYPE_FIVE = 6;

        private String im_room_id;
        private MicUserInfo mic_user;
        private String nick_name;
        private int online_cnt;
        private String room_cover;
        private String room_desc;
        private String room_id;
        private int voice_chatting;
        /**
         * Kept as the raw int code. The setter takes that int, but the getter returns a RoomKind,
         * so setter and getter do not use the same type.
         */
        private int room_type;
        private String border_color;
        private AnchorInfo anchor;
        //是否仅语音
        private boolean only_voice_room;

        public AnchorInfo getAnchor() {
            return anchor;
        }

        public String getBorder_color() {
            return border_color;
        }

        public MicUserInfo getMic_user() {
            return mic_user;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getOnline_cnt() {
            return online_cnt;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public String getRoom_desc() {
            return room_desc;
        }

        public String getRoom_id() {
            return room_id;
        }

        /**
         * Converts through RoomKind.fromCode on every call instead of caching, so a later
         * setRoom_type takes effect at once.
         */
        public RoomKind getRoom_type() {
            return RoomKind.fromCode(room_type);
        }

        public int getVoice_chatting() {
            return voice_chatting;
        }

        public boolean isOnly_voice_room() {
            return only_voice_room;
        }

        public void setAnchor(AnchorInfo anchor) {
            this.anchor = anchor;
        }


        public void setBorder_color(String border_color) {
            this.border_color = border_color;
        }

        public void setMic_user(MicUserInfo mic_user) {
            this.mic_user = mic_user;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOnline_cnt(int online_cnt) {
            this.online_cnt = online_cnt;
        }

        public void setOnly_voice_room(boolean only_voice_room) {
            this.only_voice_room = only_voice_room;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public void setRoom_desc(String room_desc) {
            this.room_desc = room_desc;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public void setVoice_chatting(int voice_chatting) {
            this.voice_chatting = voice_chatting;
        }


        /**
         * Hashes only room_id so it stays consistent with equals. A null room_id still hashes,
         * because Objects.hash accepts null elements.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(room_id);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because of the getClass comparison, an instance of a subclass never equals a plain
            // CoupleRoomInfo, even when the room_id is the same.
            if (o == null || getClass() != o.getClass()) return false;
            CoupleRoomInfo roomInfo = (CoupleRoomInfo) o;
            // Objects.equals treats two null room_id values as equal, so two rooms that both lack
            // an id count as the same room.
            return Objects.equals(room_id, roomInfo.room_id);
        }
    }

    /**
     * Holds only three strings and defines no equals, so two AnchorInfo objects with the same
     * user_id still compare by identity.
     */
    public class AnchorInfo implements Serializable {

        private String avatar_url;
        private String nick_name;
        private String user_id;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }


    /**
     * The tags and games getters return the stored lists, so they are null until set, and a
     * caller's edits go straight into this object.
     */
    public class MicUserInfo implements Serializable{

        private String nick_name;
        private String user_id;
        private String avatar_url;
        /**
         * age is held as a String, unlike the int gender, so any numeric use needs the caller to
         * parse it.
         */
        private String age;
        private int gender;
        private String couple_desc;
        private boolean camera_close;
        private String wzry_info_str;
        private List<String> tags;
        private List<String> games;

        public String getAge() {
            return age;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getCouple_desc() {
            return couple_desc;
        }

        public List<String> getGames() {
            return games;
        }

        public int getGender() {
            return gender;
        }

        public String getNick_name() {
            return nick_name;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWzry_info_str() {
            return wzry_info_str;
        }

        public boolean isCamera_close() {
            return camera_close;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCamera_close(boolean camera_close) {
            this.camera_close = camera_close;
        }

        public void setCouple_desc(String couple_desc) {
            this.couple_desc = couple_desc;
        }

        public void setGames(List<String> games) {
            this.games = games;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWzry_info_str(String wzry_info_str) {
            this.wzry_info_str = wzry_info_str;
        }
    }
}
