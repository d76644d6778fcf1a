/*
 * Holds a task-list result: an integer code, a message and a list of Data entries, each describing
 * one task with its date, family and user ids, name, description, link and balance, all kept as
 * strings. The class only stores and returns values. getData returns the same list reference that
 * is held, so changes a caller makes through it show up here.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class FamilyTaskInfo {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers that iterate it must check for null first.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance carries a hidden reference to the FamilyTaskInfo
     * that created it; creating one needs that outer object, as in info.new Data().
     */
    public class Data {

        public String getDate() {
            return date;
        }

        public String getFamily_id() {
            return family_id;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTask_url() {
            return task_url;
        }

        public String getTask_balance() {
            return task_balance;
        }

        public String get_id() {
            return _id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFamily_id(String family_id) {
            this.family_id = family_id;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public void setTask_url(String task_url) {
            this.task_url = task_url;
        }

        public void setTask_balance(String task_balance) {
            this.task_balance = task_balance;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String date;
        private String family_id;
        private String task_name;
        private String task_desc;
        private String task_url;
        /**
         * The balance is text; turning it into a number means parsing it, and parsing throws on
         * null or non-numeric input.
         */
        private String task_balance;
        private String _id;
        private String user_id;
    }
}
