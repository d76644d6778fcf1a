/*
 * Renders a guild invitation message that shows the guild name in brackets, with a background
 * chosen by message direction. Only incoming messages show the action button. The button is
 * enabled while the attachment status is 0, and it reports taps to the session game listener from
 * NimUIKitImpl if one is registered.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.InviteUnionAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * 邀请加入公会
 */
public class InviteUnionViewHolder extends MsgViewHolderBase {

	private TextView btn_status;
	private TextView btn_reject;
	private View bodyContainer;
	private TextView tv_union_name;

	public InviteUnionViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.nim_message_item_invite_union;
	}

	@Override
	protected void inflateContentView() {
		btn_status = (TextView) view.findViewById(R.id.btn_status);
		btn_reject = (TextView) view.findViewById(R.id.btn_reject);
		tv_union_name = (TextView) view.findViewById(R.id.tv_union_name);
		bodyContainer = view.findViewById(R.id.nim_message_item_game_container);
		bindContentView();
	}

	@Override
	protected void bindContentView() {
		final InviteUnionAttachment attachment = (InviteUnionAttachment) message.getAttachment();
		// Wraps the group name in corner brackets; by Java string concatenation, a null name would
		// show as the text null.
		tv_union_name.setText("【"+attachment.getGroup_name()+"】");

		if (message.getDirect() == MsgDirectionEnum.In) {

			bodyContainer.setBackgroundResource(R.drawable.msg_buddle_invite_union_income);
			// Incoming messages hide the reject button and show btn_status. btn_status is made
			// visible explicitly because the outgoing branch sets it to GONE.
			btn_reject.setVisibility(View.GONE);
			btn_status.setVisibility(View.VISIBLE);

		} else {
			bodyContainer.setBackgroundResource(R.drawable.msg_buddle_invite_union_outgoing);
			btn_status.setVisibility(View.GONE);
			btn_status.setVisibility(View.GONE);
		}
		// Enabled only for status 0, so the visible button ignores taps for any other status.
		btn_status.setEnabled(attachment.getStatus() == 0);
		btn_status.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NimUIKitImpl.getSessionGameListener() != null) {
					// Sends the fixed action code -9 with the group id and the inviting user's id
					// in place of a message id. This code differs from the -1 and 0 to 4 values
					// that the order invitation card sends.
					NimUIKitImpl.getSessionGameListener().onSendAction(-9,
							attachment.getGroup_id(), attachment.getInvite_user_id(),
							message.getDirect());
				}
			}
		});
	}

	@Override
	protected int leftBackground() {
		// Returns 0 for both sides; the bubble drawable is chosen per direction in
		// bindContentView.
		return 0;
	}

	@Override
	protected int rightBackground() {
		return 0;
	}
}
