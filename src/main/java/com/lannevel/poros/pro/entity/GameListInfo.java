/*
 * Response that splits game entries into two lists, newbie_team_list and team_list. Both hold
 * GameInfo, and each is null when never set.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class GameListInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Separate from team_list; nothing here merges the two lists or removes duplicates.
         */
        private List<GameInfo> newbie_team_list;
        private List<GameInfo> team_list;

        public List<GameInfo> getNewbie_team_list() {
            return newbie_team_list;
        }

        public void setNewbie_team_list(List<GameInfo> newbie_team_list) {
            this.newbie_team_list = newbie_team_list;
        }

        public List<GameInfo> getTeam_list() {
            return team_list;
        }

        public void setTeam_list(List<GameInfo> team_list) {
            this.team_list = team_list;
        }
    }
}
