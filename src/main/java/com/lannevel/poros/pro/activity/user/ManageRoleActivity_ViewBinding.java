/*
 * Binds ManageRoleActivity's views and clicks. The constructor looks up each required view in
 * source, casts it and writes it into the activity's fields. It gives the default-role, create,
 * close and edit views DebouncingOnClickListeners that forward to target.onClick. It keeps those
 * four views so unbind can remove their listeners, and unbind clears every field it set.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class ManageRoleActivity_ViewBinding implements Unbinder {
    private ManageRoleActivity target;

    private View defaultRoleView;

    private View createRoleView;

    private View closeView;

    private View editRoleView;

    /**
     * A missing view, or one of the wrong type, makes Butter Knife fail with the quoted
     * description, so the layout ids must match these lookups.
     */
    public ManageRoleActivity_ViewBinding(final ManageRoleActivity target, View source) {
        this.target = target;

        View view;
        target.rv_fixed_roles = Utils.findRequiredViewAsType(source, R.id.rv_fixed_roles, "field 'rv_fixed_roles'", RecyclerView.class);
        target.rv_custom_roles = Utils.findRequiredViewAsType(source, R.id.rv_custom_roles, "field 'rv_custom_roles'", RecyclerView.class);
        // tv_default_role is both a field and a click source, so the same view is cast for the
        // field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_default_role, "field 'tv_default_role' and method 'onClick'");
        target.tv_default_role = Utils.castView(view, R.id.tv_default_role, "field 'tv_default_role'", TextView.class);
        defaultRoleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_role_name = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tv_role_name'", TextView.class);
        target.rl_container = Utils.findRequiredView(source, R.id.rl_container, "field 'rl_container'");
        view = Utils.findRequiredView(source, R.id.tv_create_role, "method 'onClick'");
        createRoleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_role, "method 'onClick'");
        editRoleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ManageRoleActivity target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rv_fixed_roles = null;
        target.rv_custom_roles = null;
        target.tv_default_role = null;
        target.tv_title = null;
        target.tv_role_name = null;
        target.rl_container = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        defaultRoleView.setOnClickListener(null);
        defaultRoleView = null;
        createRoleView.setOnClickListener(null);
        createRoleView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        editRoleView.setOnClickListener(null);
        editRoleView = null;
    }
}
