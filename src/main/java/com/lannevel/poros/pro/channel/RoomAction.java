/*
 * Pairs each room action shown in the UI with an integer code and a display label, and looks an
 * action up by its code.
 */
package com.lannevel.poros.pro.channel;

/**
 * 房间操作最终界面显示的行为
 */
public enum  RoomAction {

    FORBIDDEN_VOICE(15,"禁止语音发言"),
    BAN_MIC(16,"踢用户下麦"),
    CANCEL(9,"取消"),
    OUT_MIC(16,"下麦旁听"),
    MANAGE_MEMBER(9,"职位管理"),
    WAITING_JOIN_GAME(31,"加入排队"),
    EXIT_WAITING_GAME(32,"退出排队"),
    REFUSE_JOIN_GAME(20,"拒绝加入"),
    AGREE_JOIN_GAME(29,"同意上麦"),

    VOICE_UPDATE(10, "音频更新"),
    WAIT_CONFIRM(19, "等待确认"),

    FORBIDDEN_JOIN(21, "禁止上麦"),
    ALLOW_VOICE(18, "允许发言"),

    RECEIVE_REWARD(25, "获取奖励"),

    LIVE_FORBIDDEN(91, "禁止开播"),
    TEAM_FORBIDDEN(191,"禁止创建开黑房间"),
    REPORT_ROOM(10, "举报"),

    UPLOAD_LOG(29, "上报错误"),

    ;




    private int code;
    private String label;

    RoomAction(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * 通过code获取枚举
     */
    public static RoomAction fromCode(int code) {
        for (RoomAction returnItem: values()) {
            if (returnItem.getCode() == code) {
                return returnItem;
            }
        }
        //没有找到 默认取消
        return CANCEL;
    }


    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
