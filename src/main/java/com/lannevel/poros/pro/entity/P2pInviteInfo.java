/*
 * Response whose data is one int, p2p_invite_rule, read through getP2p_invite_rule and 0 when
 * never set.
 */
package com.lannevel.poros.pro.entity;

public class P2pInviteInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int p2p_invite_rule;

        public int getP2p_invite_rule() {
            return p2p_invite_rule;
        }

        public void setP2p_invite_rule(int p2p_invite_rule) {
            this.p2p_invite_rule = p2p_invite_rule;
        }
    }
}
