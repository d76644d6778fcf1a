/*
 * Holds one batch of chat room history from the NetEase IM SDK. It carries a list of
 * ChatRoomMessage objects, a count of new messages and two message ids, all read and written
 * through plain getters and setters.
 */
package com.lannevel.poros.pro.entity;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class HistoryMessage {
    private int all_new_messages_count;
    private String at_msg_id;
    /**
     * The list reference is stored and returned unchanged. It is null until setMessages is called.
     */
    private List<ChatRoomMessage> messages;
    private String newest_msg_id;

    public int getAll_new_messages_count() {
        return all_new_messages_count;
    }

    public String getAt_msg_id() {
        return at_msg_id;
    }

    public List<ChatRoomMessage> getMessages() {
        return messages;
    }

    public String getNewest_msg_id() {
        return newest_msg_id;
    }

    public void setAll_new_messages_count(int all_new_messages_count) {
        this.all_new_messages_count = all_new_messages_count;
    }

    public void setAt_msg_id(String at_msg_id) {
        this.at_msg_id = at_msg_id;
    }

    public void setMessages(List<ChatRoomMessage> messages) {
        this.messages = messages;
    }

    public void setNewest_msg_id(String newest_msg_id) {
        this.newest_msg_id = newest_msg_id;
    }
}
