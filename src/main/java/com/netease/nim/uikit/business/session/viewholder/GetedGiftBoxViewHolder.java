/*
 * Centered row announcing what someone got from opening a blind box, without avatar or name.
 * bindContentView fills the nickname line, gift name and message line from
 * GetGiftBoxSpecialHintAttachment, then loads the gift image with Glide. inflateContentView finds
 * the four views and binds immediately.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.GetGiftBoxSpecialHintAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * @description 拆盲盒的消息布局
 */
public class GetedGiftBoxViewHolder extends MsgViewHolderBase {
    private TextView tv_nickname, tv_gift_name, tv_msg;
    private ImageView iv_image;

    public GetedGiftBoxViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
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
        GetGiftBoxSpecialHintAttachment attachment = (GetGiftBoxSpecialHintAttachment) message.getAttachment();
        // Plain string concatenation, so a null nickname shows as the text null inside the
        // sentence, e.g. 恭喜null拆出.
        tv_nickname.setText("恭喜" + attachment.getNick_name() + "拆出");
        tv_gift_name.setText(attachment.getGift_name());
        // Two spaces separate msg and female_msg, and either one being null also appears as the
        // text null.
        tv_msg.setText(attachment.getMsg() + "  " + attachment.getFemale_msg());

        // Loaded after the text views are set, using the holder's context.
        Glide.with(context).load(attachment.getGift_image()).into(iv_image);

    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_get_gift_box_special_hint;
    }

    @Override
    protected void inflateContentView() {
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_gift_name = (TextView) findViewById(R.id.tv_gift_name);
        tv_msg = (TextView)findViewById(R.id.tv_msg);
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
