/*
 * Describes one member through a set of fields and an extra isInvite flag. The fields are ids, a
 * nickname, an avatar, status text, an account string, a group role, gender, age, status, a
 * period_apprentice_cnt count and an online flag. Accessors store and return values unchanged.
 */
package com.lannevel.poros.pro.entity;

public class MemberInfo {

    private String user_id;
    private String nick_name;
    private String avatar_url;
    private String status_str;
    private String im_account;
    private String group_role;
    /**
     * gender, age and status are ints with no range checks; any value passed to their setters is
     * kept.
     */
    private int gender;
    private int age;
    private int status;
    private int period_apprentice_cnt;
    /**
     * is_online is read through isIs_online, built from the field name with an is prefix.
     */
    private boolean is_online;

    /**
     * Starts false and is set only through setInvite; because its accessors are isInvite and
     * setInvite, the bean property name is invite rather than isInvite.
     */
    private boolean isInvite = false;

    public int getAge() {
        return age;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getGender() {
        return gender;
    }

    public String getGroup_role() {
        return group_role;
    }

    public String getIm_account() {
        return im_account;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getPeriod_apprentice_cnt() {
        return period_apprentice_cnt;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isInvite() {
        return isInvite;
    }

    public boolean isIs_online() {
        return is_online;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGroup_role(String group_role) {
        this.group_role = group_role;
    }

    public void setIm_account(String im_account) {
        this.im_account = im_account;
    }

    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPeriod_apprentice_cnt(int period_apprentice_cnt) {
        this.period_apprentice_cnt = period_apprentice_cnt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
