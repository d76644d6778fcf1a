/*
 * Model for a couple room: the envelope holds a status code, a message and one CoupleRoom, which
 * links to the other nested classes. CoupleRoom carries ids, stream pull and push URLs, flags,
 * MicCard prices, PkInfo scores, the on-mic circle texts and group info. It also has three
 * MicUserInfo slots for position 1, position 2 and the anchor. Every class here is a non-static
 * inner class with plain getters and setters and no logic, so unset fields stay null, 0 or false.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class CoupleRoomInfo {

    private int code;
    /**
     * Null until setData runs, and each nested object reached through it may be null as well.
     */
    private CoupleRoom data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CoupleRoom getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(CoupleRoom data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static like every nested class here, so instances need an enclosing CoupleRoomInfo, as
     * info.new CoupleRoom(). The same applies to MicUserInfo and the rest, even when they are
     * stored inside a CoupleRoom.
     */
    public class CoupleRoom {

        private String cid;
        private String couple_end_time;
        /**
         * Held as text, unlike MicUserInfo.pk_score, which is an int, so it needs parsing before
         * any arithmetic.
         */
        private String couple_score;
        private boolean default_camera;
        private FemaleOnMicCircle female_on_mic_circle;
        private int gender;
        /**
         * hls_pull_url, http_pull_url and rtmp_pull_url are three independent pull addresses, and
         * push_url is kept apart from them. Nothing in this class chooses among them, so a caller
         * picks one.
         */
        private String hls_pull_url;
        private String http_pull_url;
        /**
         * A separate string from cid; neither is derived from the other here.
         */
        private String im_room_id;
        /**
         * The four boolean flags below are primitives read through isIs_ accessors. Each reads
         * false when never set, so a missing value cannot be told apart from an explicit false.
         */
        private boolean is_couple;
        private boolean is_mic_free;
        private boolean is_mic_minute_cost;
        private boolean is_online;
        /**
         * Null when absent, so read it through getMic_card() only after a null check.
         */
        private MicCard mic_card;
        private PkInfo pk_info;
        /**
         * A plain int kept apart from pk_info; nothing here ties the two together, so pk_info may
         * be null whatever this holds.
         */
        private int pk_status;
        /**
         * pos_1_info, pos_2_info and anchor_info share the MicUserInfo type but are distinct
         * objects, and any of them may be null.
         */
        private MicUserInfo pos_1_info;
        private MicUserInfo pos_2_info;
        /**
         * These room-level lists are keyed 0 and 2, and are separate from the pos_1 and pos_2
         * avatar lists inside PkInfo.
         */
        private List<String> pos_0_rank_top_avatars;
        private List<String> pos_2_rank_top_avatars;
        private String push_url;
        private String room_desc;
        /**
         * An int whose allowed values are not defined in this class.
         */
        private int room_type;
        private String rtmp_pull_url;
        /**
         * An int here, while CoupleCardListInfo.Data stores its coin as a String.
         */
        private int coin;
        private MicUserInfo anchor_info;
        /**
         * Null when absent; members_count and user_in_group are only reachable through it.
         */
        private CpGroupInfo cpgroup_info;

        public String getCid() {
            return cid;
        }

        public String getCouple_end_time() {
            return couple_end_time;
        }

        public String getCouple_score() {
            return couple_score;
        }

        public FemaleOnMicCircle getFemale_on_mic_circle() {
            return female_on_mic_circle;
        }

        public int getGender() {
            return gender;
        }

        public String getHls_pull_url() {
            return hls_pull_url;
        }

        public String getHttp_pull_url() {
            return http_pull_url;
        }

        public String getIm_room_id() {
            return im_room_id;
        }

        public MicCard getMic_card() {
            return mic_card;
        }

        public PkInfo getPk_info() {
            return pk_info;
        }

        public int getPk_status() {
            return pk_status;
        }

        public MicUserInfo getPos_1_info() {
            return pos_1_info;
        }

        public MicUserInfo getPos_2_info() {
            return pos_2_info;
        }

        public List<String> getPos_0_rank_top_avatars() {
            return pos_0_rank_top_avatars;
        }

        public List<String> getPos_2_rank_top_avatars() {
            return pos_2_rank_top_avatars;
        }

        public String getPush_url() {
            return push_url;
        }

        public String getRoom_desc() {
            return room_desc;
        }

        public int getRoom_type() {
            return room_type;
        }

        public String getRtmp_pull_url() {
            return rtmp_pull_url;
        }

        public int getCoin() {
            return coin;
        }

        public MicUserInfo getAnchor_info() {
            return anchor_info;
        }

        public boolean isDefault_camera() {
            return default_camera;
        }

        public boolean isIs_couple() {
            return is_couple;
        }

        public boolean isIs_mic_free() {
            return is_mic_free;
        }

        public boolean isIs_mic_minute_cost() {
            return is_mic_minute_cost;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public void setAnchor_info(MicUserInfo anchor_info) {
            this.anchor_info = anchor_info;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setCouple_end_time(String couple_end_time) {
            this.couple_end_time = couple_end_time;
        }

        public void setCouple_score(String couple_score) {
            this.couple_score = couple_score;
        }

        public void setDefault_camera(boolean default_camera) {
            this.default_camera = default_camera;
        }

        public void setFemale_on_mic_circle(FemaleOnMicCircle female_on_mic_circle) {
            this.female_on_mic_circle = female_on_mic_circle;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHls_pull_url(String hls_pull_url) {
            this.hls_pull_url = hls_pull_url;
        }

        public void setHttp_pull_url(String http_pull_url) {
            this.http_pull_url = http_pull_url;
        }

        public void setIm_room_id(String im_room_id) {
            this.im_room_id = im_room_id;
        }

        public void setIs_couple(boolean is_couple) {
            this.is_couple = is_couple;
        }

        public void setIs_mic_free(boolean is_mic_free) {
            this.is_mic_free = is_mic_free;
        }

        public void setIs_mic_minute_cost(boolean is_mic_minute_cost) {
            this.is_mic_minute_cost = is_mic_minute_cost;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public void setMic_card(MicCard mic_card) {
            this.mic_card = mic_card;
        }

        public void setPk_info(PkInfo pk_info) {
            this.pk_info = pk_info;
        }

        public void setPk_status(int pk_status) {
            this.pk_status = pk_status;
        }

        public void setPos_1_info(MicUserInfo pos_1_info) {
            this.pos_1_info = pos_1_info;
        }

        public void setPos_2_info(MicUserInfo pos_2_info) {
            this.pos_2_info = pos_2_info;
        }

        public void setPos_0_rank_top_avatars(List<String> pos_0_rank_top_avatars) {
            this.pos_0_rank_top_avatars = pos_0_rank_top_avatars;
        }

        public void setPos_2_rank_top_avatars(List<String> pos_2_rank_top_avatars) {
            this.pos_2_rank_top_avatars = pos_2_rank_top_avatars;
        }

        public void setPush_url(String push_url) {
            this.push_url = push_url;
        }

        public void setRoom_desc(String room_desc) {
            this.room_desc = room_desc;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public void setRtmp_pull_url(String rtmp_pull_url) {
            this.rtmp_pull_url = rtmp_pull_url;
        }

        public CpGroupInfo getCpgroup_info() {
            return cpgroup_info;
        }

        public void setCpgroup_info(CpGroupInfo cpgroup_info) {
            this.cpgroup_info = cpgroup_info;
        }
    }

    /**
     * Three display texts and two flags. Both flags read false when unset, so a missing flag
     * behaves like an explicit false.
     */
    public class FemaleOnMicCircle {

        private String bubble_text;
        private String circle_text;
        private String click_text;
        private boolean show_guide_bubble;
        private boolean show_circle_reward;

        public String getBubble_text() {
            return bubble_text;
        }

        public String getCircle_text() {
            return circle_text;
        }

        public String getClick_text() {
            return click_text;
        }

        public boolean isShow_circle_reward() {
            return show_circle_reward;
        }

        public boolean isShow_guide_bubble() {
            return show_guide_bubble;
        }

        public void setBubble_text(String bubble_text) {
            this.bubble_text = bubble_text;
        }

        public void setCircle_text(String circle_text) {
            this.circle_text = circle_text;
        }

        public void setClick_text(String click_text) {
            this.click_text = click_text;
        }

        public void setShow_circle_reward(boolean show_circle_reward) {
            this.show_circle_reward = show_circle_reward;
        }

        public void setShow_guide_bubble(boolean show_guide_bubble) {
            this.show_guide_bubble = show_guide_bubble;
        }
    }

    /**
     * Both prices are ints, so they can be compared or subtracted directly. For example, 100 and
     * 80 differ by 20, with no parsing step, unlike the String prices in CoupleCardInfo.
     */
    public class MicCard {

        private String continue_desc;
        private String desc;
        private int ori_price;
        private int real_price;

        public String getContinue_desc() {
            return continue_desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getOri_price() {
            return ori_price;
        }

        public int getReal_price() {
            return real_price;
        }

        public void setContinue_desc(String continue_desc) {
            this.continue_desc = continue_desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setOri_price(int ori_price) {
            this.ori_price = ori_price;
        }

        public void setReal_price(int real_price) {
            this.real_price = real_price;
        }
    }

    /**
     * The two scores are Strings, so compare them only after parsing: "95".compareTo("100") is
     * positive although 95 is less than 100.
     */
    public class PkInfo {

        private String pos_1_pk_score;
        private String pos_2_pk_score;
        /**
         * Per-position avatar lists returned as the stored objects, so edits made through a getter
         * change this PkInfo.
         */
        private List<String> pos_1_rank_top_avatars;
        private List<String> pos_2_rank_top_avatars;

        public String getPos_1_pk_score() {
            return pos_1_pk_score;
        }

        public String getPos_2_pk_score() {
            return pos_2_pk_score;
        }

        public List<String> getPos_1_rank_top_avatars() {
            return pos_1_rank_top_avatars;
        }

        public List<String> getPos_2_rank_top_avatars() {
            return pos_2_rank_top_avatars;
        }

        public void setPos_1_pk_score(String pos_1_pk_score) {
            this.pos_1_pk_score = pos_1_pk_score;
        }

        public void setPos_2_pk_score(String pos_2_pk_score) {
            this.pos_2_pk_score = pos_2_pk_score;
        }

        public void setPos_1_rank_top_avatars(List<String> pos_1_rank_top_avatars) {
            this.pos_1_rank_top_avatars = pos_1_rank_top_avatars;
        }

        public void setPos_2_rank_top_avatars(List<String> pos_2_rank_top_avatars) {
            this.pos_2_rank_top_avatars = pos_2_rank_top_avatars;
        }
    }

    /**
     * One person in a mic slot, used for pos_1_info, pos_2_info and anchor_info alike.
     */
    public class MicUserInfo {

        private String avatar_url;
        private boolean camera_close;
        private boolean is_friend;
        private boolean is_live_unactive_user;
        private String nick_name;
        /**
         * An int, while the scores in PkInfo are Strings; nothing here keeps the two in step.
         */
        private int pk_score;
        /**
         * A long, so values beyond the int range fit; this class never converts or checks it.
         */
        private long start_time;
        private boolean use_team_card;
        private String user_id;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getPk_score() {
            return pk_score;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isCamera_close() {
            return camera_close;
        }

        public boolean isIs_friend() {
            return is_friend;
        }

        public boolean isIs_live_unactive_user() {
            return is_live_unactive_user;
        }

        public boolean isUse_team_card() {
            return use_team_card;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCamera_close(boolean camera_close) {
            this.camera_close = camera_close;
        }

        public void setIs_friend(boolean is_friend) {
            this.is_friend = is_friend;
        }

        public void setIs_live_unactive_user(boolean is_live_unactive_user) {
            this.is_live_unactive_user = is_live_unactive_user;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPk_score(int pk_score) {
            this.pk_score = pk_score;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setUse_team_card(boolean use_team_card) {
            this.use_team_card = use_team_card;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }


    /**
     * Group data for the room: a member count and the user_in_group flag, which read 0 and false
     * when never set.
     */
    public class CpGroupInfo {
        private int members_count;
        private boolean user_in_group;

        public int getMembers_count() {
            return members_count;
        }

        public boolean isUser_in_group() {
            return user_in_group;
        }

        public void setMembers_count(int members_count) {
            this.members_count = members_count;
        }

        public void setUser_in_group(boolean user_in_group) {
            this.user_in_group = user_in_group;
        }
    }


}
