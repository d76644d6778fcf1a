/*
 * Models a task and reward summary: flags, counters and text for the day, week and month, a score
 * block, a task configuration with two reward descriptions, a list of level entries and a newbie
 * welfare section. Most fields are private with getters, but the today_ fields, the month_ fields,
 * week_cp_count, week_cp_duration and female_guest_salary_rule_link have no setter here, so
 * outside this class they can be written only by reflection. The two newbie fields are public and
 * are assigned directly. Every nested type is a non-static inner class bound to an enclosing
 * TaskListInfo, and only Task adds behaviour, an equality test by level.
 */
package com.lannevel.poros.pro.entity;

import com.lannevel.poros.pro.utils.StringUtils2;

import java.util.ArrayList;

/**
 * Extends BaseBean and inherits its members alongside these fields; nothing in this class
 * overrides or calls into it.
 */
public class TaskListInfo extends BaseBean {

    private TaskConf task_conf;
    private String task_prize_description;
    private boolean score_is_test;
    private boolean force_allowance_test;
    private boolean red_envelope_test;
    /**
     * Counters, totals, amounts and points in this class are often strings rather than numbers, so
     * any arithmetic or comparison needs the caller to parse them and to handle a null or
     * non-numeric value.
     */
    private String today_cp_count;
    private ScoreInfo score_info;
    private int total_round;
    private String today_cp_duration;
    private String female_guest_task_prize_tips;
    private String rec_amount;
    private String point_rule_pic_url;
    private boolean is_popup;
    private String total_point;
    private String month_adult;
    private String month_graduate;
    private boolean voice_intro_prize_popup;
    private boolean rec_adult;
    private int voice_intro_prize_popup_point;
    private String female_guest_salary_rule_link;
    private String week_graduate;
    private String week_cp_count;
    /**
     * Entries are compared with Task.equals, so contains, indexOf and remove on this list find an
     * entry by its level alone and ignore duration, point, prize and the other fields.
     */
    private ArrayList<Task> female_guest_task_level;
    private long total_duration;
    private String today_graduate;
    /**
     * A bare int with no constants or range checks here; any value passed to setRole is stored.
     */
    private int role;
    private String today_cp;
    private String month_cp;
    private boolean has_rec_adult;
    private String week_cp_duration;
    private String week_adult;
    private boolean round_statistic;
    private String week_cp;
    private String today_adult;

    // 新人福利任务
    public NewbieWelfareTask newbie_welfare_task_list;
    /**
     * Unlike the private fields above, these two are public and have no accessors, so code reads
     * and assigns them directly and sees null until they are set.
     */
    public NewbieWelfareTaskPop newbie_welfare_task_popup;

