/*
 * Centered reminder row, without avatar or name, telling the user that their CP level with the
 * target contact rose. bindContentView builds a styled text from the attachment's rank name and,
 * only when NimUIKitImpl reports the test group, its award. inflateContentView finds the single
 * text view and binds immediately.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * @description CP等级升级提醒
 */
public class CpLevelUpdateViewHolder extends MsgViewHolderBase {
    private TextView tv;

    public CpLevelUpdateViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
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
        CpLevelUpdateAttachment attachment = (CpLevelUpdateAttachment) message.getAttachment();
        // The header and greeting come first, then the target nickname and the rank. With nickname
        // A and rank Lv2, the text is 升级提醒, a line break, then 恭喜您与ACP等级升级为Lv2, with Lv2 colored.
        SpannableStringBuilder builder = new SpannableStringBuilder("升级提醒\n恭喜您与");
        builder.append(getTargetNickname());
        builder.append("CP等级升级为");
        SpannableString rangName = new SpannableString(attachment.getRank_name());
        rangName.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), 0, rangName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(rangName);
        // The award line is appended only under the test-group flag. Otherwise the text ends at
        // the rank name and getAward is never read.
        if (NimUIKitImpl.isIs_test_group()){
            builder.append("\n并获得");
            SpannableString award = new SpannableString(attachment.getAward());
            award.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), 0, award.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(award);
        }
        tv.setText(builder);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_cp_level_update;
    }

    @Override
    protected void inflateContentView() {
        tv = (TextView) findViewById(R.id.tv);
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
