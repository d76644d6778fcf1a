/*
 * Wraps a session-list result: an integer code, a message and a FriendMessage payload. The payload
 * holds the list of FriendMessageInfo entries, unread counters, a team id, two list-level flags
 * and an optional HighScoreEntryInfo block with its own title, subtitle, icon and unread count.
 * Values are stored as given with no checks.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class FriendMessageListInfo {

    private int code;
    private String msg;
    private FriendMessage data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(FriendMessage data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public FriendMessage getData() {
        return data;
    }

    /**
     * Non-static inner class that does not implement Serializable, unlike the FriendMessageInfo
     * entries it lists, so writing it with ObjectOutputStream throws NotSerializableException.
     */
    public class FriendMessage {
        public boolean isExpire_list_red_dot() {
            return expire_list_red_dot;
        }

        public boolean isRed_envelope_test() {
            return red_envelope_test;
        }

        public String getTeam_id() {
            return team_id;
        }

        public int getUnread_msg_point() {
            return unread_msg_point;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public void setUnread_msg_point(int unread_msg_point) {
            this.unread_msg_point = unread_msg_point;
        }

        public HighScoreEntryInfo getHigh_score_entry_info() {
            return high_score_entry_info;
        }

        /**
         * Null until set, so callers need a null check before reading its title or count.
         */
        private HighScoreEntryInfo high_score_entry_info;
        private boolean red_envelope_test;
        private String team_id;

        public int getUnread_msg_cnt() {
            return unread_msg_cnt;
        }

        public void setUnread_msg_cnt(int unread_msg_cnt) {
            this.unread_msg_cnt = unread_msg_cnt;
        }

        /**
         * unread_msg_cnt here, unread_msg_point beside it and the unread_msg_cnt inside
         * HighScoreEntryInfo are three independent numbers; none is summed from the session list.
         */
        private int unread_msg_cnt;
        private int unread_msg_point;

        public boolean isShow_expire_list() {
            return show_expire_list;
        }

        public void setShow_expire_list(boolean show_expire_list) {
            this.show_expire_list = show_expire_list;
        }

        public void setRed_envelope_test(boolean red_envelope_test) {
            this.red_envelope_test = red_envelope_test;
        }

        public void setExpire_list_red_dot(boolean expire_list_red_dot) {
            this.expire_list_red_dot = expire_list_red_dot;
        }

        public void setHigh_score_entry_info(HighScoreEntryInfo high_score_entry_info) {
            this.high_score_entry_info = high_score_entry_info;
        }

        private boolean expire_list_red_dot;
        private boolean show_expire_list;

        public List<FriendMessageInfo> getSession_list() {
            return session_list;
        }

        public void setSession_list(List<FriendMessageInfo> session_list) {
            this.session_list = session_list;
        }

        /**
         * Null until setSession_list runs; the getter returns the stored list itself, so edits
         * made through it change this payload.
         */
        private List<FriendMessageInfo> session_list;

        /**
         * Nested two levels deep without static, so creating one needs a FriendMessage, which
         * itself needs a FriendMessageListInfo, for example info.new FriendMessage().new
         * HighScoreEntryInfo().
         */
        public class HighScoreEntryInfo {

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUnread_msg_cnt() {
                return unread_msg_cnt;
            }

            public void setUnread_msg_cnt(int unread_msg_cnt) {
                this.unread_msg_cnt = unread_msg_cnt;
            }

            private String icon;
            private String title;
            private String sub_title;
            private int unread_msg_cnt;
        }
    }

}
