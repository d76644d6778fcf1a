/*
 * Enumerates channel types, each with an integer type and a display label.
 */
package com.lannevel.poros.pro.channel;

/**
 * 频道类型
 */
public enum ChannelType {
    //占位
    TAG_CHANNEL(-1,"占位"),
    //普通频道
    NORMAL_CHANNEL(0,"普通频道"),
    //语音频道
    VOICE_CHANNEL(1,"语音频道"),
    //直播频道
    LIVE_CHANNEL(2,"直播频道"),
    //组队直播
    TOGETHER_CHANNEL(3,"组队直播"),
    //空界面频道
    EMPTY_CHANNEL(4,"空界面"),
    //头部背景
    BG_CHANNEL(5,"头部背景"),
    //家族任务频道
    FAMILY_CHANNEL(8,"家族任务");

    /**
     * Type values are not contiguous: they run from -1 to 5 and then jump to 8, so no constant has
     * 6 or 7.
     */
    private int type;
    private String label;

    ChannelType(int type, String label) {
        this.type = type;
        this.label = label;
    }


    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }


}
