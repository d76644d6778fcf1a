/*
 * Response holding two GroupChannelInfo lists, new_user_channel and common_channel, under data.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class LiveChannelListInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Kept separate from common_channel; each getter returns its own list, or null when it is
         * absent.
         */
        private List<GroupChannelInfo> new_user_channel;
        private List<GroupChannelInfo> common_channel;

        public List<GroupChannelInfo> getNew_user_channel() {
            return new_user_channel;
        }

        public void setNew_user_channel(List<GroupChannelInfo> new_user_channel) {
            this.new_user_channel = new_user_channel;
        }

        public List<GroupChannelInfo> getCommon_channel() {
            return common_channel;
        }

        public void setCommon_channel(List<GroupChannelInfo> common_channel) {
            this.common_channel = common_channel;
        }
    }
}
