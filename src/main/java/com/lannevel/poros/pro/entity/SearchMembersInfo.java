/*
 * Search response with two MemberInfo lists, group_search and member_list.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class SearchMembersInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Named like SearchGroupListInfo's field, but it holds MemberInfo rather than GroupInfo.
         */
        private List<MemberInfo> group_search;
        /**
         * Kept apart from group_search; nothing here merges the two lists.
         */
        private List<MemberInfo> member_list;

        public List<MemberInfo> getGroup_search() {
            return group_search;
        }

        public void setGroup_search(List<MemberInfo> group_search) {
            this.group_search = group_search;
        }

        public List<MemberInfo> getMember_list() {
            return member_list;
        }

        public void setMember_list(List<MemberInfo> member_list) {
            this.member_list = member_list;
        }
    }
}
