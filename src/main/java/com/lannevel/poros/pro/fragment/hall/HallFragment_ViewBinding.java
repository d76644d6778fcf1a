/*
 * Butter Knife binding that assigns the fragment's container, tab_layout and tv_apply_anchor from
 * the inflated view, and routes the apply button's clicks to HallFragment.onClick. The button view
 * is kept in a field so unbind can detach its listener. unbind then nulls every bound field and
 * may run only once.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;

public class HallFragment_ViewBinding implements Unbinder {
    private HallFragment target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    private View view2131364403;

    public HallFragment_ViewBinding(final HallFragment target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        View view;
        // The description text names both the field and the method, so a missing view's error
        // message points to both.
        view = Utils.findRequiredView(source, R.id.tv_apply_anchor, "field 'tv_apply_anchor' and method 'onClick'");
        target.tv_apply_anchor = Utils.castView(view, R.id.tv_apply_anchor, "field 'tv_apply_anchor'", TextView.class);
        view2131364403 = view;
        // DebouncingOnClickListener calls doClick and drops clicks that arrive immediately after
        // one it accepted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.tab_layout = null;
        target.tv_apply_anchor = null;

        // Removing the listener stops the view from keeping the fragment reachable after unbind.
        view2131364403.setOnClickListener(null);
        view2131364403 = null;
    }
}
