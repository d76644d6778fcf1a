/*
 * Wraps a Data object holding one online flag.
 */
package com.lannevel.poros.pro.entity;

public class UserOnlineModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A primitive, so it reads false when unset, the same as an explicit false.
         */
        private boolean online;

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }
    }
}
