/*
 * Binds a layout whose root is a PullToRefreshLayout containing a RecyclerView. The root fills
 * both rootView and the public container field, so only the list needs a lookup. Both inflate
 * methods pass the inflated root to bind, which throws if the list is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

/**
 * 公会成员
 */
public final class FragmentUnionMemberBinding implements ViewBinding {
    private final PullToRefreshLayout rootView;

    public final PullToRefreshLayout container;

    public final RecyclerView rvMembers;

    private FragmentUnionMemberBinding(PullToRefreshLayout rootView, PullToRefreshLayout container,
            RecyclerView rvMembers) {
        this.rootView = rootView;
        this.container = container;
        this.rvMembers = rvMembers;
    }

    public static FragmentUnionMemberBinding bind(View rootView) {
        // container is the root itself, cast without a lookup; a root of another type throws
        // ClassCastException here, before the list is searched.
        PullToRefreshLayout container = (PullToRefreshLayout)rootView;
        RecyclerView rvMembers = (RecyclerView)rootView.findViewById(R.id.rv_members);
        if (rvMembers != null)
            return new FragmentUnionMemberBinding((PullToRefreshLayout)rootView, container, rvMembers);
        // With a single lookup there is no missingId variable, and the message always names
        // R.id.rv_members.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_members)));
    }

    public static FragmentUnionMemberBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentUnionMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        View root = layoutInflater.inflate(R.layout.fragment_union_member, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        // bind receives the layout root because attaching happens after inflate, not through it.
        return bind(root);
    }

    public PullToRefreshLayout getRoot() {
        return this.rootView;
    }
}
