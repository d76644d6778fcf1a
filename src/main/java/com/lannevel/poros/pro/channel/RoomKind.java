/*
 * Distinguishes room kinds by integer code and maps a code back to its kind.
 */
package com.lannevel.poros.pro.channel;

/**
 * 房间种类
 */
public enum RoomKind {

    // 视频房
    ROOM_NORMAL(0,"普通视频房"),
    // 专属视频房
    ROOM_PRIVATE(1,"专属视频房"),
    // pk房
    ROOM_PK(2, "pk视频房"),
    // 招募房
    ROOM_RECRUIT(5,"招募房"),
    // 语音开黑房
    ROOM_VOICE_FIVE(6, "五人开黑房");

    private int code;

    RoomKind(int code, String description) {
        this.code = code;
    }

    /**
     * 通过code获取枚举
     */
    public static RoomKind fromCode(int code) {
        for (RoomKind roomKind: values()) {
            if (roomKind.getCode() == code) {
                return roomKind;
            }
        }
        // Codes 3 and 4, and any other unlisted value, resolve to ROOM_NORMAL, the same as code 0.
        return ROOM_NORMAL;
    }

    public int getCode() {
        return code;
    }
}
