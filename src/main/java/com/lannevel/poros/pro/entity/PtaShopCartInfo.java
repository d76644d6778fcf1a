/*
 * Holds a response envelope with an integer code, a message and a Data payload whose pta_shop_list
 * carries shop items, each with its own list of duration options. The nesting runs from
 * PtaShopCartInfo to Data to PtaShopItem to PtaDurationItem. Every nested class is static, so each
 * one can be built without an outer instance. Items and durations also carry a selection flag that
 * exists only on these objects, next to the received values.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class PtaShopCartInfo {
    private int code;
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

    public static class Data {
        /**
         * Null until setPta_shop_list is called. The getter returns this same list reference, so
         * changes made through it show up here.
         */
        private List<PtaShopItem> pta_shop_list;

        public List<PtaShopItem> getPta_shop_list() {
            return pta_shop_list;
        }

        public void setPta_shop_list(List<PtaShopItem> pta_shop_list) {
            this.pta_shop_list = pta_shop_list;
        }

        public static class PtaShopItem {
            private List<PtaDurationItem> ptaDuration;
            /**
             * Coin, id, image and title are kept as strings, so the caller must parse pta_coin
             * before doing any arithmetic on it.
             */
            private String pta_coin;
            private String pta_id;
            private String pta_image;
            private String pta_title;
            /**
             * Starts true, so a newly built item counts as selected until setSelect(false) is
             * called.
             */
            private boolean isSelect = true;

            public List<PtaDurationItem> getPtaDuration() {
                return ptaDuration;
            }

            public String getPta_coin() {
                return pta_coin;
            }

            public String getPta_id() {
                return pta_id;
            }

            public String getPta_image() {
                return pta_image;
            }

            public String getPta_title() {
                return pta_title;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setPtaDuration(List<PtaDurationItem> ptaDuration) {
                this.ptaDuration = ptaDuration;
            }

            public void setPta_coin(String pta_coin) {
                this.pta_coin = pta_coin;
            }

            public void setPta_id(String pta_id) {
                this.pta_id = pta_id;
            }

            public void setPta_image(String pta_image) {
                this.pta_image = pta_image;
            }

            public void setPta_title(String pta_title) {
                this.pta_title = pta_title;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public static class PtaDurationItem {
                private int ptaDay;
                private int ptaMoney;
                /**
                 * The false initializer never survives, because the only constructor always
                 * overwrites it with its third argument; for example, new PtaDurationItem(30, 99,
                 * true) leaves it true.
                 */
                private boolean isPtaDurationSelect = false;

                /**
                 * This sole constructor takes all three values, so the class has no no-argument
                 * constructor.
                 */
                public PtaDurationItem(int ptaDay, int ptaMoney, boolean isPtaDurationSelect) {
                    this.ptaDay = ptaDay;
                    this.ptaMoney = ptaMoney;
                    this.isPtaDurationSelect = isPtaDurationSelect;
                }

                public int getPtaDay() {
                    return ptaDay;
                }

                public int getPtaMoney() {
                    return ptaMoney;
                }

                public boolean isPtaDurationSelect() {
                    return isPtaDurationSelect;
                }

                public void setPtaDay(int ptaDay) {
                    this.ptaDay = ptaDay;
                }

                public void setPtaDurationSelect(boolean ptaDurationSelect) {
                    isPtaDurationSelect = ptaDurationSelect;
                }

                public void setPtaMoney(int ptaMoney) {
                    this.ptaMoney = ptaMoney;
                }
            }
        }
    }
}
