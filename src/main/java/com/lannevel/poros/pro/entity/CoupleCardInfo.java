/*
 * Plain holder for one CP card entry: names, image, texts, prices, counts and flags, each with a
 * getter and setter and no other logic. There is no constructor, so any unset field stays null, 0
 * or false. Lists of these travel in CoupleCardListInfo.Data.card_list, which is how the list page
 * reaches each card.
 */
package com.lannevel.poros.pro.entity;

public class CoupleCardInfo {

    /**
     * bonus_price and cheap_price are ints, while card_price and ori_price are Strings, so mixing
     * them in arithmetic needs a parse first.
     */
    private int bonus_price;
    private String card_category;
    /**
     * A count held as text, so it must be parsed before any arithmetic or comparison.
     */
    private String card_cnt;
    /**
     * Text rather than a number. Compared as Strings, "95" sorts after "100" even though 95 is
     * smaller, so parse both prices first.
     */
    private String card_price;
    private int card_type;
    private int cheap_price;
    private String cp_time;
    private String desc;
    private int discounts;
    /**
     * Stored exactly as given; nothing in this class parses or formats it.
     */
    private String expire_time_str;
    /**
     * gift_box_key and gift_box_keys are two separate ints with their own accessors, so setting
     * one leaves the other unchanged.
     */
    private int gift_box_key;
    private int gift_box_keys;
    private String img;
    /**
     * A primitive read through isIs_default; it is false whenever the source never set it.
     */
    private boolean is_default;
    private String name;
    private String ori_price;
    /**
     * Read through isShow_cp_right and false unless explicitly set to true.
     */
    private boolean show_cp_right;
    private String tip;
    private String title;

    public int getBonus_price() {
        return bonus_price;
    }

    public String getCard_category() {
        return card_category;
    }

    public String getCard_cnt() {
        return card_cnt;
    }

    public String getCard_price() {
        return card_price;
    }

    public int getCard_type() {
        return card_type;
    }

    public int getCheap_price() {
        return cheap_price;
    }

    public String getCp_time() {
        return cp_time;
    }

    public String getDesc() {
        return desc;
    }

    public int getDiscounts() {
        return discounts;
    }

    public String getExpire_time_str() {
        return expire_time_str;
    }

    public int getGift_box_key() {
        return gift_box_key;
    }

    public int getGift_box_keys() {
        return gift_box_keys;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getOri_price() {
        return ori_price;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public boolean isShow_cp_right() {
        return show_cp_right;
    }

    public void setBonus_price(int bonus_price) {
        this.bonus_price = bonus_price;
    }

    public void setCard_category(String card_category) {
        this.card_category = card_category;
    }

    public void setCard_cnt(String card_cnt) {
        this.card_cnt = card_cnt;
    }

    public void setCard_price(String card_price) {
        this.card_price = card_price;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setCheap_price(int cheap_price) {
        this.cheap_price = cheap_price;
    }

    public void setCp_time(String cp_time) {
        this.cp_time = cp_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscounts(int discounts) {
        this.discounts = discounts;
    }

    public void setExpire_time_str(String expire_time_str) {
        this.expire_time_str = expire_time_str;
    }

    public void setGift_box_key(int gift_box_key) {
        this.gift_box_key = gift_box_key;
    }

    public void setGift_box_keys(int gift_box_keys) {
        this.gift_box_keys = gift_box_keys;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOri_price(String ori_price) {
        this.ori_price = ori_price;
    }

    public void setShow_cp_right(boolean show_cp_right) {
        this.show_cp_right = show_cp_right;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
