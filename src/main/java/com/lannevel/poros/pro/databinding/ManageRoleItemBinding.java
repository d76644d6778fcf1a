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

/**
 * Binds a role row. rlContainer is the root itself, unlike LiveChannelItemBinding and
 * ManageChannelItemBinding, where rlContainer is looked up by ID.
 */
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
        int id = 2131362779;
        ImageView imageView1 = (ImageView)rootView.findViewById(2131362779);
        if (imageView1 != null) {
            // This cast runs only after imageView1 is found. A root that is not a RelativeLayout
            // throws ClassCastException, not the missing-view exception.
            RelativeLayout rlContainer = (RelativeLayout)rootView;
            // id moves forward before each lookup, so a missing tvRoleName puts 2131364811 in the
            // message.
            id = 2131364518;
            TextView tvDefaultRole = (TextView)rootView.findViewById(2131364518);
            if (tvDefaultRole != null) {
                id = 2131364811;
                TextView tvRoleName = (TextView)rootView.findViewById(2131364811);
                if (tvRoleName != null) {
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
        // Inflated detached. attachToParent=true with a null parent throws at addView.
        View root = inflater.inflate(2131558973, parent, false);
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
