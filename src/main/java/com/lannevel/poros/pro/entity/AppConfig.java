/*
 * Wraps a response with a code, a message and a data object that carries a single live room
 * description string.
 */
package com.lannevel.poros.pro.entity;

public class AppConfig {
    private int code;
    private String msg;
    private AppConfigData data;

    public int getCode() {
        return code;
    }

    public AppConfigData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AppConfigData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so code that creates an AppConfigData with new needs an enclosing
     * AppConfig instance.
     */
    public class AppConfigData{
        private String live_room_desc;

        public String getLive_room_desc() {
            return live_room_desc;
        }

        public void setLive_room_desc(String live_room_desc) {
            this.live_room_desc = live_room_desc;
        }
    }
}
