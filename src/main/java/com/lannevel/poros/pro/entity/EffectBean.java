package com.lannevel.poros.pro.entity;

/**
 * 聊天内容 动画对象
 *
 */
public class EffectBean {

    /**
     * Both fields are public and stay null until assigned.
     */
    public String audio;//特效语音
    public String json;//特效地址
}
