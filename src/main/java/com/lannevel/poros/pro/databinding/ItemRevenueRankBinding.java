/*
 * Holds typed references to the item_revenue_rank layout, whose root is a LinearLayout containing
 * a user head image and four text views. inflate builds the view and delegates to bind. bind
 * checks each required child by ID in order and throws on the first one missing. A successful bind
 * gives non-null references for all five children.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemRevenueRankBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivUserHead;

    public final TextView tvProfit;

    public final TextView tvRank;

    public final TextView tvTaskCount;

    public final TextView tvUserName;

    private ItemRevenueRankBinding(LinearLayout rootView, ImageView ivUserHead, TextView tvProfit,
                                   TextView tvRank, TextView tvTaskCount, TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.tvProfit = tvProfit;
        this.tvRank = tvRank;
        this.tvTaskCount = tvTaskCount;
        this.tvUserName = tvUserName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * i always holds the ID of the most recent lookup, so the exception names exactly the first
     * missing view. For example, if tv_rank is absent after iv_user_head and tv_profit were found,
     * the message names tv_rank, and tv_task_count and tv_user_name are never checked. The final
     * cast to LinearLayout fails if the root has another type.
     */
    public static ItemRevenueRankBinding bind(View rootView) {
        int i = R.id.iv_user_head;
        ImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
        if (ivUserHead != null) {
            i = R.id.tv_profit;
            TextView tvProfit = rootView.findViewById(R.id.tv_profit);
            if (tvProfit != null) {
                i = R.id.tv_rank;
                TextView tvRank = rootView.findViewById(R.id.tv_rank);
                if (tvRank != null) {
                    i = R.id.tv_task_count;
                    TextView tvTaskCount = rootView.findViewById(R.id.tv_task_count);
                    if (tvTaskCount != null) {
                        i = R.id.tv_user_name;
                        TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
                        if (tvUserName != null) {
                            return new ItemRevenueRankBinding((LinearLayout) rootView, ivUserHead, tvProfit, tvRank,
                                    tvTaskCount, tvUserName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    public static ItemRevenueRankBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ItemRevenueRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. addView attaches
        // afterwards, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_revenue_rank, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
