/*
 * Gives typed access to the ten required children of the item_anchor_gift_help_details layout,
 * including its ConstraintLayout helpers, a progress bar and a RecyclerView, plus the root through
 * getRoot(). inflate creates the tree and passes its root to bind, which finds each child by id in
 * a fixed order, stopping at the first missing one, and only then constructs the holder. Fields
 * never change after construction, so the binding keeps pointing at the views it was built from. A
 * missing child makes bind throw a NullPointerException with that child's resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ItemAnchorGiftHelpDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Barrier and Guideline helpers are Views with ids, so bind looks them up and requires
     * them like any other child.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final FrameLayout itemFlAnchorHelpDetailsGift;

    @NonNull
    public final ImageView itemIvAnchorHelpDetailsGift;

    @NonNull
    public final ProgressBar itemPbHelpDetailsProgress;

    /**
     * No adapter is set on this RecyclerView in this class; whatever fills it works through this
     * reference.
     */
    @NonNull
    public final RecyclerView itemRvHelpRank;

    @NonNull
    public final TextView itemTvHelpDetailsDetailsName;

    @NonNull
    public final TextView itemTvHelpDetailsProgress;

    @NonNull
    public final TextView itemTvHelpDetailsRankTitle;

    @NonNull
    public final TextView itemTvHelpDetailsStatus;

    /**
     * Private so that every field is known to be non-null: only bind calls it, after all ten
     * lookups have succeeded.
     */
    private ItemAnchorGiftHelpDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull Guideline guideLine,
            @NonNull FrameLayout itemFlAnchorHelpDetailsGift,
            @NonNull ImageView itemIvAnchorHelpDetailsGift,
            @NonNull ProgressBar itemPbHelpDetailsProgress, @NonNull RecyclerView itemRvHelpRank,
            @NonNull TextView itemTvHelpDetailsDetailsName,
            @NonNull TextView itemTvHelpDetailsProgress,
            @NonNull TextView itemTvHelpDetailsRankTitle,
            @NonNull TextView itemTvHelpDetailsStatus) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.guideLine = guideLine;
        this.itemFlAnchorHelpDetailsGift = itemFlAnchorHelpDetailsGift;
        this.itemIvAnchorHelpDetailsGift = itemIvAnchorHelpDetailsGift;
        this.itemPbHelpDetailsProgress = itemPbHelpDetailsProgress;
        this.itemRvHelpRank = itemRvHelpRank;
        this.itemTvHelpDetailsDetailsName = itemTvHelpDetailsDetailsName;
        this.itemTvHelpDetailsProgress = itemTvHelpDetailsProgress;
        this.itemTvHelpDetailsRankTitle = itemTvHelpDetailsRankTitle;
        this.itemTvHelpDetailsStatus = itemTvHelpDetailsStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnchorGiftHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the view detached and its root XML layout parameters
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnchorGiftHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the new root rather than parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_anchor_gift_help_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnchorGiftHelpDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the alphabetical order of the field names and id is set before each one,
        // so the first null reports that child; e.g. with both guideLine and itemRvHelpRank
        // absent, the message names guideLine because its lookup runs first.
        missingId:
        {
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            // Ids in this layout are written in camel case, matching the field names, so the
            // resource name in any error reads the same as the field.
            id = R.id.guideLine;
            Guideline guideLine = rootView.findViewById(id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.itemFlAnchorHelpDetailsGift;
            FrameLayout itemFlAnchorHelpDetailsGift = rootView.findViewById(id);
            if (itemFlAnchorHelpDetailsGift == null) {
                break missingId;
            }

            id = R.id.itemIvAnchorHelpDetailsGift;
            ImageView itemIvAnchorHelpDetailsGift = rootView.findViewById(id);
            if (itemIvAnchorHelpDetailsGift == null) {
                break missingId;
            }

            id = R.id.itemPbHelpDetailsProgress;
            ProgressBar itemPbHelpDetailsProgress = rootView.findViewById(id);
            if (itemPbHelpDetailsProgress == null) {
                break missingId;
            }

            id = R.id.itemRvHelpRank;
            // findViewById infers the declared type, so a view with this id that is not a
            // RecyclerView throws ClassCastException here instead of the missing-id error.
            RecyclerView itemRvHelpRank = rootView.findViewById(id);
            if (itemRvHelpRank == null) {
                break missingId;
            }

            id = R.id.itemTvHelpDetailsDetailsName;
            TextView itemTvHelpDetailsDetailsName = rootView.findViewById(id);
            if (itemTvHelpDetailsDetailsName == null) {
                break missingId;
            }

            id = R.id.itemTvHelpDetailsProgress;
            TextView itemTvHelpDetailsProgress = rootView.findViewById(id);
            if (itemTvHelpDetailsProgress == null) {
                break missingId;
            }

            id = R.id.itemTvHelpDetailsRankTitle;
            TextView itemTvHelpDetailsRankTitle = rootView.findViewById(id);
            if (itemTvHelpDetailsRankTitle == null) {
                break missingId;
            }

            id = R.id.itemTvHelpDetailsStatus;
            TextView itemTvHelpDetailsStatus = rootView.findViewById(id);
            if (itemTvHelpDetailsStatus == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the only check on the root's type and runs after
            // every lookup has succeeded.
            return new ItemAnchorGiftHelpDetailsBinding((ConstraintLayout) rootView, barrier,
                    guideLine, itemFlAnchorHelpDetailsGift, itemIvAnchorHelpDetailsGift,
                    itemPbHelpDetailsProgress, itemRvHelpRank, itemTvHelpDetailsDetailsName,
                    itemTvHelpDetailsProgress, itemTvHelpDetailsRankTitle, itemTvHelpDetailsStatus);
        }
        // Reached only through a break; the resource name is built from the last id assigned, the
        // one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
