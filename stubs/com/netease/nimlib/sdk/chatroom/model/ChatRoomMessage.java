// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
    ChatRoomMessageExtension getChatRoomMessageExtension();

    CustomChatRoomMessageConfig getChatRoomConfig();

    void setChatRoomConfig(CustomChatRoomMessageConfig config);

    boolean isHighPriorityMessage();
}
