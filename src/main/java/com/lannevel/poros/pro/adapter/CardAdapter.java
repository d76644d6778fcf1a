/*
 * Shows purchasable or owned cards in a RecyclerView, one row per card, with a cover image, a
 * price or remaining-count line and a highlight on one selected row. Each bind uses the card's
 * count to choose the row's text: a count of zero or less shows the coin price, a positive count
 * shows how many remain and an expiry line. A tap passes the row position to the registered
 * listener. The adapter does not move the highlight itself: the caller has to call
 * setSelectedPosition, which rebinds every row.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lannevel.poros.R;
import com.lannevel.poros.pro.entity.CoupleCardInfo;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;

import java.math.BigDecimal;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    /**
     * Starts at 0, so the first card is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    private Context context;
    private OnItemClickListener listener;
    private List<CoupleCardInfo> cardList;
    private boolean darkText;

    public CardAdapter(Context context, boolean darkText, List<CoupleCardInfo> cards) {
        this.darkText = darkText;
        this.cardList = cards;
        this.context = context;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.view_card_item, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {

        CoupleCardInfo card = cardList.get(position);

        // A missing or empty count falls through to the price layout of the else branch, the same
        // as a count of zero or less.
        if (!TextUtils.isEmpty(card.getCard_cnt())) {
            // A count that is not a decimal number makes this constructor throw
            // NumberFormatException, so the bind fails.
            BigDecimal bigDecimal = new BigDecimal(card.getCard_cnt());
            //count
            if (bigDecimal.compareTo(new BigDecimal(0)) <= 0) {

                if (!TextUtils.isEmpty(card.getOri_price())) {
                    holder.originalPriceView.setVisibility(View.VISIBLE);
                    holder.originalPriceView.setText("原价:" + card.getOri_price());
                    // setFlags replaces the whole flag set of the paint rather than adding the
                    // strike-through flag to it.
                    holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.originalPriceView.setVisibility(View.GONE);

                }
                holder.priceView.setText("消耗金币:" + card.getCard_price());
            } else {
                holder.priceView.setText("剩余:" + card.getCard_cnt() + "张");
                holder.originalPriceView.setVisibility(View.VISIBLE);
                holder.originalPriceView.setText(card.getExpire_time_str());
                // Clearing only the strike-through bit matters because holders are recycled, and
                // this view may still carry the strike-through from a price row bound earlier.
                holder.originalPriceView.getPaint().setFlags(
                        holder.originalPriceView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            if (!TextUtils.isEmpty(card.getOri_price())) {
                holder.originalPriceView.setVisibility(View.VISIBLE);
                holder.originalPriceView.setText("原价:" + card.getOri_price());
                holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.originalPriceView.setVisibility(View.GONE);
            }
            holder.priceView.setText("消耗金币:" + card.getCard_price());
        }
        // The colour depends only on the flag given to the constructor, so every row uses the same
        // one.
        if (darkText) {
            holder.originalPriceView.setTextColor(Color.parseColor("#D8D8D8"));
        } else {
            holder.originalPriceView.setTextColor(Color.parseColor("#CBCDD3"));
        }
        GlideRequestManager.with(context)
                .load(card.getImg())
                .transform(new RoundedCorners(5))
                .into(holder.coverView);

        // Both branches set the background and the check icon, so a recycled holder never keeps
        // the highlight of the row it showed before.
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.shape_couple_selected);
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.container.setBackgroundResource(R.drawable.shape_couple_normal);
            holder.checkView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getLayoutPosition is read at click time rather than using the bound
                    // position, so the reported index follows the row's current place in the
                    // layout.
                    listener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        TextView originalPriceView;
        TextView priceView;

        ImageView coverView;
        ImageView checkView;
        LinearLayout container;

        public CardViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.card_item_container);
            originalPriceView = (TextView) itemView.findViewById(R.id.tv_card_price_l);
            priceView = (TextView) itemView.findViewById(R.id.tv_card_price_r);
            checkView = (ImageView) itemView.findViewById(R.id.iv_selected);
            coverView = (ImageView) itemView.findViewById(R.id.iv_card_icon);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how the old row loses its highlight and the
     * new one gains it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemListener(OnItemClickListener onItemListener) {
        this.listener = onItemListener;
    }
}
