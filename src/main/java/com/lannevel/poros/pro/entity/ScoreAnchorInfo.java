/*
 * Holds a response envelope of code, message and a Data payload about an anchor and gift cards.
 * The payload has the anchor's id, name and avatar, room and record ids, card counts, a new-user
 * value and the count options offered for sending. Data is a non-static inner class, so direct
 * creation needs an enclosing ScoreAnchorInfo. Values pass through the getters and setters
 * unchanged.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class ScoreAnchorInfo {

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
        /**
         * A string, while max_send_gift_card_cnt and gift_card_cnt are ints, so comparing it with
         * them needs a parse first.
         */
        private String max_gift_card_cnt;
        /**
         * Kept as a string rather than a boolean, so checks on it are string comparisons.
         */
        private String new_user;
        private String anchor;
        private boolean is_send_today;// 当天是否送过
        private int max_send_gift_card_cnt;//最大赠送数目
        /**
         * Defaults to 0 until setGift_card_cnt is called.
         */
        private int gift_card_cnt;
        private String anchor_avatar_url;
        private String record_id;
        private String anchor_name;
        private String room_id;
        /**
         * The options are strings, so a chosen option must be parsed before comparing it with the
         * int max_send_gift_card_cnt. The list is null until set and is returned without a copy.
         */
        private List<String> can_send_gift_card_cnt_list; //赠送数目选项



        public String getMax_gift_card_cnt() {
            return max_gift_card_cnt;
        }

        public String getNew_user() {
            return new_user;
        }

        public String getAnchor() {
            return anchor;
        }

        public boolean isIs_send_today() {
            return is_send_today;
        }

        public int getMax_send_gift_card_cnt() {
            return max_send_gift_card_cnt;
        }

        public int getGift_card_cnt() {
            return gift_card_cnt;
        }

        public String getAnchor_avatar_url() {
            return anchor_avatar_url;
        }

        public String getRecord_id() {
            return record_id;
        }

        public String getAnchor_name() {
            return anchor_name;
        }

        public String getRoom_id() {
            return room_id;
        }

        public List<String> getCan_send_gift_card_cnt_list() {
            return can_send_gift_card_cnt_list;
        }

        public void setMax_gift_card_cnt(String max_gift_card_cnt) {
            this.max_gift_card_cnt = max_gift_card_cnt;
        }

        public void setNew_user(String new_user) {
            this.new_user = new_user;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public void setIs_send_today(boolean is_send_today) {
            this.is_send_today = is_send_today;
        }

        public void setMax_send_gift_card_cnt(int max_send_gift_card_cnt) {
            this.max_send_gift_card_cnt = max_send_gift_card_cnt;
        }

        public void setGift_card_cnt(int gift_card_cnt) {
            this.gift_card_cnt = gift_card_cnt;
        }

        public void setAnchor_avatar_url(String anchor_avatar_url) {
            this.anchor_avatar_url = anchor_avatar_url;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setAnchor_name(String anchor_name) {
            this.anchor_name = anchor_name;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setCan_send_gift_card_cnt_list(List<String> can_send_gift_card_cnt_list) {
            this.can_send_gift_card_cnt_list = can_send_gift_card_cnt_list;
        }
    }



}
