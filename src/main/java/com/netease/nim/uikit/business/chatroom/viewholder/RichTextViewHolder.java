/*
 * Shows a rich-text message as a middle item with no avatar, no name row and a zero background
 * resource on both sides. Its text is parsed as HTML from the message's RichTextAttachment.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.text.Html;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.custom.RichTextAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class RichTextViewHolder extends MsgViewHolderBase {

    private TextView tv;

    @Override
    public boolean setNameContainerVisible() {
        return false;
    }

    public RichTextViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_master_integral_note;
    }

    @Override
    protected void inflateContentView() {
        // tv must be assigned before bindContentView runs, because binding writes straight to it.
        tv = findViewById(R.id.tv);
        bindContentView();
    }

    @Override
    protected void bindContentView() {
        // The message's attachment must be a RichTextAttachment, or this cast throws.
        RichTextAttachment attachment = (RichTextAttachment) message.getAttachment();

        String msg = attachment.getMsg();
        // If msg is null or empty, the view is cleared.
        if (msg != null && msg.length() > 0) {
            // The female text is appended after msg before parsing, and a null one counts as
            // empty. For example, msg "<b>A</b>" with female text "B" shows a bold A followed by
            // B.
            tv.setText(Html.fromHtml(msg + (attachment.getFemale_msg() == null ? "" : attachment.getFemale_msg())));
        } else {
            tv.setText("");
        }
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
