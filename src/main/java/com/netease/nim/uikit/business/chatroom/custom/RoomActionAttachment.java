/*
 * Carries one voice-room action as a custom chatroom attachment and converts it to and from a flat
 * JSON object. The no-argument constructor fixes the attachment's two type strings, and the other
 * constructors chain to it and preset the few fields that particular actions need. packData then
 * puts almost every field under its key. parseData goes the other way: it copies each key that is
 * present and expands the nested gift, send, PK rank, boost and mouse data into plain fields. The
 * gift fields from id to price and count are filled only by parsing, because packData writes no
 * key for them.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.chatroom.bean.CoupleGiftBoostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields that do not apply to a given action stay at their Java defaults (null, 0, false), except
 * mouse5sList, which starts as an empty list.
 */
public class RoomActionAttachment extends CustomAttachment {
    /**
     * Wire key names. Some differ from the field they carry: micPosition travels as "pos", pkScore
     * as "score", pkGIftRank as "topn_avatar_list" and mouseRest as "key_mouse_rest".
     */
    private final String KEY_UID = "uid";

    private final String KEY_ACTION = "action";
    private final String KEY_SYSTEM_INVITE = "system_invite";
    private final String KEY_IS_INVITE = "is_invite";
    private final String KEY_TEAM_ID = "team_id";
    private final String KEY_EXTRA = "extra";
    private final String KEY_VOLUME = "volume";
    private final String KEY_AVATAR_URL = "avatar_url";
    private final String KEY_NICKNAME = "nick_name";
    private final String KEY_CONTENT = "content";
    private final String KEY_CARD_IMG = "cp_card_img";
    private final String KEY_POS_1_ID = "pos_1_id";
    private final String KEY_POS_2_ID = "pos_2_id";
    private final String KEY_INVITE_ID = "invite_id";
    private final String KEY_ANCHOR = "anchor_id";
    private final String KEY_SUBTYPE = "subtype";
    private final String KEY_REASON_TEXT = "reason_text";
    private final String KEY_COUNT = "count";
    private final String KEY_PRIVATE_COUNT = "private_count";
    private final String KEY_WHITE_USER_IDS = "white_user_ids";
    /**
     * Only parseData reads this key. Its presence also triggers reading the top-level send_detail
     * object.
     */
    private final String KEY_GIFT_DETAIL = "gift_detail";
    private final String KEY_PK_MIC_POS = "pos";
    private final String KEY_PK_MIC_SCORE = "score";
    private final String KEY_PK_GIFT_RANK = "topn_avatar_list";
    private final String KEY_TARGET_USER_ID = "target_user_id";
    private final String KEY_TOAST = "toast";
    private final String KEY_JSON = "json";
    private final String KEY_GIFT_BOOST_BRIEF_INFO = "boost_brief_info";
    /**
     * Used in two places: packData writes the parsed list at the top level under this key, and
     * parseData looks up an array of the same name inside boost_brief_info.
     */
    private final String KEY_GIFT_BOOST_INFO_LIST = "gift_boost_info_list";
    private final String KEY_MOUSE_5S_LIST = "mouse_5s_list";
    private final String KEY_MOUSE_REST = "key_mouse_rest";

