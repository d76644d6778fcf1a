/*
 * Shows card durations as selectable rows, each with a day count, a discount badge and check and
 * lock icons. It works in two modes. When selectedDays is -1 any row can be tapped to select it.
 * Any other value locks the list to the row that dayToIndex maps it to. Binding the selected row
 * reports its card to the listener, so the listener is called again each time that row is bound.
 */
package com.lannevel.poros.pro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.R;
import com.lannevel.poros.pro.entity.CoupleCardInfo;

import java.util.List;

public class DurationAdapter extends RecyclerView.Adapter<DurationAdapter.DurationViewHolder> {
    /**
     * Written both by clicks and by the locked-mode branch of onBindViewHolder.
     */
    private int selectedIndex = 0;
    private Activity activity;
    /**
     * Defaults to 0, which is not -1, so a new adapter starts in locked mode with position 0 as
     * its only enabled row until setSelectedDays(-1) is called.
     */
    private int selectedDays;
    private OnDaySelectedListener listener;
    List<CoupleCardInfo> cards;

    public DurationAdapter(Context context) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
    }


    @Override
    public DurationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.card_duration_view, parent, false);
        return new DurationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DurationViewHolder holder, final int position) {
        final CoupleCardInfo info = cards.get(position);
        holder.dayText.setText(info.getCp_time() + "天");

        // A discount of 0 hides the badge; any other value, negative ones included, is shown in
        // the text.
        if (info.getDiscounts() == 0) {
            holder.discountText.setVisibility(View.GONE);
        } else {
            holder.discountText.setVisibility(View.VISIBLE);
            holder.discountText.setText("省" + info.getDiscounts() + "金币");
        }

        // -1 lets any duration be picked; otherwise only the preset duration is enabled
        if (selectedDays == -1) {
            holder.lockIcon.setVisibility(View.GONE);
            holder.rootView.setEnabled(true);

            if (selectedIndex == position) {
                holder.rootView.setSelected(true);
                holder.checkIcon.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onDaySelected(info);
                }
            } else {
                holder.rootView.setSelected(false);
                holder.checkIcon.setVisibility(View.GONE);
            }
        } else {
            // Locked mode recomputes the index on every bind, so a value stored by a click is
            // overwritten. For example, selectedDays 15 gives index 2, so only position 2 is
            // enabled and checked and every other row shows the lock.
            selectedIndex = dayToIndex(selectedDays);
            if (selectedIndex == position) {
                holder.rootView.setSelected(true);
                holder.rootView.setEnabled(true);

                holder.lockIcon.setVisibility(View.GONE);
                holder.checkIcon.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onDaySelected(info);
                }
            } else {
                holder.rootView.setSelected(false);
                holder.rootView.setEnabled(false);
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.checkIcon.setVisibility(View.GONE);
            }
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position captured when the row was bound is stored, then every row is
                // rebound so the old row clears its check and the new one reports itself to the
                // listener.
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
    }

    // Maps a duration in days to its position in the list
    private int dayToIndex(int days) {
        switch (days) {
            case 7:
                return 1;
            case 15:
                return 2;
            case 30:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public void setSelectedDays(int selectedDays) {
        // Does not notify, so it only takes effect when rows are next bound, for example by a
        // later setCards call.
        this.selectedDays = selectedDays;
    }

    public void setCards(List<CoupleCardInfo> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    public static class DurationViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView dayText;
        TextView discountText;
        ImageView checkIcon;
        ImageView lockIcon;

        public DurationViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_check);
            dayText = (TextView) itemView.findViewById(R.id.tv_duration_day);
            discountText = (TextView) itemView.findViewById(R.id.tv_duration_discount);
            lockIcon = (ImageView) itemView.findViewById(R.id.iv_lock);
        }
    }

    public interface OnDaySelectedListener {
        void onDaySelected(CoupleCardInfo info);
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }
}
