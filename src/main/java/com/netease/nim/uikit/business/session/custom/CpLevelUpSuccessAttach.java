/*
 * Holds a payload tagged VOICE_CHANNEL_ACTION and cp_advance_success. It carries the same seven
 * fields as the invite variant: display text, gift name, gift picture URL, level name, level
 * number, and from and to user ids. Each constructor passes that fixed pair to the superclass, the
 * no-argument one by delegating with null. parseData fills the fields from a fastjson object and
 * packData writes them back under identical keys. A separate IMMessage reference can be attached
 * and read back, but it stays outside the JSON.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.alibaba.fastjson.JSONObject;

public class CpLevelUpSuccessAttach extends CustomAttachment {


    public CpLevelUpSuccessAttach(String type) {
        super("VOICE_CHANNEL_ACTION", "cp_advance_success");
    }

    /**
     * Delegates with null, so both constructors yield the same type pair.
     */
    public CpLevelUpSuccessAttach() {
        this(null);
    }

    /**
     * show_words String 显示文字
     */
    private String show_words;
    private String gift_name;
    private String gift_pic_url;
    private String level_name;
    private int level;
    private String from_user_id;
    private String to_user_id;


    /**
     * Key names for the seven payload fields. Renaming one changes both the parsed and the packed
     * JSON.
     */
    private final String SHOW_WORDS = "show_words";
    private final String GIFT_NAME = "gift_name";
    private final String GIFT_PIC_URL = "gift_pic_url";
    private final String LEVEL_NAME = "level_name";
    private final String LEVEL = "level";
    private final String FROM_USER_ID = "from_user_id";
    private final String TO_USER_ID = "to_user_id";

    /**
     * 消息对象
     */
    private IMMessage imMessage;

    @Override
    protected void parseData(JSONObject data) {
        this.show_words = data.getString(SHOW_WORDS);
        this.gift_name = data.getString(GIFT_NAME);
        this.gift_pic_url = data.getString(GIFT_PIC_URL);
        this.level_name = data.getString(LEVEL_NAME);
        // getInteger is unboxed into the primitive level, so this key must be present. String keys
        // may be missing and then read as null.
        this.level = data.getInteger(LEVEL);
        this.from_user_id = data.getString(FROM_USER_ID);
        this.to_user_id = data.getString(TO_USER_ID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        // Writes every field, including null strings and a 0 level when unset. imMessage is left
        // out.
        object.put(SHOW_WORDS, show_words);
        object.put(GIFT_NAME, gift_name);
        object.put(GIFT_PIC_URL, gift_pic_url);
        object.put(LEVEL_NAME, level_name);
        object.put(LEVEL, level);
        object.put(FROM_USER_ID, from_user_id);
        object.put(TO_USER_ID, to_user_id);


        return object;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_pic_url() {
        return gift_pic_url;
    }

    /**
     * Returns whatever setImMessage stored, or null.
     */
    public IMMessage getImMessage() {
        return imMessage;
    }

    public int getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getShow_words() {
        return show_words;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_pic_url(String gift_pic_url) {
        this.gift_pic_url = gift_pic_url;
    }

    /**
     * Stores the message alongside the payload. It takes no part in packing or parsing.
     */
    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setShow_words(String show_words) {
        this.show_words = show_words;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }
}
