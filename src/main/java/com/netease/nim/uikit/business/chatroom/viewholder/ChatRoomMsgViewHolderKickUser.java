/*
 * Shows a chat room notice that a user was removed, as a time line above a grey text line.
 * inflateContentView finds both labels and then binds at once, so both fields are set before use.
 * bindContentView formats the message time and builds the text from the KickUserAttachment.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.custom.KickUserAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

/**
 * 聊天室Notification消息
 */
public class ChatRoomMsgViewHolderKickUser extends ChatRoomMsgViewHolderBase {

    protected TextView notificationTextView;
    protected TextView message_item_notification_time;

    public ChatRoomMsgViewHolderKickUser(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void bindContentView() {
        String timeString = TimeUtil.getTimeShowString(message.getTime(), false);

        message_item_notification_time.setText(timeString);

        // The cast is unchecked, so this holder may only be used for messages carrying a
        // KickUserAttachment.
        KickUserAttachment attachment = (KickUserAttachment) message.getAttachment();

        notificationTextView.setTextColor(Color.parseColor("#ff878f9a"));

        // Appends a fixed Chinese suffix to the removed user's name. A null name would show as the
        // text null.
        notificationTextView.setText(attachment.getKick_user_name()+ "被移出群聊");

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected void inflateContentView() {

        message_item_notification_time = (TextView) view.findViewById(R.id.message_item_notification_time);
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
        bindContentView();
    }
}
