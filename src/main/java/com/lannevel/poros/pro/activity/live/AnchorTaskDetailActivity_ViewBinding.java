/*
 * Hooks the back view to AnchorTaskDetailActivity.onClick through a debouncing listener and keeps
 * that view for unbind. Binding fails at once if the layout has no back view, and onClick acts
 * only on that id.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

/**
 * Wires the back button to onClick. unbind() removes the listener and may be called only once.
 */
public class AnchorTaskDetailActivity_ViewBinding implements Unbinder {
    private AnchorTaskDetailActivity target;

    /**
     * Held so that unbind() can clear the listener.
     */
    private View view2131362947;

    public AnchorTaskDetailActivity_ViewBinding(final AnchorTaskDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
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
        AnchorTaskDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeat call hits the check above.
        this.target = null;

        // Detaching the listener drops the anonymous class that holds the activity.
        view2131362947.setOnClickListener(null);
        view2131362947 = null;
    }
}
