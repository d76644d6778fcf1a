/*
 * Binds ManageChannelActivity's channel list field and its create-channel click. The constructor
 * looks up the required views and attaches a debouncing listener that forwards to onClick. unbind
 * clears the field, removes the listener, and throws if the binding was already cleared.
 */
package com.lannevel.poros.pro.activity.channel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class ManageChannelActivity_ViewBinding implements Unbinder {
    private ManageChannelActivity target;

    /**
     * Kept only so unbind can remove the create-channel click listener; the activity has no field
     * for that view.
     */
    private View view2131363287;

    public ManageChannelActivity_ViewBinding(final ManageChannelActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once if rv_channel is missing or is not a RecyclerView, instead of leaving the
        // field null.
        target.rv_channel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rv_channel'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_create_channel, "method 'onClick'");
        view2131363287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManageChannelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call throw.
        this.target = null;

        target.rv_channel = null;

        view2131363287.setOnClickListener(null);
        view2131363287 = null;
    }
}
