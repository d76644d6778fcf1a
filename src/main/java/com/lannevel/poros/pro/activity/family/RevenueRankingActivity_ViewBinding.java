/*
 * Binds RevenueRankingActivity's tab strip and pager by id from the inflated layout and clears
 * both fields on unbind(), which throws if called a second time.
 */
package com.lannevel.poros.pro.activity.family;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.R;

public class RevenueRankingActivity_ViewBinding implements Unbinder {
    private RevenueRankingActivity target;

    public RevenueRankingActivity_ViewBinding(RevenueRankingActivity target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        // The view with id container is assigned to the viewpager field, so the layout id and the
        // field name differ.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RevenueRankingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
    }
}
