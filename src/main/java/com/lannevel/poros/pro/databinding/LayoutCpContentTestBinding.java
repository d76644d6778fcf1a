/*
 * Binds the layout_cp_content_test layout. bind finds a TabLayout and a ViewPager by id under a
 * LinearLayout root, and both inflate overloads build the tree and pass it to bind. Lookups run in
 * order, so the first missing id is the one named in the NullPointerException.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.R;

public final class LayoutCpContentTestBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private LayoutCpContentTestBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static LayoutCpContentTestBinding bind(View view) {
        // With tab_layout found and view_pager missing, id holds view_pager when the throw runs.
        // If tab_layout is missing, view_pager is never looked up.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) view.findViewById(id);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) view.findViewById(id);
            if (viewPager != null) {
                // The root is cast only after both children are found.
                return new LayoutCpContentTestBinding((LinearLayout) view, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutCpContentTestBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attachment, leaving the root detached for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true adds the inflated view to viewGroup, which must then be non-null.
     */
    public static LayoutCpContentTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_cp_content_test, viewGroup, false);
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
