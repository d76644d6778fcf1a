/*
 * Shows a room owner points notice as HTML-formatted text in a single TextView, laid out as a
 * middle item with no head image or name row.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.Html;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.custom.MasterntegralINoteAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 房主积分提醒推
 */
public class MasterNoteViewHolder extends MsgViewHolderBase {

    private TextView tv;

    public MasterNoteViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_master_integral_note;
    }

    @Override
    protected void inflateContentView() {
        tv = (TextView) view.findViewById(R.id.tv);
        bindContentView();
    }

    @Override
    protected void bindContentView() {
        // The attachment must be a MasterntegralINoteAttachment. Its msg string is parsed as HTML,
        // so tags such as font or br are rendered rather than shown as text.
        MasterntegralINoteAttachment attachment = (MasterntegralINoteAttachment) message.getAttachment();
        String msg = attachment.getMsg();
        tv.setText(Html.fromHtml(msg));
    }

    @Override
    protected boolean isShowHeadImage() {
        // Together with isMiddleItem returning true, this drops the sender avatar, so the notice
        // is not attached to either side.
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int leftBackground() {
        // Returns 0 for both sides, since a middle item here has no left or right bubble resource.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public boolean setNameContainerVisible() {
        // Also hides the sender name row, matching the hidden head image.
        return false;
    }
    public final static String STOP_POINT = "stop_point";

    public final static String SHAKE_BUTTON = "shake_button";

}
