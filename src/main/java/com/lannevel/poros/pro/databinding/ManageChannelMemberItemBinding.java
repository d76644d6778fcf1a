/*
 * Binds the manage_channel_member_item layout, a LinearLayout root with one ImageView and one
 * TextView. inflate builds the tree and calls bind. bind looks up both children and either returns
 * a binding with every field set or throws a NullPointerException naming the missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ManageChannelMemberItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdminHead;

    @NonNull
    public final TextView tvAdminName;

    private ManageChannelMemberItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdminHead, @NonNull TextView tvAdminName) {
        this.rootView = rootView;
        this.ivAdminHead = ivAdminHead;
        this.tvAdminName = tvAdminName;
    }

    @NonNull
    public static ManageChannelMemberItemBinding bind(@NonNull View rootView) {
        // If ivAdminHead is missing, id stays R.id.iv_admin_head and the message names it. tvAdminName is
        // then never looked up.
        int id = R.id.iv_admin_head;
        ImageView ivAdminHead = (ImageView)rootView.findViewById(R.id.iv_admin_head);
        if (ivAdminHead != null) {
            // id is updated before this lookup, so a missing tvAdminName puts R.id.tv_admin_name's
            // resource name in the exception.
            id = R.id.tv_admin_name;
            TextView tvAdminName = (TextView)rootView.findViewById(R.id.tv_admin_name);
            if (tvAdminName != null) {
                // The root cast throws ClassCastException if the top view is not a LinearLayout.
                return new ManageChannelMemberItemBinding((LinearLayout)rootView, ivAdminHead, tvAdminName);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ManageChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-derived layout params
        // without attaching it; attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.manage_channel_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
