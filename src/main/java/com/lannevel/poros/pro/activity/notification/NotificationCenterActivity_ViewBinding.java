/*
 * Binds NotificationCenterActivity's list, refresh container and create button, and routes
 * create-button taps to its onClick through a debouncing listener. unbind nulls the three fields
 * and detaches the listener, and throws if the bindings were already cleared.
 */
package com.lannevel.poros.pro.activity.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class NotificationCenterActivity_ViewBinding implements Unbinder {
    private NotificationCenterActivity target;

    private View createNotificationView;

    public NotificationCenterActivity_ViewBinding(final NotificationCenterActivity target, View source) {
        this.target = target;

        View view;
        target.rv_notification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rv_notification'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
        // This field is typed as plain View, so the found view is assigned without a cast.
        view = Utils.findRequiredView(source, R.id.tv_create_notification, "field 'tv_create_notification' and method 'onClick'");
        target.tv_create_notification = view;
        createNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NotificationCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_notification = null;
        target.container = null;
        target.tv_create_notification = null;

        // The listener is detached through the kept reference, because the field on target has
        // already been nulled.
        createNotificationView.setOnClickListener(null);
        createNotificationView = null;
    }
}
