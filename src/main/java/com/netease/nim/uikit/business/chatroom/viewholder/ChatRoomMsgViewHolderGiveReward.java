/*
 * Shows a reward notice in a chat room as a time line above a grey text line. inflateContentView
 * finds both labels and binds at once, so both fields are set before bindContentView reads them.
 * bindContentView formats the message time and copies the GiveRewardAttachment text without
 * changing it.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.custom.GiveRewardAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

/**
 * 聊天室Notification消息
 */
public class ChatRoomMsgViewHolderGiveReward extends ChatRoomMsgViewHolderBase {

    protected TextView notificationTextView;
    protected TextView message_item_notification_time;

    public ChatRoomMsgViewHolderGiveReward(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void bindContentView() {

        String timeString = TimeUtil.getTimeShowString(message.getTime(), false);

        message_item_notification_time.setText(timeString);

        // The cast is unchecked, so this holder may only be used for messages whose attachment is
        // a GiveRewardAttachment; any other attachment throws a ClassCastException.
        GiveRewardAttachment attachment = (GiveRewardAttachment) message.getAttachment();

        // The colour is set on every bind, so a recycled label gets this grey whatever style it
        // had before.
        notificationTextView.setTextColor(Color.parseColor("#ff878f9a"));

        notificationTextView.setText(attachment.getMsg());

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
