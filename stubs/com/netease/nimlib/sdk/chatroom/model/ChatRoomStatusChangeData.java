// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

public class ChatRoomStatusChangeData {
    public final StatusCode status;

    public ChatRoomStatusChangeData(StatusCode status) {
        this.status = status;
    }
}
