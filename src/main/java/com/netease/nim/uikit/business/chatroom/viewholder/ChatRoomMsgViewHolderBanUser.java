/*
 * Shows a chat room notice that a user was muted. inflateContentView looks up the label in the
 * layout and binds straight away, and bindContentView fills the label from the current message's
 * BanUserAttachment.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.custom.BanUserAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 聊天室Notification消息
 */
public class ChatRoomMsgViewHolderBanUser extends ChatRoomMsgViewHolderBase {

    protected TextView notificationTextView;

    public ChatRoomMsgViewHolderBanUser(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void bindContentView() {
        BanUserAttachment attachment = (BanUserAttachment) message.getAttachment();

        // Appends a fixed Chinese suffix to the muted user's name. A null name would be printed as
        // the text null.
        notificationTextView.setText(attachment.getBan_user_name() + "被禁言");
    }

    @Override
    protected int getContentResId() {
        // Reuses the kick-user layout, which must contain message_item_notification_label for
        // inflateContentView to find.
        return R.layout.nim_message_item_kick_user;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
        bindContentView();
    }
}
