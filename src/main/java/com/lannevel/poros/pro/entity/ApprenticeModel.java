/*
 * Models an apprentice list response: a code and message around a Data object that holds a period
 * apprentice count and a list of ApprenticeList entries. Each entry carries profile, role, guild,
 * status, online and coin fields, and its two coin getters scale the stored raw amounts down by
 * 100000. Each entry also has a select flag that starts false and sits beside the response fields.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class ApprenticeModel {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing ApprenticeModel;
     * ApprenticeList below is static and can be created on its own.
     */
    public class Data {

        private int period_apprentice_cnt;
        /**
         * Stays null unless assigned; nothing here substitutes an empty list, so callers iterating
         * it should check for null.
         */
        private List<ApprenticeList> apprentice_list;

        public List<ApprenticeList> getApprentice_list() {
            return apprentice_list;
        }

        public int getPeriod_apprentice_cnt() {
            return period_apprentice_cnt;
        }

        public void setApprentice_list(List<ApprenticeList> apprentice_list) {
            this.apprentice_list = apprentice_list;
        }

        public void setPeriod_apprentice_cnt(int period_apprentice_cnt) {
            this.period_apprentice_cnt = period_apprentice_cnt;
        }
    }

    public static class ApprenticeList {

        private String user_id;
        private String nick_name;
        private int user_role;
        private String avatar_url;
        private int cumulative_time;
        private String guild_name;
        private int status;
        private String status_str;
        /**
         * The two coin fields hold raw amounts: their getters divide by 100000 while their setters
         * store the argument unchanged.
         */
        private double total_add_coin;
        private double today_add_coin;
        private boolean is_online;
        private boolean is_free;
        private String upgrade_time;
        private String master_time;
        private String order_together_tag;
        private int internal_role;
        /**
         * Selection state, false for every new entry and changed only through setSelect.
         */
        private boolean select = false;

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getCumulative_time() {
            return cumulative_time;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public int getInternal_role() {
            return internal_role;
        }

        public String getMaster_time() {
            return master_time;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getOrder_together_tag() {
            return order_together_tag;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_str() {
            return status_str;
        }

        /**
         * Returns the raw amount scaled down by 100000 as a double, e.g. a stored 250000 reads as
         * 2.5 and a stored 0 reads as 0.0.
         */
        public double getToday_add_coin() {
            return today_add_coin / 100000.0;
        }

        /**
         * Same scaling as getToday_add_coin: a stored 12345678 reads as 123.45678.
         */
        public double getTotal_add_coin() {
            return total_add_coin / 100000.0;
        }

        public String getUpgrade_time() {
            return upgrade_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getUser_role() {
            return user_role;
        }

        public boolean isIs_free() {
            return is_free;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public boolean isSelect() {
            return select;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCumulative_time(int cumulative_time) {
            this.cumulative_time = cumulative_time;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public void setInternal_role(int internal_role) {
            this.internal_role = internal_role;
        }

        public void setIs_free(boolean is_free) {
            this.is_free = is_free;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public void setMaster_time(String master_time) {
            this.master_time = master_time;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOrder_together_tag(String order_together_tag) {
            this.order_together_tag = order_together_tag;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        /**
         * Stores the value as given, without multiplying by 100000, so setToday_add_coin(2.5)
         * followed by getToday_add_coin() yields 0.000025.
         */
        public void setToday_add_coin(double today_add_coin) {
            this.today_add_coin = today_add_coin;
        }

        /**
         * Unscaled like setToday_add_coin: pass the raw amount, not the value getTotal_add_coin
         * returns.
         */
        public void setTotal_add_coin(double total_add_coin) {
            this.total_add_coin = total_add_coin;
        }

        public void setUpgrade_time(String upgrade_time) {
            this.upgrade_time = upgrade_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_role(int user_role) {
            this.user_role = user_role;
        }


    }
}
