/*
 * Binds the fragment_receive_invite_game_dialog layout, rooted in a LinearLayout, to seven public
 * view fields. The inflate overloads build the tree and then call bind. bind resolves each child
 * by id in declaration order and throws on the first one that is missing. It constructs the
 * binding only after all seven lookups succeed. The resulting object holds fixed references for
 * the caller to fill in and wire to listeners.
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

public final class FragmentReceiveInviteGameDialogBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, typed as LinearLayout to match the cast in bind.
     */
    private final LinearLayout rootView;
    public final ImageView ivHead;
    /**
     * llSetting is itself a LinearLayout container found by id, alongside the root, rather than
     * being the root.
     */
    public final LinearLayout llSetting;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvSetting;

    private FragmentReceiveInviteGameDialogBinding(LinearLayout rootView, ImageView ivHead, LinearLayout llSetting, TextView tvCancel, TextView tvConfirm, TextView tvDesc, TextView tvName, TextView tvSetting) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llSetting = llSetting;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSetting = tvSetting;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReceiveInviteGameDialogBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is detached and carries no
        // layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveInviteGameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater's return value equal to the inflated root. Passing
        // true would return the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_receive_invite_game_dialog, parent, false);
        // Requires a non-null parent when true; a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceiveInviteGameDialogBinding bind(View rootView) {
        // id is reassigned before every lookup so that the exception after the nested checks can
        // name the view that failed. The nesting means no later lookup runs after a miss.
        int id = R.id.iv_head;
        ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_head);
        if (ivHead != null) {
            id = R.id.ll_setting;
            LinearLayout llSetting = (LinearLayout) rootView.findViewById(R.id.ll_setting);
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
                                id = R.id.tv_setting;
                                TextView tvSetting = (TextView) rootView.findViewById(R.id.tv_setting);
                                if (tvSetting != null) {
                                    // The root must be a LinearLayout for this cast. A different
                                    // root type throws ClassCastException after all seven lookups
                                    // have succeeded.
                                    return new FragmentReceiveInviteGameDialogBinding((LinearLayout) rootView, ivHead, llSetting, tvCancel, tvConfirm, tvDesc, tvName, tvSetting);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with iv_head, ll_setting and tv_cancel present but tv_confirm absent, id is
        // R.id.tv_confirm here, so the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
