/*
 * Binds the two children of a layout whose root is a StatusBarHeightLinearLayout: a ViewPager and
 * a TabLayout. Both inflate methods inflate the layout and pass the result to bind. bind returns a
 * binding only when both children are found; otherwise it throws NullPointerException naming the
 * missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

/**
 *  公会
 */
public final class FragmentUnionBinding implements ViewBinding {
    private final StatusBarHeightLinearLayout rootView;

    public final ViewPager container;

    public final TabLayout tabLayout;

    private FragmentUnionBinding(StatusBarHeightLinearLayout rootView, ViewPager container, TabLayout tabLayout) {
        this.rootView = rootView;
        this.container = container;
        this.tabLayout = tabLayout;
    }

    public static FragmentUnionBinding bind(View rootView) {
        // missingId starts at the pager id and moves to the tab id once the pager is found, so the
        // message names whichever lookup failed first.
        int missingId = R.id.container;
        ViewPager container = (ViewPager)rootView.findViewById(R.id.container);
        if (container != null) {
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout)rootView.findViewById(R.id.tab_layout);
            // The root is cast to StatusBarHeightLinearLayout only after both lookups succeed.
            if (tabLayout != null)
                return new FragmentUnionBinding((StatusBarHeightLinearLayout)rootView, container, tabLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentUnionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentUnionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attached) {
        // Attaching happens after inflation, not through it, so bind receives the layout root
        // rather than the parent.
        View root = layoutInflater.inflate(R.layout.fragment_union, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public StatusBarHeightLinearLayout getRoot() {
        return this.rootView;
    }
}
