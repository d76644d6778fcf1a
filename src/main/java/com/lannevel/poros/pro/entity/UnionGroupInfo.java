/*
 * Wraps a Data object holding a GroupInfo list plus one separate guild GroupInfo.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class UnionGroupInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * The list and guild_info share the GroupInfo type, so the same code can handle either,
         * and nothing here says whether the guild also appears in the list.
         */
        private List<GroupInfo> group_list;
        private GroupInfo guild_info;

        public List<GroupInfo> getGroup_list() {
            return group_list;
        }

        public void setGroup_list(List<GroupInfo> group_list) {
            this.group_list = group_list;
        }

        public GroupInfo getGuild_info() {
            return guild_info;
        }

        public void setGuild_info(GroupInfo guild_info) {
            this.guild_info = guild_info;
        }
    }
}
