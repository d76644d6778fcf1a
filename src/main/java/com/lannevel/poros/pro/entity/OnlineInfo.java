/*
 * Response whose data carries one int, online, read through getOnline and 0 when never set.
 */
package com.lannevel.poros.pro.entity;

public class OnlineInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int online;

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }
    }
}
