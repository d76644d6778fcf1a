/*
 * Fills the union page's pager and tab bar fields, and wires the back and add icons to onClick
 * without storing those icons in the activity. unbind undoes all of this once; a second call
 * throws.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.netease.nim.uikit.R;

public class UnionInfoActivity_ViewBinding implements Unbinder {

    private UnionInfoActivity target;

    /**
     * Kept only so unbind can remove the back icon's listener, since no activity field holds this
     * view.
     */
    private View backView;

    private View inviteView;

    public UnionInfoActivity_ViewBinding(final UnionInfoActivity target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SegmentTabLayout.class);
        // Only a listener is bound here, so the view is looked up without a cast and no activity
        // field receives it.
        View view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_add_union, "method 'onClick'");
        this.inviteView = view2;
        // The add icon's clicks go to the same onClick, which tells the two icons apart by id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnionInfoActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.container = null;
            target.tablayout = null;
            // Removing the listeners releases the anonymous listeners that hold the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.inviteView.setOnClickListener(null);
            this.inviteView = null;
            return;
        }
        // Reached when target is already null, that is, after a first unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
