/*
 * Enumerates IM signalling messages for rooms, each with an integer code, and converts a received
 * code back into its signal through fromCode. Codes are unique. Most lie between 310 and 393. The
 * five-person room signals sit at 531 to 534 and 601 to 619, and the remaining codes are 9, 10 and
 * 418. Because no two constants share a code, getCode and fromCode are exact inverses for every
 * constant.
 */
package com.lannevel.poros.pro.channel;

/**
 * 房间IM信令消息体
 */
public enum RoomSignal {

    // 麦序
    // 上麦并关麦
    TURN_OFF_MIC(315, "上麦并关麦"),
    // 下麦
    EXIT_ON_MIC(316, "下麦"),
    // 上麦
    ON_MIC(318, "上麦"),
    // 标记为黑名单
    BAN(321, "拉黑用户"),
    // 取消
    CANCEL(9, "取消"),
    // 关闭房间
    CLOSE_ROOM(310, " 关闭房间"),
    // 邀请组CP
    COUPLE_INVITE(340, "邀请组CP"),
    // 同意组CP
    AGREE_COUPLE_INVITE(341, "同意组CP"),
    // 打开摄像头
    OPEN_CAMERA(352, "打开摄像头 "),
    // 关闭摄像头
    CLOSE_CAMERA(353, "关闭摄像头 "),
    //拒绝组CP
    REFUSE_COUPLE_INVITE(342, "拒绝组CP"),
    // 音频更新
    VOICE_UPDATE(10, "音频更新"),
    // 邀请加入专属开黑
    COUPLE_TEAM_INVITE(337, "邀请加入专属开黑"),
    // CP时间剩余1分钟
    COUPLE_TIME_1_MIN(351, "CP时间剩余1分钟"),
    //上麦时间结束,自动下麦
    MIC_TIME_END(354, "上麦时间结束,自动下麦"),
    //使用开黑卡
    USE_TEAM_CARD(355, "使用开黑卡"),
    //收到礼物
    RECEIVE_GIFT(366, "收到礼物"),
    //刷新麦序列表
    MIC_LIST_REFRESH(367, "刷新麦序列表"),
    /**
     * 视频房转专属房
     */
    TO_EXCLUSIVE_ROOM(370, "视频房转换成专属房间"),
    /**
     * 专属房转视频房
     */
    TO_COMMON_ROOM(371, "专属房转换成视频房间"),
    /**
     * 专属房时,用户断网被踢下麦
     */
    EXIT_ON_MIC_BY_ANCHOR(372, "专属房时断网被踢下麦"),
    /**
     * pk房开始pk
     */
    START_PK(373, "pk房开始pk"),
    /**
     * pk房结束pk
     */
    END_PK(374, "pk房结束pk"),
    /**
     * pk房清理数据
     */
    CLEAR_PK_DATA(375, "pk房清理数据"),
    /**
     * 更新pk礼物排行榜
     */
    UPDATE_PK_RANK(376, "更新pk礼物排行榜"),
    /**
     * 更新CP团人数量
     */
    UPDATE_CP_GROUP_NUMBER(378, "更新CP团人数量"),

    /**
     * 上麦奖励活动结束
     */
    MIC_REWARD_ACTIVITY_END(379, "上麦奖励活动结束"),

    /**
     * CP房礼物榜
     */
    UPDATE_CP_ROOM_GIFT_RANK(380, "CP房礼物榜"),

    /**
     * 助力设置成功
     */
    ANCHOR_BOOST_GIFT_SUCCESS(381, "助力设置成功"),

    /**
     * 赠送助力礼物,更新助力进度
     */
    UPDATE_SEND_BOOST_GIFT_PROGRESS(382, "赠送助力礼物,更新助力进度"),

    /**
     * 开始开黑
     */
    VOICE_CHAT_START(391, "开始开黑"),

    /**
     * 结束开黑
     */
    VOICE_CHAT_STOP(392, "结束开黑"),

    /**
     * 签约成功
     */
    SIGN_FEMALE_SUCCESS(393, "签约成功"),


    /**
     * 视频速配运营后台挂断及女嘉宾取消速配
     */
    VIDEO_MATCH_HANG_UP_BY_SYSTEM(418, "视频速配运营后台挂断及女嘉宾取消速配"),

    /**
     * 五人房上麦并关麦
     */
    TURN_OFF_MIC_VOICE_ROOM_FIVE(531, "五人房上麦并关麦"),
    // 五人房下麦
    EXIT_ON_MIC_VOICE_ROOM_FIVE(533, "五人房下麦"),
    // 五人房上麦
    ON_MIC_VOICE_ROOM_FIVE(532, "五人房上麦"),
    // 五人房关闭房间
    CLOSE_ROOM_VOICE_ROOM_FIVE(534, " 五人房关闭房间"),

    // 五人房信令 (codes assigned in this build: 601-619)
    ACTION_TYPE_INIT(601, "初始化房间"),
    ACTION_TYPE_ENTER_MIC_QUEUE(602, "进入麦序队列"),
    ACTION_TYPE_EXIT_MIC_QUEUE(603, "退出麦序队列"),
    ACTION_TYPE_BAN_USER_SPEAK(604, "禁止用户发言"),
    ACTION_TYPE_QUEUE_SIZE(605, "排队人数"),
    ACTION_TYPE_GIFT_NOTIFY(606, "礼物通知"),
    ACTION_TYPE_START_GAME(607, "开始游戏"),
    ACTION_TYPE_UPDATE_MIC_INFO(608, "更新麦位信息"),
    ACTION_TYPE_UPDATE_PERMISSION(609, "更新房间权限"),
    ACTION_TYPE_ROOM_CLOSE(610, "房间关闭"),
    ACTION_TYPE_PK_SCORE_UPDATE(611, "pk分数更新"),
    ACTION_TYPE_PK_RANKING_UPDATE(612, "pk排行更新"),
    ACTION_TYPE_EVENT_2024_PK_INVITE_TIME(613, "pk邀请倒计时"),
    ACTION_TYPE_EVENT_2024_PK_PUNISHMENT(614, "pk惩罚"),
    ACTION_TYPE_START_EVENT_GIFT_COUPLE_BOOST(615, "开启情侣礼物加成活动"),
    ACTION_TYPE_STOP_EVENT_GIFT_COUPLE_BOOST(616, "停止情侣礼物加成活动"),
    /**
     * This constant and the next share the same description text, but their codes, 617 and 618,
     * keep them apart in fromCode.
     */
    ACTION_TYPE_UPDATE_COUPLE_ROOM_STATE(617, "更新房间状态"),
    ACTION_TYPE_UPDATE_PS_ROOM_STATE(618, "更新房间状态"),
    /**
     * The last constant ends with a semicolon, so a new signal goes after it, with this semicolon
     * changed to a comma.
     */
    ACTION_TYPE_SIGN_SUCCESS(619, "平台标记成功");



    private int code;

    /**
     * 通过code获取枚举
     */
    public static RoomSignal fromCode(int code) {
        // Linear scan over all constants on each call. Because codes are unique, declaration
        // order, such as 533 before 532, does not change the result. Unmatched codes fall back to
        // CANCEL, so a caller cannot tell an unknown code from a real 9.
        for (RoomSignal returnItem: values()) {
            if (returnItem.getCode() == code) {
                return returnItem;
            }
        }
        //没有找到 默认取消
        return CANCEL;
    }

    RoomSignal(int code, String description) {
        this.code = code;
    }

    /**
     * Returns the code sent in signalling; fromCode turns it back into this same constant.
     */
    public int getCode() {
        return code;
    }
}
