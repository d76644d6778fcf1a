/*
 * Profile response for another user: id, nickname, avatar URL, two time values kept as strings,
 * and a block flag. They are nested in DataBean rather than the Data name the other models use.
 */
package com.lannevel.poros.pro.entity;

public class OtherUserInfo extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String user_id;
        private String nick_name;
        private String avatar_url;
        /**
         * Held as a String, as is last_team_time; nothing here parses it into a date.
         */
        private String add_friend_time;
        private String last_team_time;
        /**
         * A primitive, so it reads false when never set.
         */
        private boolean is_block;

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

        public String getAdd_friend_time() {
            return add_friend_time;
        }

        public void setAdd_friend_time(String add_friend_time) {
            this.add_friend_time = add_friend_time;
        }

        public String getLast_team_time() {
            return last_team_time;
        }

        public void setLast_team_time(String last_team_time) {
            this.last_team_time = last_team_time;
        }

        public boolean isIs_block() {
            return is_block;
        }

        public void setIs_block(boolean is_block) {
            this.is_block = is_block;
        }
    }
}
