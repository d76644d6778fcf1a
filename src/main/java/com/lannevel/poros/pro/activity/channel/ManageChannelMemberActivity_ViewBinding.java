/*
 * ButterKnife view binding for ManageChannelMemberActivity. The constructor looks up the three
 * fields the activity uses and wires four clickable views to its single onClick through
 * DebouncingOnClickListener. Each clickable view is kept in a field so that unbind can detach its
 * listener, clear the activity's fields and refuse a second call.
 */
package com.lannevel.poros.pro.activity.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class ManageChannelMemberActivity_ViewBinding implements Unbinder {
    private ManageChannelMemberActivity target;

    private View view2131363265;
    private View view2131363264;
    private View view2131363063;
    private View view2131364925;

    public ManageChannelMemberActivity_ViewBinding(final ManageChannelMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is absent from
        // the layout or holds a view of another type.
        target.rv_managers = Utils.findRequiredViewAsType(source, R.id.rv_managers, "field 'rv_managers'",
                RecyclerView.class);
        target.iv_host_head = Utils.findRequiredViewAsType(source, R.id.iv_host_head, "field 'iv_host_head'",
                ImageView.class);
        target.tv_host_name = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tv_host_name'",
                TextView.class);
        // One local is reused for each lookup; the field copies keep each view so unbind can reach
        // it.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_choose_managers, "method 'onClick'");
        view2131363265 = view;
        // All four listeners route to the same target.onClick, which tells them apart by view id;
        // the debouncing base class drops quick repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_host, "method 'onClick'");
        view2131363264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view2131363063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_members, "method 'onClick'");
        view2131364925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManageChannelMemberActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so that a repeated call hits the guard above.
        this.target = null;

        target.rv_managers = null;
        target.iv_host_head = null;
        target.tv_host_name = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // classes.
        view2131363265.setOnClickListener(null);
        view2131363265 = null;
        view2131363264.setOnClickListener(null);
        view2131363264 = null;
        view2131363063.setOnClickListener(null);
        view2131363063 = null;
        view2131364925.setOnClickListener(null);
        view2131364925 = null;
    }
}
