/*
 * Binds the activity_delete_channel_member layout, a LinearLayout root holding an ImageView, a
 * RecyclerView and a title TextView. inflate produces the tree and hands it to bind. bind returns
 * an instance only when all three ids resolve, and otherwise throws a NullPointerException naming
 * the first absent one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityDeleteChannelMemberBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivLeft;

    public final RecyclerView rvAdmins;

    public final TextView tvTitle;

    private ActivityDeleteChannelMemberBinding(LinearLayout rootView, ImageView ivLeft,
            RecyclerView rvAdmins, TextView tvTitle) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.rvAdmins = rvAdmins;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeleteChannelMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeleteChannelMemberBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned; attaching
        // happens through addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_delete_channel_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeleteChannelMemberBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.rv_admins;
            // Checked in the order iv_left, rv_admins, tv_title. With both iv_left and tv_title
            // missing, only iv_left is reported.
            RecyclerView rvAdmins = rootView.findViewById(id);
            if (rvAdmins == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout. It is evaluated only
            // after all three lookups succeeded.
            return new ActivityDeleteChannelMemberBinding((LinearLayout) rootView, ivLeft, rvAdmins,
                    tvTitle);
        }
        // id still holds the constant whose lookup returned null, and getResourceName turns it
        // into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
