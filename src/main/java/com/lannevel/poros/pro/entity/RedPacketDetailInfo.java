/*
 * Carries the detail of a red packet in a BaseModel subclass: sender data, title and tip, counts,
 * totals and a list of receivers in rcv_list. RedPacketDetail and RcvInfo are both non-static
 * inner classes of RedPacketDetailInfo, so each needs an enclosing instance when built directly.
 * The coin getters scale some fields by 100000 and return others as stored, so the units differ
 * from getter to getter.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class RedPacketDetailInfo extends BaseModel {
    private RedPacketDetail data;

    public RedPacketDetail getData() {
        return data;
    }

    public void setData(RedPacketDetail data) {
        this.data = data;
    }

    public class RedPacketDetail {
        private double has_rcv_coin;
        private String desc;
        private String tip;
        private String title;
        private String send_avatar;
        private String send_user_id;
        private int rcv_user_cnt;
        /**
         * A plain int returned as stored, with no division, unlike has_rcv_coin and each
         * receiver's rcv_coin.
         */
        private int total_coin;
        private String packet_desc;

        public String getDesc() {
            return desc;
        }

        public double getHas_rcv_coin() {
            // Returns the stored value divided by 100000; for example, 300000 gives 3.0.
            // setHas_rcv_coin stores the raw value unscaled.
            return has_rcv_coin / 100000.0f;
        }

        public String getPacket_desc() {
            return packet_desc;
        }

        /**
         * Reads the rcv_list field declared at the bottom of this class. It is null until
         * setRcv_list is called, and the same list reference is returned.
         */
        public List<RcvInfo> getRcv_list() {
            return rcv_list;
        }

        public int getRcv_user_cnt() {
            return rcv_user_cnt;
        }

        public String getSend_avatar() {
            return send_avatar;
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

        public int getTotal_coin() {
            return total_coin;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHas_rcv_coin(double has_rcv_coin) {
            this.has_rcv_coin = has_rcv_coin;
        }

        public void setPacket_desc(String packet_desc) {
            this.packet_desc = packet_desc;
        }

        public void setRcv_list(List<RcvInfo> rcv_list) {
            this.rcv_list = rcv_list;
        }

        public void setRcv_user_cnt(int rcv_user_cnt) {
            this.rcv_user_cnt = rcv_user_cnt;
        }

        public void setSend_avatar(String send_avatar) {
            this.send_avatar = send_avatar;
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

        public void setTotal_coin(int total_coin) {
            this.total_coin = total_coin;
        }

        /**
         * Declaring this field after the methods has no effect on behavior, since Java allows
         * fields anywhere in the class body.
         */
        private List<RcvInfo> rcv_list;
    }

    public class RcvInfo {
        private double rcv_coin;
        private String rcv_time;
        private String avatar_url;
        private String nick_name;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public double getRcv_coin() {
            // Divides the raw stored amount by 100000; for example, 50000 gives 0.5. A sum of
            // these getters is therefore in the same units as getHas_rcv_coin.
            return rcv_coin / 100000.0f;
        }

        public String getRcv_time() {
            return rcv_time;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setRcv_coin(double rcv_coin) {
            this.rcv_coin = rcv_coin;
        }

        public void setRcv_time(String rcv_time) {
            this.rcv_time = rcv_time;
        }
    }
}
