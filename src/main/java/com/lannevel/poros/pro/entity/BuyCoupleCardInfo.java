/*
 * Carries the response to buying a couple card: a code and message plus a Data object with a gift
 * box count, a card description, six card titles and an order id. Only getters and setters connect
 * the parts; nothing is computed from the stored values.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;

/**
 * Implements Serializable; Data, being a non-static inner class, keeps an implicit reference to
 * this outer object.
 */
public class BuyCoupleCardInfo implements Serializable {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, non-static class extending BaseBean: each Data needs an enclosing BuyCoupleCardInfo
     * to be created with new.
     */
    public class Data extends BaseBean {

        /**
         * Gift box amount as an int, 0 until set.
         */
        private int get_gift_box;
        private String cp_card_desc;
        /**
         * Six separate title fields, each with its own getter and setter; there is no indexed
         * access, so adding a seventh title means a new field and accessor pair.
         */
        private String cp_card_title1;
        private String cp_card_title2;
        private String cp_card_title3;
        private String cp_card_title4;
        private String cp_card_title5;
        private String cp_card_title6;
        /**
         * Order id kept as a string.
         */
        private String cp_order_id;

        public String getCp_card_desc() {
            return cp_card_desc;
        }

        public String getCp_card_title1() {
            return cp_card_title1;
        }

        public String getCp_card_title2() {
            return cp_card_title2;
        }

        public String getCp_card_title3() {
            return cp_card_title3;
        }

        public String getCp_card_title4() {
            return cp_card_title4;
        }

        public String getCp_card_title5() {
            return cp_card_title5;
        }

        public String getCp_card_title6() {
            return cp_card_title6;
        }

        public String getCp_order_id() {
            return cp_order_id;
        }

        public int getGet_gift_box() {
            return get_gift_box;
        }

        public void setCp_card_desc(String cp_card_desc) {
            this.cp_card_desc = cp_card_desc;
        }

        public void setCp_card_title1(String cp_card_title1) {
            this.cp_card_title1 = cp_card_title1;
        }

        public void setCp_card_title2(String cp_card_title2) {
            this.cp_card_title2 = cp_card_title2;
        }

        public void setCp_card_title3(String cp_card_title3) {
            this.cp_card_title3 = cp_card_title3;
        }

        public void setCp_card_title4(String cp_card_title4) {
            this.cp_card_title4 = cp_card_title4;
        }

        public void setCp_card_title5(String cp_card_title5) {
            this.cp_card_title5 = cp_card_title5;
        }

        public void setCp_card_title6(String cp_card_title6) {
            this.cp_card_title6 = cp_card_title6;
        }

        public void setCp_order_id(String cp_order_id) {
            this.cp_order_id = cp_order_id;
        }

        public void setGet_gift_box(int get_gift_box) {
            this.get_gift_box = get_gift_box;
        }
    }
}
