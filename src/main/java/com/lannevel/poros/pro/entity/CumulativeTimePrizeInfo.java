/*
 * Holds a response with code, msg and one Data object. Data stores its money-like fields raw and
 * scales them down when they are read. The setters store values as given, while the getters for
 * balance, first_invite_prize_coin, prize_coin and today_income divide by 100_000, so these fields
 * read differently from what was written. getOriPrize_coin is the one accessor that returns
 * prize_coin unscaled.
 */
package com.lannevel.poros.pro.entity;

public class CumulativeTimePrizeInfo {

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

    public class Data {

        private int cumulative_time;
        private double prize_coin;
        private int prize_need_time;
        private String first_invite_record_id;
        private int first_invite_prize_status;
        private String first_invite_prize_desc;
        private double first_invite_prize_coin;
        private int first_invite_prize_rest_cnt;
        /**
         * Stored raw. getBalance returns it divided by 100_000, so a stored 250000 reads as 2.5.
         */
        private double balance;
        /**
         * The getter returns the stored array itself, so it is null until set and callers share
         * its elements.
         */
        private String[] tips;
        private double today_income;
        private String first_invite_prize_title;

        public double getBalance() {
            // The division uses double arithmetic, so nothing is truncated to an integer. Passing
            // this result back to setBalance would divide it again on the next read.
            return balance / 100_000;
        }

        public int getCumulative_time() {
            return cumulative_time;
        }

        public double getFirst_invite_prize_coin() {
            return first_invite_prize_coin / 100_000;
        }

        public String getFirst_invite_prize_desc() {
            return first_invite_prize_desc;
        }

        public int getFirst_invite_prize_rest_cnt() {
            return first_invite_prize_rest_cnt;
        }

        public int getFirst_invite_prize_status() {
            return first_invite_prize_status;
        }

        public String getFirst_invite_prize_title() {
            return first_invite_prize_title;
        }

        public String getFirst_invite_record_id() {
            return first_invite_record_id;
        }

        /**
         * Returns the raw prize_coin: a stored 300000 comes back as 300000 here, but as 3.0 from
         * getPrize_coin.
         */
        public double getOriPrize_coin() {
            return prize_coin;
        }

        public double getPrize_coin() {
            return prize_coin / 100_000;
        }

        public int getPrize_need_time() {
            return prize_need_time;
        }

        public String[] getTips() {
            return tips;
        }

        public float getToday_income() {
            // Divides as a double and then narrows to float, which keeps only about seven
            // significant digits. A raw 123456789 gives 1234.56789 as a double, but only about
            // 1234.568 after the cast.
            return (float) (today_income / 100_000);
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCumulative_time(int cumulative_time) {
            this.cumulative_time = cumulative_time;
        }

        public void setFirst_invite_prize_coin(double first_invite_prize_coin) {
            this.first_invite_prize_coin = first_invite_prize_coin;
        }

        public void setFirst_invite_prize_desc(String first_invite_prize_desc) {
            this.first_invite_prize_desc = first_invite_prize_desc;
        }

        public void setFirst_invite_prize_rest_cnt(int first_invite_prize_rest_cnt) {
            this.first_invite_prize_rest_cnt = first_invite_prize_rest_cnt;
        }

        public void setFirst_invite_prize_status(int first_invite_prize_status) {
            this.first_invite_prize_status = first_invite_prize_status;
        }

        public void setFirst_invite_prize_title(String first_invite_prize_title) {
            this.first_invite_prize_title = first_invite_prize_title;
        }

        public void setFirst_invite_record_id(String first_invite_record_id) {
            this.first_invite_record_id = first_invite_record_id;
        }

        public void setPrize_coin(double prize_coin) {
            this.prize_coin = prize_coin;
        }

        public void setPrize_need_time(int prize_need_time) {
            this.prize_need_time = prize_need_time;
        }

        public void setTips(String[] tips) {
            this.tips = tips;
        }

        public void setToday_income(double today_income) {
            this.today_income = today_income;
        }
    }
}
