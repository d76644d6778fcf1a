/*
 * Wraps a Data object describing a role: a name, a colour string, a new-user flag and an
 * avatar-border string.
 */
package com.lannevel.poros.pro.entity;

public class UserRole extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String role_name;
        /**
         * Kept as a string, and nothing here parses or checks its format, so callers decide how to
         * turn it into a colour.
         */
        private String role_color;
        /**
         * Primitive, so false when unset.
         */
        private boolean new_user;
        /**
         * Null when unset, so callers need a check before using it.
         */
        private String avatar_border;

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getRole_color() {
            return role_color;
        }

        public void setRole_color(String role_color) {
            this.role_color = role_color;
        }

        public boolean isNew_user() {
            return new_user;
        }

        public void setNew_user(boolean new_user) {
            this.new_user = new_user;
        }

        public String getAvatar_border() {
            return avatar_border;
        }

        public void setAvatar_border(String avatar_border) {
            this.avatar_border = avatar_border;
        }
    }
}
