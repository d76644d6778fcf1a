/*
 * ButterKnife view binding for UpdateVideoChannelActivity. It fills four view fields and wires two
 * clickable views to onClick with debounced listeners. ll_change_anchor is both a field and a
 * click target, while ll_channel_name only gets a listener. unbind clears the fields, detaches
 * both listeners and throws if called twice.
 */
package com.lannevel.poros.pro.activity.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class UpdateVideoChannelActivity_ViewBinding implements Unbinder {
    private UpdateVideoChannelActivity target;

    private View target2Cv;

    private View target2Cv2;

    public UpdateVideoChannelActivity_ViewBinding(final UpdateVideoChannelActivity target, View source) {
        this.target = target;

        target.tv_channel_name1 = Utils.findRequiredViewAsType(source, R.id.tv_channel_name1, "field 'tv_channel_name1'",
                TextView.class);
        target.tv_host_name = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tv_host_name'",
                TextView.class);
        target.cv_host_head = Utils.findRequiredViewAsType(source, R.id.cv_host_head, "field 'cv_host_head'",
                ImageView.class);
        View cv;
        // One lookup serves both uses; castView checks that the view is a RelativeLayout before it
        // is stored in the field.
        cv = Utils.findRequiredView(source, R.id.ll_change_anchor, "field 'll_change_anchor' and method 'onClick'");
        target.ll_change_anchor = Utils.castView(cv, R.id.ll_change_anchor, "field 'll_change_anchor'",
                RelativeLayout.class);
        this.target2Cv = cv;
        cv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_channel_name has no field in the activity, so it is only looked up for its click
        // listener.
        View botPkDel;
        botPkDel = Utils.findRequiredView(source, R.id.ll_channel_name,
                "method 'onClick'");
        this.target2Cv2 = botPkDel;
        this.target2Cv2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateVideoChannelActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_channel_name1 = null;
        target.tv_host_name = null;
        target.cv_host_head = null;
        target.ll_change_anchor = null;

        // Detaching listeners stops the views from holding the activity through the anonymous
        // listener classes.
        this.target2Cv.setOnClickListener(null);
        this.target2Cv = null;
        this.target2Cv2.setOnClickListener(null);
        this.target2Cv2 = null;
    }
}
