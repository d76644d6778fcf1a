/*
 * Displays a reward message as a single notification line, using the msg text of the
 * GiveRewardAttachment as given.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.custom.GiveRewardAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 赏赠
 */
public class MsgViewHolderGiveReward extends MsgViewHolderBase {
    protected TextView notificationTextView;

    public MsgViewHolderGiveReward(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_cuctom_notification;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
        // Binds right after the lookup, so the label has text on first display.
        bindContentView();
    }

    @Override
    protected void bindContentView() {
        // The attachment must be a GiveRewardAttachment, or this cast throws ClassCastException.
        // This class overrides no background or head image methods, so those come from
        // MsgViewHolderBase.
        GiveRewardAttachment giveattachment = (GiveRewardAttachment) this.message.getAttachment();
        notificationTextView.setText(giveattachment.getMsg());
    }
}
