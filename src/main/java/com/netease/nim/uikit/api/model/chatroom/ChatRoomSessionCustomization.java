package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

/**
 * Customization of a chat room's message panel.
 */
public class ChatRoomSessionCustomization {

    /**
     * Input panel actions, in display order.
     */
    public ArrayList<BaseAction> actions;

    /**
     * Tips rotated in the first row of the message list; none when null.
     */
    public String[] appTips;

    public boolean isLiveRoomMode;
}
