/*
 * Binds the manage_role_item layout, a RelativeLayout root with an ImageView and two TextViews;
 * the rlContainer field is the root itself. inflate builds the tree and passes it to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first missing
 * ID, so every field of a returned binding is non-null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ManageRoleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvDefaultRole;

    @NonNull
    public final TextView tvRoleName;

    private ManageRoleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1, @NonNull RelativeLayout rlContainer, @NonNull TextView tvDefaultRole, @NonNull TextView tvRoleName) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.rlContainer = rlContainer;
        this.tvDefaultRole = tvDefaultRole;
        this.tvRoleName = tvRoleName;
    }

    @NonNull
    public static ManageRoleItemBinding bind(@NonNull View rootView) {
        // If imageView1 is missing, id stays R.id.image_view1 and neither TextView is looked up.
        int id = R.id.image_view1;
        ImageView imageView1 = (ImageView)rootView.findViewById(R.id.image_view1);
        if (imageView1 != null) {
            // rlContainer is the root, not a lookup result, so it cannot be missing and id is left
            // unchanged; a root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlContainer = (RelativeLayout)rootView;
            // id moves forward before each lookup, so a missing tvRoleName puts R.id.tv_role_name in the
            // message.
            id = R.id.tv_default_role;
            TextView tvDefaultRole = (TextView)rootView.findViewById(R.id.tv_default_role);
            if (tvDefaultRole != null) {
                id = R.id.tv_role_name;
                TextView tvRoleName = (TextView)rootView.findViewById(R.id.tv_role_name);
                if (tvRoleName != null) {
                    // rootView and rlContainer refer to the same object, so changes made through
                    // either field affect one view.
                    return new ManageRoleItemBinding((RelativeLayout)rootView, imageView1, rlContainer, tvDefaultRole, tvRoleName);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ManageRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageRoleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the new root, not parent, is returned; it is added to parent
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.manage_role_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
