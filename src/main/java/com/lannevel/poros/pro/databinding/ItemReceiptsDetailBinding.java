/*
 * Binds a receipts row rooted in a RelativeLayout with three required TextViews for coin count,
 * name and time; the root also serves as the public field rlContainer. bind casts the root first,
 * then looks up the TextViews in order and throws naming the first one that is missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemReceiptsDetailBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlContainer;
    public final TextView tvCoinCount;
    public final TextView tvName;
    public final TextView tvTime;

    private ItemReceiptsDetailBinding(RelativeLayout rootView, RelativeLayout rlContainer, TextView tvCoinCount, TextView tvName, TextView tvTime) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tvCoinCount = tvCoinCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public static ItemReceiptsDetailBinding bind(View view) {
        // i is declared without a value and is assigned on every path that reaches the throw.
        // Java's definite-assignment rule requires this before getResourceName(i) is called.
        int i;
        // The cast runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException before the missing-view check.
        RelativeLayout rlContainer = (RelativeLayout) view;
        TextView tvCoinCount = (TextView) view.findViewById(R.id.tv_coin_count);
        if (tvCoinCount != null) {
            i = R.id.tv_name;
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            if (tvName != null) {
                // If tvTime comes back null, control leaves both ifs with i equal to R.id.tv_time.
                i = R.id.tv_time;
                TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                if (tvTime != null) {
                    return new ItemReceiptsDetailBinding(rlContainer, rlContainer, tvCoinCount, tvName, tvTime);
                }
            } else {
                // This is the path where tvName is null, so i names tv_name in the message.
                i = R.id.tv_name;
            }
        } else {
            // This is the path where tvCoinCount is null, so i names tv_coin_count, the first view
            // checked.
            i = R.id.tv_coin_count;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemReceiptsDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemReceiptsDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the parent for layout params only and returns the row itself, so
        // bind receives the row root. addView attaches it when requested.
        View view = layoutInflater.inflate(R.layout.item_receipts_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
