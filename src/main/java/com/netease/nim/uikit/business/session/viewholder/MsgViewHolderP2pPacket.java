/*
 * Renders a one-to-one red packet message with a description, a status line and a background. The
 * status text depends on whether this side received or sent the packet, and the background changes
 * when the packet's status is 1. Tapping the packet forwards the direction, status and packet id
 * to the session game listener in NimUIKitImpl, if one is registered.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.P2pPacketAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 个人发红包显示视图
 */
public class MsgViewHolderP2pPacket extends MsgViewHolderBase {

	private TextView tv_desc;
	private TextView tv_status;
	private View container;

	public MsgViewHolderP2pPacket(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.nim_message_item_p2p_packet;
	}

	@Override
	protected void inflateContentView() {
		tv_desc = (TextView) view.findViewById(R.id.tv_desc);
		tv_status = (TextView) view.findViewById(R.id.tv_status);
		// The container is the tap target and also carries the status-dependent background.
		container = findViewById(R.id.nim_message_item_game_container);
		bindContentView();
	}

	@Override
	protected void bindContentView() {
		final P2pPacketAttachment attachment = (P2pPacketAttachment) message.getAttachment();
		// 接收方与发送方显示不同的状态文字
		tv_status.setText(isReceivedMessage() ? attachment.getStatus_str() : attachment.getSend_status_str());
		tv_desc.setText(attachment.getDesc());
		// Status 1 selects msg_buddle_red_unpacket; any other value, e.g. 0 or 2, falls back to
		// msg_buddle_red_packet.
		container.setBackgroundResource(attachment.getStatus()== 1 ? R.drawable.msg_buddle_red_unpacket :  R.drawable.msg_buddle_red_packet);


		// Unlike the invitation cards, there is no status check or disabling here, so taps are
		// forwarded for every status and the listener handles each case.
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NimUIKitImpl.getSessionGameListener() != null) {
					// isReceivedMessage() is evaluated at tap time, while status and packet id
					// come from the attachment captured when the view was bound.
					NimUIKitImpl.getSessionGameListener().onOpenPacket(isReceivedMessage(),attachment.getStatus(),attachment.getPacketid());
				}
			}
		});
	}

	@Override
	protected int leftBackground() {
		// Returns 0 for both sides, because the packet background is set on container from the
		// packet status.
		return 0;
	}

	@Override
	protected int rightBackground() {
		return 0;
	}
}
