/*
 * Holds a result with an integer code, a message and a Data block. Data gives a gift card count
 * and a list of Record entries, each with a change count, a creation time string and a
 * description. All accessors store and return values unchanged.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class LikeCardInfo {

    private int code;
    private String msg;
    private Data data;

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

    public class Data {

        private int gift_card_cnt;
        private List<Record> record_list;

        public int getGift_card_cnt() {
            return gift_card_cnt;
        }

        public List<Record> getRecord_list() {
            return record_list;
        }

        public void setGift_card_cnt(int gift_card_cnt) {
            this.gift_card_cnt = gift_card_cnt;
        }

        public void setRecord_list(List<Record> record_list) {
            this.record_list = record_list;
        }

        /**
         * Record is an inner class of the inner class Data, so creating one directly needs a Data
         * instance, which in turn needs a LikeCardInfo.
         */
        public class Record {

            private int change_cnt;
            /**
             * create_time stays a String; no date parsing happens here.
             */
            private String create_time;
            private String desc;

            public int getChange_cnt() {
                return change_cnt;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDesc() {
                return desc;
            }

            public void setChange_cnt(int change_cnt) {
                this.change_cnt = change_cnt;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
