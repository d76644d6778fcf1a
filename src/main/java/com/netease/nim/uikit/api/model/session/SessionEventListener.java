/*
 * Host callbacks from a session; in this document ChatRoomMsgViewHolderBase calls onAvatarClicked
 * when the avatar of a room row is tapped.
 */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Clicks in a session's message list that the host screen handles.
 */
public interface SessionEventListener {

    /**
     * The context is the view holder's, and the message is the row's message.
     */
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);

    void onOpenPacket(boolean isReceive, int status, String packetId);

    void onAitStart();

    void onMsgClick(IMMessage message, int position);

    void onSendRedParket();

    void onMsgSend(IMMessage message);
}
