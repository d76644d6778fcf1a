/*
 * Carries a chatroom text message's sender level, super-admin flag and text as a custom attachment
 * typed VOICE_CHANNEL_ACTION / roomText. Packing writes the three keys, and parsing reads them
 * back.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class RoomChatAttachment extends CustomAttachment {
    private final String USER_LEVEL = "user_level";
    private final String CONTENT = "content";
    /**
     * -1 and the empty string are the values before a level or a text is set or parsed.
     */
    private int user_level = -1;
    private String content = "";
    private final String IS_SUPER_ADMIN = "is_super_admin";
    private boolean isSuperAdmin;

    public String getContent() {
        return content;
    }

    public int getUser_level() {
        return user_level;
    }

    public boolean isSuperAdmin() {
        return isSuperAdmin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSuperAdmin(boolean superAdmin) {
        isSuperAdmin = superAdmin;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    /**
     * Package-private. Outside this package, instances are made through the constructors that take
     * a level.
     */
    RoomChatAttachment() {
        super("VOICE_CHANNEL_ACTION", "roomText");
    }

    public RoomChatAttachment(int user_level) {
        this();
        this.user_level = user_level;
    }

    public RoomChatAttachment(int user_level, boolean isSuperAdmin) {
        this();
        this.user_level = user_level;
        this.isSuperAdmin = isSuperAdmin;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(USER_LEVEL, user_level);
        data.put(IS_SUPER_ADMIN,isSuperAdmin);
        data.put(CONTENT, content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // All three keys are read unconditionally. An absent is_super_admin becomes false through
        // getBooleanValue, and an absent content replaces the empty-string default with null.
        user_level = data.getInteger(USER_LEVEL);
        isSuperAdmin = data.getBooleanValue(IS_SUPER_ADMIN);
        content = data.getString(CONTENT);
    }
}
