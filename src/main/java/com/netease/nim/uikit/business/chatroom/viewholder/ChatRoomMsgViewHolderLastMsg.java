/*
 * Holds the last-message marker row of a chat room list. It only supplies its layout, and both
 * inflate and bind are empty, so the row shows no per-message data.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderLastMsg  extends ChatRoomMsgViewHolderBase {

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_last_msg;
    }

    public ChatRoomMsgViewHolderLastMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }
}
