/*
 * Binds the activity_manage_game layout: a LinearLayout root with a PullToRefreshLayout and a
 * RecyclerView for groups. inflate creates the tree and passes it to bind, which requires both
 * children and either returns the binding or throws naming the missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityManageGameBinding implements ViewBinding {
    public final PullToRefreshLayout container;
    private final LinearLayout rootView;
    public final RecyclerView rvGroup;

    private ActivityManageGameBinding(LinearLayout linearLayout, PullToRefreshLayout pullToRefreshLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.container = pullToRefreshLayout;
        this.rvGroup = recyclerView;
    }

    /**
     * container is looked up first. If it is null, the throw reports container and rv_group is not
     * searched; otherwise a missing rv_group is the one reported.
     */
    public static ActivityManageGameBinding bind(View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.container;
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.container);
        if (pullToRefreshLayout != null) {
            id = R.id.rv_group;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_group);
            if (recyclerView != null) {
                // The root is cast to LinearLayout only after both children exist.
                return new ActivityManageGameBinding((LinearLayout) view, pullToRefreshLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached, with no parent.
     */
    public static ActivityManageGameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null. addView runs before bind, so a failing bind leaves
     * the view attached.
     */
    public static ActivityManageGameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_manage_game, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
