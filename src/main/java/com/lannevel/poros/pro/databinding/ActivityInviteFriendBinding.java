/*
 * Binds an inflated layout with a LinearLayout root, exposing a ViewPager, an ImageView and a
 * SlidingTabLayout. inflate builds the tree from R.layout.activity_invite_friend and can attach
 * it; bind then resolves all three children in a fixed order and returns a binding only when each
 * one was found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewPager container;

    public final ImageView ivBack;

    public final SlidingTabLayout tablayout;

    private ActivityInviteFriendBinding(LinearLayout rootView, ViewPager container,
            ImageView ivBack, SlidingTabLayout tablayout) {
        this.rootView = rootView;
        this.container = container;
        this.ivBack = ivBack;
        this.tablayout = tablayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInviteFriendBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityInviteFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by the addView call below, not by the inflater; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInviteFriendBinding bind(View rootView) {
        int id;
        // Lookups run container, iv_back, tablayout; the first null leaves the block with id still
        // holding that view's ID, so a missing tablayout gives a message ending in id/tablayout.
        missingId: {
            id = R.id.container;
            ViewPager container = rootView.findViewById(R.id.container);
            if (container != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.tablayout;
                    SlidingTabLayout tablayout = rootView.findViewById(R.id.tablayout);
                    if (tablayout != null) {
                        // The cast requires the root to be a LinearLayout; any other root type
                        // throws ClassCastException.
                        return new ActivityInviteFriendBinding((LinearLayout) rootView, container, ivBack, tablayout);
                    }
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
