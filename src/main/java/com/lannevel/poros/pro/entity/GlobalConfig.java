/*
 * Holds a response envelope of an int code, a String msg and a Data payload carrying links, texts,
 * flags, a server time and several arrays of tip strings. Data is a non-static inner class, so
 * each Data object is bound to an enclosing GlobalConfig and can only be built through one, as in
 * outer.new Data(). Every accessor passes its value through untouched except getServer_timestamp,
 * which turns the stored seconds into milliseconds. Arrays are handed out and taken in by
 * reference, not copied.
 */
package com.lannevel.poros.pro.entity;

public class GlobalConfig {

    private int code;
    private GlobalConfig.Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public GlobalConfig.Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(GlobalConfig.Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Its constructor takes the enclosing GlobalConfig as a hidden parameter, so there is no true
     * no-argument constructor for code that builds objects reflectively.
     */
    public class Data{
        private String bind_master_url;
        private String feedback_group;
        private String share_group_url;
        private String cp_right_title;
        private String cp_right_content;
        private String user_client_url;
        private int withdraw_ab;

        /**
         * status, withdraw_ab and gift_box_sub_test are plain ints with no range defined here, and
         * each is zero until set.
         */
        private int status;
        private long server_timestamp;//服务器时间，单位秒
        /**
         * heartbeat_time is stored and returned without the scaling that getServer_timestamp
         * applies.
         */
        private long heartbeat_time;

        /**
         * Each String[] field is null until set. The getters return the array itself, so writing
         * into a returned array changes this Data.
         */
        private String[] games;//游戏列表
        private String[] live_tips;
        private String[] together_room_anchor_tips;
        private String[] together_room_other_tips;
        private String[] team_leader_tips;
        private String[] team_user_tips;
        /**
         * It is read through getIs_signed_female, which uses the get-prefix on a boolean rather
         * than is; both forms are valid JavaBeans read methods for a boolean.
         */
        private boolean is_signed_female;
        private String[] cp_room_anchor_tips;//主播
        private String[] cp_room_mic_user_tips;//连麦用户
        private String[] cp_room_watch_user_tips;//观众
        private int gift_box_sub_test;

        public String getBind_master_url() {
            return bind_master_url;
        }

        public String getCp_right_content() {
            return cp_right_content;
        }

        public String getCp_right_title() {
            return cp_right_title;
        }

        public String[] getCp_room_anchor_tips() {
            return cp_room_anchor_tips;
        }

        public String[] getCp_room_mic_user_tips() {
            return cp_room_mic_user_tips;
        }

        public String[] getCp_room_watch_user_tips() {
            return cp_room_watch_user_tips;
        }

        public String getFeedback_group() {
            return feedback_group;
        }

        public String[] getGames() {
            return games;
        }

        public int getGift_box_sub_test() {
            return gift_box_sub_test;
        }

        public long getHeartbeat_time() {
            return heartbeat_time;
        }

        public boolean getIs_signed_female() {
            return is_signed_female;
        }

        public String[] getLive_tips() {
            return live_tips;
        }

        // 返回毫秒
        public long getServer_timestamp() {
            // Multiplies the stored seconds by 1000, so a stored 45 comes back as 45000, while
            // setServer_timestamp takes seconds.
            return server_timestamp * 1000;
        }

        public String getShare_group_url() {
            return share_group_url;
        }

        public int getStatus() {
            return status;
        }

        public String[] getTeam_leader_tips() {
            return team_leader_tips;
        }

        public String[] getTeam_user_tips() {
            return team_user_tips;
        }

        public String[] getTogether_room_anchor_tips() {
            return together_room_anchor_tips;
        }

        public String[] getTogether_room_other_tips() {
            return together_room_other_tips;
        }

        public String getUser_client_url() {
            return user_client_url;
        }

        public int getWithdraw_ab() {
            return withdraw_ab;
        }

        public void setBind_master_url(String bind_master_url) {
            this.bind_master_url = bind_master_url;
        }

        public void setCp_right_content(String cp_right_content) {
            this.cp_right_content = cp_right_content;
        }

        public void setCp_right_title(String cp_right_title) {
            this.cp_right_title = cp_right_title;
        }

        public void setCp_room_anchor_tips(String[] cp_room_anchor_tips) {
            this.cp_room_anchor_tips = cp_room_anchor_tips;
        }

        public void setCp_room_mic_user_tips(String[] cp_room_mic_user_tips) {
            this.cp_room_mic_user_tips = cp_room_mic_user_tips;
        }

        public void setCp_room_watch_user_tips(String[] cp_room_watch_user_tips) {
            this.cp_room_watch_user_tips = cp_room_watch_user_tips;
        }

        public void setFeedback_group(String feedback_group) {
            this.feedback_group = feedback_group;
        }

        public void setGames(String[] games) {
            this.games = games;
        }

        public void setGift_box_sub_test(int gift_box_sub_test) {
            this.gift_box_sub_test = gift_box_sub_test;
        }

        public void setHeartbeat_time(long heartbeat_time) {
            this.heartbeat_time = heartbeat_time;
        }

        public void setIs_signed_female(boolean is_signed_female) {
            this.is_signed_female = is_signed_female;
        }

        public void setLive_tips(String[] live_tips) {
            this.live_tips = live_tips;
        }

        /**
         * Stores the value unscaled. Passing in a value read from getServer_timestamp would have
         * it multiplied by 1000 a second time on the next read.
         */
        public void setServer_timestamp(long server_timestamp) {
            this.server_timestamp = server_timestamp;
        }

        public void setShare_group_url(String share_group_url) {
            this.share_group_url = share_group_url;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeam_leader_tips(String[] team_leader_tips) {
            this.team_leader_tips = team_leader_tips;
        }

        public void setTeam_user_tips(String[] team_user_tips) {
            this.team_user_tips = team_user_tips;
        }

        public void setTogether_room_anchor_tips(String[] together_room_anchor_tips) {
            this.together_room_anchor_tips = together_room_anchor_tips;
        }

        public void setTogether_room_other_tips(String[] together_room_other_tips) {
            this.together_room_other_tips = together_room_other_tips;
        }

        public void setUser_client_url(String user_client_url) {
            this.user_client_url = user_client_url;
        }

        public void setWithdraw_ab(int withdraw_ab) {
            this.withdraw_ab = withdraw_ab;
        }
    }
}
