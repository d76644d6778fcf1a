/*
 * Carries one member's join of the room call as a custom attachment. packData writes the five
 * fields to JSON and parseData reads them back under the same keys, so the two methods must stay
 * in step.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

/**
 * Notice that a member joined the room's voice or video call, sent with the action
 * "VOICE_CHANNEL_ACTION" and the type "Connected".
 */
public class ConnectedAttachment extends CustomAttachment {

    /**
     * packData and parseData share these keys; renaming one means attachments written with the old
     * key are read back empty.
     */
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_MEETING_UID = "meetingUid";
    private static final String KEY_NICK = "nick";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_AV_CHAT_TYPE = "avChatType";

    private String account;
    private long meetingUid;
    private String nick;
    private String avatar;
    private int avChatType;

    /**
     * The no-argument form sets only the action and type; the fields keep their defaults until
     * parseData fills them.
     */
    ConnectedAttachment() {
        super("VOICE_CHANNEL_ACTION", "Connected");
    }

    public ConnectedAttachment(String account, long meetingUid, String nick, String avatar, int avChatType) {
        // Runs the no-argument constructor first so the action and type are set before the fields.
        this();
        this.account = account;
        this.meetingUid = meetingUid;
        this.nick = nick;
        this.avatar = avatar;
        this.avChatType = avChatType;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACCOUNT, account);
        data.put(KEY_MEETING_UID, meetingUid);
        data.put(KEY_NICK, nick);
        data.put(KEY_AVATAR, avatar);
        data.put(KEY_AV_CHAT_TYPE, avChatType);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        account = data.getString(KEY_ACCOUNT);
        // getLongValue and getIntValue give 0 for a missing key, so an absent meetingUid or
        // avChatType reads as 0, while missing strings read as null.
        meetingUid = data.getLongValue(KEY_MEETING_UID);
        nick = data.getString(KEY_NICK);
        avatar = data.getString(KEY_AVATAR);
        avChatType = data.getIntValue(KEY_AV_CHAT_TYPE);
    }
}
