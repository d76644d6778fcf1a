/*
 * Response carrying team_id and leader_id under data.
 */
package com.lannevel.poros.pro.entity;

public class CreateRoomErrorModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Kept as a String like leader_id; null when the response omits it.
         */
        private String team_id;
        private String leader_id;

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public void setLeader_id(String leader_id) {
            this.leader_id = leader_id;
        }
    }
}
