/*
 * Holds a response envelope of code, message and a list of ranking entries, each with a user id, a
 * nickname, an avatar, a coin value and a task count. Data is a non-static inner class, so entries
 * need an enclosing RevenueRankingInfo when built directly.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class RevenueRankingInfo {
    private int code;
    private String msg;
    /**
     * Null until setData is called. Entries keep the order of the list passed in, and the getter
     * returns that same list.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {

        private String avatar_url;
        /**
         * Coin and task_count are strings returned unchanged, without the division by 100000 that
         * other coin getters in this package apply, so numeric use needs a parse.
         */
        private String coin;
        private String nick_name;
        private String task_count;
        private String user_id;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getCoin() {
            return coin;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTask_count() {
            return task_count;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setTask_count(String task_count) {
            this.task_count = task_count;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
