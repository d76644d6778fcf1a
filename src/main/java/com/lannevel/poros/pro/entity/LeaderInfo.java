/*
 * Holds a response with a code, a message and a data part that wraps a user profile. Each type
 * exposes plain getters and setters with no logic. Data and User_info are inner (non-static)
 * classes, so creating one directly needs an enclosing LeaderInfo instance.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;
import java.util.List;

public class LeaderInfo {

    /**
     * An unset int field stays 0, so 0 is also what an absent code reads as.
     */
    private int code;
    /**
     * Null until set; callers must check it before calling getUser_info.
     */
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class holding only the profile reference.
     */
    public class Data {

        private User_info user_info;

        public User_info getUser_info() {
            return user_info;
        }

        public void setUser_info(User_info user_info) {
            this.user_info = user_info;
        }
    }

    /**
     * Non-static inner class whose fields are read and written through the matching accessors
     * below. Unset numeric fields read as 0, booleans as false, and strings and lists as null.
     */
    public class User_info {

        private int age;
        private String avatar_border;
        private String avatar_url;
        private int balance;
        private boolean certification;
        private String desc;
        private boolean enable_create_family;
        private int game_level;
        private int gender;
        private String guild_name;
        private String hpjy_game_area;
        private int hpjy_game_level;
        private String hpjy_game_nick;
        private String im_account;
        private String im_token;
        private boolean is_friend;
        private boolean is_online;
        private boolean new_user;
        private String nick_name;
        private String other_tags;
        private String prize_rule_url;
        private boolean push_fans_msg;
        private String relation_tags;
        private String role_tags;
        private int score;
        private int score_count;
        private String token;
        private String user_id;
        private int user_role;
        /**
         * Declared as ArrayList, so its getter and setter use ArrayList while the other list
         * fields use List.
         */
        private ArrayList<String> img_list;
        private List<String> in_group;
        private List<String> own_group;
        /**
         * A list of lists of strings; each inner list is stored and returned as given.
         */
        private List<List<String>> tag_choices;
        private List<String> tags;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAvatar_border() {
            return avatar_border;
        }

        public void setAvatar_border(String avatar_border) {
            this.avatar_border = avatar_border;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        /**
         * Boolean accessors here use a get prefix, while is_friend and is_online use an is prefix.
         */
        public boolean getCertification() {
            return certification;
        }

        public void setCertification(boolean certification) {
            this.certification = certification;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean getEnable_create_family() {
            return enable_create_family;
        }

        public void setEnable_create_family(boolean enable_create_family) {
            this.enable_create_family = enable_create_family;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public String getHpjy_game_area() {
            return hpjy_game_area;
        }

        public void setHpjy_game_area(String hpjy_game_area) {
            this.hpjy_game_area = hpjy_game_area;
        }

        public int getHpjy_game_level() {
            return hpjy_game_level;
        }

        public void setHpjy_game_level(int hpjy_game_level) {
            this.hpjy_game_level = hpjy_game_level;
        }

        public String getHpjy_game_nick() {
            return hpjy_game_nick;
        }

        public void setHpjy_game_nick(String hpjy_game_nick) {
            this.hpjy_game_nick = hpjy_game_nick;
        }

        public String getIm_account() {
            return im_account;
        }

        public void setIm_account(String im_account) {
            this.im_account = im_account;
        }

        public String getIm_token() {
            return im_token;
        }

        public void setIm_token(String im_token) {
            this.im_token = im_token;
        }

        /**
         * The is prefix plus the field name gives isIs_friend; is_online follows the same pattern.
         */
        public boolean isIs_friend() {
            return is_friend;
        }

        public void setIs_friend(boolean is_friend) {
            this.is_friend = is_friend;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public boolean getNew_user() {
            return new_user;
        }

        public void setNew_user(boolean new_user) {
            this.new_user = new_user;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getOther_tags() {
            return other_tags;
        }

        public void setOther_tags(String other_tags) {
            this.other_tags = other_tags;
        }

        public String getPrize_rule_url() {
            return prize_rule_url;
        }

        public void setPrize_rule_url(String prize_rule_url) {
            this.prize_rule_url = prize_rule_url;
        }

        public boolean getPush_fans_msg() {
            return push_fans_msg;
        }

        public void setPush_fans_msg(boolean push_fans_msg) {
            this.push_fans_msg = push_fans_msg;
        }

        public String getRelation_tags() {
            return relation_tags;
        }

        public void setRelation_tags(String relation_tags) {
            this.relation_tags = relation_tags;
        }

        public String getRole_tags() {
            return role_tags;
        }

        public void setRole_tags(String role_tags) {
            this.role_tags = role_tags;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getScore_count() {
            return score_count;
        }

        public void setScore_count(int score_count) {
            this.score_count = score_count;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Plain int with no range checks in this class.
         */
        public int getUser_role() {
            return user_role;
        }

        public void setUser_role(int user_role) {
            this.user_role = user_role;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this object.
         * The other list getters below do the same.
         */
        public ArrayList<String> getImg_list() {
            return img_list;
        }

        /**
         * Stores the reference as given; null is accepted and later returned by the getter.
         */
        public void setImg_list(ArrayList<String> img_list) {
            this.img_list = img_list;
        }

        public List<String> getIn_group() {
            return in_group;
        }

        public void setIn_group(List<String> in_group) {
            this.in_group = in_group;
        }

        public List<String> getOwn_group() {
            return own_group;
        }

        public void setOwn_group(List<String> own_group) {
            this.own_group = own_group;
        }

        public List<List<String>> getTag_choices() {
            return tag_choices;
        }

        public void setTag_choices(List<List<String>> tag_choices) {
            this.tag_choices = tag_choices;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