    public String getFemale_guest_salary_rule_link() {
        return female_guest_salary_rule_link;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes through it are seen by
     * every other holder of this object.
     */
    public ArrayList<Task> getFemale_guest_task_level() {
        return female_guest_task_level;
    }

    public String getFemale_guest_task_prize_tips() {
        return female_guest_task_prize_tips;
    }

    public String getMonth_adult() {
        return month_adult;
    }

    public String getMonth_cp() {
        return month_cp;
    }

    public String getMonth_graduate() {
        return month_graduate;
    }

    public String getPoint_rule_pic_url() {
        return point_rule_pic_url;
    }

    public String getRec_amount() {
        return rec_amount;
    }

    public int getRole() {
        return role;
    }

    public ScoreInfo getScore_info() {
        return score_info;
    }

    public TaskConf getTask_conf() {
        return task_conf;
    }

    public String getTask_prize_description() {
        return task_prize_description;
    }

    public String getToday_adult() {
        return today_adult;
    }

    public String getToday_cp() {
        return today_cp;
    }

    public String getToday_cp_count() {
        return today_cp_count;
    }

    public String getToday_cp_duration() {
        return today_cp_duration;
    }

    public String getToday_graduate() {
        return today_graduate;
    }

    public long getTotal_duration() {
        return total_duration;
    }

    public String getTotal_point() {
        return total_point;
    }

    public int getTotal_round() {
        return total_round;
    }

    public int getVoice_intro_prize_popup_point() {
        return voice_intro_prize_popup_point;
    }

    public String getWeek_adult() {
        return week_adult;
    }

    public String getWeek_cp() {
        return week_cp;
    }

    public String getWeek_cp_count() {
        return week_cp_count;
    }

    public String getWeek_cp_duration() {
        return week_cp_duration;
    }

    public String getWeek_graduate() {
        return week_graduate;
    }

    public boolean isForce_allowance_test() {
        return force_allowance_test;
    }

    public boolean isHas_rec_adult() {
        return has_rec_adult;
    }

    public boolean isIs_popup() {
        return is_popup;
    }

    public boolean isRec_adult() {
        return rec_adult;
    }

    public boolean isRed_envelope_test() {
        return red_envelope_test;
    }

    public boolean isRound_statistic() {
        return round_statistic;
    }

    public boolean isScore_is_test() {
        return score_is_test;
    }

    public boolean isVoice_intro_prize_popup() {
        return voice_intro_prize_popup;
    }

    /**
     * Stores the caller's list without copying, so later edits the caller makes to that list show
     * up through getFemale_guest_task_level.
     */
    public void setFemale_guest_task_level(ArrayList<Task> female_guest_task_level) {
        this.female_guest_task_level = female_guest_task_level;
    }

    public void setFemale_guest_task_prize_tips(String female_guest_task_prize_tips) {
        this.female_guest_task_prize_tips = female_guest_task_prize_tips;
    }

    public void setForce_allowance_test(boolean force_allowance_test) {
        this.force_allowance_test = force_allowance_test;
    }

    public void setHas_rec_adult(boolean has_rec_adult) {
        this.has_rec_adult = has_rec_adult;
    }

    public void setIs_popup(boolean is_popup) {
        this.is_popup = is_popup;
    }

    public void setPoint_rule_pic_url(String point_rule_pic_url) {
        this.point_rule_pic_url = point_rule_pic_url;
    }

    public void setRec_adult(boolean rec_adult) {
        this.rec_adult = rec_adult;
    }

    public void setRec_amount(String rec_amount) {
        this.rec_amount = rec_amount;
    }

    public void setRed_envelope_test(boolean red_envelope_test) {
        this.red_envelope_test = red_envelope_test;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRound_statistic(boolean round_statistic) {
        this.round_statistic = round_statistic;
    }

    public void setScore_info(ScoreInfo score_info) {
        this.score_info = score_info;
    }

    public void setScore_is_test(boolean score_is_test) {
        this.score_is_test = score_is_test;
    }

    public void setTask_conf(TaskConf task_conf) {
        this.task_conf = task_conf;
    }

    public void setTotal_duration(long total_duration) {
        this.total_duration = total_duration;
    }

    public void setTotal_point(String total_point) {
        this.total_point = total_point;
    }

    public void setTotal_round(int total_round) {
        this.total_round = total_round;
    }

    public void setVoice_intro_prize_popup(boolean voice_intro_prize_popup) {
        this.voice_intro_prize_popup = voice_intro_prize_popup;
    }

    public void setVoice_intro_prize_popup_point(int voice_intro_prize_popup_point) {
        this.voice_intro_prize_popup_point = voice_intro_prize_popup_point;
    }

    public void setWeek_adult(String week_adult) {
        this.week_adult = week_adult;
    }

    public void setWeek_cp(String week_cp) {
        this.week_cp = week_cp;
    }

    public void setWeek_graduate(String week_graduate) {
        this.week_graduate = week_graduate;
    }

    /**
     * Holds two ints, complex_score and complex_change; nothing here links them, so setting one
     * leaves the other unchanged.
     */
    public class ScoreInfo {

        private int complex_score;
        private int complex_change;

        public int getComplex_change() {
            return complex_change;
        }

        public int getComplex_score() {
            return complex_score;
        }

        public void setComplex_change(int complex_change) {
            this.complex_change = complex_change;
        }

        public void setComplex_score(int complex_score) {
            this.complex_score = complex_score;
        }
    }

    /**
     * One entry of female_guest_task_level. The String level is the only field that equals looks
     * at.
     */
    public class Task {

        private int duration;
        private String level;
        private String prize_desc;
        private int point;
        /**
         * Status kept as a bare int, with no values defined or checked here.
         */
        private int rec_status;
        private int round;
        private int prize;

        public int getDuration() {
            return duration;
        }

        public String getLevel() {
            return level;
        }

        public int getPoint() {
            return point;
        }

        public int getPrize() {
            return prize;
        }

        public String getPrize_desc() {
            return prize_desc;
        }

        public int getRec_status() {
            return rec_status;
        }

        public int getRound() {
            return round;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPrize(int prize) {
            this.prize = prize;
        }

        public void setPrize_desc(String prize_desc) {
            this.prize_desc = prize_desc;
        }

        public void setRec_status(int rec_status) {
            this.rec_status = rec_status;
        }

        public void setRound(int round) {
            this.round = round;
        }

        // Tasks are equal when their levels match
        @Override
        public boolean equals(Object obj) {
            // Any argument that is not a Task, including null, fails the instanceof test and falls
            // through to false.
            if (obj instanceof Task) {
                Task task = (Task)obj;
                // The comparison is delegated to StringUtils2.isEqual on the two level strings,
                // and the enclosing TaskListInfo is not compared. For example, two Tasks with
                // level "3" but points 10 and 20, even from different responses, count as equal.
                return StringUtils2.isEqual(this.level, task.level);
            }
            return false;
        }
    }

    /**
     * Holds two MasterAdult reward descriptions. The accessor pair named master_adult reads and
     * writes the master_task field, so the property name seen through the methods differs from the
     * field name.
     */
    public class TaskConf {

        private MasterAdult adult_task;
        private MasterAdult master_task;

        public MasterAdult getAdult_task() {
            return adult_task;
        }

        public MasterAdult getMaster_adult() {
            return master_task;
        }

        public void setAdult_task(MasterAdult adult_task) {
            this.adult_task = adult_task;
        }

        public void setMaster_adult(MasterAdult master_task) {
            this.master_task = master_task;
        }
    }

    /**
     * One reward description, the type used by both TaskConf slots: a coin count as long, texts, a
     * type code, a count limit and an untyped lock_key.
     */
    public class MasterAdult {

        private long prize_coins;
        private String title;
        private String prize_desc;
        private int prize_type;
        private String unit;
        private String prize_content;
        /**
         * No count is checked against this limit anywhere in the class; it is only stored and
         * returned.
         */
        private int prize_cnt_limit;
        /**
         * Declared as Object, so its runtime type is whatever was stored; callers need an
         * instanceof check before casting, or the cast can throw ClassCastException.
         */
        private Object lock_key;

        public Object getLock_key() {
            return lock_key;
        }

        public int getPrize_cnt_limit() {
            return prize_cnt_limit;
        }

        public long getPrize_coins() {
            return prize_coins;
        }

        public String getPrize_content() {
            return prize_content;
        }

        public String getPrize_desc() {
            return prize_desc;
        }

        public int getPrize_type() {
            return prize_type;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public void setLock_key(Object lock_key) {
            this.lock_key = lock_key;
        }

        public void setPrize_cnt_limit(int prize_cnt_limit) {
            this.prize_cnt_limit = prize_cnt_limit;
        }

        public void setPrize_coins(long prize_coins) {
            this.prize_coins = prize_coins;
        }

        public void setPrize_content(String prize_content) {
            this.prize_content = prize_content;
        }

        public void setPrize_desc(String prize_desc) {
            this.prize_desc = prize_desc;
        }

        public void setPrize_type(int prize_type) {
            this.prize_type = prize_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Popup text for the newbie welfare section, in public fields only, with no constructor
     * arguments and no checks.
     */
    public class NewbieWelfareTaskPop {
        public String button_content;
        public String content;
        public String reward_money;
    }

    /**
     * One row of NewbieWelfareTask.task_list. Status is an int and task_type a String, and neither
     * has any allowed values defined here.
     */
    public class NewbieWelfareTaskItem {
        public String button_content;
        public String content;
        public int status;
        public String task_type;
    }

    /**
     * Type of the public newbie_welfare_task_list field. Its task_list stays null until it is
     * assigned, so callers check it before iterating.
     */
    public class NewbieWelfareTask {
        public String score_exchange_money_rule;
        public ArrayList<NewbieWelfareTaskItem> task_list;
        public String title;
    }
}
