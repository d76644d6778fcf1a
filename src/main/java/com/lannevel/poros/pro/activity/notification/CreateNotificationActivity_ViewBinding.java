/*
 * Connects CreateNotificationActivity's annotated fields to views found under the given root view.
 * Taps on the save and back views are routed to its onClick through debouncing listeners. Both
 * click views are kept so that unbind can detach their listeners. unbind also nulls every bound
 * field and throws if the bindings were already cleared.
 */
package com.lannevel.poros.pro.activity.notification;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.netease.nim.uikit.R;

public class CreateNotificationActivity_ViewBinding implements Unbinder {
    private CreateNotificationActivity target;

    private View saveView;

    private View backView;

    public CreateNotificationActivity_ViewBinding(final CreateNotificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field text names the field in that error.
        target.et_group_desc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'et_group_desc'", EditText.class);
        target.et_notification_title = Utils.findRequiredViewAsType(source, R.id.et_notification_title, "field 'et_notification_title'", EditText.class);
        target.tv_send_roles = Utils.findRequiredViewAsType(source, R.id.tv_send_roles, "field 'tv_send_roles'", TextView.class);
        target.tv_notification_count = Utils.findRequiredViewAsType(source, R.id.tv_notification_num, "field 'tv_notification_count'", TextView.class);
        target.tv_desc_count = Utils.findRequiredViewAsType(source, R.id.tv_desc_count, "field 'tv_desc_count'", TextView.class);
        // The save view is both a field and a click target, so it is looked up once, cast for the
        // field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rg_target_user_group = Utils.findRequiredViewAsType(source, R.id.rg_target_user_group, "field 'rg_target_user_group'", RadioGroup.class);
        target.rb_all_target = Utils.findRequiredViewAsType(source, R.id.rb_all_target, "field 'rb_all_target'", RadioButton.class);
        target.rb_special_target = Utils.findRequiredViewAsType(source, R.id.rb_special_target, "field 'rb_special_target'", RadioButton.class);
        target.fl_choose_role = Utils.findRequiredViewAsType(source, R.id.fl_choose_role, "field 'fl_choose_role'", FlowLayout.class);
        // The back view has no field, only a click route to onClick, so it is kept solely so that
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreateNotificationActivity target = this.target;
        // Nulling target first means a second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_group_desc = null;
        target.et_notification_title = null;
        target.tv_send_roles = null;
        target.tv_notification_count = null;
        target.tv_desc_count = null;
        target.tv_save = null;
        target.rg_target_user_group = null;
        target.rb_all_target = null;
        target.rb_special_target = null;
        target.fl_choose_role = null;

        saveView.setOnClickListener(null);
        saveView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
