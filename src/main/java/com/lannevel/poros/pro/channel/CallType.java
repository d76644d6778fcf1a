/*
 * Maps call kinds to integer values, video and audio taken from AVChatType, and turns a value back
 * into a constant.
 */
package com.lannevel.poros.pro.channel;

import com.lannevel.poros.pro.entity.AVChatType;

public enum  CallType {
    // 没有接通 or 挂断了
    NOT_ONLINE(-1),
    // 视频
    VIDEO_TYPE(AVChatType.VIDEO.getValue()),
    // 语音
    AUDIO_TYPE(AVChatType.AUDIO.getValue());

    private int value;

    CallType(int value) {
        this.value = value;
    }

    /**
     * 通过value获取枚举
     */
    public static CallType fromValue(int value) {
        for (CallType type: values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        // Any unmatched value falls back to NOT_ONLINE, which is the same result as -1.
        return NOT_ONLINE;
    }

    public int getValue() {
        return value;
    }
}
