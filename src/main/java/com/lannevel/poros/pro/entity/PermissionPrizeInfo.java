/*
 * Wraps a code, a msg string and a PermissionPrize whose coin amount is stored raw and scaled only
 * when it is read.
 */
package com.lannevel.poros.pro.entity;

public class PermissionPrizeInfo {

    private int code;
    private PermissionPrize data;
    private String msg;

    public int getCode() {
        return code;
    }

    public PermissionPrize getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PermissionPrize data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class PermissionPrize {
        // 原始值按 100000 换算
        private double prize_coin;

        /**
         * Divides on every read: a stored 250000 returns 2.5, and with nothing stored it returns
         * 0.0.
         */
        public double getPrize_coin() {
            return prize_coin / 100000d;
        }

        /**
         * Stores the value unscaled, so passing getPrize_coin's result back in shrinks it: setting
         * 2.5 later reads as 0.000025.
         */
        public void setPrize_coin(double prize_coin) {
            this.prize_coin = prize_coin;
        }
    }
}
