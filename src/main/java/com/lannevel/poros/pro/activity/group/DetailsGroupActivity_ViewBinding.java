/*
 * Looks up the group-details screen's views by id in a given root view and stores them in the
 * target activity's fields. It also wires twelve of those views to the activity's single
 * onClick(View), which receives the tapped view and must tell them apart by id. The constructor
 * does all binding in one pass, and unbind reverses it by nulling the activity's fields and
 * detaching every listener. The two methods share the target field and the private view
 * references. unbind is valid only once, after the constructor has finished, and the inflated
 * layout must contain every id used here.
 */
package com.lannevel.poros.pro.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DetailsGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private DetailsGroupActivity target;

  /**
   * This and the following private View fields keep each clickable view only so unbind can remove
   * its listener; the last two have no matching field in the activity at all.
   */
  private View ivManagerView;

  private View ivGroupHeadView;

  private View tvDismissView;

  private View llInviteView;

  private View rlNotificationView;

  private View tvTransferGroupView;

  private View tvEditGroupDescView;

  private View rlGroupNameView;

  private View rlGroupManagerView;

  private View rlGroupRoleManagerView;

  private View firstClickView;

  private View secondClickView;

  /**
   * source is the root searched for every id. findRequiredView throws as soon as an id is missing,
   * and castView throws when the view is not of the requested class, so a failure leaves every
   * later field unset and no later listener attached. The quoted description strings only appear
   * in those error messages.
   */
  public DetailsGroupActivity_ViewBinding(final DetailsGroupActivity target, View source) {
    this.target = target;

    View view;
    target.tv_group_title = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tv_group_title'", TextView.class);
    // Clickable views are found once as a plain View, cast for the activity field, then also kept
    // in a private field, so the same View object ends up in both places.
    view = Utils.findRequiredView(source, R.id.iv_manager, "field 'iv_manager' and method 'onClick'");
    target.iv_manager = Utils.castView(view, R.id.iv_manager, "field 'iv_manager'", ImageView.class);
    ivManagerView = view;
    // Every listener here forwards to the same target.onClick(v). ButterKnife's
    // DebouncingOnClickListener ignores further taps until a reset, posted to the main thread
    // after a handled tap, has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_head, "field 'iv_group_head' and method 'onClick'");
    target.iv_group_head = Utils.castView(view, R.id.iv_group_head, "field 'iv_group_head'", ImageView.class);
    ivGroupHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_group_manager_border = Utils.findRequiredViewAsType(source, R.id.iv_group_manager_border, "field 'iv_group_manager_border'", ImageView.class);
    target.iv_group_union_log = Utils.findRequiredViewAsType(source, R.id.iv_group_union_log, "field 'iv_group_union_log'", ImageView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_group_number = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tv_group_number'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rl_member_list = Utils.findRequiredViewAsType(source, R.id.rl_member_list, "field 'rl_member_list'", RecyclerView.class);
    target.tv_member_count = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tv_member_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tv_dismiss' and method 'onClick'");
    target.tv_dismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tv_dismiss'", TextView.class);
    tvDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'll_invite' and method 'onClick'");
    // ll_invite is declared as a plain View in the activity, so no cast is needed; the same holds
    // for rl_notification and tv_transfer_group below.
    target.ll_invite = view;
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_unread_count = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tv_unread_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_notification, "field 'rl_notification' and method 'onClick'");
    target.rl_notification = view;
    rlNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view_line is display-only: it gets a field but no listener and no private reference.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    view = Utils.findRequiredView(source, R.id.tv_transfer_group, "field 'tv_transfer_group' and method 'onClick'");
    target.tv_transfer_group = view;
    tvTransferGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_member_title = Utils.findRequiredViewAsType(source, R.id.tv_member_title, "field 'tv_member_title'", TextView.class);
    target.tv_notification_title = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'tv_notification_title'", TextView.class);
    target.tv_group_desc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tv_group_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_group_desc, "field 'tv_edit_group_desc' and method 'onClick'");
    target.tv_edit_group_desc = Utils.castView(view, R.id.tv_edit_group_desc, "field 'tv_edit_group_desc'", TextView.class);
    tvEditGroupDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names rlGroupName while the id is rl_group_name; only the id decides which
    // view is found.
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onClick'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    rlGroupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_manager, "field 'rlGroupManager' and method 'onClick'");
    target.rlGroupManager = Utils.castView(view, R.id.rl_group_manager, "field 'rlGroupManager'", RelativeLayout.class);
    rlGroupManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_role_manager, "field 'rlGroupRoleManager' and method 'onClick'");
    target.rlGroupRoleManager = Utils.castView(view, R.id.rl_group_role_manager, "field 'rlGroupRoleManager'", RelativeLayout.class);
    rlGroupRoleManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_name_log = Utils.findRequiredViewAsType(source, R.id.tv_name_log, "field 'tv_name_log'", TextView.class);
    target.tv_group_role_manage = Utils.findRequiredViewAsType(source, R.id.tv_group_role_manage, "field 'tv_group_role_manage'", TextView.class);
    // iv_back and ll_permission below have no activity field; they only route clicks into onClick,
    // so the private references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_permission, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a second call hits
    // the guard.
    DetailsGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the released layout's views; reading
    // one afterwards yields null.
    target.tv_group_title = null;
    target.iv_manager = null;
    target.iv_group_head = null;
    target.iv_group_manager_border = null;
    target.iv_group_union_log = null;
    target.tv_group_name = null;
    target.tv_group_number = null;
    target.tv_desc = null;
    target.rl_member_list = null;
    target.tv_member_count = null;
    target.tv_dismiss = null;
    target.ll_invite = null;
    target.tv_unread_count = null;
    target.rl_notification = null;
    target.view_line = null;
    target.tv_transfer_group = null;
    target.tv_member_title = null;
    target.tv_notification_title = null;
    target.tv_group_desc = null;
    target.tv_edit_group_desc = null;
    target.rlGroupName = null;
    target.rlGroupManager = null;
    target.rlGroupRoleManager = null;
    target.tv_name_log = null;
    target.tv_group_role_manage = null;

    // Each listener is an anonymous class holding target, so removing it stops the views from
    // keeping the activity reachable; the private reference is then dropped too. These calls
    // assume the constructor finished, since any field it did not reach is still null.
    ivManagerView.setOnClickListener(null);
    ivManagerView = null;
    ivGroupHeadView.setOnClickListener(null);
    ivGroupHeadView = null;
    tvDismissView.setOnClickListener(null);
    tvDismissView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    rlNotificationView.setOnClickListener(null);
    rlNotificationView = null;
    tvTransferGroupView.setOnClickListener(null);
    tvTransferGroupView = null;
    tvEditGroupDescView.setOnClickListener(null);
    tvEditGroupDescView = null;
    rlGroupNameView.setOnClickListener(null);
    rlGroupNameView = null;
    rlGroupManagerView.setOnClickListener(null);
    rlGroupManagerView = null;
    rlGroupRoleManagerView.setOnClickListener(null);
    rlGroupRoleManagerView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
