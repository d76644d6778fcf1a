/*
 * Response telling whether a preset message should be sent automatically, and what its text is.
 */
package com.lannevel.poros.pro.entity;

public class AutoSendMsgInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A primitive, so it reads false when never set.
         */
        private boolean send_msg;
        private String preset_msg;

        public boolean isSend_msg() {
            return send_msg;
        }

        public void setSend_msg(boolean send_msg) {
            this.send_msg = send_msg;
        }

        public String getPreset_msg() {
            return preset_msg;
        }

        public void setPreset_msg(String preset_msg) {
            this.preset_msg = preset_msg;
        }
    }
}
