/*
 * Holds a response envelope of an int code, a String msg and a DataBean payload, each reached
 * through a plain getter and setter with no checks. The payload groups one LeaderInfoBean, one
 * TeamInfoBean, tip text with an int style, and a list of MemberGroupBean entries, so a reader
 * goes from the envelope to getData and then to one of those parts. Nothing is computed or cached.
 * Each getter returns the stored reference as it is, so an unset part stays null and callers must
 * check before chaining calls such as getData().getTeam_info().
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class GameRoomInfo {

    /**
     * Zero by default until set; the class gives no value any meaning, so any success check
     * belongs to the caller.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * DataBean is static, so it can be created on its own without an enclosing GameRoomInfo
     * instance.
     */
    public static class DataBean {

        private LeaderInfoBean leader_info;
        private TeamInfoBean team_info;
        private String tips;
        /**
         * tips_style is an int kept apart from tips, and none of its values are interpreted
         * anywhere in this class.
         */
        private int tips_style;
        /**
         * The list is stored and returned as the same reference, so adding to the list from
         * getMember_group changes this object's contents; it stays null until set.
         */
        private List<MemberGroupBean> member_group;

        public LeaderInfoBean getLeader_info() {
            return leader_info;
        }

        public TeamInfoBean getTeam_info() {
            return team_info;
        }

        public String getTips() {
            return tips;
        }

        public int getTips_style() {
            return tips_style;
        }

        public List<MemberGroupBean> getMember_group() {
            return member_group;
        }

        public void setLeader_info(LeaderInfoBean leader_info) {
            this.leader_info = leader_info;
        }

        public void setTeam_info(TeamInfoBean team_info) {
            this.team_info = team_info;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTips_style(int tips_style) {
            this.tips_style = tips_style;
        }

        public void setMember_group(List<MemberGroupBean> member_group) {
            this.member_group = member_group;
        }

        /**
         * LeaderInfoBean carries the same five string fields as MemberGroupBean but no join_time,
         * so the two types are not interchangeable even where their values match.
         */
        public static class LeaderInfoBean {

            private String avatar_url;
            private String game_nick_name;
            private String game_zone;
            private String nick_name;
            private String user_id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getGame_nick_name() {
                return game_nick_name;
            }

            public String getGame_zone() {
                return game_zone;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setGame_nick_name(String game_nick_name) {
                this.game_nick_name = game_nick_name;
            }

            public void setGame_zone(String game_zone) {
                this.game_zone = game_zone;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * Every field has one getter and one setter. The two booleans use the is-prefix, giving
         * isIs_matching and isIs_public, which JavaBeans naming maps to properties named
         * is_matching and is_public.
         */
        public static class TeamInfoBean {

            private String _id;
            private String create_time;
            private String group_id;
            private boolean is_matching;
            private boolean is_public;
            private String leader_id;
            /**
             * members_total is kept apart from the member_group list in DataBean, and nothing here
             * keeps the two counts in step.
             */
            private int members_total;
            private String team_deep_link;
            private String team_im_id;
            private String team_name;

            public String getCreate_time() {
                return create_time;
            }

            public String getGroup_id() {
                return group_id;
            }


            public String getLeader_id() {
                return leader_id;
            }

            public int getMembers_total() {
                return members_total;
            }

            public String getTeam_deep_link() {
                return team_deep_link;
            }

            public String getTeam_im_id() {
                return team_im_id;
            }

            public String getTeam_name() {
                return team_name;
            }

            /**
             * The leading underscore of _id carries into the accessor names get_id and set_id.
             */
            public String get_id() {
                return _id;
            }

            public boolean isIs_matching() {
                return is_matching;
            }

            public boolean isIs_public() {
                return is_public;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public void setIs_matching(boolean is_matching) {
                this.is_matching = is_matching;
            }

            public void setIs_public(boolean is_public) {
                this.is_public = is_public;
            }

            public void setLeader_id(String leader_id) {
                this.leader_id = leader_id;
            }

            public void setMembers_total(int members_total) {
                this.members_total = members_total;
            }

            public void setTeam_deep_link(String team_deep_link) {
                this.team_deep_link = team_deep_link;
            }

            public void setTeam_im_id(String team_im_id) {
                this.team_im_id = team_im_id;
            }

            public void setTeam_name(String team_name) {
                this.team_name = team_name;
            }

            public void set_id(String _id) {
                this._id = _id;
            }
        }

        /**
         * Has the same shape as LeaderInfoBean plus join_time, which is kept as an int, so values
         * above 2,147,483,647 cannot be stored here.
         */
        public static class MemberGroupBean {

            private String avatar_url;
            private String game_nick_name;
            private String game_zone;
            private int join_time;
            private String nick_name;
            private String user_id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getGame_nick_name() {
                return game_nick_name;
            }

            public String getGame_zone() {
                return game_zone;
            }

            public int getJoin_time() {
                return join_time;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setGame_nick_name(String game_nick_name) {
                this.game_nick_name = game_nick_name;
            }

            public void setGame_zone(String game_zone) {
                this.game_zone = game_zone;
            }

            public void setJoin_time(int join_time) {
                this.join_time = join_time;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
