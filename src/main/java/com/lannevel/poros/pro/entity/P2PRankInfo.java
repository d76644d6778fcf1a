/*
 * Holds rank data as public fields with no methods; scores such as cp_score, need_score and
 * rank_score_base are strings, so arithmetic or comparison needs parsing first.
 */
package com.lannevel.poros.pro.entity;

public class P2PRankInfo {
    public String cp_score;
    public String point_award;
    public String point_addition;
    public String next_rank_name;
    public String next_rank_icon_dark;
    public boolean need_advance;
    public String need_score;
    public String rank_score_base;
    public String rank_icon;
    public String rank;
    public String name;
    public String frame_url;
    public int group_id;
    public boolean has_rank_rise;
    public boolean is_test_group;
    public boolean level_pack_test;
}
