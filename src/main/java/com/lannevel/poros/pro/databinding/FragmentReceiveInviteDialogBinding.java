/*
 * Binds the five required children of the fragment_receive_invite_dialog layout to public final
 * fields under a RelativeLayout root. inflate creates the view tree and passes its root to bind.
 * bind checks the ids in a fixed order and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class FragmentReceiveInviteDialogBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. The five public view fields are non-null on every instance,
     * since bind is the only caller of the private constructor.
     */
    private final RelativeLayout rootView;
    public final ImageView ivAnchorHead;
    public final TextView tvAnchorName;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvGameRegion;

    private FragmentReceiveInviteDialogBinding(RelativeLayout rootView, ImageView ivAnchorHead, TextView tvAnchorName, TextView tvCancel, TextView tvConfirm, TextView tvGameRegion) {
        this.rootView = rootView;
        this.ivAnchorHead = ivAnchorHead;
        this.tvAnchorName = tvAnchorName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvGameRegion = tvGameRegion;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReceiveInviteDialogBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveInviteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the inflater returns the layout's own root for bind,
        // not the parent. Attachment is done by addView below instead.
        View root = inflater.inflate(R.layout.fragment_receive_invite_dialog, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceiveInviteDialogBinding bind(View rootView) {
        // Before each lookup, id is set to that view's resource id. This lets the single throw at
        // the end report exactly which view was absent.
        int id = R.id.iv_anchor_head;
        ImageView ivAnchorHead = (ImageView) rootView.findViewById(R.id.iv_anchor_head);
        if (ivAnchorHead != null) {
            id = R.id.tv_anchor_name;
            TextView tvAnchorName = (TextView) rootView.findViewById(R.id.tv_anchor_name);
            if (tvAnchorName != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.tv_confirm;
                    TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                    if (tvConfirm != null) {
                        id = R.id.tv_game_region;
                        TextView tvGameRegion = (TextView) rootView.findViewById(R.id.tv_game_region);
                        if (tvGameRegion != null) {
                            // Casting the root to RelativeLayout requires bind to receive the root
                            // of this layout, not some other view.
                            return new FragmentReceiveInviteDialogBinding((RelativeLayout) rootView, ivAnchorHead, tvAnchorName, tvCancel, tvConfirm, tvGameRegion);
                        }
                    }
                }
            }
        }
        // Example: a root missing only tv_game_region passes the first four checks and reaches
        // here with id equal to R.id.tv_game_region.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
