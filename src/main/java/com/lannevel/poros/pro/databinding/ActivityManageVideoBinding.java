/*
 * Binds the activity_manage_video layout, whose root must be a LinearLayout, to a pull-to-refresh
 * container and one RecyclerView. The inflate overloads build the tree and pass its root to bind,
 * which finds both ids in order and throws naming the first one missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityManageVideoBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final PullToRefreshLayout container;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroup;

    private ActivityManageVideoBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                       @androidx.annotation.NonNull PullToRefreshLayout container,
                                       @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvGroup) {
        this.rootView = rootView;
        this.container = container;
        this.rvGroup = rvGroup;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityManageVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityManageVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; when attachToParent is true the root is added
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_manage_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityManageVideoBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.container;
            // The result of findViewById is cast by assignment, so a view with id container that
            // is not a PullToRefreshLayout fails with ClassCastException here instead of taking
            // the missing-view path.
            PullToRefreshLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.rv_group;
            androidx.recyclerview.widget.RecyclerView rvGroup = rootView.findViewById(id);
            if (rvGroup == null) {
                break missingId;
            }

            return new ActivityManageVideoBinding((LinearLayout) rootView, container, rvGroup);
        }
        // id still holds whichever of the two lookups failed, e.g. R.id.rv_group when container
        // was found, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
