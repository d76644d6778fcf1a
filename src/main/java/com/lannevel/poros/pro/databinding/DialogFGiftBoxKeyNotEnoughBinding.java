/*
 * Binds a layout with a nested ConstraintLayout, one ImageView and four TextViews under a
 * ConstraintLayout root. inflate() creates the tree and passes it to bind(), which looks the six
 * children up by id in order and returns them in an immutable holder, or stops at the first
 * missing one and throws with its resource name.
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

public final class DialogFGiftBoxKeyNotEnoughBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested in the root; getRoot() returns the outer layout, not this one.
     */
    public final ConstraintLayout constContanier;

    public final ImageView ivIcon;

    public final TextView tvCancel;

    public final TextView tvDesc;

    public final TextView tvName;

    public final TextView tvSure;

    private DialogFGiftBoxKeyNotEnoughBinding(ConstraintLayout rootView,
            ConstraintLayout constContanier, ImageView ivIcon, TextView tvCancel, TextView tvDesc,
            TextView tvName, TextView tvSure) {
        this.rootView = rootView;
        this.constContanier = constContanier;
        this.ivIcon = ivIcon;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSure = tvSure;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are dropped during inflation.
     */
    public static DialogFGiftBoxKeyNotEnoughBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFGiftBoxKeyNotEnoughBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; attaching is done only by addView below, which throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_f_gift_box_key_not_enough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFGiftBoxKeyNotEnoughBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.const_contanier;
            ConstraintLayout constContanier = rootView.findViewById(id);
            if (constContanier == null) {
                break missingId;
            }

            // Checked only after const_contanier was found; findViewById searches the whole
            // subtree, so iv_icon may sit inside the nested layout.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Last of six lookups: a null here means the five before it succeeded and the message
            // will name tv_sure.
            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; the cast throws ClassCastException
            // otherwise.
            return new DialogFGiftBoxKeyNotEnoughBinding((ConstraintLayout) rootView, constContanier,
                    ivIcon, tvCancel, tvDesc, tvName, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
