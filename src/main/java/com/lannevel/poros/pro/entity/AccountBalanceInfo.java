/*
 * Parsed response holding an account balance and the withdrawal amount options. The data field
 * stays null unless it is set or parsed.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class AccountBalanceInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private long balance;
        /**
         * Returned as stored, so it may be null when the response lists no tabs; check before
         * iterating.
         */
        private List<WithdrawTabsBean> withdraw_tabs;

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public List<WithdrawTabsBean> getWithdraw_tabs() {
            return withdraw_tabs;
        }

        public void setWithdraw_tabs(List<WithdrawTabsBean> withdraw_tabs) {
            this.withdraw_tabs = withdraw_tabs;
        }

        /**
         * One withdrawal option: an int cash amount and a label. selected is a plain flag with a
         * setter, so a screen can mark the chosen row.
         */
        public static class WithdrawTabsBean {
            private int cash;
            private String desc;
            private boolean selected;

            public int getCash() {
                return cash;
            }

            public void setCash(int cash) {
                this.cash = cash;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
