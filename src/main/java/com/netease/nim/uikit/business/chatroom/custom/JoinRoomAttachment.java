/*
 * Describes a user joining the chat room as a custom attachment. packData writes account,
 * nickname, level, charm, super-admin flag and origin to JSON, and parseData restores them. The
 * account field travels under the key uid. Both public constructors delegate to the
 * package-private no-argument one, so the base class always receives the same two strings.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class JoinRoomAttachment extends CustomAttachment {

    private final String KEY_UID = "uid";
    private final String KEY_NICK = "nick";
    private final String USER_LEVEL = "user_level";
    private final String FROM = "from";
    private final String USER_CHARM = "user_charm";
    private final String IS_SUPER_ADMIN = "is_super_admin";

    private String account;
    private String nick;

    /**
     * -1 marks level and charm as unset for locally built instances; parsed instances instead get
     * 0 for a missing key, as parseData shows.
     */
    private int user_level=-1;
    private int user_charm=-1;
    private boolean isSuperAdmin;
    private String from;

    public String getAccount() {
        return account;
    }

    public String getFrom() {
        return from;
    }

    public String getNick() {
        return nick;
    }

    public int getUser_charm() {
        return user_charm;
    }

    public int getUser_level() {
        return user_level;
    }

    public boolean isSuperAdmin() {
        return isSuperAdmin;
    }

    JoinRoomAttachment() {
        super("VOICE_CHANNEL_ACTION", "JoinRoom");
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSuperAdmin(boolean superAdmin) {
        isSuperAdmin = superAdmin;
    }

    public void setUser_charm(int user_charm) {
        this.user_charm = user_charm;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    /**
     * Leaves isSuperAdmin false, level and charm at -1 and from null.
     */
    public JoinRoomAttachment(String account, String nick) {
        this();
        this.account = account;
        this.nick = nick;
    }

    public JoinRoomAttachment(String account, String nick, boolean isSuperAdmin) {
        this();
        this.account = account;
        this.nick = nick;
        this.isSuperAdmin = isSuperAdmin;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_UID, account);
        data.put(KEY_NICK, nick);
        data.put(USER_LEVEL, user_level);
        data.put(IS_SUPER_ADMIN, isSuperAdmin);
        data.put(USER_CHARM, user_charm);
        data.put(FROM, from);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        account = data.getString(KEY_UID);
        nick = data.getString(KEY_NICK);
        // getIntValue turns a missing user_level into 0, not the -1 field default, so a payload
        // {"uid":"a"} parses to level 0, charm 0, isSuperAdmin false and from null.
        user_level = data.getIntValue(USER_LEVEL);
        user_charm = data.getIntValue(USER_CHARM);
        isSuperAdmin = data.getBooleanValue(IS_SUPER_ADMIN);
        from = data.getString(FROM);
    }
}
