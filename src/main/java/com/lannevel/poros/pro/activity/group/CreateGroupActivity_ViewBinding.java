/*
 * Connects CreateGroupActivity to its layout by looking up each annotated view by id in the source
 * view and assigning it to the matching activity field. The icon and the create button also get
 * click listeners that call the activity's onClick. unbind reverses this by nulling every field
 * and removing both listeners, and it throws if it is called a second time.
 */
package com.lannevel.poros.pro.activity.group;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
    private CreateGroupActivity target;

    /**
     * Keeps the icon view so unbind can remove its click listener after the activity field is
     * nulled.
     */
    private View view2131362915;

    /**
     * Keeps the create-button view for the same reason.
     */
    private View view2131364500;

    public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
        this.target = target;

        View view;
        target.et_group_desc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'et_group_desc'", EditText.class);
        target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
        target.tv_group_name_count = Utils.findRequiredViewAsType(source, R.id.tv_group_name_count, "field 'tv_group_name_count'", TextView.class);
        // One lookup serves both the field and the click listener, so the view is fetched untyped
        // and then cast.
        view = Utils.findRequiredView(source, R.id.iv_add_icon, "field 'iv_add_icon' and method 'onClick'");
        target.iv_add_icon = Utils.castView(view, R.id.iv_add_icon, "field 'iv_add_icon'", ImageView.class);
        view2131362915 = view;
        // The debouncing listener filters rapid repeat clicks before the activity's onClick sees
        // them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_group, "field 'tv_create_group' and method 'onClick'");
        target.tv_create_group = view;
        view2131364500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_desc_count = Utils.findRequiredViewAsType(source, R.id.tv_desc_count, "field 'tv_desc_count'", TextView.class);
        target.tv_group_status_log = Utils.findRequiredViewAsType(source, R.id.tv_group_status_log, "field 'tv_group_status_log'", TextView.class);
        target.tv_group_status = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'tv_group_status'", TextView.class);
        target.cb_edit_group_type = Utils.findRequiredViewAsType(source, R.id.cb_edit_group_type, "field 'cb_edit_group_type'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CreateGroupActivity target = this.target;
        // target is cleared just below, so a second unbind finds it null and fails here rather
        // than touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_group_desc = null;
        target.et_group_name = null;
        target.tv_group_name_count = null;
        target.iv_add_icon = null;
        target.tv_create_group = null;
        target.tv_desc_count = null;
        target.tv_group_status_log = null;
        target.tv_group_status = null;
        target.cb_edit_group_type = null;

        // Listeners are removed through the saved views because the activity fields were already
        // set to null above.
        view2131362915.setOnClickListener(null);
        view2131362915 = null;
        view2131364500.setOnClickListener(null);
        view2131364500 = null;
    }
}
