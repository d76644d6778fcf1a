/*
 * Connects InviteFriendActivity to its layout. The pager and tab layout are looked up as required
 * views of their exact types, and iv_back is wired to onClick through a debouncing listener.
 * unbind works once: it clears target first so that a repeat call throws, then nulls both fields
 * and detaches the click listener.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
    private InviteFriendActivity target;

    /**
     * Kept only so unbind can remove the click listener, which holds the activity.
     */
    private View view2131362947;

    public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131362947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteFriendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.tablayout = null;

        view2131362947.setOnClickListener(null);
        view2131362947 = null;
    }
}
