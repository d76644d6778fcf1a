/*
 * Renders a red packet message in a chat room and passes taps to the session listener.
 * inflateContentView only caches three views. bindContentView reads the GroupPacketAttachment,
 * picks the status text by message direction, chooses the bubble by status and installs a click
 * listener that reports the packet.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.custom.GroupPacketAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class ChatRoomViewHolderGroupPacket extends ChatRoomMsgViewHolderBase {

    private TextView tv_desc;

    private TextView tv_status;

    private View container;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_p2p_packet;
    }

    public ChatRoomViewHolderGroupPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {

        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_status = (TextView) findViewById(R.id.tv_status);
        container = findViewById(R.id.nim_message_item_game_container);
    }

    @Override
    protected void bindContentView() {

        final GroupPacketAttachment attachment = (GroupPacketAttachment) message.getAttachment();

        // Received messages show the receiver-side status string, and sent ones show the
        // sender-side string.
        tv_status.setText(isReceivedMessage() ? attachment.getStatus_str() : attachment
                .getSend_status_str());

        // Status 1 selects the unpacket bubble; any other value selects the packet bubble.
        container.setBackgroundResource(
                attachment.getStatus() == 1? R.drawable.msg_buddle_red_unpacket : R.drawable.msg_buddle_red_packet);

        tv_desc.setText(attachment.getDesc());

        // Each bind installs a fresh listener that replaces the old one, so a recycled view
        // reports the packet of the message it now shows.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing when no session listener is registered.
                if (NimUIKitImpl.getSessionListener() != null) {
                    NimUIKitImpl.getSessionListener().onOpenPacket(isReceivedMessage(), attachment.getStatus(), attachment.getPacketid());
                }
            }
        });

    }
}
