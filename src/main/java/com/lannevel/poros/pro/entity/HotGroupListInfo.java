/*
 * Response whose data holds group_list, a list of GroupInfo that is null when never set.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class HotGroupListInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Same element type as group_search in SearchGroupListInfo.
         */
        private List<GroupInfo> group_list;

        public List<GroupInfo> getGroup_list() {
            return group_list;
        }

        public void setGroup_list(List<GroupInfo> group_list) {
            this.group_list = group_list;
        }
    }
}
