/*
 * Carries a gift message. packData writes the image, name, count, price, id, girl points, audio,
 * json string and effect type as flat keys. parseData reads most of them from a nested gift_detail
 * object and its effect child, and takes num and girl_points from the top level. A missing
 * required value throws inside parseData and is caught there, so parsing stops partway and keeps
 * whatever it had already assigned. One constructor forwards a single string to the parent, and
 * the other uses the fixed VOICE_CHANNEL_ACTION/CUSTOM_GIFT pair.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class GiftAttachment extends CustomAttachment {
    private String img;
    private int num;
    private String gift_name;
    private int price;
    private int id;
    private int girl_points;
    private String audio;
    private String json;
    private int effect_type;
    private int add_score;

    private boolean isGift_unread;

    public String getAudio() {
        return audio;
    }

    public int getEffect_type() {
        return effect_type;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getGirl_points() {
        return girl_points;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getJson() {
        return json;
    }

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Forwards the caller's string unchanged to the one-argument CustomAttachment constructor, so
     * no fixed second string is set here.
     */
    public GiftAttachment(String first) {
        super(first);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("img", img);
        data.put("gift_name", gift_name);
        data.put("num", num);
        data.put("price", price);
        data.put("id", id);
        data.put("girl_points", girl_points);
        data.put("audio", audio);
        data.put("json", json);
        data.put("effect_type", effect_type);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            JSONObject map = data.getJSONObject("gift_detail");
            // getIntValue gives 0 when price is absent. If gift_detail itself is missing, map is
            // null and this call throws; the catch below absorbs it with no field set.
            int price = map.getIntValue("price");
            // values are read but not kept; both keys are optional
            if (map.containsKey("add_score")) map.getInteger("add_score").intValue();
            if (map.containsKey("sort")) map.getInteger("sort").intValue();
            this.img = map.getString("icon");
            // getInteger returns an Integer, and unboxing it into the int field throws when id is
            // absent. In that case img is already set, while name, num, price and the rest keep
            // their earlier values.
            this.id = map.getInteger("id");
            this.gift_name = map.getString("name");
            if (map.containsKey("effect_type")) this.effect_type = map.getInteger("effect_type");
            // num and girl_points sit beside gift_detail, not inside it. If girl_points is absent,
            // price is already stored but audio and json are never read.
            this.num = data.getInteger("num");
            this.price = price;
            this.girl_points = data.getInteger("girl_points");
            // A missing effect object makes the next line throw, so audio and json stay unset
            // while every earlier field is kept.
            JSONObject effect = map.getJSONObject("effect");
            this.audio = effect.getString("audio");
            // json is optional. When it is absent the field keeps its earlier value rather than
            // being cleared.
            if (effect.containsKey("json")) this.json = effect.getString("json");
        } catch (Exception e) {
            // The exception is only printed, so the caller gets no signal that parsing ended
            // partway.
            e.printStackTrace();
        }
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setEffect_type(int effect_type) {
        this.effect_type = effect_type;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGirl_points(int girl_points) {
        this.girl_points = girl_points;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public GiftAttachment() {
        super("VOICE_CHANNEL_ACTION", "CUSTOM_GIFT");
    }
}
