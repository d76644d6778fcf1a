/*
 * Wraps an inflated item layout whose root is a LinearLayout and keeps a direct reference to its
 * one required ImageView. Both inflate overloads end in bind, and bind can also be called on a
 * view that was inflated elsewhere.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemOtherLeaderImgContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivContent;

    private ItemOtherLeaderImgContentBinding(LinearLayout rootView, ImageView ivContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
    }

    public static ItemOtherLeaderImgContentBinding bind(View view) {
        // findViewById searches the root and all its descendants. A null result means the layout
        // has no view with this ID, so bind throws instead of returning a binding with a null
        // field.
        ImageView ivContent = (ImageView) view.findViewById(R.id.iv_content);
        if (ivContent != null) {
            // The cast assumes the layout's root is a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new ItemOtherLeaderImgContentBinding((LinearLayout) view, ivContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_content)));
    }

    public static ItemOtherLeaderImgContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes false to LayoutInflater.inflate, so the parent only supplies layout params and the
     * returned view is the item itself rather than the parent. Attaching is done separately by
     * addView.
     */
    public static ItemOtherLeaderImgContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_other_leader_img_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
