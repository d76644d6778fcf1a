/*
 * Holds a withdrawal options reply: an integer code, a message and a WithdrawCoinDetail payload.
 * The detail gives a custom_min_coin floor as a double, whether wechat is bound, a list of integer
 * withdraw channels and a list of WithdrawCoin entries. Each entry pairs an amount with a
 * description and an integer withdraw_type. Every method is a plain getter or setter.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class WithDrawCoinInfo {
    private int code;
    private WithdrawCoinDetail data;
    private String msg;

    public int getCode() {
        return code;
    }

    public WithdrawCoinDetail getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(WithdrawCoinDetail data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so new WithdrawCoin needs an enclosing WithDrawCoinInfo instance.
     */
    public class WithdrawCoin {
        /**
         * A double, so amounts are binary floating point values, not exact decimals.
         */
        private double coin;
        private String desc;
        private int withdraw_type;

        public double getCoin() {
            return coin;
        }

        public String getDesc() {
            return desc;
        }

        public int getWithdraw_type() {
            return withdraw_type;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setWithdraw_type(int withdraw_type) {
            this.withdraw_type = withdraw_type;
        }
    }

    public class WithdrawCoinDetail {
        private double custom_min_coin;
        private boolean is_bind_wechat;
        /**
         * Integer channel codes, stored as given.
         */
        private List<Integer> withdraw_channels;
        private List<WithdrawCoin> withdraw_coin_list;

        public double getCustom_min_coin() {
            return custom_min_coin;
        }

        public List<Integer> getWithdraw_channels() {
            return withdraw_channels;
        }

        public List<WithdrawCoin> getWithdraw_coin_list() {
            return withdraw_coin_list;
        }

        /**
         * With an is prefix added to a field already named is_, the getter becomes
         * isIs_bind_wechat.
         */
        public boolean isIs_bind_wechat() {
            return is_bind_wechat;
        }

        public void setCustom_min_coin(double custom_min_coin) {
            this.custom_min_coin = custom_min_coin;
        }

        public void setIs_bind_wechat(boolean is_bind_wechat) {
            this.is_bind_wechat = is_bind_wechat;
        }

        public void setWithdraw_channels(List<Integer> withdraw_channels) {
            this.withdraw_channels = withdraw_channels;
        }

        public void setWithdraw_coin_list(List<WithdrawCoin> withdraw_coin_list) {
            this.withdraw_coin_list = withdraw_coin_list;
        }
    }

}
