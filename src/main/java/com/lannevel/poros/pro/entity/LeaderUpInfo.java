/*
 * Response about a role change: an is_change flag, a role stored as an int code but exposed as
 * UserRole2, and the internal_role and prize_rule_url strings.
 */
package com.lannevel.poros.pro.entity;

import com.lannevel.poros.pro.channel.UserRole2;

public class LeaderUpInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private boolean is_change;
        /**
         * The role code from the JSON (150, 180, 300, ...); getUser_role maps it to UserRole2.
         */
        private int user_role;
        private String internal_role;
        private String prize_rule_url;

        public boolean isIs_change() {
            return is_change;
        }

        public void setIs_change(boolean is_change) {
            this.is_change = is_change;
        }

        /**
         * Maps the code on every call. What comes back for an unknown code, or for 0 when the
         * field was never set, depends on UserRole2.fromCode.
         */
        public UserRole2 getUser_role() {
            return UserRole2.fromCode(user_role);
        }

        /**
         * Stores user_role.getCode(), so passing null throws NullPointerException.
         */
        public void setUser_role(UserRole2 user_role) {
            this.user_role = user_role.getCode();
        }

        public String getInternal_role() {
            return internal_role;
        }

        public void setInternal_role(String internal_role) {
            this.internal_role = internal_role;
        }

        public String getPrize_rule_url() {
            return prize_rule_url;
        }

        public void setPrize_rule_url(String prize_rule_url) {
            this.prize_rule_url = prize_rule_url;
        }
    }
}
