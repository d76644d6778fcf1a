/*
 * Response for one order: an int status, the game nickname and zone, and a team_id string.
 */
package com.lannevel.poros.pro.entity;

public class OrderInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A plain int code that reads 0 when never set.
         */
        private int status;
        private String game_nick_name;
        private String game_zone;
        /**
         * A String, like the team_id in CreateRoomErrorModel, so the two can be compared as text.
         */
        private String team_id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGame_nick_name() {
            return game_nick_name;
        }

        public void setGame_nick_name(String game_nick_name) {
            this.game_nick_name = game_nick_name;
        }

        public String getGame_zone() {
            return game_zone;
        }

        public void setGame_zone(String game_zone) {
            this.game_zone = game_zone;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }
    }
}
