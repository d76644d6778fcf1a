/*
 * Binds the activity_manager_group layout, which has a RelativeLayout root, to a CustomHeader, the
 * group head image, five RelativeLayout rows and five TextViews. Inflation goes through inflate to
 * bind. bind performs twelve lookups in a fixed order, stops at the first null and throws with
 * that view's resource name; otherwise it passes all twelve views to the private constructor. Each
 * returned instance therefore has every field non-null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;

import androidx.viewbinding.ViewBinding;

/**
 * 群管理
 */
public final class ActivityManagerGroupBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it as a
     * RelativeLayout rather than a plain View.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * CustomHeader is an app widget; bind only locates it and applies no setup.
     */
    @androidx.annotation.NonNull
    public final CustomHeader chHeader;

    @androidx.annotation.NonNull
    public final ImageView ivGroupHead;

    /**
     * The row containers are typed as RelativeLayout; if the layout changes one of these ids to
     * another view group, bind fails with ClassCastException on assignment.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlGroupDesc;

    @androidx.annotation.NonNull
    public final RelativeLayout rlGroupHead;

    @androidx.annotation.NonNull
    public final RelativeLayout rlGroupManager;

    @androidx.annotation.NonNull
    public final RelativeLayout rlGroupName;

    @androidx.annotation.NonNull
    public final RelativeLayout rlGroupRoleManager;

    @androidx.annotation.NonNull
    public final TextView tvGroupDesc;

    @androidx.annotation.NonNull
    public final TextView tvGroupName;

    @androidx.annotation.NonNull
    public final TextView tvGroupRoleManage;

    @androidx.annotation.NonNull
    public final TextView tvHead;

    @androidx.annotation.NonNull
    public final TextView tvNameLog;

    /**
     * Parameter order matches the lookup order in bind and the constructor call at its end;
     * changing one needs the other changed too.
     */
    private ActivityManagerGroupBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                        @androidx.annotation.NonNull CustomHeader chHeader,
                                        @androidx.annotation.NonNull ImageView ivGroupHead,
                                        @androidx.annotation.NonNull RelativeLayout rlGroupDesc,
                                        @androidx.annotation.NonNull RelativeLayout rlGroupHead,
                                        @androidx.annotation.NonNull RelativeLayout rlGroupManager,
                                        @androidx.annotation.NonNull RelativeLayout rlGroupName,
                                        @androidx.annotation.NonNull RelativeLayout rlGroupRoleManager,
                                        @androidx.annotation.NonNull TextView tvGroupDesc, @androidx.annotation.NonNull TextView tvGroupName,
                                        @androidx.annotation.NonNull TextView tvGroupRoleManage, @androidx.annotation.NonNull TextView tvHead,
                                        @androidx.annotation.NonNull TextView tvNameLog) {
        this.rootView = rootView;
        this.chHeader = chHeader;
        this.ivGroupHead = ivGroupHead;
        this.rlGroupDesc = rlGroupDesc;
        this.rlGroupHead = rlGroupHead;
        this.rlGroupManager = rlGroupManager;
        this.rlGroupName = rlGroupName;
        this.rlGroupRoleManager = rlGroupRoleManager;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupName = tvGroupName;
        this.tvGroupRoleManage = tvGroupRoleManage;
        this.tvHead = tvHead;
        this.tvNameLog = tvNameLog;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityManagerGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is inflated standalone, without LayoutParams from
        // a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityManagerGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches afterwards, so the same bind path runs whether
        // or not a parent is given. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_manager_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityManagerGroupBinding bind(@androidx.annotation.NonNull View rootView) {
        // Declared before the labeled block so its last value survives break missingId and
        // identifies the failed lookup.
        int id;
        missingId:
        {
            // Lookups run top to bottom; for example, if ch_header and iv_group_head are present
            // but rl_group_desc is not, the block is left with id equal to R.id.rl_group_desc and
            // the remaining nine lookups are skipped.
            id = R.id.ch_header;
            CustomHeader chHeader = rootView.findViewById(id);
            if (chHeader == null) {
                break missingId;
            }

            id = R.id.iv_group_head;
            android.widget.ImageView ivGroupHead = rootView.findViewById(id);
            if (ivGroupHead == null) {
                break missingId;
            }

            id = R.id.rl_group_desc;
            android.widget.RelativeLayout rlGroupDesc = rootView.findViewById(id);
            if (rlGroupDesc == null) {
                break missingId;
            }

            id = R.id.rl_group_head;
            android.widget.RelativeLayout rlGroupHead = rootView.findViewById(id);
            if (rlGroupHead == null) {
                break missingId;
            }

            id = R.id.rl_group_manager;
            android.widget.RelativeLayout rlGroupManager = rootView.findViewById(id);
            if (rlGroupManager == null) {
                break missingId;
            }

            id = R.id.rl_group_name;
            android.widget.RelativeLayout rlGroupName = rootView.findViewById(id);
            if (rlGroupName == null) {
                break missingId;
            }

            id = R.id.rl_group_role_manager;
            android.widget.RelativeLayout rlGroupRoleManager = rootView.findViewById(id);
            if (rlGroupRoleManager == null) {
                break missingId;
            }

            id = R.id.tv_group_desc;
            TextView tvGroupDesc = rootView.findViewById(id);
            if (tvGroupDesc == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = rootView.findViewById(id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_group_role_manage;
            TextView tvGroupRoleManage = rootView.findViewById(id);
            if (tvGroupRoleManage == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_name_log;
            TextView tvNameLog = rootView.findViewById(id);
            if (tvNameLog == null) {
                break missingId;
            }

            // Reached only once all twelve views are non-null; the cast to RelativeLayout assumes
            // the layout's top element is one.
            return new ActivityManagerGroupBinding((RelativeLayout) rootView, chHeader, ivGroupHead, rlGroupDesc,
                    rlGroupHead, rlGroupManager, rlGroupName, rlGroupRoleManager, tvGroupDesc, tvGroupName,
                    tvGroupRoleManage, tvHead, tvNameLog);
        }
        // The message carries the resource name, not the number, of the first missing id only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
