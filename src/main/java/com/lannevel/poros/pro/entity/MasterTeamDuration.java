/*
 * Response whose data holds one int, require_duration, which reads 0 when never set.
 */
package com.lannevel.poros.pro.entity;

public class MasterTeamDuration extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int require_duration;

        public int getRequire_duration() {
            return require_duration;
        }

        public void setRequire_duration(int require_duration) {
            this.require_duration = require_duration;
        }
    }
}
