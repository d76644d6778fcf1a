/*
 * Response whose data holds one string, session_id, which is null when never set.
 */
package com.lannevel.poros.pro.entity;

public class RoomOnMicV2 extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String session_id;

        public String getSession_id() {
            return session_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }
    }
}
