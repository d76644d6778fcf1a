/*
 * Binds a gift message into its row. inflateContentView looks up the image view and the three text
 * views, then calls bindContentView. bindContentView reads the GiftAttachment and fills the gift
 * image, count, gift name and points label.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.GiftAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class GiftViewHolder extends MsgViewHolderBase{

    TextView num, gift_name, jifen_tv;
    ImageView imageView;
    public GiftViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        GiftAttachment attachment = (GiftAttachment) message.getAttachment();

        RequestOptions options = new RequestOptions().placeholder(R.drawable.nim_default_img).error(R.drawable.nim_default_img);
        // The same default drawable is both the placeholder while loading and the error image, so
        // a failed or empty URL still leaves a picture in the row.
        Glide.with(context).load(attachment.getImg()).apply(options).into(imageView);

        num.setText("送你" + attachment.getNum() + "个");
        gift_name.setText(attachment.getGift_name());

        jifen_tv.setText("+" + attachment.getGirl_points() + "积分");
        // The text is set before this check, so the label holds a value even while hidden. For
        // example, 5 points shows "+5" with the points suffix and stays visible, while 0 or a
        // negative count hides the label with GONE so it takes no space.
        if (attachment.getGirl_points() <= 0) {
            jifen_tv.setVisibility(View.GONE);
        } else {
            jifen_tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_gift_item;
    }

    @Override
    protected void inflateContentView() {
        imageView = findViewById(R.id.gift_img);
        num = findViewById(R.id.num);
        gift_name = findViewById(R.id.gift_name);
        jifen_tv = findViewById(R.id.jifen_tv);
        bindContentView();
    }

}
