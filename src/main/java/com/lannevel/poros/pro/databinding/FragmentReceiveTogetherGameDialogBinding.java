/*
 * Binds the fragment_receive_together_game_dialog layout, rooted in a LinearLayout, to six public
 * view fields. The inflate overloads produce the tree and pass its root to bind. bind looks up
 * each child by id in order and constructs the binding only after all six are found. A miss ends
 * in an exception naming the first absent id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class FragmentReceiveTogetherGameDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind is the only caller of the private constructor, so the public
     * fields are never null on an instance.
     */
    private final LinearLayout rootView;
    public final ImageView ivHead;
    /**
     * llSetting is declared and cast as an ImageView here. The view with id ll_setting in this
     * layout must therefore be an ImageView, or bind throws ClassCastException.
     */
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
        // Delegates with a null parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveTogetherGameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated root for bind. Attachment, when requested,
        // is done with addView afterwards.
        View root = inflater.inflate(R.layout.fragment_receive_together_game_dialog, parent, false);
        // attachToParent set to true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceiveTogetherGameDialogBinding bind(View rootView) {
        // Setting id before every lookup lets the one throw at the end report the first missing
        // view. Nested checks skip any later lookups.
        int id = R.id.iv_head;
        ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_head);
        if (ivHead != null) {
            id = R.id.ll_setting;
            ImageView llSetting = (ImageView) rootView.findViewById(R.id.ll_setting);
            if (llSetting != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.tv_confirm;
                    TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                    if (tvConfirm != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
                        if (tvDesc != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                            if (tvName != null) {
                                // The root must be a LinearLayout for this cast to succeed.
                                return new FragmentReceiveTogetherGameDialogBinding((LinearLayout) rootView, ivHead, llSetting, tvCancel, tvConfirm, tvDesc, tvName);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only tv_name is absent, the five earlier checks pass and this line runs with
        // id equal to R.id.tv_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
