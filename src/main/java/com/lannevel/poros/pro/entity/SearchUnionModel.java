/*
 * Response with one user's id, nickname and avatar URL under data, all strings and null when never
 * set.
 */
package com.lannevel.poros.pro.entity;

public class SearchUnionModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * The same three fields appear in OtherUserInfo.DataBean, which adds two time values and a
         * block flag.
         */
        private String user_id;
        private String nick_name;
        private String avatar_url;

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
    }
}
