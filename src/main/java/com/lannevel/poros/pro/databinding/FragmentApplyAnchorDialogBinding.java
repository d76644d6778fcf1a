/*
 * Binds the fragment_apply_anchor_dialog layout, giving typed access to two image views and a text
 * view under a ConstraintLayout root. The inflate overloads create the view and delegate to bind.
 * bind resolves the three children in order and fails with a NullPointerException naming the first
 * ID not found.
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

public final class FragmentApplyAnchorDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    
    public final ImageView ivApplyAnchorDesc;

    
    public final ImageView ivClose;

    
    public final TextView tvApplyAnchor;

    private FragmentApplyAnchorDialogBinding(ConstraintLayout rootView, ImageView ivApplyAnchorDesc, ImageView ivClose, TextView tvApplyAnchor) {
        this.rootView = rootView;
        this.ivApplyAnchorDesc = ivApplyAnchorDesc;
        this.ivClose = ivClose;
        this.tvApplyAnchor = tvApplyAnchor;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    public static FragmentApplyAnchorDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentApplyAnchorDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_apply_anchor_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentApplyAnchorDialogBinding bind(View view) {
        // Lookups run in the order iv_apply_anchor_desc, iv_close, tv_apply_anchor, and each
        // success advances i. So a missing iv_close leaves i at R.id.iv_close for the exception
        // message.
        int i = R.id.iv_apply_anchor_desc;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_apply_anchor_desc);
        if (imageView != null) {
            i = R.id.iv_close;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_close);
            if (imageView2 != null) {
                i = R.id.tv_apply_anchor;
                TextView textView = (TextView) view.findViewById(R.id.tv_apply_anchor);
                if (textView != null) {
                    // Casting the root here throws ClassCastException if the layout's root is not
                    // a ConstraintLayout.
                    return new FragmentApplyAnchorDialogBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
