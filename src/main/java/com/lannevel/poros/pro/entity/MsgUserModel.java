/*
 * Holds a response made of an int code, a msg string and one UserInfo payload, with nested types
 * for the parts that payload carries: gift box settings, gift lists, team membership and a popup
 * image. Each accessor only reads or writes its field, with no validation, no derived values and
 * no defaults beyond Java's 0, false and null. GiftBox, GiftNums and Gifts are static nested
 * classes and can be created on their own. GiftBean, TeamInfo, Member and UserInfo are inner
 * classes, so creating one with new needs an existing MsgUserModel instance, and CartoonGuide in
 * turn needs a UserInfo.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MsgUserModel {

    /**
     * Nothing here checks code before data is read, so data can be null whatever code holds.
     */
    private int code;
    private UserInfo data;
    private String msg;

    public int getCode() {
        return code;
    }

    public UserInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be built without a MsgUserModel; unlike GiftNums and Gifts it does not
     * implement Serializable.
     */
    public static class GiftBox{
        private int count;
        /**
         * count and female_gift_box_count are independent ints; nothing keeps one within the other
         * or above zero.
         */
        private int female_gift_box_count;
        private boolean show_guide;

        public int getCount() {
            return count;
        }

        public int getFemale_gift_box_count() {
            return female_gift_box_count;
        }

        public boolean isShow_guide() {
            return show_guide;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFemale_gift_box_count(int female_gift_box_count) {
            this.female_gift_box_count = female_gift_box_count;
        }

        public void setShow_guide(boolean show_guide) {
            this.show_guide = show_guide;
        }
    }




    /**
     * Public fields and no accessors; being static and Serializable with only a String and an int,
     * an instance can be serialized without its enclosing class.
     */
    public static class GiftNums implements Serializable {
        public String name;
        public int count;
    }

    public static class Gifts implements Serializable {
        public int id;
        public String icon;
        public int price;
        public int add_score;
        public String name;
        /**
         * effect is an int here, while GiftBean.effect is an EffectBean object, so the two gift
         * types cannot be swapped without converting that field.
         */
        public int effect;
    }

    /**
     * Public fields only, like Gifts, but it is an inner class that keeps a hidden reference to
     * its MsgUserModel and does not implement Serializable.
     */
    public class GiftBean {

        public String icon;
        public int id;
        public String name;
        public int price;
        public int add_score;
        public EffectBean effect;
    }

    /**
     * Team and leader ids are plain strings; nothing checks that leader_id matches any user_id in
     * member_group.
     */
    public class TeamInfo {
        private String leader_id;
        private List<Member> member_group;

        private String team_id;
        private String team_im_id;

        public String getLeader_id() {
            return leader_id;
        }

        /**
         * Returns the stored list itself, so changes made through the result show up in this
         * TeamInfo.
         */
        public List<Member> getMember_group() {
            return member_group;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_im_id() {
            return team_im_id;
        }

        public void setLeader_id(String leader_id) {
            this.leader_id = leader_id;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setMember_group(List<Member> member_group) {
            this.member_group = member_group;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public void setTeam_im_id(String team_im_id) {
            this.team_im_id = team_im_id;
        }

    }

    /**
     * No ordering by join_time or uniqueness of user_id across a member_group is enforced.
     */
    public class Member {
        private long join_time;
        private String user_id;

        public long getJoin_time() {
            return join_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setJoin_time(long join_time) {
            this.join_time = join_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * The payload's flags and strings are declared in two groups, before and after CartoonGuide;
     * Java treats both groups the same way.
     */
    public class UserInfo {

        private GiftBox gift_box;

        /**
         * Neither gift_box_key flag is derived from gift_box; each is set on its own.
         */
        private boolean gift_box_key_new_test;
        private boolean gift_box_key_test;
        public boolean isGift_box_key_new_test() {
            return gift_box_key_new_test;
        }

        public void setGift_box_key_new_test(boolean gift_box_key_new_test) {
            this.gift_box_key_new_test = gift_box_key_new_test;
        }

        public GiftBox getGift_box() {
            return gift_box;
        }

        public void setGift_box(GiftBox gift_box) {
            this.gift_box = gift_box;
        }

        /**
         * getGift_box_key_test and isGift_box_key_test return the same field, so either accessor
         * style sees the same value.
         */
        public boolean getGift_box_key_test() {
            return gift_box_key_test;
        }

        public boolean isGift_box_key_test() {
            return gift_box_key_test;
        }

        public void setGift_box_key_test(boolean gift_box_key_test) {
            this.gift_box_key_test = gift_box_key_test;
        }

        /**
         * Nested inside the inner UserInfo, so creating one with new needs a UserInfo instance; it
         * holds only an img string.
         */
        public class CartoonGuide{
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        private boolean is_block_other;
        private boolean is_block_by_other;
        private String nick_name;
        private String common_game_hint;
        private String common_games_str;
        /**
         * The getter returns this list itself and the setter stores the caller's reference, so
         * both sides share one list.
         */
        private List<String> msg_templates;
        private String avatar_url;
        private TeamInfo team_info;
        private boolean is_online;
        private boolean is_cp_end;
        private boolean is_leader;
        private boolean is_friend;
        private long voice_end_time;
        /**
         * Kept as a String, so numeric comparison with the int cp_score_limit needs parsing first.
         */
        private String couple_score;
        private String couple_desc;
        private String status_str;
        private int cp_status;
        private boolean show_couple;
        private boolean show_family_invite_button;
        private boolean is_mic_minute_cost;
        private int cp_score_limit;
        private String cp_limit_desc;
        private String avatar_border;
        private boolean send_cupid_system_msg;
        private boolean show_bind_master;
        /**
         * Declared as ArrayList rather than List, so the setters accept only ArrayList values.
         */
        private ArrayList<GiftNums> gift_nums;
        private ArrayList<Gifts> gifts;
        private String blind_box_text;
        private String blind_box_text_h5;
        private String blind_box_h5;
        /**
         * Unlike the boolean gift_box_key flags, this is an int, so it can hold more than two
         * states.
         */
        private int gift_box_sub_test;
        private boolean girl_gift_control_bucket;
        private CartoonGuide cartoon_guide_popup;

        public int getCp_status() {
            return cp_status;
        }


        public boolean isSend_cupid_system_msg() {
            return send_cupid_system_msg;
        }

        public void setBlind_box_text(String blind_box_text) {
            this.blind_box_text = blind_box_text;
        }

        public void setBlind_box_text_h5(String blind_box_text_h5) {
            this.blind_box_text_h5 = blind_box_text_h5;
        }

        public void setBlind_box_h5(String blind_box_h5) {
            this.blind_box_h5 = blind_box_h5;
        }

        public String getBlind_box_text() {
            return blind_box_text;
        }

        public String getBlind_box_text_h5() {
            return blind_box_text_h5;
        }

        public String getBlind_box_h5() {
            return blind_box_h5;
        }

        public boolean isShow_bind_master() {
            return show_bind_master;
        }

        public void setSend_cupid_system_msg(boolean send_cupid_system_msg) {
            this.send_cupid_system_msg = send_cupid_system_msg;
        }

        public void setShow_bind_master(boolean show_bind_master) {
            this.show_bind_master = show_bind_master;
        }

        public ArrayList<GiftNums> getGift_nums() {
            return gift_nums;
        }

        public ArrayList<Gifts> getGifts() {
            return gifts;
        }

        public void setGift_nums(ArrayList<GiftNums> gift_nums) {
            this.gift_nums = gift_nums;
        }

        public void setGifts(ArrayList<Gifts> gifts) {
            this.gifts = gifts;
        }

        public int getCp_score_limit() {
            return cp_score_limit;
        }

        public String getCp_limit_desc() {
            return cp_limit_desc;
        }

        public void setCp_score_limit(int cp_score_limit) {
            this.cp_score_limit = cp_score_limit;
        }

        public void setCp_limit_desc(String cp_limit_desc) {
            this.cp_limit_desc = cp_limit_desc;
        }

        public boolean isIs_mic_minute_cost() {
            return is_mic_minute_cost;
        }

        public void setIs_mic_minute_cost(boolean is_mic_minute_cost) {
            this.is_mic_minute_cost = is_mic_minute_cost;
        }

        public boolean isShow_family_invite_button() {
            return show_family_invite_button;
        }

        public void setShow_family_invite_button(boolean show_family_invite_button) {
            this.show_family_invite_button = show_family_invite_button;
        }

        public void setCp_status(int cp_status) {
            this.cp_status = cp_status;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getCouple_desc() {
            return couple_desc;
        }

        public void setCouple_desc(String couple_desc) {
            this.couple_desc = couple_desc;
        }

        public boolean isIs_cp_end() {
            return is_cp_end;
        }

        public void setIs_cp_end(boolean is_cp_end) {
            this.is_cp_end = is_cp_end;
        }

        public String getCouple_score() {
            return couple_score;
        }

        public void setCouple_score(String couple_score) {
            this.couple_score = couple_score;
        }

        /**
         * The accessors are named common_games_hint while the field is common_game_hint, so
         * anything that maps by accessor name sees a different name than anything that maps by
         * field name.
         */
        public String getCommon_games_hint() {
            return common_game_hint;
        }

        public String getCommon_games_str() {
            return common_games_str;
        }

        public void setCommon_games_hint(String common_game_hint) {
            this.common_game_hint = common_game_hint;
        }

        public void setCommon_games_str(String common_games_str) {
            this.common_games_str = common_games_str;
        }

        public long getVoice_end_time() {
            return voice_end_time;
        }

        public boolean isIs_friend() {
            return is_friend;
        }

        public void setIs_friend(boolean is_friend) {
            this.is_friend = is_friend;
        }

        public boolean isIs_leader() {
            return is_leader;
        }

        public void setIs_leader(boolean is_leader) {
            this.is_leader = is_leader;
        }

        public void setVoice_end_time(long voice_end_time) {
            this.voice_end_time = voice_end_time;
        }

        public String getNick_name() {
            return nick_name;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public String getAvatar_border() {
            return avatar_border;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setAvatar_border(String avatar_border) {
            this.avatar_border = avatar_border;
        }

        public boolean isIs_block_by_other() {
            return is_block_by_other;
        }

        public void setIs_block_by_other(boolean is_block_by_other) {
            this.is_block_by_other = is_block_by_other;
        }

        public List<String> getMsg_templates() {
            return msg_templates;
        }

        public void setMsg_templates(List<String> msg_templates) {
            this.msg_templates = msg_templates;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public boolean isIs_block_other() {
            return is_block_other;
        }

        public void setIs_block_other(boolean is_block_other) {
            this.is_block_other = is_block_other;
        }

        public boolean isShow_couple() {
            return show_couple;
        }

        public void setShow_couple(boolean show_couple) {
            this.show_couple = show_couple;
        }

        /**
         * Returns the stored TeamInfo, which is null until setTeam_info is called.
         */
        public TeamInfo getTeam_info() {
            return team_info;
        }

        public void setTeam_info(TeamInfo team_info) {
            this.team_info = team_info;
        }

        public int getGift_box_sub_test() {
            return gift_box_sub_test;
        }

        public void setGift_box_sub_test(int gift_box_sub_test) {
            this.gift_box_sub_test = gift_box_sub_test;
        }

        public boolean isGirl_gift_control_bucket() {
            return girl_gift_control_bucket;
        }

        public void setGirl_gift_control_bucket(boolean girl_gift_control_bucket) {
            this.girl_gift_control_bucket = girl_gift_control_bucket;
        }

        public CartoonGuide getCartoon_guide_popup() {
            return cartoon_guide_popup;
        }

        public void setCartoon_guide_popup(CartoonGuide cartoon_guide_popup) {
            this.cartoon_guide_popup = cartoon_guide_popup;
        }
    }
}
