/*
 * Carries a CP invite order: status code and text, order id, description, a trial flag, a card
 * title, two box keys and a login bonus. packData writes these nine values under the KEY_
 * constants. parseData reads the same keys plus msg_id into msgId; the first four are always read
 * and the last five only when present. Both field constructors call the no-argument one first, so
 * the fixed VOICE_CHANNEL_ACTION/CP_INVITE pair is set before any field.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/*情侣CP模式*/
public class InviteCoupleAttachment extends CustomAttachment {

    private final String KEY_STATUS_STR = "status_str";
    private final String KEY_STATUS = "status";
    private final String KEY_ORDER_ID = "order_id";
    private final String KEY_DESC = "desc";
    private final String KEY_MSG_ID = "msg_id";
    private final String KEY_IS_TRIAL = "is_trial";
    private final String KEY_CARD_TITLE = "card_title";
    private final String KEY_BOX_KEY_ONE = "box_key_one";
    private final String KEY_BOX_KEY_TWO = "box_key_two";
    private final String KEY_LOGIN_BONUS = "login_bonus";

    private String order_id;
    private String status_str;
    private String desc;
    /**
     * Filled only by parseData from msg_id or by setMsgId; packData does not write it.
     */
    private String msgId;
    private int status;
    /**
     * A primitive, so it defaults to false until the constructor, setter or parseData sets it.
     */
    private boolean is_trial;
    private String card_title;
    private String box_key_one;
    private String box_key_two;
    private String login_bonus;

    public String getBox_key_one() {
        return box_key_one;
    }

    public String getBox_key_two() {
        return box_key_two;
    }

    public String getCard_title() {
        return card_title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogin_bonus() {
        return login_bonus;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }


    public boolean isIs_trial() {
        return is_trial;
    }

    public InviteCoupleAttachment() {
        super("VOICE_CHANNEL_ACTION", "CP_INVITE");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ORDER_ID, order_id);
        data.put(KEY_STATUS, status);
        data.put(KEY_DESC, desc);
        data.put(KEY_STATUS_STR, status_str);
        data.put(KEY_IS_TRIAL, is_trial);
        data.put(KEY_BOX_KEY_ONE, box_key_one);
        data.put(KEY_BOX_KEY_TWO, box_key_two);
        data.put(KEY_CARD_TITLE, card_title);
        data.put(KEY_LOGIN_BONUS, login_bonus);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue maps an absent or null status to 0, so a real status of 0 cannot be told
        // apart from a missing one.
        status = data.getIntValue(KEY_STATUS);
        // These four use plain getString, so each is overwritten on every parse, with null when
        // its key is absent.
        order_id = data.getString(KEY_ORDER_ID);
        status_str = data.getString(KEY_STATUS_STR);
        desc = data.getString(KEY_DESC);
        msgId = data.getString(KEY_MSG_ID);
        // Because of the containsKey guards, an absent optional key leaves the field's current
        // value in place. On a fresh instance that is false or null, but on a reused instance an
        // older value survives.
        if (data.containsKey(KEY_IS_TRIAL)) is_trial = data.getBooleanValue(KEY_IS_TRIAL);
        if (data.containsKey(KEY_CARD_TITLE)) card_title = data.getString(KEY_CARD_TITLE);
        if (data.containsKey(KEY_LOGIN_BONUS)) login_bonus = data.getString(KEY_LOGIN_BONUS);
        if (data.containsKey(KEY_BOX_KEY_TWO)) box_key_two = data.getString(KEY_BOX_KEY_TWO);
        if (data.containsKey(KEY_BOX_KEY_ONE)) box_key_one = data.getString(KEY_BOX_KEY_ONE);
    }

    public void setBox_key_one(String box_key_one) {
        this.box_key_one = box_key_one;
    }

    public void setBox_key_two(String box_key_two) {
        this.box_key_two = box_key_two;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIs_trial(boolean is_trial) {
        this.is_trial = is_trial;
    }

    public void setLogin_bonus(String login_bonus) {
        this.login_bonus = login_bonus;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public InviteCoupleAttachment(String order_id, String status_str, String desc, int status) {
        // this() must run first so the parent gets its fixed type strings. The trial flag, card
        // title, box keys, login bonus and msgId keep their defaults (false or null).
        this();
        this.order_id = order_id;
        this.status_str = status_str;
        this.status = status;
        this.desc = desc;
    }
    /**
     * Sets the same four values as the shorter form plus the trial and reward fields. card_title
     * comes before the box keys in the argument list, so callers must pass them in that order.
     */
    public InviteCoupleAttachment(String order_id, String status_str, String desc, int status,boolean is_trial,String card_title,String box_key_one,String box_key_two,String login_bonus) {
        this();
        this.order_id = order_id;
        this.status_str = status_str;
        this.status = status;
        this.desc = desc;
        this.is_trial = is_trial;
        this.box_key_one = box_key_one;
        this.box_key_two = box_key_two;
        this.card_title = card_title;
        this.login_bonus = login_bonus;
    }
}
