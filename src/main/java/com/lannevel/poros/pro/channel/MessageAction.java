package com.lannevel.poros.pro.channel;

/**
 * Lists actions offered on a message, each with the display text that getText returns.
 */
public enum MessageAction {
    // 复制
    COPY(1, "复制"),
    // 撤回
    RECALL(2 ,"撤回"),
    // 禁言
    BAN_MSG(3 ,"禁言"),
    // 邀请上麦
    INVITE_VOICE(5 ,"上麦"),
    // 踢出
    KICK_MEMBER(4 ,"踢出"),
    // 删除
    DELETE_MSG(6 ,"删除"),
    // 关麦
    CLOSE_MIC(7 ,"关麦"),
    // 禁麦
    BAN_USER(9 ,"禁麦"),
    // 开麦
    OPEN_MIC(8, "开麦");

    private String text;

    MessageAction(int code, String text) {
        this.text = text;
    }

    /**
     * Returns the label passed as the second constructor argument.
     */
    public String getText() {
        return text;
    }
}
