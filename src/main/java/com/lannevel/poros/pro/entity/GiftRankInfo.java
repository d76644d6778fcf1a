/*
 * Gift ranking response whose nested types expose public fields with no accessors, unlike the
 * other models here.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class GiftRankInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public String guard_rule;
        public boolean has_guard;
        /**
         * Reuses the GiftRank shape of the rank_list entries.
         */
        public GiftRank guard_info;
        public List<GiftRank> rank_list;
    }

    public static class GiftRank {
        public String user_id;
        public String avatar_url;
        public String nick_name;
        public long coins;
        public List<String> gift_list;
    }
}
