/*
 * Holds one user entry with avatar, nickname, status, user id and level, plus a selection flag
 * that starts false and changes only through setSelected.
 */
package com.lannevel.poros.pro.entity;

public class Fans {
    private String avatar_url;
    private String nick_name;
    private int status;
    private String user_id;
    private int user_level;
    /**
     * The field carries the is prefix, so the getter is isSelected and the setter setSelected,
     * whose parameter drops the prefix; bean-style introspection reports this property as
     * selected.
     */
    private boolean isSelected = false;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_level() {
        return user_level;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }
}
