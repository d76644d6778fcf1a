/*
 * Wraps a Data object holding one tips string.
 */
package com.lannevel.poros.pro.entity;

public class WithDrawInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null when unset, so a caller displaying it needs a check.
         */
        private String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
