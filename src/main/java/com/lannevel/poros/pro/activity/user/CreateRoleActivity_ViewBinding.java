/*
 * Connects CreateRoleActivity to its layout. The constructor looks up the four bound fields and
 * sets debounced click listeners on five views, all calling the activity's single onClick, which
 * tells them apart by view id. References to the clickable views are kept only so unbind can
 * detach those listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CreateRoleActivity_ViewBinding implements Unbinder {
  private CreateRoleActivity target;

  private View viewSave;

  private View viewPermission;

  private View viewNormalPermission;

  private View viewColor;

  private View viewClose;

  public CreateRoleActivity_ViewBinding(final CreateRoleActivity target, View source) {
    this.target = target;

    View view;
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // The save button is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.create, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.create, "field 'tv_save'", TextView.class);
    viewSave = view;
    // The debouncing listener filters closely repeated clicks, in addition to the activity's own
    // rapid-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_permission, "method 'onClick'");
    viewPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_normal_permission, "method 'onClick'");
    viewNormalPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_color, "method 'onClick'");
    viewColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRoleActivity target = this.target;
    // target is set to null right after this check, so a second unbind call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop the views it was bound to.
    target.view_color = null;
    target.et_name = null;
    target.tv_save = null;
    target.tv_title = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewPermission.setOnClickListener(null);
    viewPermission = null;
    viewNormalPermission.setOnClickListener(null);
    viewNormalPermission = null;
    viewColor.setOnClickListener(null);
    viewColor = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
