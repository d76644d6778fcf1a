/*
 * Binds the item_like_card layout: inflate creates the view tree and bind finds the count, name
 * and time TextViews by ID, returning a holder only when all three exist. The root RelativeLayout
 * is also stored as rlContainer, so getRoot() and that field return the same view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLikeCardBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout rlContainer;


    public final TextView tvLikeCardCount;

    public final TextView tvName;

    public final TextView tvTime;

    private ItemLikeCardBinding(RelativeLayout rootView,
                                RelativeLayout rlContainer,
                                TextView tvLikeCardCount,
                                TextView tvName,
                                TextView tvTime) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tvLikeCardCount = tvLikeCardCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    public static ItemLikeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params, but attachToRoot stays
        // false; the view is added only if asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_like_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ItemLikeCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ItemLikeCardBinding bind(View rootView) {
        int id;
        missingId:
        {

            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException instead of the missing-view error.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            // id is set before each lookup so the thrown message names the first view that came
            // back null.
            id = R.id.tv_like_card_count;
            TextView tvLikeCardCount = rootView.findViewById(R.id.tv_like_card_count);
            if (tvLikeCardCount != null) {
                id = R.id.tv_name;
                TextView tvName = rootView.findViewById(R.id.tv_name);
                if (tvName != null) {
                    id = R.id.tv_time;
                    TextView tvTime = rootView.findViewById(R.id.tv_time);
                    if (tvTime != null) {
                        return new ItemLikeCardBinding((RelativeLayout) rootView, rlContainer,

                                tvLikeCardCount, tvName, tvTime);
                    }
                }
            }
            // Reached only after a null lookup.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tv_like_card_count and tv_name present but tv_time absent, id still holds
        // tv_time and the message ends in id/tv_time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
