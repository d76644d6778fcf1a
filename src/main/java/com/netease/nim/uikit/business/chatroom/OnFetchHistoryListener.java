/*
 * Receives chat room events from the message list, including history fetches, sender clicks,
 * recalls, kicks, bans and member connections. LiveRoomMsgAdapter calls onClickMsg with the
 * sender's nick without the trailing colon, the avatar, the account, the level and the charm. It
 * calls onLongClickMsg with the row view, null as the second view and the pressed message.
 */
package com.netease.nim.uikit.business.chatroom;

import android.view.View;

import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface OnFetchHistoryListener {
    void onFetchHistory(String order, String direct, boolean b);

    void onFetchUserRole(List<ChatRoomMessage> messages);

    void onLongClickMsg(View itemview, View view, IMMessage message);

    void onClickMsg(String nick, String avatar, String account, int userLevel, int userCharm);

    void uploadTrace(String attachJson);

    void onKickFromGroup();

    void onMessageRecall(String recallUuid);

    void onRoomActionReceived(ChatRoomMessage message);

    void onBanMessageFromGroup(long time);

    void onMemberConnected(ConnectedAttachment attachment);

    void onVoiceChannelForceChange(int i);

    void onTextMessageAdd(ChatRoomMessage message);

    void onUpdatePacketStatus();
}
