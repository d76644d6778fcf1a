/*
 * Stamina response with public fields: current and maximum physical values, a test-group flag,
 * bomb_duration and the recovery countdown.
 */
package com.lannevel.poros.pro.entity;

public class LightLoveStamina extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public boolean is_test_group;
        public int bomb_duration;
        public int physical;
        public int max_physical;
        /**
         * Seconds until the next stamina point comes back.
         */
        public long recover_left_time;
    }
}
