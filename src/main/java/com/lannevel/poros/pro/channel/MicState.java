/*
 * Gives each in-room user mic state an integer code and resolves received codes back to a state.
 */
package com.lannevel.poros.pro.channel;

/**
 * 用户在房间内的状态
 */
public enum MicState {
    // 用户没有变化，向UI显示可以复用上一次的状态
    NONE(0),
    // 排队中
    WAITING(1),
    // 等待上麦确认
    CONNECTING(2),
    // 上麦中
    CONNECTED(3),
    // 禁麦中
    BAN_MIC(7),
    // 下麦并关麦
    OUT_MIC(17),
    // 获取发言权
    ALLOW_VOICE(18),
    // 等待加入游戏
    WAITING_JOIN_GAME(31),
    // 退出游戏
    EXIT_WAITING_GAME(32),
    // 上麦管理员
    MANAGE_MEMBER(9),
    REPORT_ROOM(10),
    // 禁言麦位主动发送禁言状态
    FORBIDDEN(15),
    // 等待主播同意
    WAIT_CONFIRM(19),
    // 用户在房间内请求下麦
    LEAVING(4);


    private int code;

    MicState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Codes are unique, so each known code yields exactly one state; unknown codes yield NONE, the
     * same result as code 0.
     */
    public static MicState fromCode(int code) {
        for (MicState state: values()) {
            if (state.getCode() == code) {
                return state;
            }
        }
        return NONE;
    }
}
