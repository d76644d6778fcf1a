/*
 * Holds one anchor's user id, nickname, avatar URL and game nickname, plus an integer action code,
 * as a plain bean with getters and setters.
 */
package com.lannevel.poros.pro.entity;

public class AnchorInfo {
    private int action;
    private String user_id;
    private String nick_name;
    private String avatar_url;
    private String hpjy_game_nick;

    /**
     * Sets the four string fields and leaves action at 0 until setAction is called; hpjy_game_nick
     * has a getter but no setter, so this constructor is the only place it is assigned.
     */
    public AnchorInfo(String user_id, String nick_name, String avatar_url, String hpjy_game_nick) {
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.avatar_url = avatar_url;
        this.hpjy_game_nick = hpjy_game_nick;
    }

    public int getAction() {
        return action;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getHpjy_game_nick() {
        return hpjy_game_nick;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
