/*
 * Response carrying a single long, expire_time, under data; it reads 0 when never set.
 */
package com.lannevel.poros.pro.entity;

public class BannedUserModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private long expire_time;

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }
    }
}
