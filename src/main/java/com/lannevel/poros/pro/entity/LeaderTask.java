/*
 * Describes one task: its type, status and status text, title, tip, reward, progress counts and
 * several display strings. Most accessors store and return values unchanged. getPrize_coin is the
 * exception, dividing the stored reward by 100000 on each read. Fields are declared in two groups,
 * before and after the accessors, which has no effect on behavior.
 */
package com.lannevel.poros.pro.entity;

public class LeaderTask {
    /**
     * type is 0 after either constructor, since this initializer runs before each constructor
     * body.
     */
    private int type = 0;

    private int status;

    private int status_type;

    /**
     * 任务提示标签
     */
    private String tip;

    /**
     * 是否显示如何上传视频
     */
    private boolean show_how_upload;

    private String record_id;

    /**
     * Holds the raw reward; only getPrize_coin scales it, so setPrize_coin(getPrize_coin()) would
     * shrink the stored value by another factor of 100000.
     */
    private double prize_coin;

    /**
     * 任务名称
     */
    private String title;

    /**
     * 任务状态文案
     */
    private String status_str;

    /**
     * The duration, settlement time, salary, like-card count and team count are all Strings,
     * returned as stored without parsing.
     */
    public String getCumulative_duration() {
        return cumulative_duration;
    }

    public String getCurrent_settlement_time() {
        return current_settlement_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpected_salary() {
        return expected_salary;
    }

    public String getLike_card_num() {
        return like_card_num;
    }

    /**
     * Converts the raw reward on each call without changing the field: a stored 250000 returns
     * 2.5, a stored 0 returns 0.0.
     */
    public double getPrize_coin() {
        return prize_coin / 100000.0;
    }

    /**
     * progress_finish and progress_total are independent ints; nothing here keeps finish at or
     * below total, and no ratio is computed.
     */
    public int getProgress_finish() {
        return progress_finish;
    }

    public int getProgress_total() {
        return progress_total;
    }

    public String getRecord_id() {
        return record_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public int getStatus_type() {
        return status_type;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public String getTogether_team_cnt() {
        return together_team_cnt;
    }

    public int getType() {
        return type;
    }

    public boolean isShow_how_upload() {
        return show_how_upload;
    }

    public void setCumulative_duration(String cumulative_duration) {
        this.cumulative_duration = cumulative_duration;
    }

    public void setCurrent_settlement_time(String current_settlement_time) {
        this.current_settlement_time = current_settlement_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpected_salary(String expected_salary) {
        this.expected_salary = expected_salary;
    }

    public void setLike_card_num(String like_card_num) {
        this.like_card_num = like_card_num;
    }

    public void setPrize_coin(double prize_coin) {
        this.prize_coin = prize_coin;
    }

    public void setProgress_finish(int progress_finish) {
        this.progress_finish = progress_finish;
    }

    public void setProgress_total(int progress_total) {
        this.progress_total = progress_total;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setShow_how_upload(boolean show_how_upload) {
        this.show_how_upload = show_how_upload;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public void setStatus_type(int status_type) {
        this.status_type = status_type;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTogether_team_cnt(String together_team_cnt) {
        this.together_team_cnt = together_team_cnt;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every field at its default, with status_type and type both 0.
     */
    public LeaderTask() {
    }

    /**
     * Sets only status_type; every other field keeps its default (0, false or null), with type at
     * 0.
     */
    public LeaderTask(int status_type) {
        this.status_type = status_type;
    }

    /**
     * 已完成进度
     */
    private int progress_finish;

    /**
     * 设定完成进度
     */
    private int progress_total;

    private String desc;

    private String expected_salary;

    /**
     * 点赞卡数量
     */
    private String like_card_num;

    private String cumulative_duration;

    /**
     * 本日结算时间
     */
    private String current_settlement_time;

    private String together_team_cnt;

}
