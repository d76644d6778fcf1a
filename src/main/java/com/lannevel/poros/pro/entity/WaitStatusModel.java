/*
 * Wraps a Data object with a numeric status and an invite flag.
 */
package com.lannevel.poros.pro.entity;

public class WaitStatusModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A raw int with no named values here, so its meaning lives with callers; it is 0 when
         * unset.
         */
        private int status;
        /**
         * False when unset.
         */
        private boolean can_invite;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isCan_invite() {
            return can_invite;
        }

        public void setCan_invite(boolean can_invite) {
            this.can_invite = can_invite;
        }
    }
}
