/*
 * Extends BaseBean with a message session summary. It holds a team id, two unread ints, a
 * red_envelope_test flag, a high score entry and a list of FriendMessageInfo sessions. Accessors
 * store and return values unchanged.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class MessageListBean extends BaseBean {

    private String team_id;
    /**
     * unread_msg_cnt and unread_msg_point are separate ints; nothing here derives one from the
     * other.
     */
    private int unread_msg_cnt;
    private int unread_msg_point;
    private boolean red_envelope_test;
    /**
     * Its type is the HighScoreEntryInfo nested in FriendMessageListInfo.FriendMessage, not the
     * class of the same name declared below, so edits to that nested class do not change this
     * field.
     */
    private FriendMessageListInfo.FriendMessage.HighScoreEntryInfo high_score_entry_info;
    private List<FriendMessageInfo> session_list;

    public FriendMessageListInfo.FriendMessage.HighScoreEntryInfo getHigh_score_entry_info() {
        return high_score_entry_info;
    }

    public List<FriendMessageInfo> getSession_list() {
        return session_list;
    }

    public String getTeam_id() {
        return team_id;
    }

    public int getUnread_msg_cnt() {
        return unread_msg_cnt;
    }

    public int getUnread_msg_point() {
        return unread_msg_point;
    }

    public boolean isRed_envelope_test() {
        return red_envelope_test;
    }

    public void setHigh_score_entry_info(FriendMessageListInfo.FriendMessage.HighScoreEntryInfo high_score_entry_info) {
        this.high_score_entry_info = high_score_entry_info;
    }

    public void setRed_envelope_test(boolean red_envelope_test) {
        this.red_envelope_test = red_envelope_test;
    }

    public void setSession_list(List<FriendMessageInfo> session_list) {
        this.session_list = session_list;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setUnread_msg_cnt(int unread_msg_cnt) {
        this.unread_msg_cnt = unread_msg_cnt;
    }

    public void setUnread_msg_point(int unread_msg_point) {
        this.unread_msg_point = unread_msg_point;
    }

    /**
     * Holds an icon string, a title and a subtitle; as a non-static inner class, creating one
     * needs a MessageListBean instance.
     */
    public class HighScoreEntryInfo {

        private String icon;
        private String title;
        private String sub_title;

        public String getIcon() {
            return icon;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
