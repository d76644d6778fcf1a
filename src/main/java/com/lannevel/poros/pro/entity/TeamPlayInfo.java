/*
 * Holds a response made of a code, a message and a Data payload for a team session: a leader, the
 * team record, a member list and wait-order state. Data, LeaderInfo, MemberGroup and the inner
 * TeamInfo are non-static inner classes, so each instance needs an enclosing TeamPlayInfo.
 * Accessors store and return fields as given, except getRcv_start_time, which scales its stored
 * value by 1000 on every read.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper. Inside this file the name TeamInfo means the inner TeamPlayInfo.TeamInfo, not
 * the top-level com.lannevel.poros.pro.entity.TeamInfo. The two types are unrelated and not
 * interchangeable.
 */
public class TeamPlayInfo {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so a chain such as getData().getLeader_info() must check it
     * first.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload of the response. Its team_info field has the inner TeamInfo type, so it cannot hold
     * the top-level entity class of that name.
     */
    public class Data {

        private LeaderInfo leader_info;
        private TeamInfo team_info;
        private long rcv_start_time;
        /**
         * Status kept as a bare int with no values defined here, and it is set separately from
         * show_wait_order_btn; nothing keeps the two in step.
         */
        private int wait_order_status;
        private boolean show_wait_order_btn;
        /**
         * Stored as a String, with no numeric parsing in this class.
         */
        private String voice_prize;
        /**
         * Stored and returned without copying. Its entries are MemberGroup objects, not
         * LeaderInfo, even though the two types carry the same fields.
         */
        private List<MemberGroup> member_group;

        public LeaderInfo getLeader_info() {
            return leader_info;
        }

        public void setLeader_info(LeaderInfo leader_info) {
            this.leader_info = leader_info;
        }

        public TeamInfo getTeam_info() {
            return team_info;
        }

        public void setTeam_info(TeamInfo team_info) {
            this.team_info = team_info;
        }

        // Stored in seconds, returned in milliseconds
        public long getRcv_start_time() {
            // Example: after setRcv_start_time(1500) this returns 1,500,000. Passing that result
            // back into the setter multiplies it again, so the next read gives 1,500,000,000. The
            // long multiplication wraps silently once the stored value is above about 9.2 × 10^15.
            return rcv_start_time * 1000;
        }

        /**
         * Takes the value in the unit the field stores, which is not the unit the getter returns.
         */
        public void setRcv_start_time(long rcv_start_time) {
            this.rcv_start_time = rcv_start_time;
        }

        public int getWait_order_status() {
            return wait_order_status;
        }

        public void setWait_order_status(int wait_order_status) {
            this.wait_order_status = wait_order_status;
        }

        public boolean isShow_wait_order_btn() {
            return show_wait_order_btn;
        }

        public void setShow_wait_order_btn(boolean show_wait_order_btn) {
            this.show_wait_order_btn = show_wait_order_btn;
        }

        public String getVoice_prize() {
            return voice_prize;
        }

        public void setVoice_prize(String voice_prize) {
            this.voice_prize = voice_prize;
        }

        public List<MemberGroup> getMember_group() {
            return member_group;
        }

        public void setMember_group(List<MemberGroup> member_group) {
            this.member_group = member_group;
        }
    }

    /**
     * Has the same six fields as MemberGroup, but the two classes share no supertype, so a
     * LeaderInfo cannot be passed where a MemberGroup is expected, and a field added to one does
     * not appear in the other.
     */
    public class LeaderInfo {

        /**
         * Returned exactly as stored, with no scaling, unlike rcv_start_time in Data.
         */
        private long join_time;
        private String game_nick_name;
        private String user_id;
        private String avatar_url;
        private String nick_name;
        private String game_zone;

        public long getJoin_time() {
            return join_time;
        }

        public void setJoin_time(long join_time) {
            this.join_time = join_time;
        }

        public String getGame_nick_name() {
            return game_nick_name;
        }

        public void setGame_nick_name(String game_nick_name) {
            this.game_nick_name = game_nick_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getGame_zone() {
            return game_zone;
        }

        public void setGame_zone(String game_zone) {
            this.game_zone = game_zone;
        }
    }

    /**
     * One entry in Data.member_group, matching LeaderInfo field for field.
     */
    public class MemberGroup {

        private long join_time;
        private String game_nick_name;
        private String user_id;
        private String avatar_url;
        private String nick_name;
        private String game_zone;

        public long getJoin_time() {
            return join_time;
        }

        public void setJoin_time(long join_time) {
            this.join_time = join_time;
        }

        public String getGame_nick_name() {
            return game_nick_name;
        }

        public void setGame_nick_name(String game_nick_name) {
            this.game_nick_name = game_nick_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getGame_zone() {
            return game_zone;
        }

        public void setGame_zone(String game_zone) {
            this.game_zone = game_zone;
        }
    }

    /**
     * Its fields are unrelated to those of the top-level TeamInfo; only group_id and create_time
     * appear in both by name.
     */
    public class TeamInfo implements Serializable {

        /**
         * Unlike the other is_ fields, is_matching is a String, so it is read with getIs_matching
         * and compared as text rather than tested as a boolean.
         */
        private String is_matching;
        private boolean is_order;
        private String create_time;
        private String leader_id;
        private String team_name;
        private String team_im_id;
        private String group_id;
        private boolean is_public;
        private String _id;
        private String team_deep_link;
        private boolean is_p2p;
        /**
         * An int kept apart from Data.member_group; nothing here keeps this count and that list's
         * size in step.
         */
        private int members_total;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getIs_matching() {
            return is_matching;
        }

        public void setIs_matching(String is_matching) {
            this.is_matching = is_matching;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public void setLeader_id(String leader_id) {
            this.leader_id = leader_id;
        }

        public int getMembers_total() {
            return members_total;
        }

        public void setMembers_total(int members_total) {
            this.members_total = members_total;
        }

        public String getTeam_deep_link() {
            return team_deep_link;
        }

        public void setTeam_deep_link(String team_deep_link) {
            this.team_deep_link = team_deep_link;
        }

        public String getTeam_im_id() {
            return team_im_id;
        }

        public void setTeam_im_id(String team_im_id) {
            this.team_im_id = team_im_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * The boolean getters take the isIs_ form because the field names already start with is_.
         */
        public boolean isIs_order() {
            return is_order;
        }

        public void setIs_order(boolean is_order) {
            this.is_order = is_order;
        }

        public boolean isIs_p2p() {
            return is_p2p;
        }

        public void setIs_p2p(boolean is_p2p) {
            this.is_p2p = is_p2p;
        }

        public boolean isIs_public() {
            return is_public;
        }

        public void setIs_public(boolean is_public) {
            this.is_public = is_public;
        }
    }
}
