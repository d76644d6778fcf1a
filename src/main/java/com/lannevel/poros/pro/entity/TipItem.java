/*
 * Holds a title, an int text colour and a MessageAction together. The constructor sets all three,
 * and each can be replaced later through its setter.
 */
package com.lannevel.poros.pro.entity;

import com.lannevel.poros.pro.channel.MessageAction;

public class TipItem {
    private String title;
    private int textColor;
    private MessageAction action;

    /**
     * Stores the three arguments as given, with no null checks, so a null title or action is kept
     * and returned by the getters.
     */
    public TipItem(String title, int textColor, MessageAction action) {
        this.title = title;
        this.textColor = textColor;
        this.action = action;
    }

    public MessageAction getAction() {
        return action;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(MessageAction action) {
        this.action = action;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
