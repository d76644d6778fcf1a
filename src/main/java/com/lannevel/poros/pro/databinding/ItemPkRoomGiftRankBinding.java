/*
 * Binds a gift-rank item layout rooted in a ConstraintLayout that has one required ImageView. The
 * root is exposed twice: privately as rootView for getRoot, and publicly as llPkRoomGift. Both
 * names refer to the same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemPkRoomGiftRankBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivPkRoomGiftHead;
    public final ConstraintLayout llPkRoomGift;

    private ItemPkRoomGiftRankBinding(ConstraintLayout rootView, ImageView ivPkRoomGiftHead, ConstraintLayout llPkRoomGift) {
        this.rootView = rootView;
        this.ivPkRoomGiftHead = ivPkRoomGiftHead;
        this.llPkRoomGift = llPkRoomGift;
    }

    public static ItemPkRoomGiftRankBinding bind(View view) {
        ImageView ivPkRoomGiftHead = (ImageView) view.findViewById(R.id.iv_pk_room_gift_head);
        if (ivPkRoomGiftHead != null) {
            // No lookup is made for llPkRoomGift. The root view is cast and reused, so rootView
            // and llPkRoomGift always point to the same instance. The cast runs only after the
            // ImageView is found.
            ConstraintLayout llPkRoomGift = (ConstraintLayout) view;
            return new ItemPkRoomGiftRankBinding(llPkRoomGift, ivPkRoomGiftHead, llPkRoomGift);
        }
        // There is only one required child, so its ID is named directly and no tracking variable
        // is needed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_pk_room_gift_head)));
    }

    public static ItemPkRoomGiftRankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params. The view is attached through addView, and only
     * when that is requested.
     */
    public static ItemPkRoomGiftRankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_pk_room_gift_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
