package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

/**
 * Uses several of the same ids as FragmentReceiveInviteGameDialogBinding, but here llSetting is an
 * ImageView and there is no tvSetting.
 */
public final class FragmentReceiveTogetherGameDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivHead;
    public final ImageView llSetting;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvDesc;
    public final TextView tvName;

    private FragmentReceiveTogetherGameDialogBinding(LinearLayout rootView, ImageView ivHead, ImageView llSetting, TextView tvCancel, TextView tvConfirm, TextView tvDesc, TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llSetting = llSetting;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReceiveTogetherGameDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveTogetherGameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so the binding root is always the inflated view.
        // A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(2131558738, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceiveTogetherGameDialogBinding bind(View rootView) {
        // Checks stop at the first missing view, and id then holds its id for the message.
        int id = 2131363029;
        ImageView ivHead = (ImageView) rootView.findViewById(2131363029);
        if (ivHead != null) {
            id = 2131363364;
            // The view under this id must be an ImageView in this layout; any other type fails the
            // cast.
            ImageView llSetting = (ImageView) rootView.findViewById(2131363364);
            if (llSetting != null) {
                id = 2131364437;
                TextView tvCancel = (TextView) rootView.findViewById(2131364437);
                if (tvCancel != null) {
                    id = R.id.tv_confirm;
                    TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                    if (tvConfirm != null) {
                        id = 2131364522;
                        TextView tvDesc = (TextView) rootView.findViewById(2131364522);
                        if (tvDesc != null) {
                            id = 2131364709;
                            TextView tvName = (TextView) rootView.findViewById(2131364709);
                            if (tvName != null) {
                                // rootView must be a LinearLayout for this cast to succeed.
                                return new FragmentReceiveTogetherGameDialogBinding((LinearLayout) rootView, ivHead, llSetting, tvCancel, tvConfirm, tvDesc, tvName);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
