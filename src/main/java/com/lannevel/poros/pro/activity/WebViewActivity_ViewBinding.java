/*
 * Binds WebViewActivity's views from a root view and wires its two share buttons and back button
 * to onClick, then undoes this in unbind. The constructor looks up each view by id with Butter
 * Knife's required lookups, which throw and name the field or method if the id is missing, and
 * assigns the view to the activity's public fields. unbind may run only once, because a second
 * call finds the activity reference already null and throws.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity activity;

    /**
     * Kept so that unbind can remove the listeners the constructor set.
     */
    private View shareWeChatView;
    private View shareMomentsView;
    private View backView;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View view) {
        this.activity = target;

        target.mHeader = Utils.findRequiredViewAsType(view, R.id.custom_header, "field 'mHeader'", CustomHeader.class);
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.wv_net, "field 'mWebView'", WebView.class);
        target.ll_action_container = Utils.findRequiredView(view, R.id.ll_action_container, "field 'll_action_container'");
        target.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);

        shareWeChatView = Utils.findRequiredView(view, R.id.iv_share_wechat, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that come too close together, so rapid taps on a
        // button call onClick once.
        shareWeChatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        shareMomentsView = Utils.findRequiredView(view, R.id.iv_share_moments, "method 'onClick'");
        shareMomentsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        backView = Utils.findRequiredView(view, R.id.cl_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first is what makes a repeated unbind throw.
            this.activity = null;


            target.mHeader = null;
            target.mWebView = null;
            target.ll_action_container = null;
            target.mProgressBar = null;

            // Removing the listeners means the views no longer reach the activity through the
            // click handlers.
            shareWeChatView.setOnClickListener(null);
            shareWeChatView = null;
            shareMomentsView.setOnClickListener(null);
            shareMomentsView = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
