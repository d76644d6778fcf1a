/*
 * Renders an order invitation message as a card. Its background and its button text depend on
 * whether the message is incoming or outgoing and on the attachment's status code.
 * inflateContentView looks up the views from the layout, then binds them at once. bindContentView
 * reads the InviteOrderAttachment and sends button taps to the session game listener held by
 * NimUIKitImpl. Taps do nothing when no listener is registered.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.InviteOrderAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * 邀请点单
 */
public class InviteOrderViewHolder extends MsgViewHolderBase {

	/**
	 * Main action button; its label follows the status, and it is enabled only while the
	 * invitation is waiting.
	 */
	private TextView btn_status;
	/**
	 * Reject button, which is made visible only for an incoming invitation whose status is 0.
	 */
	private TextView btn_reject;
	private View bodyContainer;
	public InviteOrderViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.nim_message_item_invite_order;
	}

	@Override
	protected void inflateContentView() {
		btn_status = (TextView) view.findViewById(R.id.btn_status);
		btn_reject = (TextView) view.findViewById(R.id.btn_reject);
		bodyContainer = view.findViewById(R.id.nim_message_item_game_container);
		bindContentView();
	}

	@Override
	protected void bindContentView() {
		// The adapter must only send messages that carry an InviteOrderAttachment here, otherwise
		// this cast throws ClassCastException.
		final InviteOrderAttachment attachment = (InviteOrderAttachment) message.getAttachment();

		if (message.getDirect() == MsgDirectionEnum.In) {

			bodyContainer.setBackgroundResource(R.drawable.msg_buddle_game_link_income);
			// Hidden first so that only the waiting case below shows it again. A status outside 0
			// to 4 matches no case, so it leaves the button hidden and keeps btn_status's earlier
			// text.
			btn_reject.setVisibility(View.GONE);

			switch (attachment.getStatus()) {
				case 0:// 等待
					btn_reject.setVisibility(View.VISIBLE);
					btn_status.setText("同意");
					break;
				case 1://拒绝
					btn_status.setText("已拒绝");
					break;
				case 2://接受
					btn_status.setText("邀请成功");
					break;
				case 3://占线
					btn_status.setText("正在忙");
					break;
				case 4://取消
					btn_status.setText("已取消");
					break;
			}
		} else {
			bodyContainer.setBackgroundResource(R.drawable.msg_buddle_game_link_outgoing);
			switch (attachment.getStatus()) {
				case 0:// 等待
					btn_status.setText("取消邀请");
					break;
				case 1://拒绝
					btn_status.setText("对方已拒绝");
					break;
				case 2://接受
					btn_status.setText("邀请成功");
					break;
				case 3://占线
					btn_status.setText("对方正在忙");
					break;
				case 4://取消
					btn_status.setText("已取消");
					break;
			}
		}
		// Only status 0 leaves the button enabled, and a disabled view does not deliver taps; e.g.
		// status 2 shows 邀请成功 greyed out, and the listener below is not reached.
		btn_status.setEnabled(attachment.getStatus() == 0);
		btn_status.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NimUIKitImpl.getSessionGameListener() != null) {
					// Sends the current status code plus the direction, so one call covers
					// accepting an incoming invitation and cancelling an outgoing one; the id
					// passed is the attachment's msgId.
					NimUIKitImpl.getSessionGameListener().onSendAction(attachment.getStatus(),
							attachment.getTeamId(), attachment.getMsgId(),
							message.getDirect());
				}
			}
		});
		btn_reject.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NimUIKitImpl.getSessionGameListener() != null) {
					// Uses -1 as the action code for rejection, which lies outside the 0 to 4
					// status range, and passes the message's own uuid rather than the attachment's
					// msgId.
					NimUIKitImpl.getSessionGameListener().onSendAction(-1,
							attachment.getTeamId(), message.getUuid(), message.getDirect());
				}
			}
		});
	}

	@Override
	protected int leftBackground() {
		// Returns 0 on both sides; the bubble drawable for each direction is set on bodyContainer
		// in bindContentView instead.
		return 0;
	}

	@Override
	protected int rightBackground() {
		return 0;
	}
}
