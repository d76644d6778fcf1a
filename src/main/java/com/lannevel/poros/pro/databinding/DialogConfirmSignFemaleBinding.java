/*
 * Binds a dialog layout with four named children: inflate() builds the tree, and bind() checks
 * each child in turn and packs them with the root into one immutable object whose fields callers
 * use directly. A missing child ends binding with an exception that names its id.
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

public final class DialogConfirmSignFemaleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivMiddle;

    public final TextView tvDescription;

    public final TextView tvKnow;

    private DialogConfirmSignFemaleBinding(ConstraintLayout rootView, ImageView ivClose,
            ImageView ivMiddle, TextView tvDescription, TextView tvKnow) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivMiddle = ivMiddle;
        this.tvDescription = tvDescription;
        this.tvKnow = tvKnow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Gives the root no parent layout params; use the three-argument form to size it against a
     * container.
     */
    public static DialogConfirmSignFemaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmSignFemaleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_sign_female, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the first absent view is named, since the block is left at the first null; if all four
     * exist the return below runs and the throw is skipped.
     */
    public static DialogConfirmSignFemaleBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_middle;
            ImageView ivMiddle = rootView.findViewById(id);
            if (ivMiddle == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = rootView.findViewById(id);
            if (tvKnow == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here, after
            // all four lookups succeeded.
            return new DialogConfirmSignFemaleBinding((ConstraintLayout) rootView, ivClose,
                    ivMiddle, tvDescription, tvKnow);
        }
        // getResourceName gives the id in package:type/name form, so the message shows the id's
        // name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
