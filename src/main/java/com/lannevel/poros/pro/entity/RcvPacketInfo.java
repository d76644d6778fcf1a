/*
 * Carries a Data payload for a received packet: coin amounts, a title, a description, a tip, and
 * the packet and sender ids. Data is a non-static inner class of this BaseModel subclass, so
 * building one directly needs an enclosing instance.
 */
package com.lannevel.poros.pro.entity;

public class RcvPacketInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private double has_rcv_coin;
        private double rcv_coin;
        private String desc;
        private String title;
        private String packet_id;
        private String send_user_id;
        private String tip;

        public String getDesc() {
            return desc;
        }

        public double getHas_rcv_coin() {
            return has_rcv_coin;
        }

        public String getPacket_id() {
            return packet_id;
        }

        /**
         * Returns the stored raw amount divided by 100000; for example, 250000 gives 2.5.
         * has_rcv_coin is returned as stored, without this scaling.
         */
        public double getRcv_coin() {
            return rcv_coin / 100000.0f;
        }

        public String getSend_user_id() {
            return send_user_id;
        }

        public String getTip() {
            return tip;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHas_rcv_coin(double has_rcv_coin) {
            this.has_rcv_coin = has_rcv_coin;
        }

        public void setPacket_id(String packet_id) {
            this.packet_id = packet_id;
        }

        /**
         * Stores the raw value unscaled, so passing the result of getRcv_coin back here would
         * shrink the value by another factor of 100000.
         */
        public void setRcv_coin(double rcv_coin) {
            this.rcv_coin = rcv_coin;
        }

        public void setSend_user_id(String send_user_id) {
            this.send_user_id = send_user_id;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
