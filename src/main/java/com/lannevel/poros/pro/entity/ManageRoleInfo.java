/*
 * Holds a result with an integer code, a message and a Data block listing roles. Each Roles entry
 * carries an id, name, color, group id, default flags, an assignable count, a revisable flag,
 * group permissions, and lists of channel and ban entries. Roles is a static nested class and can
 * be built alone, while Data and Channel_permissions are inner classes that need an enclosing
 * ManageRoleInfo. Accessors store and return values unchanged, and Roles adds a selection flag
 * kept apart from the other role data.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;
import java.util.List;

public class ManageRoleInfo {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {
        private List<Roles> roles;

        public List<Roles> getRoles() {
            return roles;
        }

        public void setRoles(List<Roles> roles) {
            this.roles = roles;
        }
    }

    public static class Roles implements Serializable {
        /**
         * Starts false, is changed only through setSelected and is read through isSelected.
         */
        private boolean isSelected = false;

        private String role_id;
        private String role_name;
        private String role_color;
        private String group_id;
        private boolean is_default;
        private boolean group_default_role;
        /**
         * assignable is an int with no range rule here; the two-argument constructor sets it
         * together with the name.
         */
        private int assignable;
        private boolean revisable;
        /**
         * group_permissions holds Integer values, so an element may be null, and unboxing a null
         * one throws NullPointerException.
         */
        private List<Integer> group_permissions;
        /**
         * The channel and ban lists are stored and returned by reference; edits through a getter
         * change this role.
         */
        private List<String> speak_channel;
        private List<String> enter_channel;
        private List<String> ban_msg;
        private List<String> ban_user;

        /**
         * Leaves every field at its default: null lists and strings, false flags, 0 for
         * assignable.
         */
        public Roles() {
        }

        public int getAssignable() {
            return assignable;
        }

        public List<String> getBan_msg() {
            return ban_msg;
        }

        public List<String> getBan_user() {
            return ban_user;
        }

        public List<String> getEnter_channel() {
            return enter_channel;
        }

        /**
         * group_default_role, is_default and revisable each have both a get and an is getter that
         * return the same field, so either name reads the same value.
         */
        public boolean getGroup_default_role() {
            return group_default_role;
        }

        public String getGroup_id() {
            return group_id;
        }

        public List<Integer> getGroup_permissions() {
            return group_permissions;
        }

        public boolean getIs_default() {
            return is_default;
        }

        public boolean getRevisable() {
            return revisable;
        }

        public String getRole_color() {
            return role_color;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public List<String> getSpeak_channel() {
            return speak_channel;
        }

        public boolean isGroup_default_role() {
            return group_default_role;
        }

        public boolean isIs_default() {
            return is_default;
        }

        public boolean isRevisable() {
            return revisable;
        }
        public boolean isSelected() {
            return isSelected;
        }

        public void setAssignable(int assignable) {
            this.assignable = assignable;
        }

        public void setBan_msg(List<String> ban_msg) {
            this.ban_msg = ban_msg;
        }

        public void setBan_user(List<String> ban_user) {
            this.ban_user = ban_user;
        }

        public void setEnter_channel(List<String> enter_channel) {
            this.enter_channel = enter_channel;
        }

        public void setGroup_default_role(boolean group_default_role) {
            this.group_default_role = group_default_role;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setGroup_permissions(List<Integer> group_permissions) {
            this.group_permissions = group_permissions;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }

        public void setRevisable(boolean revisable) {
            this.revisable = revisable;
        }

        public void setRole_color(String role_color) {
            this.role_color = role_color;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSpeak_channel(List<String> speak_channel) {
            this.speak_channel = speak_channel;
        }

        /**
         * Sets only role_name and assignable; for example, Roles("name", 2) gives a role with no
         * id, color or group and with all flags false.
         */
        public Roles(String role_name, int assignable){
            this.role_name=role_name;
            this.assignable=assignable;
        }
    }

    /**
     * An inner, serializable pair of a channel id and its permission codes.
     */
    public class Channel_permissions implements Serializable {

        private String channel_id;
        /**
         * permissions is an Integer list stored and returned by reference.
         */
        private List<Integer> permissions;

        public String getChannel_id() {
            return channel_id;
        }

        public List<Integer> getPermissions() {
            return permissions;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public void setPermissions(List<Integer> permissions) {
            this.permissions = permissions;
        }
    }
}
