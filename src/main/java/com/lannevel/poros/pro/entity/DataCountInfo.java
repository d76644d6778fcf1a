/*
 * Holds a statistics response: code, msg and one DataBean that groups five sections (user_info,
 * cp, duration, point and host_score). UserInfoBean keeps two time values as strings plus one
 * boolean, PointBean keeps eight values all as strings, DurationBean keeps eight ints, and CpBean
 * keeps two ints. In the point and duration sections, each field is paired with a week_ field of
 * the same stem. No method parses, sums or checks anything, so every conversion is left to the
 * caller.
 */
package com.lannevel.poros.pro.entity;

public class DataCountInfo {

    private int code;
    private String msg;
    /**
     * Null until set, so callers must null-check data before reaching any section below.
     */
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

    /**
     * A static nested class, so it and its sections can be created and filled without a
     * DataCountInfo instance.
     */
    public static class DataBean {

        /**
         * Each section field is null until set, and the getter returns the same object, so edits
         * made through a getter reach this DataBean.
         */
        private UserInfoBean user_info;
        private CpBean cp;
        private DurationBean duration;
        private PointBean point;
        /**
         * Held and returned like the other sections: by reference, with no copy.
         */
        private HostScore host_score;

        public CpBean getCp() {
            return cp;
        }

        public DurationBean getDuration() {
            return duration;
        }

        public HostScore getHost_score() {
            return host_score;
        }

        public PointBean getPoint() {
            return point;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setCp(CpBean cp) {
            this.cp = cp;
        }

        public void setDuration(DurationBean duration) {
            this.duration = duration;
        }

        public void setHost_score(HostScore host_score) {
            this.host_score = host_score;
        }

        public void setPoint(PointBean point) {
            this.point = point;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Only three fields and no equals or hashCode, so comparisons fall back to identity.
         */
        public static class UserInfoBean {

            /**
             * The time values are raw strings. No format is fixed or parsed here, so callers must
             * parse them and handle null.
             */
            private String bind_master_time;
            private String graduate_time;
            /**
             * A primitive boolean, so it reads false both when unset and when set to false.
             */
            private boolean red_envelope_test;

            public String getBind_master_time() {
                return bind_master_time;
            }

            public String getGraduate_time() {
                return graduate_time;
            }

            public boolean isRed_envelope_test() {
                return red_envelope_test;
            }

            public void setBind_master_time(String bind_master_time) {
                this.bind_master_time = bind_master_time;
            }

            public void setGraduate_time(String graduate_time) {
                this.graduate_time = graduate_time;
            }

            public void setRed_envelope_test(boolean red_envelope_test) {
                this.red_envelope_test = red_envelope_test;
            }
        }

        /**
         * All eight point values are Strings, not numbers. Joining two of them with + concatenates
         * text, so "12" and "30" give "1230", and a caller summing points must parse each one
         * first.
         */
        public static class PointBean {

            private String base_team_point;
            private String buy_cp_point;
            private String chat_prize_point;
            private String cp_team_point;
            /**
             * The week_ fields match the four above by stem, one week_ field for each plain field,
             * but nothing enforces any relation within a pair.
             */
            private String week_base_team_point;
            private String week_buy_cp_point;
            private String week_chat_prize_point;
            private String week_cp_team_point;

            public String getBase_team_point() {
                return base_team_point;
            }

            public String getBuy_cp_point() {
                return buy_cp_point;
            }

            public String getChat_prize_point() {
                return chat_prize_point;
            }

            public String getCp_team_point() {
                return cp_team_point;
            }

            public String getWeek_base_team_point() {
                return week_base_team_point;
            }

            public String getWeek_buy_cp_point() {
                return week_buy_cp_point;
            }

            public String getWeek_chat_prize_point() {
                return week_chat_prize_point;
            }

            public String getWeek_cp_team_point() {
                return week_cp_team_point;
            }

            public void setBase_team_point(String base_team_point) {
                this.base_team_point = base_team_point;
            }

            public void setBuy_cp_point(String buy_cp_point) {
                this.buy_cp_point = buy_cp_point;
            }

            public void setChat_prize_point(String chat_prize_point) {
                this.chat_prize_point = chat_prize_point;
            }

            public void setCp_team_point(String cp_team_point) {
                this.cp_team_point = cp_team_point;
            }

            public void setWeek_base_team_point(String week_base_team_point) {
                this.week_base_team_point = week_base_team_point;
            }

            public void setWeek_buy_cp_point(String week_buy_cp_point) {
                this.week_buy_cp_point = week_buy_cp_point;
            }

            public void setWeek_chat_prize_point(String week_chat_prize_point) {
                this.week_chat_prize_point = week_chat_prize_point;
            }

            public void setWeek_cp_team_point(String week_cp_team_point) {
                this.week_cp_team_point = week_cp_team_point;
            }
        }

        /**
         * Unlike PointBean, durations are ints that default to 0, so a missing value reads as a
         * zero duration rather than null.
         */
        public static class DurationBean {

            private int base_team_duration;
            private int cp_team_duration;
            private int free_duration;
            private int live_room_duration;
            /**
             * The week fields are separate ints. Any check that a week value does not exceed its
             * total must be done by the caller.
             */
            private int week_base_team_duration;
            private int week_cp_team_duration;
            private int week_free_duration;
            private int week_live_room_duration;

            public int getBase_team_duration() {
                return base_team_duration;
            }

            public int getCp_team_duration() {
                return cp_team_duration;
            }

            public int getFree_duration() {
                return free_duration;
            }

            public int getLive_room_duration() {
                return live_room_duration;
            }

            public int getWeek_base_team_duration() {
                return week_base_team_duration;
            }

            public int getWeek_cp_team_duration() {
                return week_cp_team_duration;
            }

            public int getWeek_free_duration() {
                return week_free_duration;
            }

            public int getWeek_live_room_duration() {
                return week_live_room_duration;
            }

            public void setBase_team_duration(int base_team_duration) {
                this.base_team_duration = base_team_duration;
            }

            public void setCp_team_duration(int cp_team_duration) {
                this.cp_team_duration = cp_team_duration;
            }

            public void setFree_duration(int free_duration) {
                this.free_duration = free_duration;
            }

            public void setLive_room_duration(int live_room_duration) {
                this.live_room_duration = live_room_duration;
            }

            public void setWeek_base_team_duration(int week_base_team_duration) {
                this.week_base_team_duration = week_base_team_duration;
            }

            public void setWeek_cp_team_duration(int week_cp_team_duration) {
                this.week_cp_team_duration = week_cp_team_duration;
            }

            public void setWeek_free_duration(int week_free_duration) {
                this.week_free_duration = week_free_duration;
            }

            public void setWeek_live_room_duration(int week_live_room_duration) {
                this.week_live_room_duration = week_live_room_duration;
            }
        }

        /**
         * Both counts are ints that default to 0. buy_cp_num has no week_ partner, and
         * week_cp_card_num has no total partner in this class.
         */
        public static class CpBean {

            private int buy_cp_num;
            private int week_cp_card_num;

            public int getBuy_cp_num() {
                return buy_cp_num;
            }

            public int getWeek_cp_card_num() {
                return week_cp_card_num;
            }

            public void setBuy_cp_num(int buy_cp_num) {
                this.buy_cp_num = buy_cp_num;
            }

            public void setWeek_cp_card_num(int week_cp_card_num) {
                this.week_cp_card_num = week_cp_card_num;
            }
        }
    }
}
