/*
 * Response with an int family_balance and master_rank, a list of Integer values.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class SalaryInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int family_balance;
        /**
         * Boxed Integers, so an entry can be null, and unboxing a null entry into an int throws
         * NullPointerException.
         */
        private List<Integer> master_rank;

        public int getFamily_balance() {
            return family_balance;
        }

        public void setFamily_balance(int family_balance) {
            this.family_balance = family_balance;
        }

        public List<Integer> getMaster_rank() {
            return master_rank;
        }

        public void setMaster_rank(List<Integer> master_rank) {
            this.master_rank = master_rank;
        }
    }
}
