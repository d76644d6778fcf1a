/*
 * Connects AutoMessageActivity's bound fields and its save click handler to views in a layout. The
 * constructor finds each view by id as a required view, casts it to the field's type, assigns it
 * to the target and wraps the save click in a debouncing listener that calls onClick. unbind
 * reverses this by nulling the fields and removing the listener. A second unbind call throws.
 */
package com.lannevel.poros.pro.activity.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class AutoMessageActivity_ViewBinding implements Unbinder {
    private AutoMessageActivity target;

    /**
     * The save view is kept here so unbind can detach its listener after the target's fields are
     * cleared.
     */
    private View viewSaveAutoMsg;

    public AutoMessageActivity_ViewBinding(final AutoMessageActivity target, View source) {
        this.target = target;

        View view;
        target.cbEditAutoMsg = Utils.findRequiredViewAsType(source, R.id.cb_edit_auto_msg, "field 'cbEditAutoMsg'", CheckBox.class);
        target.rlAutoMsg = Utils.findRequiredViewAsType(source, R.id.rl_auto_msg, "field 'rlAutoMsg'", RelativeLayout.class);
        target.etAutoMsg = Utils.findRequiredViewAsType(source, R.id.et_auto_msg, "field 'etAutoMsg'", EditText.class);
        target.tvAutoMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_auto_msg_count, "field 'tvAutoMsgCount'", TextView.class);
        // This single lookup serves both the field and the click handler, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_save_auto_msg, "field 'tvSaveAutoMsg' and method 'onClick'");
        target.tvSaveAutoMsg = Utils.castView(view, R.id.tv_save_auto_msg, "field 'tvSaveAutoMsg'", TextView.class);
        viewSaveAutoMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AutoMessageActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cbEditAutoMsg = null;
        target.rlAutoMsg = null;
        target.etAutoMsg = null;
        target.tvAutoMsgCount = null;
        target.tvSaveAutoMsg = null;

        viewSaveAutoMsg.setOnClickListener(null);
        viewSaveAutoMsg = null;
    }
}
