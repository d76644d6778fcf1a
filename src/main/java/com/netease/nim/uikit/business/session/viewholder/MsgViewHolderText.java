/*
 * Shows a message as a padded TextView built in code. getContentResId returns 0, so the base
 * inflates nothing and inflateContentView adds the view to the container. Each bind renders the
 * content with emoticons through MoonUtil.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * A text message, or any message no other holder is registered for: its content as text, with
 * emoticons drawn.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        // context is already set here, because convert assigns it before calling
        // inflateContentView.
        bodyTextView = new TextView(context);
        int pad = ScreenUtil.dip2px(10);
        bodyTextView.setPadding(pad, pad, pad, pad);
        getContentContainer().addView(bodyTextView);
    }

    @Override
    protected void bindContentView() {
        MoonUtil.identifyFaceExpression(context, bodyTextView, message.getContent(), android.text.style.ImageSpan.ALIGN_BOTTOM);
    }
}
