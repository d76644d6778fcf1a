package com.lannevel.poros.pro.entity;

/**
 * Call type of a room member's link: audio or video, with the value carried in messages.
 */
public enum AVChatType {
    AUDIO(1),
    VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
