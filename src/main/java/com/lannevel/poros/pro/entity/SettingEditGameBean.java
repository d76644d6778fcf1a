/*
 * Groups game settings into two named SettingGameBean slots and one SettingOtherGameBean, all
 * exposed as public fields with no accessors.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;

public class SettingEditGameBean {

    public SettingGameBean honor_of_kings;
    public SettingGameBean peace_elite;

    public SettingOtherGameBean other;

    public static class SettingGameBean{
        public EditGameBean rank;
        public EditGameBean zone;
        public EditGameBean platform;
        public String icon;
        public String type;
    }

    public static class SettingOtherGameBean{
        public String icon;
        public String type;
        /**
         * Starts as an empty list and stays non-null until reassigned, whereas every other
         * reference field here starts null.
         */
        public ArrayList<EditGameBean.Item> list = new ArrayList<>();
    }
}
