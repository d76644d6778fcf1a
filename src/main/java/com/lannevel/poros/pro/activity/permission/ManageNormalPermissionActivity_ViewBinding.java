/*
 * Binds ManageNormalPermissionActivity to its layout. The constructor fills the activity's two
 * check boxes, the join-family row and the divider from source, and routes clicks on the enter and
 * speak channel views to the activity's onClick. unbind clears those fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.lannevel.poros.pro.activity.permission;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class ManageNormalPermissionActivity_ViewBinding implements Unbinder {
  private ManageNormalPermissionActivity target;

  /**
   * The two channel views have no field on the activity. These references exist only so unbind can
   * remove their listeners.
   */
  private View enterChannelView;

  private View speakChannelView;

  public ManageNormalPermissionActivity_ViewBinding(final ManageNormalPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when its id is missing from source.
    target.cb_invite_join = Utils.findRequiredViewAsType(source, R.id.cb_invite_join, "field 'cb_invite_join'", CheckBox.class);
    target.rl_join_family = Utils.findRequiredView(source, R.id.rl_join_family, "field 'rl_join_family'");
    target.cb_join_family = Utils.findRequiredViewAsType(source, R.id.cb_join_family, "field 'cb_join_family'", CheckBox.class);
    target.vv_line = Utils.findRequiredView(source, R.id.vv_line, "field 'vv_line'");
    view = Utils.findRequiredView(source, R.id.tv_enter_channels, "method 'onClick'");
    enterChannelView = view;
    // Both listeners pass the clicked view to the same onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speak_channels, "method 'onClick'");
    speakChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManageNormalPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_invite_join = null;
    target.rl_join_family = null;
    target.cb_join_family = null;
    target.vv_line = null;

    // Removing the listeners stops the channel views from calling into the activity after unbind.
    enterChannelView.setOnClickListener(null);
    enterChannelView = null;
    speakChannelView.setOnClickListener(null);
    speakChannelView = null;
  }
}
