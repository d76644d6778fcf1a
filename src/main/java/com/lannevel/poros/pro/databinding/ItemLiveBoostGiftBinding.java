/*
 * Binds the item_live_boost_gift layout: one ImageView and two TextViews under a ConstraintLayout
 * root, found by ID in the order image, name, progress. inflate always goes through bind, so a
 * holder exists only when all three views were found; otherwise bind throws naming the first
 * absent ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLiveBoostGiftBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView itemIvBoostGift;
    public final TextView itemTvBoostGiftName;
    public final TextView itemTvBoostGiftProgress;

    private ItemLiveBoostGiftBinding(ConstraintLayout rootView,
            ImageView itemIvBoostGift, TextView itemTvBoostGiftName,
            TextView itemTvBoostGiftProgress) {
        this.rootView = rootView;
        this.itemIvBoostGift = itemIvBoostGift;
        this.itemTvBoostGiftName = itemTvBoostGiftName;
        this.itemTvBoostGiftProgress = itemTvBoostGiftProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLiveBoostGiftBinding inflate(LayoutInflater inflater) {
        // With a null parent no LayoutParams are generated for the root, so its layout_ attributes
        // do not apply until a container assigns params.
        return inflate(inflater, null, false);
    }

    public static ItemLiveBoostGiftBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params even though attachToRoot is false; the addView below then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_boost_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveBoostGiftBinding bind(View rootView) {
        // Tracks which lookup is under way so the failure message can name it.
        int id;
        missingId:
        {
            id = R.id.item_iv_boost_gift;
            ImageView itemIvBoostGift = rootView.findViewById(R.id.item_iv_boost_gift);
            if (itemIvBoostGift != null) {
                id = R.id.item_tv_boost_gift_name;
                TextView itemTvBoostGiftName = rootView.findViewById(R.id.item_tv_boost_gift_name);
                if (itemTvBoostGiftName != null) {
                    id = R.id.item_tv_boost_gift_progress;
                    TextView itemTvBoostGiftProgress = rootView.findViewById(R.id.item_tv_boost_gift_progress);
                    if (itemTvBoostGiftProgress != null) {
                        // The root is cast to ConstraintLayout only after all lookups succeed, and
                        // a root of another type throws ClassCastException.
                        return new ItemLiveBoostGiftBinding((ConstraintLayout) rootView, itemIvBoostGift, itemTvBoostGiftName, itemTvBoostGiftProgress);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: image found, name missing: id holds item_tv_boost_gift_name, the progress view
        // is never looked up, and getResourceName turns the int into the readable name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
