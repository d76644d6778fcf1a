/*
 * Serializable match result with room ids, text lines and the two matched users' id, nickname and
 * avatar.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;

public class AudioRoomMatchData implements Serializable {

    public String room_id;
    public String im_room_id;
    public String textline;
    public GrilInfoBean girl_info;
    public String girl_team_text;
    /**
     * Uses the same GrilInfoBean shape as girl_info.
     */
    public GrilInfoBean boy_info;

    public static class GrilInfoBean implements Serializable {
        public String user_id;
        public String nick_name;
        public String avatar_url;
    }
}
