/*
 * Holds typed references to the views of the item_level_rank layout: inflate creates the tree and
 * hands its root to bind, which looks up each child by ID and builds the holder only when every
 * one is found. The award, has-award and name TextViews, the bg and empty Views and the root
 * ConstraintLayout are fixed once built. The layout and most IDs come from the app's own R class,
 * but bg is read through the imported library R class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLevelRankBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView award;
    public final View bg;
    public final View empty;
    public final TextView hasAward;
    public final TextView name;
    /**
     * Refers to the same object as rootView, because bind passes the cast root for both, so
     * getRoot() and this field return one view.
     */
    public final ConstraintLayout root;

    private ItemLevelRankBinding(ConstraintLayout rootView, TextView award, View bg,
            View empty, TextView hasAward, TextView name,
            ConstraintLayout root) {
        this.rootView = rootView;
        this.award = award;
        this.bg = bg;
        this.empty = empty;
        this.hasAward = hasAward;
        this.name = name;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLevelRankBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root, so its layout_
        // attributes take effect only once a container gives it params.
        return inflate(inflater, null, false);
    }

    public static ItemLevelRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and any attach is done by addView below; passing
        // parent still lets the inflater build LayoutParams that suit it. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(com.lannevel.poros.pro.R.layout.item_level_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLevelRankBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so when a check fails the error names the first
        // view that was not found.
        int id;
        missingId:
        {
            id = com.lannevel.poros.pro.R.id.award;
            TextView award = rootView.findViewById(com.lannevel.poros.pro.R.id.award);
            if (award != null) {
                id = R.id.bg;
                View bg = rootView.findViewById(R.id.bg);
                if (bg != null) {
                    id = com.lannevel.poros.pro.R.id.empty;
                    View empty = rootView.findViewById(com.lannevel.poros.pro.R.id.empty);
                    if (empty != null) {
                        id = com.lannevel.poros.pro.R.id.has_award;
                        TextView hasAward = rootView.findViewById(com.lannevel.poros.pro.R.id.has_award);
                        if (hasAward != null) {
                            id = com.lannevel.poros.pro.R.id.name;
                            TextView name = rootView.findViewById(com.lannevel.poros.pro.R.id.name);
                            if (name != null) {

                                // The cast runs only after every child was found, and throws
                                // ClassCastException if the root is not a ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) rootView;

                                return new ItemLevelRankBinding((ConstraintLayout) rootView, award,
                                        bg, empty, hasAward, name, root);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, and leads to the error below.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, of the form package:id/entry: with award, bg
        // and empty present but has_award absent, id still holds has_award and the name lookup
        // never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
