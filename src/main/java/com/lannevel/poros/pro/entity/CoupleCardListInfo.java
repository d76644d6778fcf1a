/*
 * Envelope for the card list: a status code, a message and a Data payload. The payload holds page
 * texts, a coin value, a card time and the list of CoupleCardInfo cards. No logic runs here;
 * callers go through getData() to reach the cards. Data extends BaseBean and is declared
 * Serializable, while the envelope itself is not.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * CP卡列表页数据类
 */

public class CoupleCardListInfo {

    private int code;
    /**
     * Null until setData runs, so getData().getCard_list() must guard against both this and the
     * list being null.
     */
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A non-static inner class, so a Data instance can only be made from an existing
     * CoupleCardListInfo, as outer.new Data().
     */
    public class Data extends BaseBean implements Serializable {

        private boolean buy_style;
        /**
         * coin is kept as a String here, while cp_card_time is an int.
         */
        private String coin;
        private int cp_card_time;
        private String cp_right_content;
        private String cp_right_title;
        private String desc;
        private String tip;
        private String title;
        /**
         * The getter hands back this same list object, so changes made through it show up in this
         * Data.
         */
        private List<CoupleCardInfo> card_list;

        public List<CoupleCardInfo> getCard_list() {
            return card_list;
        }

        public String getCoin() {
            return coin;
        }

        public int getCp_card_time() {
            return cp_card_time;
        }

        public String getCp_right_content() {
            return cp_right_content;
        }

        public String getCp_right_title() {
            return cp_right_title;
        }

        public String getDesc() {
            return desc;
        }

        public String getTip() {
            return tip;
        }

        public String getTitle() {
            return title;
        }

        public boolean isBuy_style() {
            return buy_style;
        }

        public void setBuy_style(boolean buy_style) {
            this.buy_style = buy_style;
        }

        public void setCard_list(List<CoupleCardInfo> card_list) {
            this.card_list = card_list;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setCp_card_time(int cp_card_time) {
            this.cp_card_time = cp_card_time;
        }

        public void setCp_right_content(String cp_right_content) {
            this.cp_right_content = cp_right_content;
        }

        public void setCp_right_title(String cp_right_title) {
            this.cp_right_title = cp_right_title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
