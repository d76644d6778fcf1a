/*
 * Binds the union screen's title, image and channel list views from the given root into the
 * activity's fields. It also attaches debouncing listeners to the back and invite buttons, and
 * both forward to the activity's single onClick with the clicked view. unbind clears those fields
 * and listeners, and throws if called twice.
 */
package com.lannevel.poros.pro.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class VisitUnionActivity_ViewBinding implements Unbinder {
    private VisitUnionActivity target;

    public VisitUnionActivity_ViewBinding(VisitUnionActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_group_union = Utils.findRequiredViewAsType(source, R.id.iv_group_union, "field 'iv_group_union'", ImageView.class);
        target.rv_channels = Utils.findRequiredViewAsType(source, R.id.rv_channels, "field 'rv_channels'", RecyclerView.class);
        // The back and invite views are bound only for clicks and have no matching field, so their
        // references are held here for unbind.
        View backView = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View inviteView = Utils.findRequiredView(source, R.id.btn_invite, "method 'onClick'");
        this.inviteView = inviteView;
        inviteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VisitUnionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.iv_group_union = null;
        target.rv_channels = null;

        // Listeners are removed so these views stop forwarding clicks to the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;

        this.inviteView.setOnClickListener(null);
        this.inviteView = null;
    }

    private View backView;
    private View inviteView;
}
