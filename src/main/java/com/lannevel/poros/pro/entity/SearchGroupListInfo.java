/*
 * Search response whose data holds group_search, a list of GroupInfo that is null when never set.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class SearchGroupListInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Holds GroupInfo like HotGroupListInfo's group_list, but under a different key.
         */
        private List<GroupInfo> group_search;

        public List<GroupInfo> getGroup_search() {
            return group_search;
        }

        public void setGroup_search(List<GroupInfo> group_search) {
            this.group_search = group_search;
        }
    }
}
