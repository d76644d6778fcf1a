/*
 * Holds an evaluation response: code, msg and one DataBean. DataBean has an overall int score, a
 * count of scores, a count of received gift cards, an AnchorInfoBean and a list of ScoreListBean
 * entries. Each ScoreListBean carries one score with its comment, sender, room, creation time,
 * gift card count and tags. All types are static nested classes with plain getters and setters,
 * and none computes or checks a value, so the count fields and the list are set independently.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class EvaluateListInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so it holds only whole values. It reads 0 when unset, which looks the same as a
         * score that was set to 0.
         */
        private int score;
        private AnchorInfoBean anchor_info;
        private int rcv_gift_card_cnt;
        /**
         * Set separately from score_list, so it need not match score_list.size(), and nothing here
         * keeps the two in step.
         */
        private int score_count;
        /**
         * Returned by reference and null until set, so callers iterating it need a null check.
         */
        private List<ScoreListBean> score_list;

        public AnchorInfoBean getAnchor_info() {
            return anchor_info;
        }

        public int getRcv_gift_card_cnt() {
            return rcv_gift_card_cnt;
        }

        public int getScore() {
            return score;
        }

        public int getScore_count() {
            return score_count;
        }

        public List<ScoreListBean> getScore_list() {
            return score_list;
        }

        public void setAnchor_info(AnchorInfoBean anchor_info) {
            this.anchor_info = anchor_info;
        }

        public void setRcv_gift_card_cnt(int rcv_gift_card_cnt) {
            this.rcv_gift_card_cnt = rcv_gift_card_cnt;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setScore_count(int score_count) {
            this.score_count = score_count;
        }

        public void setScore_list(List<ScoreListBean> score_list) {
            this.score_list = score_list;
        }

        /**
         * Holds only an avatar and a nickname. Unlike ScoreListBean, it carries no user id.
         */
        public static class AnchorInfoBean {

            private String avatar_url;
            private String nick_name;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }

        public static class ScoreListBean {

            private int score;
            private String comment;
            private String nick_name;
            /**
             * The creation time stays a raw string and no format is parsed here, so any ordering
             * by it is by text unless the caller parses it.
             */
            private String create_time;
            private int gift_card_cnt;
            /**
             * Each entry holds only the sender's id and nick_name, with no avatar, unlike
             * AnchorInfoBean.
             */
            private String from_user_id;
            private String room_id;
            /**
             * Null until set. The getter returns the stored list, so changes made through it
             * affect this entry.
             */
            private List<String> tags;

            public String getComment() {
                return comment;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFrom_user_id() {
                return from_user_id;
            }

            public int getGift_card_cnt() {
                return gift_card_cnt;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getRoom_id() {
                return room_id;
            }

            public int getScore() {
                return score;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setFrom_user_id(String from_user_id) {
                this.from_user_id = from_user_id;
            }

            public void setGift_card_cnt(int gift_card_cnt) {
                this.gift_card_cnt = gift_card_cnt;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }
        }
    }
}
