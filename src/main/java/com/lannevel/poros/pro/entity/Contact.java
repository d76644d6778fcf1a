/*
 * Serializable contact record: a name and a type number passed to the constructor, plus profile,
 * game and tag fields filled by setters. The constructor touches only those two, so every other
 * field is null, 0 or false until its setter runs. There is no setter for the name, so it stays as
 * constructed, while setmType can replace the type.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;

public class Contact implements Serializable {

    /**
     * Written only in the constructor, since no setter exists for it.
     */
    private String mName;
    /**
     * The one constructor argument that can change later, through setmType.
     */
    private int mType;
    private int age;
    private String avatar_url;
    private String first_letter;
    private String game;
    private String game_zone;
    /**
     * An int that is 0 until setGender runs; this class does not define what each value means.
     */
    private int gender;
    private String guild_name;
    private String hpjy_game_area;
    private String hpjy_game_nick;
    private String im_account;
    /**
     * A primitive, so it reads false rather than null when nothing set it.
     */
    private boolean is_free;
    private String nick_name;
    private String other_tags;
    private String relation_tags;
    private String role_tags;
    private String user_id;

    /**
     * Neither argument is checked, so a null name is stored as given.
     */
    public Contact(String name, int type) {
        this.mName = name;
        this.mType = type;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public String getGame() {
        return game;
    }

    public String getGame_zone() {
        return game_zone;
    }

    public int getGender() {
        return gender;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public String getHpjy_game_area() {
        return hpjy_game_area;
    }

    public String getHpjy_game_nick() {
        return hpjy_game_nick;
    }

    public String getIm_account() {
        return im_account;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getOther_tags() {
        return other_tags;
    }

    public String getRelation_tags() {
        return relation_tags;
    }

    public String getRole_tags() {
        return role_tags;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Accessor names keep the field spelling after the prefix, so mName gives getmName and is_free
     * gives isIs_free.
     */
    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGame_zone(String game_zone) {
        this.game_zone = game_zone;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGuild_name(String guild_name) {
        this.guild_name = guild_name;
    }

    public void setHpjy_game_area(String hpjy_game_area) {
        this.hpjy_game_area = hpjy_game_area;
    }

    public void setHpjy_game_nick(String hpjy_game_nick) {
        this.hpjy_game_nick = hpjy_game_nick;
    }

    public void setIm_account(String im_account) {
        this.im_account = im_account;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOther_tags(String other_tags) {
        this.other_tags = other_tags;
    }

    public void setRelation_tags(String relation_tags) {
        this.relation_tags = relation_tags;
    }

    public void setRole_tags(String role_tags) {
        this.role_tags = role_tags;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
