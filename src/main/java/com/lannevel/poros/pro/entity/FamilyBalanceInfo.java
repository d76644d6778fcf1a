/*
 * Holds a balance result made of an integer code, a message and one Data payload. The payload
 * carries a daily total, a phase total and today's timestamp as strings, plus a list of History
 * entries that each pair a long timestamp with a coin string. Nothing here validates or converts
 * values, so amounts stay text and any sum or comparison needs parsing by the caller.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class FamilyBalanceInfo {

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
     * An inner, non-static class: creating one outside this file needs an enclosing instance, as
     * in info.new History().
     */
    public class History {

        public long getTime_stamp() {
            return time_stamp;
        }

        public String getCoin() {
            return coin;
        }

        public void setTime_stamp(long time_stamp) {
            this.time_stamp = time_stamp;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        private long time_stamp;
        private String coin;
    }

    public class Data {

        public String getDaily_total() {
            return daily_total;
        }

        public List<History> getHistory() {
            return history;
        }

        public String getPhase_total() {
            return phase_total;
        }

        public String getTime_stamp_today() {
            return time_stamp_today;
        }

        public void setDaily_total(String daily_total) {
            this.daily_total = daily_total;
        }

        public void setHistory(List<History> history) {
            this.history = history;
        }

        public void setPhase_total(String phase_total) {
            this.phase_total = phase_total;
        }

        public void setTime_stamp_today(String time_stamp_today) {
            this.time_stamp_today = time_stamp_today;
        }

        /**
         * Stays null until its setter runs, as does the history list below it.
         */
        private String daily_total;
        private List<History> history;
        private String phase_total;
        private String time_stamp_today;
    }
}
