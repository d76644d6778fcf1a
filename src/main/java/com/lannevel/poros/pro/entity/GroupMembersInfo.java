/*
 * Response giving a list of MemberInfo and a separate int count, role_member_count.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class GroupMembersInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Stored apart from user_list, so it need not equal user_list.size(); nothing here keeps
         * the two in step.
         */
        private int role_member_count;
        private List<MemberInfo> user_list;

        public int getRole_member_count() {
            return role_member_count;
        }

        public void setRole_member_count(int role_member_count) {
            this.role_member_count = role_member_count;
        }

        public List<MemberInfo> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<MemberInfo> user_list) {
            this.user_list = user_list;
        }
    }
}
