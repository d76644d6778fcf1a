/*
 * Holds a response made of a numeric code, a message and a Data payload, where Data carries a
 * balance string and a list of Task_list records. Every field is private and is reached only
 * through paired getters and setters that store and return values unchanged, with no validation
 * and no defaults beyond Java's own (0, false, null). Data and Task_list are non-static inner
 * classes, so each instance is tied to an enclosing TaskHistoryInfo and must be created through
 * one, as in outer.new Data(). This Data is a different type from TeamPlayInfo.Data, even though
 * the two share a simple name.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class TaskHistoryInfo {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        private String today_total_task_balance;
        /**
         * The list reference is stored and returned as given, not copied, so a caller that adds or
         * removes entries through getTask_list changes this object's contents directly; it stays
         * null until set.
         */
        private List<Task_list> task_list;

        public String getToday_total_task_balance() {
            return today_total_task_balance;
        }

        public void setToday_total_task_balance(String today_total_task_balance) {
            this.today_total_task_balance = today_total_task_balance;
        }

        public List<Task_list> getTask_list() {
            return task_list;
        }

        public void setTask_list(List<Task_list> task_list) {
            this.task_list = task_list;
        }
    }

    public class Task_list {

        private String user_id;
        private int record_type;
        private String coin;
        /**
         * Kept as a raw long and returned without any unit conversion, unlike
         * TeamPlayInfo.Data.getRcv_start_time, which scales its stored value on every read.
         */
        private long time_stamp;
        private String family_id;
        private String task_id;
        private String desc;
        private String _id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getRecord_type() {
            return record_type;
        }

        public void setRecord_type(int record_type) {
            this.record_type = record_type;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public long getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(long time_stamp) {
            this.time_stamp = time_stamp;
        }

        public String getFamily_id() {
            return family_id;
        }

        public void setFamily_id(String family_id) {
            this.family_id = family_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
