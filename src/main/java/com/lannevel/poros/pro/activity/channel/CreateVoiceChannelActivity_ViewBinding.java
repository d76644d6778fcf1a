/*
 * Connects CreateVoiceChannelActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it to the field's type, and stores it on
 * the activity. It gives the add-icon, create and choose-host views a debouncing listener that
 * forwards to the activity's onClick. unbind reverses this by nulling the fields and removing the
 * listeners, so it must run only once, after the constructor.
 */
package com.lannevel.poros.pro.activity.channel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CreateVoiceChannelActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null in unbind, and that null is what marks the
     * binding as cleared.
     */
    private CreateVoiceChannelActivity target;

    /**
     * These three fields hold the clickable views only so unbind can detach their listeners later;
     * no activity field keeps rl_choose_host, so this is the only reference to it.
     */
    private View view2131362915;
    private View view2131364498;
    private View view2131363309;

    public CreateVoiceChannelActivity_ViewBinding(final CreateVoiceChannelActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes these lookups fail at once with an error
        // naming the field, instead of leaving a null field behind.
        target.cv_host_head = Utils.findRequiredViewAsType(source, R.id.iv_host_head, "field 'cv_host_head'", ImageView.class);
        target.tv_host_name = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tv_host_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_icon, "field 'iv_add_icon' and method 'onClick'");
        target.iv_add_icon = Utils.castView(view, R.id.iv_add_icon, "field 'iv_add_icon'", ImageView.class);
        view2131362915 = view;
        // ButterKnife's debouncing listener drops clicks that come right after another one, and
        // the activity's own fast-click check adds to that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_channel_name = Utils.findRequiredViewAsType(source, R.id.et_channel_name, "field 'et_channel_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_create_channel, "field 'tv_create_channel' and method 'onClick'");
        target.tv_create_channel = Utils.castView(view, R.id.tv_create_channel, "field 'tv_create_channel'", TextView.class);
        view2131364498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_choose_host only has a click binding; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.rl_choose_host, "method 'onClick'");
        view2131363309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateVoiceChannelActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields and removing listeners lets the views and the
        // activity be released separately; any activity code that touches these fields afterwards
        // would see null.
        target.cv_host_head = null;
        target.tv_host_name = null;
        target.iv_add_icon = null;
        target.et_channel_name = null;
        target.tv_create_channel = null;

        view2131362915.setOnClickListener(null);
        view2131362915 = null;
        view2131364498.setOnClickListener(null);
        view2131364498 = null;
        view2131363309.setOnClickListener(null);
        view2131363309 = null;
    }
}
