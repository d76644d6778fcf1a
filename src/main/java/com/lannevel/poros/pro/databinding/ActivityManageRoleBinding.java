/*
 * Holds typed references to the views of the activity_manage_role layout so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up ten required child ids in a fixed order and
 * either returns a fully populated instance or throws. The constructor is private, so bind is the
 * only way to get an instance, and every public field is set once and is never null afterwards.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * 角色管理
 */
public final class ActivityManageRoleBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; it is the same object bind
     * was given, cast to LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flAddRole;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView1;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLeft;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlContainer;

    /**
     * The two RecyclerView fields are only found here; this class sets no adapter or layout
     * manager on either list.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustomRoles;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFixedRoles;

    @androidx.annotation.NonNull
    public final TextView tvDefaultRole;

    @androidx.annotation.NonNull
    public final TextView tvRoleName;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView tvUpdate;

    /**
     * Takes the views bind found, in the order bind looks them up, and only stores them.
     */
    private ActivityManageRoleBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                      @androidx.annotation.NonNull android.widget.FrameLayout flAddRole,
                                      @androidx.annotation.NonNull android.widget.ImageView imageView1,
                                      @androidx.annotation.NonNull android.widget.ImageView ivLeft,
                                      @androidx.annotation.NonNull android.widget.RelativeLayout rlContainer,
                                      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvCustomRoles,
                                      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvFixedRoles,
                                      @androidx.annotation.NonNull TextView tvDefaultRole, @androidx.annotation.NonNull TextView tvRoleName,
                                      @androidx.annotation.NonNull TextView tvTitle, @androidx.annotation.NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.flAddRole = flAddRole;
        this.imageView1 = imageView1;
        this.ivLeft = ivLeft;
        this.rlContainer = rlContainer;
        this.rvCustomRoles = rvCustomRoles;
        this.rvFixedRoles = rvFixedRoles;
        this.tvDefaultRole = tvDefaultRole;
        this.tvRoleName = tvRoleName;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityManageRoleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no LayoutParams from a parent and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityManageRoleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here, so the parent is used only to build the root's
        // LayoutParams. Attaching is done below by hand, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_manage_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityManageRoleBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is declared outside the labeled block so it still holds the last id tried when a
        // lookup breaks out; for example, if fl_add_role is found but imageView1 is not, id equals
        // R.id.imageView1 at the throw.
        int id;
        missingId:
        {
            id = R.id.fl_add_role;
            // findViewById searches rootView and its descendants; any lookup that returns null
            // skips all later lookups through break missingId.
            android.widget.FrameLayout flAddRole = rootView.findViewById(id);
            if (flAddRole == null) {
                break missingId;
            }

            id = R.id.imageView1;
            android.widget.ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.iv_left;
            android.widget.ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.rl_container;
            android.widget.RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.rv_custom_roles;
            androidx.recyclerview.widget.RecyclerView rvCustomRoles = rootView.findViewById(id);
            if (rvCustomRoles == null) {
                break missingId;
            }

            id = R.id.rv_fixed_roles;
            androidx.recyclerview.widget.RecyclerView rvFixedRoles = rootView.findViewById(id);
            if (rvFixedRoles == null) {
                break missingId;
            }

            id = R.id.tv_default_role;
            TextView tvDefaultRole = rootView.findViewById(id);
            if (tvDefaultRole == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = rootView.findViewById(id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new ActivityManageRoleBinding((LinearLayout) rootView, flAddRole, imageView1, ivLeft,
                    rlContainer, rvCustomRoles, rvFixedRoles, tvDefaultRole, tvRoleName, tvTitle, tvUpdate);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // This is the only exit after a failed lookup, and it reports just the first missing view
        // even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
