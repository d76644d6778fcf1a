/*
 * Binds the item_lottery_boost layout: a background ImageView, a gift ImageView and a gift-name
 * TextView under a ConstraintLayout root. Callers either inflate a fresh tree or pass an existing
 * root to bind; both end in the same lookup chain, which returns a complete holder or throws
 * naming the first absent ID.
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

public final class ItemLotteryBoostBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivLotteryBoostBg;
    public final ImageView ivLotteryGift;
    public final TextView tvLotteryGiftName;

    private ItemLotteryBoostBinding(ConstraintLayout rootView,
            ImageView ivLotteryBoostBg, ImageView ivLotteryGift,
            TextView tvLotteryGiftName) {
        this.rootView = rootView;
        this.ivLotteryBoostBg = ivLotteryBoostBg;
        this.ivLotteryGift = ivLotteryGift;
        this.tvLotteryGiftName = tvLotteryGiftName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLotteryBoostBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater generates no LayoutParams for the root, so its layout_
        // attributes are not applied at this point.
        return inflate(inflater, null, false);
    }

    public static ItemLotteryBoostBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params while attachToRoot stays false;
        // attaching through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lottery_boost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLotteryBoostBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so a failure can be reported by name.
            id = R.id.iv_lottery_boost_bg;
            ImageView ivLotteryBoostBg = rootView.findViewById(R.id.iv_lottery_boost_bg);
            if (ivLotteryBoostBg != null) {
                id = R.id.iv_lottery_gift;
                ImageView ivLotteryGift = rootView.findViewById(R.id.iv_lottery_gift);
                if (ivLotteryGift != null) {
                    id = R.id.tv_lottery_gift_name;
                    TextView tvLotteryGiftName = rootView.findViewById(R.id.tv_lottery_gift_name);
                    if (tvLotteryGiftName != null) {
                        // The ConstraintLayout cast runs only after all three lookups succeed and
                        // throws ClassCastException for another root type.
                        return new ItemLotteryBoostBinding((ConstraintLayout) rootView, ivLotteryBoostBg, ivLotteryGift, tvLotteryGiftName);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with iv_lottery_boost_bg missing, id still holds it and the other two lookups
        // are skipped; getResourceName turns the int into the readable name shown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
