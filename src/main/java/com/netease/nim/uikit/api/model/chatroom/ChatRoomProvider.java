package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public interface ChatRoomProvider {

    /**
     * The cached member of the room, or null when the member is not known.
     */
    ChatRoomMember getChatRoomMember(String roomId, String account);
}
