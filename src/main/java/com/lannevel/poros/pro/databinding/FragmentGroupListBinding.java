/*
 * Binds a fragment_group_list tree whose root is a PullToRefreshLayout holding a RecyclerView. The
 * root is exposed twice, through getRoot and through the public container field, and both refer to
 * the same object. bind needs only one lookup, so rv_group is the only id its missing-view path
 * can report.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public final class FragmentGroupListBinding implements ViewBinding {
    @NonNull
    private final PullToRefreshLayout rootView;

    @NonNull
    public final PullToRefreshLayout container;

    @NonNull
    public final RecyclerView rvGroup;

    private FragmentGroupListBinding(@NonNull PullToRefreshLayout rootView, @NonNull PullToRefreshLayout container,
                                     @NonNull RecyclerView rvGroup) {
        this.rootView = rootView;
        this.container = container;
        this.rvGroup = rvGroup;
    }

    @Override
    @NonNull
    public PullToRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so the PullToRefreshLayout root is returned instead of parent;
        // attaching is left to the check below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupListBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // container is the root itself, not the result of a lookup. A root of any other type
            // fails this cast with ClassCastException before any id is searched. A null root
            // passes the cast and fails at findViewById.
            PullToRefreshLayout container = (PullToRefreshLayout) rootView;

            id = R.id.rv_group;
            RecyclerView rvGroup = (RecyclerView) rootView.findViewById(id);
            if (rvGroup == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and container.
            return new FragmentGroupListBinding((PullToRefreshLayout) rootView, container, rvGroup);
        }
        // Only reached when rv_group is absent, since that is the only id set before a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
