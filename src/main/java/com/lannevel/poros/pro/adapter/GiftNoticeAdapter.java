/*
 * Shows box gift notices through BaseListAdapter; each row has the gift image, its description and
 * a score line.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.GetedGiftOfBoxNotice;

import java.util.List;

public class GiftNoticeAdapter extends BaseListAdapter<GetedGiftOfBoxNotice, GiftNoticeAdapter.GiftNoticeViewHolder> {

    public GiftNoticeAdapter(Context context, List<GetedGiftOfBoxNotice> list) {
        super(context, list);
    }

    @Override
    protected Class<GiftNoticeViewHolder> getViewHolderClass() {
        // Lets the base constructor check that the holder has a constructor taking a View.
        return GiftNoticeViewHolder.class;
    }

    @Override
    protected GiftNoticeViewHolder createViewHolder(ViewGroup parent) {
        // Inflates item_gift_notice without attaching it to the parent.
        return new GiftNoticeViewHolder(inflateItemView(R.layout.item_gift_notice, parent));
    }

    @Override
    public void bindItem(GiftNoticeViewHolder holder, int position, GetedGiftOfBoxNotice gift) {
        // The same placeholder shows while the image loads and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.gift_placeholder)
                .error(R.mipmap.gift_placeholder);
        Glide.with(context)
                .load(gift.gift_image)
                .apply(options)
                .into(holder.imageView);
        // The description is set on every bind, so a recycled row shows the current notice's text.
        holder.descView.setText(gift.desc);
        // Score text is written only for a nonzero score; for example, 5 shows "获得5积分". A zero
        // score clears the view's text.
        if (gift.score != 0) {
            holder.scoreView.setText("获得" + gift.score + "积分");
        } else {
            holder.scoreView.setText("");
        }
    }


    /**
     * Static holder that looks up its three views once, when it is created.
     */
    public static class GiftNoticeViewHolder extends BaseViewHolder2 {

        public ImageView imageView;
        public TextView descView;
        public TextView scoreView;

        public GiftNoticeViewHolder(View itemView) {
            super(itemView);
            imageView = findView(R.id.gift_desc_img);
            descView = findView(R.id.item_gift_desc);
            scoreView = findView(R.id.item_get_score);
        }
    }
}
