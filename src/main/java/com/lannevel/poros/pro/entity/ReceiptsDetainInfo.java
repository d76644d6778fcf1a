/*
 * Holds a response envelope of code, message and a list of records. Each record has an id, a coin
 * amount, a description, a family id and name, a record type, a task id, a timestamp and a user
 * id. Data is a non-static inner class, so each record keeps a reference to its enclosing object.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class ReceiptsDetainInfo {


    private int code;
    private String msg;
    /**
     * Null until setData is called. The getter returns this same list, and an empty list simply
     * yields no records.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public class Data {
        private String _id;
        /**
         * Kept as a raw long. Only getCoin scales it, and setCoin takes the raw form, so
         * setCoin(getCoin()) cannot round-trip.
         */
        private long coin;
        private String desc;
        private String family_id;
        private String family_name;
        private int record_type;
        private String task_id;
        /**
         * Returned exactly as stored; this class applies no unit conversion to it.
         */
        private long time_stamp;
        private String user_id;

        /**
         * Divides the raw long by the float literal 100000.0f and widens the quotient to double;
         * for example, 150000 gives 1.5.
         */
        public double getCoin() {
            return coin / 100000.0f;
        }

        public String getDesc() {
            return desc;
        }

        public String getFamily_id() {
            return family_id;
        }

        public String getFamily_name() {
            return family_name;
        }

        public int getRecord_type() {
            return record_type;
        }

        public String getTask_id() {
            return task_id;
        }

        public long getTime_stamp() {
            return time_stamp;
        }

        public String getUser_id() {
            return user_id;
        }

        public String get_id() {
            return _id;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFamily_id(String family_id) {
            this.family_id = family_id;
        }

        public void setFamily_name(String family_name) {
            this.family_name = family_name;
        }

        public void setRecord_type(int record_type) {
            this.record_type = record_type;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTime_stamp(long time_stamp) {
            this.time_stamp = time_stamp;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

}
