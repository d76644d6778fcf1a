/*
 * Wraps a Data object holding a coin amount as text.
 */
package com.lannevel.poros.pro.entity;

public class UserCoinInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A String, so arithmetic needs parsing first, and a null or non-numeric value makes
         * Integer.parseInt throw.
         */
        private String coin;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }
    }
}
