/*
 * Links ManagerGroupActivity's annotated fields to views in its inflated layout and routes taps on
 * the five setting rows to its onClick. The constructor looks up each id in source, assigns the
 * typed view to the activity field, and keeps every clickable row in a private field. unbind later
 * uses those fields to null the activity's view fields and remove the listeners. An instance is
 * meant to be unbound only once.
 */
package com.lannevel.poros.pro.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.CustomHeader;
import com.lannevel.poros.pro.R;

public class ManagerGroupActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and the null value then marks this binding as already released.
   */
  private ManagerGroupActivity target;

  /**
   * The five row views are kept here only so that unbind can remove their click listeners.
   */
  private View groupHeadView;

  private View groupNameView;

  private View groupDescView;

  private View groupManagerView;

  private View groupRoleManagerView;

  public ManagerGroupActivity_ViewBinding(final ManagerGroupActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType fails at once if the id is absent or the view has a
    // different type, and the quoted field description goes into the error message.
    target.ivGroupHead = Utils.findRequiredViewAsType(source, R.id.iv_group_head, "field 'ivGroupHead'", ImageView.class);
    // findRequiredView and castView are called as separate steps so the same View can serve as the
    // activity field, the kept reference and the listener host.
    view = Utils.findRequiredView(source, R.id.rl_group_head, "field 'rlGroupHead' and method 'onClick'");
    target.rlGroupHead = Utils.castView(view, R.id.rl_group_head, "field 'rlGroupHead'", RelativeLayout.class);
    groupHeadView = view;
    // All five rows share the activity's single onClick, which tells them apart by view id.
    // ButterKnife's debouncing listener also drops a second tap that arrives before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onClick'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    groupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_desc, "field 'rlGroupDesc' and method 'onClick'");
    target.rlGroupDesc = Utils.castView(view, R.id.rl_group_desc, "field 'rlGroupDesc'", RelativeLayout.class);
    groupDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_manager, "field 'rlGroupManager' and method 'onClick'");
    target.rlGroupManager = Utils.castView(view, R.id.rl_group_manager, "field 'rlGroupManager'", RelativeLayout.class);
    groupManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_role_manager, "field 'rlGroupRoleManager' and method 'onClick'");
    target.rlGroupRoleManager = Utils.castView(view, R.id.rl_group_role_manager, "field 'rlGroupRoleManager'", RelativeLayout.class);
    groupRoleManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header and the four label views are looked up without click handling, and
    // ManagerGroupActivity.initViews sets their text.
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", CustomHeader.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_name_log = Utils.findRequiredViewAsType(source, R.id.tv_name_log, "field 'tv_name_log'", TextView.class);
    target.tv_group_desc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tv_group_desc'", TextView.class);
    target.tv_group_role_manage = Utils.findRequiredViewAsType(source, R.id.tv_group_role_manage, "field 'tv_group_role_manage'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagerGroupActivity target = this.target;
    // A second unbind fails loudly and does not clear the activity's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupHead = null;
    target.rlGroupHead = null;
    target.tvGroupName = null;
    target.rlGroupName = null;
    target.rlGroupDesc = null;
    target.rlGroupManager = null;
    target.rlGroupRoleManager = null;
    target.ch_header = null;
    target.tv_head = null;
    target.tv_name_log = null;
    target.tv_group_desc = null;
    target.tv_group_role_manage = null;

    // Removing the listeners lets the kept row views stop holding the anonymous listeners that
    // reference the activity.
    groupHeadView.setOnClickListener(null);
    groupHeadView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;
    groupDescView.setOnClickListener(null);
    groupDescView = null;
    groupManagerView.setOnClickListener(null);
    groupManagerView = null;
    groupRoleManagerView.setOnClickListener(null);
    groupRoleManagerView = null;
  }
}
