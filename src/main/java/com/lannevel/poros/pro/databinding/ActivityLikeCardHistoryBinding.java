/*
 * Binds a layout whose LinearLayout root holds the app's PullToRefreshLayout, a RecyclerView and a
 * TextView. inflate builds the tree from R.layout.activity_like_card_history and hands it to bind.
 * bind resolves the three children in order and returns the binding only if each exists; otherwise
 * it throws, naming the first missing one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.R;

public final class ActivityLikeCardHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as the app's PullToRefreshLayout; a view of another class at refresh makes the
     * assignment in bind throw ClassCastException.
     */
    public final PullToRefreshLayout refresh;

    public final RecyclerView rvLikeCard;

    public final TextView tvMyLikeCardCount;

    private ActivityLikeCardHistoryBinding(LinearLayout rootView, PullToRefreshLayout refresh,
            RecyclerView rvLikeCard, TextView tvMyLikeCardCount) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rvLikeCard = rvLikeCard;
        this.tvMyLikeCardCount = tvMyLikeCardCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLikeCardHistoryBinding inflate(LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityLikeCardHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_like_card_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLikeCardHistoryBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so a missing rv_like_card leaves the block with id at
        // R.id.rv_like_card and tv_my_like_card_count is never searched.
        missingId: {
            id = R.id.refresh;
            PullToRefreshLayout refresh = rootView.findViewById(R.id.refresh);
            if (refresh != null) {
                id = R.id.rv_like_card;
                RecyclerView rvLikeCard = rootView.findViewById(R.id.rv_like_card);
                if (rvLikeCard != null) {
                    id = R.id.tv_my_like_card_count;
                    TextView tvMyLikeCardCount = rootView.findViewById(R.id.tv_my_like_card_count);
                    if (tvMyLikeCardCount != null) {
                        // The cast needs a LinearLayout root; any other type throws
                        // ClassCastException.
                        return new ActivityLikeCardHistoryBinding((LinearLayout) rootView, refresh, rvLikeCard, tvMyLikeCardCount);
                    }
                    break missingId;
                }
            }
        }
        // The message carries the package:type/entry name of the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
