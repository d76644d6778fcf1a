/*
 * Binds the item_anchor_choose_gift_help_content layout, whose ConstraintLayout root is exposed
 * both by getRoot() and as itemClChooseGift, plus an image view, two text views and a plain view.
 * inflate creates the tree and hands its root to bind, which casts the root first and then finds
 * each child by id before calling the private constructor. A missing child makes bind throw
 * instead of producing a binding with null fields.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ItemAnchorChooseGiftHelpContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout itemClChooseGift;

    @NonNull
    public final ImageView itemIvGift;

    @NonNull
    public final TextView itemTvGiftCoin;

    @NonNull
    public final TextView itemTvGiftTitle;

    @NonNull
    public final View viewBg;

    private ItemAnchorChooseGiftHelpContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemClChooseGift, @NonNull ImageView itemIvGift,
            @NonNull TextView itemTvGiftCoin, @NonNull TextView itemTvGiftTitle,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.itemClChooseGift = itemClChooseGift;
        this.itemIvGift = itemIvGift;
        this.itemTvGiftCoin = itemTvGiftCoin;
        this.itemTvGiftTitle = itemTvGiftTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnchorChooseGiftHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnchorChooseGiftHelpContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The new root is added to parent only after inflation, so bind receives it instead of
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_anchor_choose_gift_help_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnchorChooseGiftHelpContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The root cast comes first here, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is looked up.
            ConstraintLayout itemClChooseGift = (ConstraintLayout) rootView;

            id = R.id.item_iv_gift;
            ImageView itemIvGift = rootView.findViewById(id);
            if (itemIvGift == null) {
                break missingId;
            }

            id = R.id.item_tv_gift_coin;
            TextView itemTvGiftCoin = rootView.findViewById(id);
            if (itemTvGiftCoin == null) {
                break missingId;
            }

            id = R.id.item_tv_gift_title;
            TextView itemTvGiftTitle = rootView.findViewById(id);
            if (itemTvGiftTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // Typed as plain View, so any widget class that carries view_bg satisfies the lookup.
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // Casts the root a second time for the constructor; it is the same object already held
            // in itemClChooseGift.
            return new ItemAnchorChooseGiftHelpContentBinding((ConstraintLayout) rootView,
                    itemClChooseGift, itemIvGift, itemTvGiftCoin, itemTvGiftTitle, viewBg);
        }
        // Reached only through a break, with id holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
