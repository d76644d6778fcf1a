/*
 * Holds a result with an integer code, a message and a Data block for a task page. Data carries
 * today's income, a balance, a timed reward in Cumulative_time_prize, a list of LeaderTask entries
 * and tip strings. Money values are stored raw and scaled by 100000 only in their getters, while
 * setters store what they are given. Data and Cumulative_time_prize are inner, non-static classes,
 * so creating them directly needs an enclosing LeaderTaskInfo instance.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class LeaderTaskInfo {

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

        private Cumulative_time_prize cumulative_time_prize;
        private double today_income;
        private double balance;
        private String record_id;
        private String start_order_desc;
        private List<LeaderTask> task_list;
        private String[] tips;

        public double getBalance() {
            // Scales on read without changing the field: a stored 1500000 returns 15.0.
            return balance / 100000.0;
        }

        public Cumulative_time_prize getCumulative_time_prize() {
            return cumulative_time_prize;
        }

        public String getRecord_id() {
            return record_id;
        }

        public String getStart_order_desc() {
            return start_order_desc;
        }

        public List<LeaderTask> getTask_list() {
            return task_list;
        }

        /**
         * Returns the array itself, so writes to its elements change this object's tips.
         */
        public String[] getTips() {
            return tips;
        }

        /**
         * Divides in double and then narrows to float, so a stored 123456 returns about 1.23456f
         * and large values lose precision.
         */
        public float getToday_income() {
            return (float)(today_income / 100000.0);
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCumulative_time_prize(Cumulative_time_prize cumulative_time_prize) {
            this.cumulative_time_prize = cumulative_time_prize;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setStart_order_desc(String start_order_desc) {
            this.start_order_desc = start_order_desc;
        }

        public void setTask_list(List<LeaderTask> task_list) {
            this.task_list = task_list;
        }

        public void setTips(String[] tips) {
            this.tips = tips;
        }

        public void setToday_income(double today_income) {
            this.today_income = today_income;
        }
    }

    public class Cumulative_time_prize {

        /**
         * cumulative_time and prize_need_time are plain ints; nothing here compares them or
         * computes a remaining time.
         */
        private int cumulative_time;
        private int prize_need_time;
        private double prize_coin;
        private String title;

        public int getCumulative_time() {
            return cumulative_time;
        }

        /**
         * Uses the same scaling as the Data money getters: a stored 50000 returns 0.5.
         */
        public double getPrize_coin() {
            return prize_coin / 100000.0;
        }

        public int getPrize_need_time() {
            return prize_need_time;
        }

        public String getTitle() {
            return title;
        }

        public void setCumulative_time(int cumulative_time) {
            this.cumulative_time = cumulative_time;
        }

        public void setPrize_coin(double prize_coin) {
            this.prize_coin = prize_coin;
        }

        public void setPrize_need_time(int prize_need_time) {
            this.prize_need_time = prize_need_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
