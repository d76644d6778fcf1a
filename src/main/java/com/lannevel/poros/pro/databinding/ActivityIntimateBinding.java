/*
 * Gives typed access to the views of an inflated layout whose root is a LinearLayout: a
 * SmartRefreshLayout, an included view bound as EmptyFriendMessageBinding, and a RecyclerView.
 * Both inflate methods end in bind. bind looks up each child once and throws if any is absent, so
 * every field of a built binding refers to a view that was found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIntimateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SmartRefreshLayout container;

    /**
     * Wraps the included view in its own binding, made by EmptyFriendMessageBinding.bind from the
     * view found at empty_view.
     */
    public final EmptyFriendMessageBinding emptyView;

    /**
     * Refers to the root itself: bind casts rootView here rather than searching for a child.
     */
    public final LinearLayout rlContainer;

    public final RecyclerView rvMessageList;

    private ActivityIntimateBinding(LinearLayout rootView, SmartRefreshLayout container,
            EmptyFriendMessageBinding emptyView, LinearLayout rlContainer,
            RecyclerView rvMessageList) {
        this.rootView = rootView;
        this.container = container;
        this.emptyView = emptyView;
        this.rlContainer = rlContainer;
        this.rvMessageList = rvMessageList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityIntimateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIntimateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so the inflater can build layout params that suit it, while attaching
        // is left to addView below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_intimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIntimateBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a null result drops out of this block with id naming
        // the first missing view and skips every later lookup.
        missingId: {
            id = R.id.container;
            SmartRefreshLayout container = rootView.findViewById(R.id.container);
            if (container != null) {
                id = R.id.empty_view;
                View emptyView = rootView.findViewById(R.id.empty_view);
                if (emptyView != null) {
                    EmptyFriendMessageBinding binding_emptyView = EmptyFriendMessageBinding.bind(emptyView);
                    LinearLayout rlContainer = (LinearLayout) rootView;
                    id = R.id.rv_message_list;
                    RecyclerView rvMessageList = rootView.findViewById(R.id.rv_message_list);
                    if (rvMessageList != null) {
                        return new ActivityIntimateBinding((LinearLayout) rootView, container, binding_emptyView, rlContainer, rvMessageList);
                    }
                    break missingId;
                }
            }
        }
        // getResourceName gives the package:type/entry form, so a missing empty_view yields a
        // message ending in id/empty_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
