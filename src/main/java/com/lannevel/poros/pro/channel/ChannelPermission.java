/*
 * Lists channel permissions, each identified by a lowercase string code that getCode returns; no
 * method here turns a code back into a constant.
 */
package com.lannevel.poros.pro.channel;

/**
 * 频道权限枚举
 */
public enum ChannelPermission {


    // 所有频道
    ALL("all", "所有频道"),
    // 所有语音频道
    ALL_VOICE("all_audio", "所有语音频道"),
    // 所有文字频道
    ALL_TEXT("all_text", "所有文字频道"),
    // 进入频道
    ENTER_CHANNEL("enter_channel", "进入频道"),
    // 发言、留言
    SPEAK("speak_channel", "发言"),
    // 禁言
    BAN_USER("ban_user", "禁言"),
    // 删除消息
    BAN_MSG("ban_msg", "删除消息");

    private String code;

    ChannelPermission(String code, String description) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }


}
