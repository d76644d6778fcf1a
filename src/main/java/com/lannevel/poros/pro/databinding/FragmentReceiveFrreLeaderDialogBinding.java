/*
 * Binds fragment_receive_frre_leader_dialog: a RelativeLayout root holding an ImageView with the
 * ID iv_anchor_head and three TextViews (anchor name, cancel, confirm). The IDs and the layout ID
 * come from the uikit R class imported here. Either inflate overload creates the tree and calls
 * bind. bind checks the four IDs in order and either constructs the binding or throws with the
 * first missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReceiveFrreLeaderDialogBinding implements ViewBinding {
    /**
     * Like the other view fields, this one is final and non-null after construction, because the
     * constructor is private and called only from bind after all lookups succeed.
     */
    public final ImageView ivAnchorHead;

    public final TextView tvAnchorName;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    private final RelativeLayout rootView;

    private FragmentReceiveFrreLeaderDialogBinding(RelativeLayout rootView, ImageView ivAnchorHead,
                                                   TextView tvAnchorName, TextView tvCancel,
                                                   TextView tvConfirm) {
        this.rootView = rootView;
        this.ivAnchorHead = ivAnchorHead;
        this.tvAnchorName = tvAnchorName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public static FragmentReceiveFrreLeaderDialogBinding bind(View view) {
        // The ImageView is looked up first. If it is absent, i stays at R.id.iv_anchor_head and
        // none of the TextView lookups run.
        int i = R.id.iv_anchor_head;
        ImageView imageView = view.findViewById(R.id.iv_anchor_head);
        if (imageView != null) {
            i = R.id.tv_anchor_name;
            TextView textView1 = view.findViewById(R.id.tv_anchor_name);
            if (textView1 != null) {
                i = R.id.tv_cancel;
                TextView textView2 = view.findViewById(R.id.tv_cancel);
                if (textView2 != null) {
                    i = R.id.tv_confirm;
                    TextView textView3 = view.findViewById(R.id.tv_confirm);
                    // All four children exist at this point. The cast requires the root to be a
                    // RelativeLayout, or a ClassCastException is thrown.
                    if (textView3 != null)
                        return new FragmentReceiveFrreLeaderDialogBinding((RelativeLayout) view, imageView, textView1, textView2, textView3);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        // For example, if iv_anchor_head and tv_anchor_name are found but tv_cancel is not, i
        // holds R.id.tv_cancel and its name is put into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentReceiveFrreLeaderDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveFrreLeaderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the dialog root that
        // bind casts. It is added to parent below only when attachToParent is true, which then
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_receive_frre_leader_dialog, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same root that bind cast and stored, typed as RelativeLayout.
        return this.rootView;
    }
}
