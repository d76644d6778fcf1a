/*
 * Holds a group name and a list of award Info entries, with each entry's num kept as a string.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;

public class P2PRankUpgradeAwardInfo {
    public String group_name;
    public ArrayList<Info> award_list;

    public class Info {
        public String icon;
        public String title;
        public String num;
    }
}
