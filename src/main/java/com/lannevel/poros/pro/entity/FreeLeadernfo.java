/*
 * Holds a result with an integer code, a message and a Data payload. The payload carries a
 * has_free_leader flag, the two hpjy_ strings and an optional TogetherRoomInfo with a room id, a
 * tip and a show_continue flag. The outer class and both inner classes implement Serializable, so
 * the whole object graph can be written with Java serialization.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;

public class FreeLeadernfo implements Serializable {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Being non-static, each instance holds a hidden reference to its enclosing FreeLeadernfo, and
     * serializing it writes that outer object as well.
     */
    public class TogetherRoomInfo implements Serializable {

        private boolean show_continue;

        private String room_id;
        private String tip;

        public boolean isShow_continue() {
            return show_continue;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getTip() {
            return tip;
        }

        public void setShow_continue(boolean show_continue) {
            this.show_continue = show_continue;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    public class Data implements Serializable {

        public TogetherRoomInfo getTogether_room() {
            return together_room;
        }

        public void setTogether_room(TogetherRoomInfo together_room) {
            this.together_room = together_room;
        }

        /**
         * Null until set, so callers must check it before reading room_id or tip.
         */
        private TogetherRoomInfo together_room;

        public boolean isHas_free_leader() {
            return has_free_leader;
        }

        public String getHpjy_game_area() {
            return hpjy_game_area;
        }

        public String getHpjy_game_nick() {
            return hpjy_game_nick;
        }

        public void setHas_free_leader(boolean has_free_leader) {
            this.has_free_leader = has_free_leader;
        }

        public void setHpjy_game_area(String hpjy_game_area) {
            this.hpjy_game_area = hpjy_game_area;
        }

        public void setHpjy_game_nick(String hpjy_game_nick) {
            this.hpjy_game_nick = hpjy_game_nick;
        }

        /**
         * Defaults to false when never set, so an unfilled payload reads as having no free leader.
         */
        private boolean has_free_leader;

        private String hpjy_game_area;
        private String hpjy_game_nick;
    }
}
