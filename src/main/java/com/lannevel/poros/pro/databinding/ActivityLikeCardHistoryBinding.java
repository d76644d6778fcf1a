package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

/**
 * Binding for a LinearLayout-rooted list layout: a pull-to-refresh wrapper, the card list and a
 * count text, all required.
 */
public final class ActivityLikeCardHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;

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
        return inflate(inflater, null, false);
    }

    public static ActivityLikeCardHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558484, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one found its view, so the exception names the first
     * missing one.
     */
    public static ActivityLikeCardHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131363810;
            // The layout must declare PullToRefreshLayout or a subclass at this id, or the typed
            // assignment fails with ClassCastException.
            PullToRefreshLayout refresh = rootView.findViewById(2131363810);
            if (refresh != null) {
                id = 2131363992;
                RecyclerView rvLikeCard = rootView.findViewById(2131363992);
                if (rvLikeCard != null) {
                    id = 2131364708;
                    TextView tvMyLikeCardCount = rootView.findViewById(2131364708);
                    if (tvMyLikeCardCount != null) {
                        return new ActivityLikeCardHistoryBinding((LinearLayout) rootView, refresh, rvLikeCard, tvMyLikeCardCount);
                    }
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
