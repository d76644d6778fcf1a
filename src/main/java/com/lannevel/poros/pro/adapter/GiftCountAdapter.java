/*
 * Lists gift entries by name and count and reports a tapped entry's count to an optional listener.
 * The list stays null until setGifts is called, and getItemCount treats that as zero rows.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.MsgUserModel;

import java.util.List;

public class GiftCountAdapter extends RecyclerView.Adapter<GiftCountAdapter.GiftCountViewHolder> {
    private List<MsgUserModel.GiftNums> gifts;
    private Context context;
    private OnGiftClickListener listener;

    public GiftCountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(GiftCountViewHolder holder, int position) {
        final MsgUserModel.GiftNums gift = gifts.get(position);
        holder.nameView.setText(gift.name);
        holder.countView.setText("" + gift.count);
        // The click passes the gift's count, not its position; with no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGiftClick(gift.count);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so the adapter can be attached before any data arrives.
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public GiftCountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_gift_count, parent, false);
        return new GiftCountViewHolder(v);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show after the
     * next notify.
     */
    public void setGifts(List<MsgUserModel.GiftNums> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();

    }

    public static class GiftCountViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView countView;

        public GiftCountViewHolder(View itemView) {
            super(itemView);
            countView = (TextView) itemView.findViewById(R.id.count);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }
    }

    public void setListener(OnGiftClickListener listener) {
        this.listener = listener;
    }

    /**
     * onGiftClick receives the count of the tapped gift entry.
     */
    public interface OnGiftClickListener {
        void onGiftClick(int amount);
    }
}
