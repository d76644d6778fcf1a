/*
 * Binds the activity_members layout, rooted in a RelativeLayout, to a pull-to-refresh container,
 * two RecyclerViews, two ImageViews, a LinearLayout, a RelativeLayout and five TextViews. Both
 * inflate overloads end in bind, which runs twelve lookups in a fixed order. The first null aborts
 * the rest and becomes an exception, and only a complete set reaches the private constructor.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 群成员
 */
public final class ActivityMembersBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete RelativeLayout type; bind assumes the given root view
     * is that type.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * The id container is also used by other bindings in this package. Here it must resolve to a
     * PullToRefreshLayout, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final PullToRefreshLayout container;

    @androidx.annotation.NonNull
    public final ImageView ivCheck;

    @androidx.annotation.NonNull
    public final ImageView ivLeft;

    @androidx.annotation.NonNull
    public final LinearLayout llBatchUsers;

    @androidx.annotation.NonNull
    public final RelativeLayout rlBatch;

    /**
     * rvMembers and rvRoles arrive without adapters or layout managers; this class sets neither.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMembers;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRoles;

    @androidx.annotation.NonNull
    public final TextView tvBatch;

    @androidx.annotation.NonNull
    public final TextView tvBatchUsers;

    @androidx.annotation.NonNull
    public final TextView tvSearch;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView tvUserCount;

    /**
     * Parameter order follows the lookup order in bind. The call at the end of bind must list the
     * views in the same order, because several parameters share a type (ivCheck and ivLeft, the
     * five TextViews) and a swap would still compile.
     */
    private ActivityMembersBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                   @androidx.annotation.NonNull PullToRefreshLayout container,
                                   @androidx.annotation.NonNull ImageView ivCheck, @androidx.annotation.NonNull ImageView ivLeft,
                                   @androidx.annotation.NonNull LinearLayout llBatchUsers, @androidx.annotation.NonNull RelativeLayout rlBatch,
                                   @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvMembers,
                                   @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvRoles,
                                   @androidx.annotation.NonNull TextView tvBatch, @androidx.annotation.NonNull TextView tvBatchUsers,
                                   @androidx.annotation.NonNull TextView tvSearch, @androidx.annotation.NonNull TextView tvTitle,
                                   @androidx.annotation.NonNull TextView tvUserCount) {
        this.rootView = rootView;
        this.container = container;
        this.ivCheck = ivCheck;
        this.ivLeft = ivLeft;
        this.llBatchUsers = llBatchUsers;
        this.rlBatch = rlBatch;
        this.rvMembers = rvMembers;
        this.rvRoles = rvRoles;
        this.tvBatch = tvBatch;
        this.tvBatchUsers = tvBatchUsers;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.tvUserCount = tvUserCount;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityMembersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityMembersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand so bind always receives the layout's own root
        // rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityMembersBinding bind(@androidx.annotation.NonNull View rootView) {
        // Survives break missingId and holds the id of the failed lookup.
        int id;
        missingId:
        {
            id = R.id.container;
            PullToRefreshLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // Each lookup is guarded the same way; e.g. with container found but iv_check absent,
            // id is R.id.iv_check and the ten later lookups are skipped.
            id = R.id.iv_check;
            android.widget.ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_left;
            android.widget.ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ll_batch_users;
            LinearLayout llBatchUsers = rootView.findViewById(id);
            if (llBatchUsers == null) {
                break missingId;
            }

            id = R.id.rl_batch;
            android.widget.RelativeLayout rlBatch = rootView.findViewById(id);
            if (rlBatch == null) {
                break missingId;
            }

            id = R.id.rv_members;
            androidx.recyclerview.widget.RecyclerView rvMembers = rootView.findViewById(id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.rv_roles;
            androidx.recyclerview.widget.RecyclerView rvRoles = rootView.findViewById(id);
            if (rvRoles == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            TextView tvBatch = rootView.findViewById(id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tv_batch_users;
            TextView tvBatchUsers = rootView.findViewById(id);
            if (tvBatchUsers == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_count;
            TextView tvUserCount = rootView.findViewById(id);
            if (tvUserCount == null) {
                break missingId;
            }

            // Reached only with all twelve views non-null.
            return new ActivityMembersBinding((RelativeLayout) rootView, container, ivCheck, ivLeft, llBatchUsers,
                    rlBatch, rvMembers, rvRoles, tvBatch, tvBatchUsers, tvSearch, tvTitle, tvUserCount);
        }
        // The exception names the missing view by its resource name, and names only the first one
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
