/*
 * Connects UpdateGroupInfoActivity to its layout. The constructor looks up each required view by
 * id, casts it into the activity's public fields, and hooks tv_save and iv_close to the same
 * onClick, which tells them apart by view id.
 */
package com.lannevel.poros.pro.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

/**
 * Binds the layout views into the activity's fields and sends save and close taps to onClick. unbind()
 * undoes all of this.
 */
public class UpdateGroupInfoActivity_ViewBinding implements Unbinder {
    private UpdateGroupInfoActivity target;

    /**
     * These views are kept so that unbind() can detach their listeners.
     */
    private View view2131363133;
    private View view2131363063;

    public UpdateGroupInfoActivity_ViewBinding(final UpdateGroupInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so a layout change fails as soon as the screen binds.
        target.rl_name=Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
        target.et_name=Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);

        target.rl_desc=Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rl_desc'", RelativeLayout.class);
        target.et_group_desc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'et_group_desc'", EditText.class);

        target.tv_title=Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.tv_name_count= Utils.findRequiredViewAsType(source, R.id.tv_name_count, "field 'tv_name_count'", TextView.class);
        target.tv_desc_count= Utils.findRequiredViewAsType(source, R.id.tv_desc_count, "field 'tv_desc_count'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        view2131363133 = view;
        // The debouncing listener drops repeat taps that arrive before the main thread re-enables
        // clicks; this works on top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131363063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before anything else, so a second unbind finds null and throws instead
        // of touching the fields twice.
        UpdateGroupInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_name = null;
        target.et_name = null;

        target.rl_desc = null;
        target.et_group_desc = null;

        target.tv_title = null;
        target.tv_name_count=null;
        target.tv_desc_count=null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // stop keeping it reachable.
        view2131363133.setOnClickListener(null);
        view2131363133 = null;
        view2131363063.setOnClickListener(null);
        view2131363063 = null;
    }
}
