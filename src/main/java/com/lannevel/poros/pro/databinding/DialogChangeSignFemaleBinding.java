/*
 * Wraps one dialog layout in typed view handles: inflate() builds the view tree from the layout
 * resource and hands it to bind(), which finds five child views by id and stores them with the
 * root in an immutable object. Callers read the public fields in place of their own findViewById
 * calls and use getRoot() wherever the whole tree is needed.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

/**
 * Objects exist only through bind(), so every field is non-null and fixed for the object's life.
 */
public final class DialogChangeSignFemaleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivMiddle;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvDescription;

    private DialogChangeSignFemaleBinding(ConstraintLayout rootView, ImageView ivClose,
            ImageView ivMiddle, TextView tvCancel, TextView tvConfirm, TextView tvDescription) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivMiddle = ivMiddle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDescription = tvDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root gets no layout params from any container.
     */
    public static DialogChangeSignFemaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChangeSignFemaleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and then adding by hand lets a parent supply layout params without
        // attaching; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_change_sign_female, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first null, so only the earliest absent id is
     * reported: with iv_close present and iv_middle absent, id still holds R.id.iv_middle when the
     * block is left.
     */
    public static DialogChangeSignFemaleBinding bind(View rootView) {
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

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            return new DialogChangeSignFemaleBinding((ConstraintLayout) rootView, ivClose, ivMiddle,
                    tvCancel, tvConfirm, tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
