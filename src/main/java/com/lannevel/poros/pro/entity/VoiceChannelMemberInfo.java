/*
 * Wraps a Data object holding one anchor member and a list of admin members, both of type
 * VoiceChannelMember.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class VoiceChannelMemberInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * The anchor and the admins are separate fields, and nothing here stops the same user from
         * appearing in both.
         */
        private VoiceChannelMember anchor;
        private List<VoiceChannelMember> admins;

        public VoiceChannelMember getAnchor() {
            return anchor;
        }

        public void setAnchor(VoiceChannelMember anchor) {
            this.anchor = anchor;
        }

        public List<VoiceChannelMember> getAdmins() {
            return admins;
        }

        public void setAdmins(List<VoiceChannelMember> admins) {
            this.admins = admins;
        }
    }
}
