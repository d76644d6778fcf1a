/*
 * Holds four int score values with pass-through getters and setters. None is computed from the
 * others, no range is enforced, and all start at 0.
 */
package com.lannevel.poros.pro.entity;

public class HostScore {
    /**
     * Being an int, this field holds only whole numbers; nothing here divides or rounds it.
     */
    private int applause_rate;
    private int satisfy_score;
    private int score;
    private int un_satisfy_score;

    public int getApplause_rate() {
        return applause_rate;
    }

    public int getSatisfy_score() {
        return satisfy_score;
    }

    public int getScore() {
        return score;
    }

    public int getUn_satisfy_score() {
        return un_satisfy_score;
    }

    public void setApplause_rate(int applause_rate) {
        this.applause_rate = applause_rate;
    }

    public void setSatisfy_score(int satisfy_score) {
        this.satisfy_score = satisfy_score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUn_satisfy_score(int un_satisfy_score) {
        this.un_satisfy_score = un_satisfy_score;
    }
}
