/*
 * Centered tip row, without avatar or name, built from a BuyCpTipsAttachment. bindContentView
 * assembles the text from NimUIKitImpl's CP score limit and the attachment's point value, coloring
 * both. It also wires the invite button to the session game listener.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.BuyCpTipsAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class BuyCPTipViewHolder extends MsgViewHolderBase {
    private TextView message_item_cp, message_item_invite_cp;

    public BuyCPTipViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean setNameContainerVisible() {
        return false;
    }

    @Override
    protected void bindContentView() {
        BuyCpTipsAttachment attachment = (BuyCpTipsAttachment) message.getAttachment();
        // Each highlighted piece is its own SpannableString, colored over its full length and then
        // appended, so only that piece turns #10BCFF. With a limit of 100 and a point of 50, the
        // text reads 恭喜达到100亲密值，快邀请好友组cp吧，cp成功可立即获得50+积分, with "100" and "50+积分" colored.
        SpannableStringBuilder builder = new SpannableStringBuilder("恭喜达到");
        SpannableString spannableString = new SpannableString(NimUIKitImpl.getCp_score_limit() + "");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append("亲密值，快邀请好友组cp吧，cp成功可立即获得");
        SpannableString point = new SpannableString(attachment.getCp_point() + "+积分");
        point.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), 0, point.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(point);
        message_item_cp.setText(builder);
        // A new listener is set on every bind. The session game listener is checked at tap time,
        // and a missing one leaves the tap without effect.
        message_item_invite_cp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    NimUIKitImpl.getSessionGameListener().onBuyCPTipsClick();
                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_guard_cp;
    }

    @Override
    protected void inflateContentView() {
        message_item_cp = (TextView) findViewById(R.id.message_item_cp);
        message_item_invite_cp = (TextView) findViewById(R.id.message_item_invite_cp);
        bindContentView();
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }
}
