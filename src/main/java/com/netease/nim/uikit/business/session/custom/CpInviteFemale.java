/*
 * Carries an invite payload: room and IM room ids, a nickname and avatar URL, two titles, an
 * invite id, a source, a time, a type string and the other party's user type. parseData copies
 * each key from a fastjson object into its field. packData writes all twelve fields back under the
 * same keys, so packing and then parsing gives back the same values. The key names are the public
 * constants declared at the end of the class.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class CpInviteFemale extends CustomAttachment {

    /**
     * Holds the value of the JSON key "KEY_TYPE", which is named by the constant KEY_TYPE1.
     */
    private String KEY_TYPE;
    private String room_id;
    private String im_room_id;
    private String nick_name;
    private String avatar_url;
    private String title1;
    private String title2;
    private int invite_id;//邀约ID
    private String source;//来源
    private long time;
    /**
     * Read from the payload key "type". It is separate from the constructor's type argument, which
     * goes only to the superclass constructor.
     */
    private String type;
    private int to_user_type;//对方身份

    public CpInviteFemale(String type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString leaves a field null when its key is absent, while getIntValue and getLongValue
        // return 0. So a payload without invite_id, time or to_user_type still parses, and those
        // fields read 0.
        this.KEY_TYPE = data.getString(KEY_TYPE1);
        this.room_id = data.getString(ROOM_ID);
        this.im_room_id = data.getString(IM_ROOM_ID);
        this.nick_name = data.getString(NICK_NAME);
        this.avatar_url = data.getString(AVATAR_URL);
        this.title1 = data.getString(TITLE1);
        this.title2 = data.getString(TITLE2);
        this.invite_id = data.getIntValue(INVITE_ID);
        this.source = data.getString(SOURCE);
        this.type = data.getString(TYPE);
        this.time = data.getLongValue(TIME);
        this.to_user_type = data.getIntValue(TO_USER_TYPE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        // Each key here must match the one used in parseData, or that value is lost on a round
        // trip.
        object.put(KEY_TYPE1, KEY_TYPE);
        object.put(ROOM_ID, room_id);
        object.put(IM_ROOM_ID, im_room_id);
        object.put(NICK_NAME, nick_name);
        object.put(AVATAR_URL, avatar_url);
        object.put(TITLE1, title1);
        object.put(TITLE2, title2);
        // Primitive fields are always written, as 0 when never set. Unset string fields are put
        // with a null value.
        object.put(INVITE_ID, invite_id);
        object.put(SOURCE, source);
        object.put(TIME, time);
        object.put(TYPE, type);
        object.put(TO_USER_TYPE, to_user_type);
        return object;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getIm_room_id() {
        return im_room_id;
    }

    public int getInvite_id() {
        return invite_id;
    }


    public String getKEY_TYPE() {
        return KEY_TYPE;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getSource() {
        return source;
    }

    public long getTime() {
        return time;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public int getTo_user_type() {
        return to_user_type;
    }

    public String getType() {
        return type;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setIm_room_id(String im_room_id) {
        this.im_room_id = im_room_id;
    }

    public void setInvite_id(int invite_id) {
        this.invite_id = invite_id;
    }

    public void setKEY_TYPE(String KEY_TYPE) {
        this.KEY_TYPE = KEY_TYPE;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setTo_user_type(int to_user_type) {
        this.to_user_type = to_user_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Payload key names shared by parseData and packData.
     */
    public static final String AVATAR_URL = "avatar_url";
    public static final String IM_ROOM_ID = "im_room_id";
    public static final String INVITE_ID = "invite_id";
    public static final String KEY_TYPE1 = "KEY_TYPE";
    public static final String NICK_NAME = "nick_name";
    public static final String ROOM_ID = "room_id";
    public static final String SOURCE = "source";
    public static final String TIME = "time";
    public static final String TITLE1 = "title1";
    public static final String TITLE2 = "title2";
    public static final String TO_USER_TYPE = "to_user_type";
    public static final String TYPE = "type";
}
