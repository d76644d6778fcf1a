/*
 * Plain data holder for a gift's effect, carrying one audio string.
 */
package com.netease.nim.uikit.business.chatroom.bean;

public class Effect {

    public String audio;
}
