package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.AccountHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * A chat room message row: like a session row, with the sender's avatar from the message
 * extension and avatar clicks going to the session event listener.
 */
public abstract class ChatRoomMsgViewHolderBase extends MsgViewHolderBase {

    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getAvatarUrl() {
        if (!isReceivedMessage()) {
            return AccountHelper.getInstance().getUser_avatar();
        }
        if (message instanceof ChatRoomMessage && ((ChatRoomMessage) message).getChatRoomMessageExtension() != null) {
            return ((ChatRoomMessage) message).getChatRoomMessageExtension().getSenderAvatar();
        }
        return null;
    }

    @Override
    protected void onAvatarClicked() {
        if (NimUIKitImpl.getSessionListener() != null) {
            NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
        }
    }
}
