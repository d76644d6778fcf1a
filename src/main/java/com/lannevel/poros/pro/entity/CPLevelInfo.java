/*
 * Describes a CP level response: a code and message around Data, which holds two avatars, a test
 * group flag, the current rank info, an award list of groups with their ranks, and a list of point
 * additions. The nested types expose public fields and have no methods.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;

public class CPLevelInfo {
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

    /**
     * Data, Award, Rank and RankInfo are non-static inner classes and need a CPLevelInfo to be
     * created with new; only PointAddition is static.
     */
    public class Data {
        public String avatar_url;
        public String male_avatar_url;
        public boolean is_test_group;//是否是测试组
        public RankInfo rank_info;
        public ArrayList<Award> award_list;
        public ArrayList<PointAddition> point_addition_list;// 积分加成列表
    }

    public class Award {
        public String name;
        public String group_icon;
        public String female_swear;//女性宣言
        public String male_swear;//男性宣言
        public int advance_level;
        public boolean expand;
        public boolean has_swear; //是否有宣言
        public boolean has_group;//是否有组信息
        public ArrayList<Rank> rank_list;
    }

    public class Rank {
        public String name;
        public boolean has_award;
        public String award;
    }


    public class RankInfo {
        public String name;
        public String rank_icon;
        public String next_rank_icon_dark;
        public String next_rank_name;
        public int group_id;
        public String rank;
        public int advance_level;
        /**
         * Scores, thresholds and the point award in RankInfo are strings, not numbers, so any
         * arithmetic needs parsing first.
         */
        public String cp_score;
        public String need_score;
        public String rank_score_base;
        public String point_award;
        public String point_addition;//积分加成
        public int next_gift_box_cnt;
    }

    public static class PointAddition {
        public String point_addition;//积分加成
        public int _id;
        public String rank_num;
        public String point_limit;
        public String name;
        public String point_award;
        public String award_title;
    }
}