    private final String KEY_EFFECT_TYPE = "effect_type";
    /**
     * Holds the value exchanged under the "uid" key.
     */
    private String account;//uid
    private int action;
    /**
     * Set only by parseData; packData always sends false for this flag.
     */
    private boolean system_invite;
    private boolean is_invite;
    private String team_id;
    private String extra;
    private int volume;
    private String avatar_url;
    private String nick_name;
    private String content;
    private String cp_card_img;// 情侣卡片图片
    private String pos_1_id;
    private String pos_2_id;
    private String invite_id;// 邀请 id
    private String anchor_id;// 主播id
    private int subtype;
    private String reason_text;
    private int count;
    private int private_count;
    /**
     * Kept as JSON array text rather than a list. An incoming [3,7] is stored as the string
     * "[3,7]", and packData puts that string back, not an array.
     */
    private String white_user_ids;
    /**
     * The raw gift_detail object kept after parsing. id, name, icon, price, add_score, audio, json
     * and effect_type are copied out of it.
     */
    private JSONObject gift_obj;// 礼物对象
    /**
     * Read from the top level of the message, not from inside gift_detail, and only when
     * gift_detail is present.
     */
    private JSONObject send_detail;// 发送详情
    private String json;// 礼物动画
    private String audio;// 礼物音效
    private int effect_type;// 特效类型
    private int num;// 赠送数量
    private int id;// 礼物id
    private String name;// 礼物名称
    private String icon;// 图标
    private String giver_id;// 赠送者id
    private String target_user_id;// 被赠送者id
    private int add_score;// 礼物魅力值
    private int price;// 礼物价格
    private int micPosition;
    private String pkScore;
    private String[] pkGIftRank;
    /**
     * Starts as an empty list, so getMouse5sList returns a list that can be iterated even when no
     * mouse_5s_list key was ever parsed.
     */
    private ArrayList<Integer> mouse5sList = new ArrayList<>();
    private boolean mouseRest = false;
    private String toast;
    private JSONObject gift_boost_brief_info;// 连击数据
    /**
     * Built by parseData from the array inside gift_boost_brief_info. It stays null until such an
     * object has been parsed or the setter is called.
     */
    private List<CoupleGiftBoostBean> gift_boost_info_list;// 礼物信息数据
    public int getAdd_score() {
        return add_score;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getAudio() {
        return audio;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getCp_card_img() {
        return cp_card_img;
    }

    public int getEffect_type() {
        return effect_type;
    }

    public String getExtra() {
        return extra;
    }

    public JSONObject getGift_obj() {
        return gift_obj;
    }

    public String getGiver_id() {
        return giver_id;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getInvite_id() {
        return invite_id;
    }

    public String getJson() {
        return json;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getNum() {
        return num;
    }

    public String getPos_1_id() {
        return pos_1_id;
    }

    public String getPos_2_id() {
        return pos_2_id;
    }

    public int getPrice() {
        return price;
    }

    public int getPrivate_count() {
        return private_count;
    }

    public String getReason_text() {
        return reason_text;
    }

    public boolean isSystem_invite() {
        return system_invite;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getTarget_user_id() {
        return target_user_id;
    }

    public String getTeam_id() {
        return team_id;
    }


    public String getWhite_user_ids() {
        return white_user_ids;
    }

    public String getAccount() {
        return account;
    }

    public int getAction() {
        return action;
    }

    public boolean isIs_invite() {
        return is_invite;
    }

    public int getVolume() {
        return volume;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public String getPkScore() {
        return pkScore;
    }

    public String[] getPkGIftRank() {
        return pkGIftRank;
    }

    public ArrayList<Integer> getMouse5sList() {
        return mouse5sList;
    }

    public boolean isMouseRest() {
        return mouseRest;
    }

    public String getToast() {
        return toast;
    }

    public JSONObject getGift_boost_brief_info() {
        return gift_boost_brief_info;
    }

    public List<CoupleGiftBoostBean> getGift_boost_info_list() {
        return gift_boost_info_list;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAdd_score(int add_score) {
        this.add_score = add_score;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCp_card_img(String cp_card_img) {
        this.cp_card_img = cp_card_img;
    }

    public void setEffect_type(int effect_type) {
        this.effect_type = effect_type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGift_obj(JSONObject gift_obj) {
        this.gift_obj = gift_obj;
    }

    public void setGiver_id(String giver_id) {
        this.giver_id = giver_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNum(int num) {
        this.num = num;
    }


    public void setPos_1_id(String pos_1_id) {
        this.pos_1_id = pos_1_id;
    }

    public void setPos_2_id(String pos_2_id) {
        this.pos_2_id = pos_2_id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrivate_count(int private_count) {
        this.private_count = private_count;
    }

    public void setReason_text(String reason_text) {
        this.reason_text = reason_text;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public void setTarget_user_id(String target_user_id) {
        this.target_user_id = target_user_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }


    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setWhite_user_ids(String white_user_ids) {
        this.white_user_ids = white_user_ids;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public void setPkScore(String pkScore) {
        this.pkScore = pkScore;
    }

    public void setPkGIftRank(String[] pkGIftRank) {
        this.pkGIftRank = pkGIftRank;
    }

    public void setMouse5sList(ArrayList<Integer> mouse5sList) {
        this.mouse5sList = mouse5sList;
    }

    public void setMouseRest(boolean mouseRest) {
        this.mouseRest = mouseRest;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setGift_boost_brief_info(JSONObject gift_boost_brief_info) {
        this.gift_boost_brief_info = gift_boost_brief_info;
    }

    public void setGift_boost_info_list(List<CoupleGiftBoostBean> gift_boost_info_list) {
        this.gift_boost_info_list = gift_boost_info_list;
    }

    /**
     * Each constructor chains here, so every instance carries the VOICE_CHANNEL_ACTION /
     * ROOM_ACTION type pair.
     */
    public RoomActionAttachment() {
        super("VOICE_CHANNEL_ACTION", "ROOM_ACTION");
    }

    public RoomActionAttachment(String account, int action, int volume) {
        this();
        this.account = account;
        this.action = action;
        this.volume = volume;
    }

    public RoomActionAttachment(String account, String extra, int action) {
        this();
        this.account = account;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Stores the caller's list object itself, not a copy. Later changes to that list therefore
     * show up in getMouse5sList and in what packData writes.
     */
    public RoomActionAttachment(int position, ArrayList<Integer> list, int action) {
        this();
        this.micPosition = position;
        this.mouse5sList = list;
        this.action = action;
    }

    @Override
    protected JSONObject packData() {
        // put is called for every key whatever its value, so the object holds entries for unused
        // fields as well. What happens to null entries when the object is serialised depends on
        // the JSON writer.
        JSONObject data = new JSONObject();

        data.put(KEY_UID, account);
        data.put(KEY_ACTION, action);
        // Both invite flags are always written as false, whatever system_invite and is_invite
        // hold.
        data.put(KEY_SYSTEM_INVITE, false);
        data.put(KEY_IS_INVITE, false);
        data.put(KEY_TEAM_ID, team_id);
        data.put(KEY_EXTRA, extra);
        data.put(KEY_VOLUME, volume);
        data.put(KEY_AVATAR_URL, avatar_url);
        data.put(KEY_NICKNAME, nick_name);
        data.put(KEY_CONTENT, content);
        data.put(KEY_CARD_IMG, cp_card_img);
        data.put(KEY_POS_1_ID, pos_1_id);
        data.put(KEY_POS_2_ID, pos_2_id);
        data.put(KEY_INVITE_ID, invite_id);
        data.put(KEY_ANCHOR, anchor_id);
        data.put(KEY_SUBTYPE, subtype);
        data.put(KEY_REASON_TEXT, reason_text);
        data.put(KEY_PRIVATE_COUNT, private_count);
        data.put(KEY_WHITE_USER_IDS, white_user_ids);
        data.put(KEY_PK_MIC_POS, micPosition);
        data.put(KEY_PK_MIC_SCORE, pkScore);
        data.put(KEY_PK_GIFT_RANK, pkGIftRank);
        data.put(KEY_TOAST, toast);
        data.put(KEY_JSON, json);
        data.put(KEY_GIFT_BOOST_BRIEF_INFO, gift_boost_brief_info);
        // The boost data is written twice: nested inside gift_boost_brief_info, and as the
        // converted bean list at the top level.
        data.put(KEY_GIFT_BOOST_INFO_LIST, gift_boost_info_list);
        data.put(KEY_MOUSE_5S_LIST, mouse5sList);
        data.put(KEY_MOUSE_REST, mouseRest);
        data.put(KEY_EFFECT_TYPE, effect_type);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each key is copied only when present. An absent key leaves its field at the default or
        // at a value set earlier, so a reused instance can keep data from a previous parse or from
        // setters.
        if (data.containsKey(KEY_UID)) {
            account = data.getString(KEY_UID);
        }
        if (data.containsKey(KEY_EXTRA)) {
            extra = data.getString(KEY_EXTRA);
        }
        if (data.containsKey(KEY_VOLUME)) {
            volume = data.getInteger(KEY_VOLUME);
        }
        if (data.containsKey(KEY_ACTION)) {
            action = data.getInteger(KEY_ACTION);
        }
        if (data.containsKey(KEY_SYSTEM_INVITE)) {
            system_invite = data.getBoolean(KEY_SYSTEM_INVITE);
        }
        if (data.containsKey(KEY_IS_INVITE)) {
            is_invite = data.getBoolean(KEY_IS_INVITE);
        }
        if (data.containsKey(KEY_INVITE_ID)) {
            invite_id = data.getString(KEY_INVITE_ID);
        }
        if (data.containsKey(KEY_POS_1_ID)) {
            pos_1_id = data.getString(KEY_POS_1_ID);
        }
        if (data.containsKey(KEY_POS_2_ID)) {
            pos_2_id = data.getString(KEY_POS_2_ID);
        }
        if (data.containsKey(KEY_TEAM_ID)) {
            team_id = data.getString(KEY_TEAM_ID);
        }
        if (data.containsKey(KEY_AVATAR_URL)) {
            avatar_url = data.getString(KEY_AVATAR_URL);
        }
        if (data.containsKey(KEY_NICKNAME)) {
            nick_name = data.getString(KEY_NICKNAME);
        }
        if (data.containsKey(KEY_CONTENT)) {
            content = data.getString(KEY_CONTENT);
        }
        if (data.containsKey(KEY_CARD_IMG)) {
            cp_card_img = data.getString(KEY_CARD_IMG);
        }
        if (data.containsKey(KEY_ANCHOR)) {
            anchor_id = data.getString(KEY_ANCHOR);
        }
        if (data.containsKey(KEY_COUNT)) {
            count = data.getInteger(KEY_COUNT);
        }
        if (data.containsKey(KEY_GIFT_DETAIL)) {
            // getJSONObject can return null even when the key exists, for example when the value
            // is JSON null. The null check then skips every derived gift field.
            gift_obj = data.getJSONObject(KEY_GIFT_DETAIL);
            if (gift_obj != null) {
                id = gift_obj.getInteger("id");
                name = gift_obj.getString("name");
                icon = gift_obj.getString("icon");
                price = gift_obj.getInteger("price");
                add_score = gift_obj.getInteger("add_score");
                // When effect exists, audio is always overwritten, with null if the key is
                // missing. json changes only when effect contains a json key.
                JSONObject effect = gift_obj.getJSONObject("effect");
                if (effect != null) {
                    audio = effect.getString("audio");
                    if (effect.containsKey("json")){
                        json = effect.getString("json");
                    }
                }
                if (gift_obj.containsKey(KEY_EFFECT_TYPE)) {
                    // getIntValue yields 0 for a null value, so a present but null effect_type key
                    // sets effect_type to 0.
                    effect_type = gift_obj.getIntValue(KEY_EFFECT_TYPE);
                }
            }

            send_detail = data.getJSONObject("send_detail");
            if (send_detail != null) {
                // These three fields are taken from send_detail only when both gift_detail and
                // send_detail are present.
                num = send_detail.getInteger("num");
                giver_id = send_detail.getString("giver_id");
                target_user_id = send_detail.getString("target_user_id");
            }
        }

        if (data.containsKey(KEY_PRIVATE_COUNT)) {
            private_count = data.getInteger(KEY_PRIVATE_COUNT);
        }
        if (data.containsKey(KEY_SUBTYPE)) {
            subtype = data.getInteger(KEY_SUBTYPE);
        }
        if (data.containsKey(KEY_REASON_TEXT)) {
            reason_text = data.getString(KEY_REASON_TEXT);

        }
        if (data.containsKey(KEY_WHITE_USER_IDS)) {
            // toJSONString turns the parsed array back into compact text, e.g. [3,7] becomes
            // "[3,7]".
            white_user_ids = data.getJSONArray(KEY_WHITE_USER_IDS).toJSONString();
        }
        if (data.containsKey(KEY_PK_MIC_POS)) {
            micPosition = data.getInteger(KEY_PK_MIC_POS);
        }
        if (data.containsKey(KEY_PK_MIC_SCORE)) {
            pkScore = data.getString(KEY_PK_MIC_SCORE);
        }
        if (data.containsKey(KEY_PK_GIFT_RANK)) {
            JSONArray rank = data.getJSONArray(KEY_PK_GIFT_RANK);
            // The array is sized to the incoming list and each element is read as text. For
            // example, ["a.png","b.png"] gives a two-element array with both strings, and an empty
            // JSON array gives an empty Java array.
            pkGIftRank = new String[rank.size()];
            for (int i = 0; i < rank.size(); i++) {
                pkGIftRank[i] = rank.getString(i);
            }
        }
        if (data.containsKey(KEY_TOAST)) {
           toast = data.getString(KEY_TOAST);
        }
        if (data.containsKey(KEY_GIFT_BOOST_BRIEF_INFO)) {
            gift_boost_brief_info = data.getJSONObject(KEY_GIFT_BOOST_BRIEF_INFO);
            if (gift_boost_brief_info != null) {
                // The inner array must use the gift_boost_info_list key inside boost_brief_info. A
                // new list replaces any earlier one before the items are added.
                JSONArray rank = gift_boost_brief_info.getJSONArray(KEY_GIFT_BOOST_INFO_LIST);
                gift_boost_info_list = new ArrayList<>();
                for (int i = 0; i < rank.size(); i++) {
                    try {
                        // Each item is turned back into text and parsed again as an object. Any
                        // item that fails, such as a non-object element or one missing
                        // boost_count, is dropped by the catch below. For example, if the second
                        // of three items lacks total_count, the list ends up with two beans.
                        JSONObject item = JSON.parseObject(rank.get(i).toString());
    
                        String gift_name = item.getString("gift_name");
                        String gift_icon = item.getString("gift_icon");
                        int boost_count = item.getInteger("boost_count");
                        int total_count = item.getInteger("total_count");
                        gift_boost_info_list.add(new CoupleGiftBoostBean(boost_count, total_count, gift_name, gift_icon));
                    } catch (Throwable ignored) {
    
                    }
                }
            }
        }
        if (data.containsKey(KEY_MOUSE_5S_LIST)) {
            JSONArray rank = data.getJSONArray(KEY_MOUSE_5S_LIST);
            // The old list is replaced rather than appended to, so the result holds exactly the
            // incoming integers in their original order.
            mouse5sList = new ArrayList<>();
            for (int i = 0; i < rank.size(); i++) {
                mouse5sList.add(rank.getInteger(i));
            }
        }
        if (data.containsKey(KEY_MOUSE_REST)) {
            // getBoolean converts the stored value, so "true" as text or a JSON boolean both give
            // true.
            mouseRest = data.getBoolean(KEY_MOUSE_REST);
        }

    }

}
