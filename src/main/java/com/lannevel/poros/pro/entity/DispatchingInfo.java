/*
 * Response with a single flag, is_dispatching; the getter keeps the field's is_ prefix, giving
 * isIs_dispatching.
 */
package com.lannevel.poros.pro.entity;

public class DispatchingInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A primitive, so it reads false when never set.
         */
        private boolean is_dispatching;

        public boolean isIs_dispatching() {
            return is_dispatching;
        }

        public void setIs_dispatching(boolean is_dispatching) {
            this.is_dispatching = is_dispatching;
        }
    }
}
