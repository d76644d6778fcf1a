/*
 * Response with two ints, withdraw_cnt and prize_coin, both 0 when never set.
 */
package com.lannevel.poros.pro.entity;

public class PrizeInfoModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int withdraw_cnt;
        /**
         * An int here, while AccountBalanceInfo keeps its balance as a long.
         */
        private int prize_coin;

        public int getWithdraw_cnt() {
            return withdraw_cnt;
        }

        public void setWithdraw_cnt(int withdraw_cnt) {
            this.withdraw_cnt = withdraw_cnt;
        }

        public int getPrize_coin() {
            return prize_coin;
        }

        public void setPrize_coin(int prize_coin) {
            this.prize_coin = prize_coin;
        }
    }
}
