// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final ChatRoomMember member;
    private final ChatRoomInfo roomInfo;

    public EnterChatRoomResultData(ChatRoomMember member, ChatRoomInfo roomInfo) {
        this.member = member;
        this.roomInfo = roomInfo;
    }

    public ChatRoomMember getMember() {
        return member;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }
}
