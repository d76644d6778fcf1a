/*
 * Binds ManagePermissionActivity to its layout. The constructor fills its six check box fields
 * from source and sends clicks on the ban-message and ban-user views to the activity's onClick.
 * unbind reverses this by nulling the fields and detaching the listeners, and throws if the
 * bindings were already cleared.
 */
package com.lannevel.poros.pro.activity.permission;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class ManagePermissionActivity_ViewBinding implements Unbinder {
  private ManagePermissionActivity target;

  /**
   * The ban views have no field on the activity. They are kept only so unbind can take their
   * listeners off.
   */
  private View banMessageView;

  private View banUserView;

  public ManagePermissionActivity_ViewBinding(final ManagePermissionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view is not a
    // CheckBox. The layout must therefore supply all six as check boxes.
    target.cb_edit_group_info = Utils.findRequiredViewAsType(source, R.id.cb_edit_group_info, "field 'cb_edit_group_info'", CheckBox.class);
    target.cb_kick_member = Utils.findRequiredViewAsType(source, R.id.cb_kick_member, "field 'cb_kick_member'", CheckBox.class);
    target.cb_send_notification = Utils.findRequiredViewAsType(source, R.id.cb_send_notification, "field 'cb_send_notification'", CheckBox.class);
    target.cb_edit_role = Utils.findRequiredViewAsType(source, R.id.cb_edit_role, "field 'cb_edit_role'", CheckBox.class);
    target.cb_assign_role = Utils.findRequiredViewAsType(source, R.id.cb_assign_role, "field 'cb_assign_role'", CheckBox.class);
    target.cb_edit_channel = Utils.findRequiredViewAsType(source, R.id.cb_edit_channel, "field 'cb_edit_channel'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ban_message_view, "method 'onClick'");
    banMessageView = view;
    // Clicks are debounced here and then filtered again by the activity's own fast-click check
    // before reaching its switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ban_user_view, "method 'onClick'");
    banUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManagePermissionActivity target = this.target;
    // target doubles as the bound flag, so null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_edit_group_info = null;
    target.cb_kick_member = null;
    target.cb_send_notification = null;
    target.cb_edit_role = null;
    target.cb_assign_role = null;
    target.cb_edit_channel = null;

    // Removing the listeners stops the ban views from calling the activity after it is unbound.
    banMessageView.setOnClickListener(null);
    banMessageView = null;
    banUserView.setOnClickListener(null);
    banUserView = null;
  }
}
