/*
 * Holds a user's profile, flags, balances and roles, and builds that profile from a JSON object in
 * generate. generate copies each key into a field through its setter. As it goes, it pushes
 * selected values into AccountHelper, UserManager and NimUIKit, and as its last step it writes the
 * token to SpUtils. Most accessors just copy a field, but four derive their result. isNew_reg_user
 * reads SpUtils, getHpjy_game_nick turns the text "null" into an empty string, getUser_role
 * converts the stored int through UserRole2.fromCode, and isNewSignRoleTask compares sign_role
 * with six RoomConfig constants.
 */
package com.lannevel.poros.pro.entity;

import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.AccountHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class PorosUserInfo {

    public static final int VOICE_ROOM_TYPE_THREE = 4;
    public static final int VOICE_ROOM_TYPE_FIVE = 8;

    /**
     * Fields keep the snake-case names of the JSON keys that generate reads. There are three
     * exceptions: account_token comes from "token", own_family from "own_group" and in_family from
     * "in_group".
     */
    private boolean is_super_admin;// 标识用户是不是超级管理员
    private boolean is_live_unactive_user;// （标识用户是否是僵尸用户）
    private long vm_today_work_duration;//（小助手-今日工作时长）
    private boolean video_match_open;
    private String account_token;
    private String im_account;
    private int gender;
    private String im_token;
    private String avatar_url;
    /**
     * Read with optLong, so a missing "balance" key leaves 0 rather than failing.
     */
    private long balance;
    private long can_extract_balance;
    private String nick_name;
    private int user_charm;
    private String user_id; //id
    private String avatar_border;
    private boolean new_user;
    private String hpjy_game_area;
    private String hpjy_game_nick;
    private boolean show_my_apprentice;
    private boolean show_guild_invite;
    private boolean certification;
    private String game_level;
    private boolean enable_create_family;
    private int score;
    private String score_count;
    private String internal_role;
    private boolean show_voice_order;
    private int voice_order_status;
    private String rcv_order_status;
    private String rcv_order_team_name;//队名
    private String join_guild_id;
    private String guild_name;
    private int gift_card_cnt;
    private String phone;
    private String age_level;//年龄称呼
    private String couple_room_id;//房间号
    private boolean is_voice_room_anchor;//语音主播

    private boolean new_reg_user;

    private boolean is_assistant;// 是否小助手

    /**
     * Sets only the token; every other field keeps its Java default (false, 0 or null) until its
     * setter is called.
     */
    public PorosUserInfo(String account_token) {
        this.account_token = account_token;
    }

    /**
     * generate starts from this empty instance and fills it field by field.
     */
    public PorosUserInfo() {
    }


    public boolean isIs_super_admin() {
        return is_super_admin;
    }

    public void setIs_super_admin(boolean is_super_admin) {
        this.is_super_admin = is_super_admin;
    }

    public boolean isIs_live_unactive_user() {
        return is_live_unactive_user;
    }

    public void setIs_live_unactive_user(boolean is_live_unactive_user) {
        this.is_live_unactive_user = is_live_unactive_user;
    }

    public boolean isVideo_match_open() {
        return video_match_open;
    }

    public void setVideo_match_open(boolean video_match_open) {
        this.video_match_open = video_match_open;
    }

    public long getVm_today_work_duration() {
        return vm_today_work_duration;
    }

    public void setVm_today_work_duration(long vm_today_work_duration) {
        this.vm_today_work_duration = vm_today_work_duration;
    }

    public long getVm_today_video_duration() {
        return vm_today_video_duration;
    }

    public void setVm_today_video_duration(long vm_today_video_duration) {
        this.vm_today_video_duration = vm_today_video_duration;
    }

    private long vm_today_video_duration;

    private boolean is_admin;// 管理员
    private boolean push_fans_msg;
    private String in_family;//加入家族

    public String getInternal_role() {
        return internal_role;
    }

    public void setInternal_role(String internal_role) {
        this.internal_role = internal_role;
    }

    private String own_family;//所属家族
    private boolean fill_in_info;

    public String getApply_for_anchor_h5() {
        return apply_for_anchor_h5;
    }

    public void setApply_for_anchor_h5(String apply_for_anchor_h5) {
        this.apply_for_anchor_h5 = apply_for_anchor_h5;
    }

    public String getApply_for_anchor_icon() {
        return apply_for_anchor_icon;
    }

    public void setApply_for_anchor_icon(String apply_for_anchor_icon) {
        this.apply_for_anchor_icon = apply_for_anchor_icon;
    }

    private String apply_for_anchor_h5;
    private String apply_for_anchor_icon;


    private boolean is_signed_female; // 合约女主
    private boolean fresh_female_test;

    public boolean isIs_signed_female() {
        return is_signed_female;
    }

    public void setIs_signed_female(boolean is_signed_female) {
        this.is_signed_female = is_signed_female;
    }

    public boolean isFresh_female_test() {
        return fresh_female_test;
    }

    public void setFresh_female_test(boolean fresh_female_test) {
        this.fresh_female_test = fresh_female_test;
    }

    public boolean isOnly_voice_room() {
        return only_voice_room;
    }

    public void setOnly_voice_room(boolean only_voice_room) {
        this.only_voice_room = only_voice_room;
    }

    private boolean only_voice_room; // 是否纯语音女主

    public int getSign_role() {
        return sign_role;
    }

    public void setSign_role(int sign_role) {
        this.sign_role = sign_role;
    }

    private int sign_role; // 合约类型

    public int getGet_gift_box() {
        return get_gift_box;
    }

    public void setGet_gift_box(int get_gift_box) {
        this.get_gift_box = get_gift_box;
    }

    private int get_gift_box;

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    private String master_id;


    // 新注册标记读取本地存储，而不是字段 new_reg_user
    public boolean isNew_reg_user() {
        // Returns false when nothing is stored under that key. A value passed to setNew_reg_user
        // does not change what this returns.
        return SpUtils.getBoolean2("leader_file_user_account_data", "leader_key_new_reg_user", false);
    }

    public void setNew_reg_user(boolean new_reg_user) {
        this.new_reg_user = new_reg_user;
    }

    public boolean isIs_video_female() {
        return is_video_female;
    }

    public void setIs_video_female(boolean is_video_female) {
        this.is_video_female = is_video_female;
    }

    private boolean is_video_female;


    public boolean isCertification() {
        return certification;
    }

    public void setCertification(boolean certification) {
        this.certification = certification;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public void setGuild_name(String guild_name) {
        this.guild_name = guild_name;
    }

    public int getGift_card_cnt() {
        return gift_card_cnt;
    }

    public void setGift_card_cnt(int gift_card_cnt) {
        this.gift_card_cnt = gift_card_cnt;
    }

    public String getAge_level() {
        return age_level;
    }

    public void setAge_level(String age_level) {
        this.age_level = age_level;
    }

    public String getCouple_room_id() {
        return couple_room_id;
    }

    public void setCouple_room_id(String couple_room_id) {
        this.couple_room_id = couple_room_id;
    }

    public boolean isIs_voice_room_anchor() {
        return is_voice_room_anchor;
    }

    public void setIs_voice_room_anchor(boolean is_voice_room_anchor) {
        this.is_voice_room_anchor = is_voice_room_anchor;
    }

    public String getAccount_token() {
        return account_token;
    }

    public void setAccount_token(String account_token) {
        this.account_token = account_token;
    }

    public String getIm_account() {
        return im_account;
    }

    public void setIm_account(String im_account) {
        this.im_account = im_account;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIm_token() {
        return im_token;
    }

    public void setIm_token(String im_token) {
        this.im_token = im_token;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getCan_extract_balance() {
        return can_extract_balance;
    }

    public void setCan_extract_balance(long can_extract_balance) {
        this.can_extract_balance = can_extract_balance;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getUser_charm() {
        return user_charm;
    }

    public void setUser_charm(int user_charm) {
        this.user_charm = user_charm;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatar_border() {
        return avatar_border;
    }

    public void setAvatar_border(String avatar_border) {
        this.avatar_border = avatar_border;
    }

    public boolean isNew_user() {
        return new_user;
    }

    public void setNew_user(boolean new_user) {
        this.new_user = new_user;
    }

    public String getHpjy_game_area() {
        return hpjy_game_area;
    }

    public void setHpjy_game_area(String hpjy_game_area) {
        this.hpjy_game_area = hpjy_game_area;
    }

    public String getHpjy_game_nick() {
        if("null".equals(hpjy_game_nick))
            return "";
        return hpjy_game_nick;
    }

    public void setHpjy_game_nick(String hpjy_game_nick) {
        this.hpjy_game_nick = hpjy_game_nick;
    }

    public boolean isShow_my_apprentice() {
        return show_my_apprentice;
    }

    public void setShow_my_apprentice(boolean show_my_apprentice) {
        this.show_my_apprentice = show_my_apprentice;
    }

    public boolean isShow_guild_invite() {
        return show_guild_invite;
    }

    public void setShow_guild_invite(boolean show_guild_invite) {
        this.show_guild_invite = show_guild_invite;
    }

    public String getGame_level() {
        return game_level;
    }

    public void setGame_level(String game_level) {
        this.game_level = game_level;
    }

    public boolean isEnable_create_family() {
        return enable_create_family;
    }

    public void setEnable_create_family(boolean enable_create_family) {
        this.enable_create_family = enable_create_family;
    }

    public boolean isFill_in_info() {
        return fill_in_info;
    }

    public void setFill_in_info(boolean fill_in_info) {
        this.fill_in_info = fill_in_info;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScore_count() {
        return score_count;
    }

    public void setScore_count(String score_count) {
        this.score_count = score_count;
    }

    public int getVoice_order_status() {
        return voice_order_status;
    }

    public void setVoice_order_status(int voice_order_status) {
        this.voice_order_status = voice_order_status;
    }

    public boolean isShow_voice_order() {
        return show_voice_order;
    }

    public void setShow_voice_order(boolean show_voice_order) {
        this.show_voice_order = show_voice_order;
    }

    public boolean isIs_assistant() {
        return is_assistant;
    }

    public void setIs_assistant(boolean is_assistant) {
        this.is_assistant = is_assistant;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public String getJoin_guild_id() {
        return join_guild_id;
    }

    public void setJoin_guild_id(String join_guild_id) {
        this.join_guild_id = join_guild_id;
    }

    public String getIn_family() {
        return in_family;
    }

    public void setIn_family(String in_family) {
        this.in_family = in_family;
    }

    public boolean isPush_fans_msg() {
        return push_fans_msg;
    }

    public void setPush_fans_msg(boolean push_fans_msg) {
        this.push_fans_msg = push_fans_msg;
    }

    public String getOwn_family() {
        return own_family;
    }

    public void setOwn_family(String own_family) {
        this.own_family = own_family;
    }

    public UserRole2 getUser_role() {
        // Converts the stored int on every call, so the result follows the latest setUser_role
        // value. A missing "user_role" key in generate stores 0, and 0 is what gets converted.
        return UserRole2.fromCode(user_role);
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    private int user_role;

    private String coin;

    public String getRcv_order_status() {
        return rcv_order_status;
    }

    public void setRcv_order_status(String rcv_order_status) {
        this.rcv_order_status = rcv_order_status;
    }

    public String getRcv_order_team_name() {
        return rcv_order_team_name;
    }

    public boolean isNewSignRoleTask(){
        // True when sign_role equals any one of six RoomConfig constants. Each comparison reads
        // the value again through getSign_role.
        return getSign_role() == RoomConfig.VALUE_SEVEN || getSign_role() == RoomConfig.VALUE_THREE ||
                getSign_role() == RoomConfig.VALUE_FIVE ||  getSign_role() == RoomConfig.VALUE_SIX ||
                getSign_role() == RoomConfig.VALUE_FOUR ||  getSign_role() == RoomConfig.MAX_MIC_COUNT;
    }

    public void setRcv_order_team_name(String rcv_order_team_name) {
        this.rcv_order_team_name = rcv_order_team_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    private String register_status;

    public String getRegister_status() {
        return register_status;
    }

    public void setRegister_status(String register_status) {
        this.register_status = register_status;
    }

    /**
     * Reads every value with the opt* methods, which return a default instead of throwing when a
     * key is missing: "" for text, false for flags and 0 for numbers. The singletons are updated
     * in the same pass, right after their value is set, so the order of these lines decides what
     * they have received if a step fails.
     */
    public static PorosUserInfo generate(JSONObject data) {
        try {
            PorosUserInfo userInfo = new PorosUserInfo();
            // The token comes from the key "token", not "account_token". It is saved to SpUtils
            // only at the very end.
            userInfo.setAccount_token(data.optString("token"));
            userInfo.setIs_super_admin(data.optBoolean("is_super_admin"));
            userInfo.setIs_live_unactive_user(data.optBoolean("is_live_unactive_user"));
            userInfo.setVideo_match_open(data.optBoolean("video_match_open"));
            userInfo.setVm_today_work_duration(data.optLong("vm_today_work_duration"));
            userInfo.setVm_today_video_duration(data.optLong("vm_today_video_duration"));
            // AccountHelper gets the flag read just above, before the second read of the same key
            // near the end of generate.
            AccountHelper.getInstance().setIs_super_admin(userInfo.isIs_super_admin());
            userInfo.setIm_account(data.optString("im_account"));
            userInfo.setIm_token(data.optString("im_token"));
            userInfo.setAvatar_url(data.optString("avatar_url"));
            AccountHelper.getInstance().setUser_avatar(userInfo.getAvatar_url());
            userInfo.setBalance(data.optLong("balance"));
            userInfo.setNick_name(data.optString("nick_name"));
            userInfo.setUser_charm(data.optInt("user_charm"));
            userInfo.setUser_id(data.optString("user_id"));
            AccountHelper.getInstance().setUser_id(userInfo.getUser_id());
            userInfo.setGender(data.optInt("gender"));
            // Gender is handed on as an int, and a missing key passes 0.
            UserManager.getInstance().onReservedStatus(userInfo.getGender());
            userInfo.setAvatar_border(data.optString("avatar_border"));
            userInfo.setNew_user(data.optBoolean("new_user", false));
            userInfo.setHpjy_game_area(data.optString("hpjy_game_area"));
            userInfo.setHpjy_game_nick(data.optString("hpjy_game_nick"));
            // Passes the game area text to UserManager as read, including an empty string when the
            // key is missing.
            UserManager.getInstance().setLoginToken(userInfo.getHpjy_game_area());
            // Reads the field directly, so the "null"-to-empty mapping in getHpjy_game_nick does
            // not apply to the value UserManager receives.
            UserManager.getInstance().setNickName(userInfo.hpjy_game_nick);
            userInfo.setShow_my_apprentice(data.optBoolean("show_my_apprentice"));
            userInfo.setShow_guild_invite(data.optBoolean("show_guild_invite"));
            userInfo.setCertification(data.optBoolean("certification"));
            userInfo.setGame_level(data.optString("game_level"));
            userInfo.setEnable_create_family(data.optBoolean("enable_create_family"));
            userInfo.setScore(data.optInt("score"));
            userInfo.setGet_gift_box(data.optInt("get_gift_box"));
            userInfo.setScore_count(data.optString("score_count"));
            userInfo.setInternal_role(data.optString("internal_role"));
            // UserManager receives the internal role text exactly as read; an absent key passes
            // "".
            UserManager.getInstance().onReserved(userInfo.getInternal_role());
            userInfo.setShow_voice_order(data.optBoolean("show_voice_order"));
            userInfo.setVoice_order_status(data.optInt("voice_order_status"));
            userInfo.setJoin_guild_id(data.optString("join_guild_id"));
            userInfo.setGuild_name(data.optString("guild_name"));
            userInfo.setGift_card_cnt(data.optInt("gift_card_cnt"));

            userInfo.setPhone(data.optString("phone"));
            userInfo.setAge_level(data.optString("age_level"));
            // The age_level text goes to UserManager right after it is stored, with "" when the
            // key is missing.
            UserManager.getInstance().onReservedUpdate(userInfo.getAge_level());

            userInfo.setCouple_room_id(data.optString("couple_room_id"));
            // The couple_room_id text is handed to setChannelId unchanged.
            UserManager.getInstance().setChannelId(userInfo.getCouple_room_id());

            userInfo.setIs_voice_room_anchor(data.optBoolean("is_voice_room_anchor"));

            // The anchor flag goes to UserManager, with false when the key is missing.
            UserManager.getInstance().setRegistered(userInfo.isIs_voice_room_anchor());

            userInfo.setNew_reg_user(data.optBoolean("new_reg_user", false));

            userInfo.setIs_assistant(data.optBoolean("is_assistant", false));
            userInfo.setIs_admin(data.optBoolean("is_admin", false));
            // Reads the same key as the first super-admin read with the same default, so the
            // stored value does not change.
            userInfo.setIs_super_admin(data.optBoolean("is_super_admin", false));
            userInfo.setPush_fans_msg(data.optBoolean("push_fans_msg", false));

            // Registers the avatar border with NimUIKit under this user's id. If "user_id" is
            // missing, the id passed is "".
            NimUIKit.putAvatarBorder(userInfo.getUser_id(), userInfo.getAvatar_border());

            userInfo.setCoin(data.optString("coin"));
            // The coin text goes to UserManager as read.
            UserManager.getInstance().setImToken(userInfo.getCoin());

            // optJSONArray returns null when "own_group" is missing or not an array, and the field
            // is then left unset. The same applies to "in_group".
            JSONArray own_family = data.optJSONArray("own_group");
            // Only the first element of the array is kept. optString converts a non-string element
            // to its text, so a numeric id arrives as text.
            if (own_family != null && own_family.length() > 0) {
                userInfo.setOwn_family(own_family.optString(0));
            }
            JSONArray in_family = data.optJSONArray("in_group");
            if (in_family != null && in_family.length() > 0) {
                userInfo.setIn_family(in_family.optString(0));
            }
            // Kept as the raw int, and converted to UserRole2 only when getUser_role is called.
            userInfo.setUser_role(data.optInt("user_role"));
            userInfo.setRcv_order_status(data.optString("rcv_order_status"));
            userInfo.setRcv_order_team_name(data.optString("rcv_order_team_name"));
            userInfo.setMaster_id(data.optString("master_id"));
            userInfo.setIs_video_female(data.optBoolean("is_video_female"));
            userInfo.setRegister_status(data.optString("register_status"));

            userInfo.setFill_in_info(data.optBoolean("fill_in_info", false));
            userInfo.setFresh_female_test(data.optBoolean("fresh_female_test", false));

            // UserManager receives the fill_in_info flag and the register_status text only after
            // both fields are set, so these two calls must stay below the lines that set them.
            UserManager.getInstance().setVoiceEnabled(userInfo.isFill_in_info());
            UserManager.getInstance().setSessionKey(userInfo.getRegister_status());

            // Reads the same key as the earlier fresh_female_test read; optBoolean's default is
            // false in both, so the stored value is the same.
            userInfo.setFresh_female_test(data.optBoolean("fresh_female_test"));
            userInfo.setIs_signed_female(data.optBoolean("is_signed_female"));

            userInfo.setApply_for_anchor_h5(data.optString("apply_for_anchor_h5"));
            userInfo.setApply_for_anchor_icon(data.optString("apply_for_anchor_icon"));

            userInfo.setOnly_voice_room(data.optBoolean("only_voice_room"));
            userInfo.setSign_role(data.optInt("sign_role"));

            // Runs only when every earlier step succeeded, so a failure part-way through never
            // overwrites the stored token.
            SpUtils.putString("leader_file_user_account_data", "leader_key_user_account_token", userInfo.getAccount_token());

            return userInfo;
        } catch (Exception e) {
            // Any exception gives null, but AccountHelper, UserManager and NimUIKit keep whatever
            // values were pushed to them before the failure.
            return null;
        }

    }

}
