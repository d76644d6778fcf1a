/*
 * Maps IM mic request statuses to integer codes and back.
 */
package com.lannevel.poros.pro.channel;

/**
 * 上下麦 IM请求类型
 */
public enum MicRequestStatus {
    // 上麦并关麦
    TURN_OFF_MIC(215, "上麦并关麦"),
    // 上麦待确认
    ON_MIC_CONFIRM(219, "上麦待确认"),
    // 排队中
    WAIT_MIC(231, "排队中"),
    // 取消
    CANCEL(9, "取消"),
    // 关闭房间
    CLOSE_ROOM(210, " 关闭房间"),
    // 音频更新
    VOICE_UPDATE(10, "音频更新"),
    // 组队创建成功
    TEAM_ROOM_READY(237, "创建好开黑房间"),
    // 上麦
    ON_MIC(218, "上麦"),
    /**
     * The lone semicolon after a trailing comma lets new constants be added above it.
     */
    ;


    private int code;

    /**
     * 通过code获取枚举
     */
    public static MicRequestStatus fromCode(int code) {
        for (MicRequestStatus returnItem: values()) {
            if (returnItem.getCode() == code) {
                return returnItem;
            }
        }
        // Unknown codes resolve to CANCEL, so fromCode(9) and fromCode(999) give the same result.
        return CANCEL;
    }

    MicRequestStatus(int code, String description) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
