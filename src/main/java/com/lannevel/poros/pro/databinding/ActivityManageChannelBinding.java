/*
 * Maps the activity_manage_channel layout to a binding with a CustomHeader, a create-channel row
 * and a channel RecyclerView under a RelativeLayout root. inflate produces the tree and calls
 * bind, which resolves the three children by id before wrapping the root. A missing child makes
 * bind throw instead of returning a partial binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;

import androidx.viewbinding.ViewBinding;

public final class ActivityManageChannelBinding implements ViewBinding {
    public final CustomHeader header;
    public final LinearLayout llCreateChannel;
    private final RelativeLayout rootView;
    public final RecyclerView rvChannel;

    private ActivityManageChannelBinding(RelativeLayout relativeLayout, CustomHeader customHeader, LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.header = customHeader;
        this.llCreateChannel = linearLayout;
        this.rvChannel = recyclerView;
    }

    /**
     * Lookups go header, ll_create_channel, rv_channel, and id tracks the current one. If only
     * rv_channel is absent, the exception names rv_channel.
     */
    public static ActivityManageChannelBinding bind(View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.header;
        CustomHeader customHeader = (CustomHeader) view.findViewById(R.id.header);
        if (customHeader != null) {
            id = R.id.ll_create_channel;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_create_channel);
            if (linearLayout != null) {
                id = R.id.rv_channel;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_channel);
                if (recyclerView != null) {
                    // The root is cast to RelativeLayout only here, after all three children are
                    // confirmed non-null.
                    return new ActivityManageChannelBinding((RelativeLayout) view, customHeader, linearLayout, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent and without attaching, so the caller decides where getRoot goes.
     */
    public static ActivityManageChannelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must not be null. It receives the view before bind, even if bind then
     * throws.
     */
    public static ActivityManageChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_manage_channel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
