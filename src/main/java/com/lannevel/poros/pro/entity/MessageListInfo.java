/*
 * Holds a result with an integer code, a message and a FriendMessage block with separate unread
 * counts and session lists for friends and fans. The total unread count is not stored; it is
 * computed on each read from the two counters.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class MessageListInfo{

    private int code;
    private String msg;
    private FriendMessage data;

    public int getCode() {
        return code;
    }

    public FriendMessage getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(FriendMessage data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class FriendMessage {

        /**
         * The two counters are kept apart, start at 0 and change only through their setters.
         */
        private int friend_unread_msg_cnt;
        private int other_unread_msg_cnt;
        /**
         * Both session lists hold FriendMessageInfo entries and stay null until set.
         */
        private List<FriendMessageInfo> friend_session_list;
        private List<FriendMessageInfo> fans_session_list;

        public List<FriendMessageInfo> getFans_session_list() {
            return fans_session_list;
        }

        public List<FriendMessageInfo> getFriend_session_list() {
            return friend_session_list;
        }

        public int getFriend_unread_msg_cnt() {
            return friend_unread_msg_cnt;
        }

        public int getOther_unread_msg_cnt() {
            return other_unread_msg_cnt;
        }

        /**
         * Sums the two counters, so 3 other and 4 friend give 7; there is no setter, so change the
         * parts to change the total.
         */
        public int getUnread_msg_cnt() {
            return other_unread_msg_cnt + friend_unread_msg_cnt;
        }

        public void setFans_session_list(List<FriendMessageInfo> fans_session_list) {
            this.fans_session_list = fans_session_list;
        }

        public void setFriend_session_list(List<FriendMessageInfo> friend_session_list) {
            this.friend_session_list = friend_session_list;
        }

        public void setFriend_unread_msg_cnt(int friend_unread_msg_cnt) {
            this.friend_unread_msg_cnt = friend_unread_msg_cnt;
        }

        public void setOther_unread_msg_cnt(int other_unread_msg_cnt) {
            this.other_unread_msg_cnt = other_unread_msg_cnt;
        }
    }

}
