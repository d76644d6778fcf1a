/*
 * Binds the item_winning_prize_notice layout. bind finds an ImageView and two TextViews by id
 * under a ConstraintLayout root and keeps them in final fields, and both inflate overloads end in
 * bind. A missing child stops the chain and throws NullPointerException with that child's resource
 * name, so a returned binding never has a null field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemWinningPrizeNoticeBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final TextView tvMsg;
    public final TextView tvScore;
    private final ConstraintLayout rootView;

    private ItemWinningPrizeNoticeBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ivIcon = imageView;
        this.tvMsg = textView;
        this.tvScore = textView2;
    }

    public static ItemWinningPrizeNoticeBinding bind(View view) {
        // id tracks the current lookup. With iv_icon and tv_msg found but tv_score absent, the
        // throw names tv_score.
        int id = R.id.iv_icon;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.tv_msg;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.tv_score;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here, after
                    // the three lookups.
                    return new ItemWinningPrizeNoticeBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemWinningPrizeNoticeBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment, so the caller adds the root to a
        // hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is created detached and added to viewGroup only when attachToParent is true. attachToParent true with a null
     * viewGroup throws NullPointerException.
     */
    public static ItemWinningPrizeNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_winning_prize_notice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
