/*
 * Holds public timing fields, a close flag and a toast string, on top of what BaseBean provides.
 */
package com.lannevel.poros.pro.entity;

public class OnMicReward extends BaseBean{
    public int circle_time_interval;
    public int circle_time_remain;
    public long remain_time;
    public int reward_remain_time;
    public boolean close;
    public String toast;

    /**
     * Sets only the three timing values; reward_remain_time stays 0, close false and toast null.
     */
    public OnMicReward(int circle_time_interval, int circle_time_remain, long remain_time) {
        this.circle_time_interval = circle_time_interval;
        this.circle_time_remain = circle_time_remain;
        this.remain_time = remain_time;
    }

    public OnMicReward() {}
}
