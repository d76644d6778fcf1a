// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class LocalRoomMessage extends LocalMessage implements ChatRoomMessage {
    ChatRoomMessageExtension extension;
    private CustomChatRoomMessageConfig chatRoomConfig;

    public LocalRoomMessage(String roomId, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType, content, attachment);
    }

    @Override public ChatRoomMessageExtension getChatRoomMessageExtension() { return extension; }
    @Override public CustomChatRoomMessageConfig getChatRoomConfig() { return chatRoomConfig; }
    @Override public void setChatRoomConfig(CustomChatRoomMessageConfig config) { this.chatRoomConfig = config; }
    /**
     * Always false in this stub; the SDK tells whether the message was sent with high priority.
     */
    @Override public boolean isHighPriorityMessage() { return false; }
}
