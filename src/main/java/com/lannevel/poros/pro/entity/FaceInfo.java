/*
 * Public fields hold face and mouth lists of Integer arrays, whose elements may be null, plus
 * room_id, user_id and mic_position strings. Four string constants sit alongside them.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class FaceInfo {

    public static final String LIVE_ROOM_0 = "live_room_0";
    public static final String LIVE_ROOM_1 = "live_room_1";
    public static final String LIVE_ROOM_2 = "live_room_2";
    public static final String VIDEO_MATCH = "video_match";

    public List<Integer[]> face;
    public String mic_position;
    public List<Integer[]> mouth;
    public String room_id;
    public String user_id;

}
