/*
 * Connects CustomHeader to its inflated views. The constructor finds the title and left image
 * inside the given view, assigns them to the target's fields and routes clicks on the image to
 * onClickLeftTV. unbind clears those fields and the click listener.
 */
package com.lannevel.poros.pro.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CustomHeader_ViewBinding implements Unbinder {
    private CustomHeader target;
    private View clickedView;

    public CustomHeader_ViewBinding(final CustomHeader target, View view) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // One lookup serves both the iv_left field and the click method, and the description names
        // both for the error raised if the view is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_left, "field 'iv_left' and method 'onClickLeftTV'");
        target.iv_left = Utils.castView(findRequiredView, R.id.iv_left, "field 'iv_left'", ImageView.class);
        // Kept so that unbind can detach the listener.
        clickedView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickLeftTV(view);
            }
        });
    }

    @Override
    public void unbind() {
        CustomHeader target = this.target;
        // The bindings can be cleared only once, and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_title = null;
        target.iv_left = null;
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
