/*
 * Response pairing a GroupInfo with an is_member flag; the getter keeps the field's is_ prefix,
 * giving isIs_member.
 */
package com.lannevel.poros.pro.entity;

public class GroupDetailInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private GroupInfo group_info;
        /**
         * A primitive, so it reads false whenever the flag is not set.
         */
        private boolean is_member;

        public GroupInfo getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfo group_info) {
            this.group_info = group_info;
        }

        public boolean isIs_member() {
            return is_member;
        }

        public void setIs_member(boolean is_member) {
            this.is_member = is_member;
        }
    }
}
