/*
 * Holds one response whose content sits in a single Data object, which in turn holds two
 * TogetherUserInfo records for the anchor and the leader. Both nested classes are plain holders
 * with getters and setters and no logic, so every rule about the values lives with the code that
 * reads them. Strings and nested records stay null and booleans stay false until set, so an absent
 * flag reads the same as an explicit false.
 */
package com.lannevel.poros.pro.entity;

public class TogetherPlayInfo extends BaseModel {
    /**
     * Null until setData is called, so callers must check it before reading any nested value.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String group_id;
        private String group_icon;
        private String guild_name;
        /**
         * Data and TogetherUserInfo each keep their own im_room_id and push_url, and nothing here
         * keeps the two copies equal, so callers must pick the one they mean.
         */
        private String im_room_id;
        private String push_url;
        private String rtmp_pull_url;
        private String game_zone;
        /**
         * These four flags are primitives, so none can be null and each reads false when nothing
         * set it.
         */
        private boolean can_grab_mic;
        private boolean is_online;
        private boolean has_join_guild;
        private boolean is_leader_mic;
        /**
         * Anchor and leader share the TogetherUserInfo type but are separate references, so either
         * may be null on its own.
         */
        private TogetherUserInfo anchor_info;
        private TogetherUserInfo leader_info;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_icon() {
            return group_icon;
        }

        public void setGroup_icon(String group_icon) {
            this.group_icon = group_icon;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public String getIm_room_id() {
            return im_room_id;
        }

        public void setIm_room_id(String im_room_id) {
            this.im_room_id = im_room_id;
        }

        public String getPush_url() {
            return push_url;
        }

        public void setPush_url(String push_url) {
            this.push_url = push_url;
        }

        public String getRtmp_pull_url() {
            return rtmp_pull_url;
        }

        public void setRtmp_pull_url(String rtmp_pull_url) {
            this.rtmp_pull_url = rtmp_pull_url;
        }

        public String getGame_zone() {
            return game_zone;
        }

        public void setGame_zone(String game_zone) {
            this.game_zone = game_zone;
        }

        public boolean isCan_grab_mic() {
            return can_grab_mic;
        }

        public void setCan_grab_mic(boolean can_grab_mic) {
            this.can_grab_mic = can_grab_mic;
        }

        /**
         * The accessor name puts the is prefix before the field name is_online, giving
         * isIs_online, so renaming the field also renames these accessors.
         */
        public boolean isIs_online() {
            return is_online;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public boolean isHas_join_guild() {
            return has_join_guild;
        }

        public void setHas_join_guild(boolean has_join_guild) {
            this.has_join_guild = has_join_guild;
        }

        public boolean isIs_leader_mic() {
            return is_leader_mic;
        }

        public void setIs_leader_mic(boolean is_leader_mic) {
            this.is_leader_mic = is_leader_mic;
        }

        public TogetherUserInfo getAnchor_info() {
            return anchor_info;
        }

        public void setAnchor_info(TogetherUserInfo anchor_info) {
            this.anchor_info = anchor_info;
        }

        public TogetherUserInfo getLeader_info() {
            return leader_info;
        }

        public void setLeader_info(TogetherUserInfo leader_info) {
            this.leader_info = leader_info;
        }
    }

    /**
     * A plain record for one participant that holds no reference back to the Data containing it.
     */
    public static class TogetherUserInfo {
        private String user_id;
        private String nick_name;
        private String avatar_url;
        /**
         * A raw int with no named values here; it reads 0 when unset, which cannot be told apart
         * from a real 0.
         */
        private int action;
        private String room_id;
        private String im_room_id;
        private String push_url;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getIm_room_id() {
            return im_room_id;
        }

        public void setIm_room_id(String im_room_id) {
            this.im_room_id = im_room_id;
        }

        public String getPush_url() {
            return push_url;
        }

        public void setPush_url(String push_url) {
            this.push_url = push_url;
        }
    }
}
