/*
 * Like SearchMembersInfo but with only member_list, a list of MemberInfo under data that is null
 * when never set.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class SearchMembersInfo1 extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<MemberInfo> member_list;

        public List<MemberInfo> getMember_list() {
            return member_list;
        }

        public void setMember_list(List<MemberInfo> member_list) {
            this.member_list = member_list;
        }
    }
}
