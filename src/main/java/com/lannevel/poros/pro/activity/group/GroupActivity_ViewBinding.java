/*
 * Binds the group chat screen's views from a root view into GroupActivity's fields and forwards
 * taps on six views to the activity's onClick(View), which tells them apart by id. The constructor
 * binds everything in one pass, and unbind undoes it once by clearing the fields and detaching the
 * listeners. The two methods share the target field and the private view references.
 */
package com.lannevel.poros.pro.activity.group;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class GroupActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private GroupActivity target;

  /**
   * This and the following private View fields are copies of clickable views, held only so unbind
   * can detach their listeners.
   */
  private View tvCurrentChannelView;

  private View tvToNewestMsgView;

  private View ivGroupNoticeView;

  private View viewErrorView;

  private View firstClickView;

  private View secondClickView;

  public GroupActivity_ViewBinding(final GroupActivity target, View source) {
    this.target = target;

    View view;
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_channel, "field 'tv_current_channel' and method 'onClick'");
    target.tv_current_channel = Utils.castView(view, R.id.tv_current_channel, "field 'tv_current_channel'", TextView.class);
    tvCurrentChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // fl_group, ll_to_newest_msg and ll_header are bound as plain View with no listener.
    target.fl_group = Utils.findRequiredView(source, R.id.fl_group, "field 'fl_group'");
    view = Utils.findRequiredView(source, R.id.tv_to_newest_msg, "field 'tv_to_newest_msg' and method 'onClick'");
    target.tv_to_newest_msg = Utils.castView(view, R.id.tv_to_newest_msg, "field 'tv_to_newest_msg'", TextView.class);
    tvToNewestMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_to_newest_msg = Utils.findRequiredView(source, R.id.ll_to_newest_msg, "field 'll_to_newest_msg'");
    // The activity field ll_container is filled from the micro_game_layout id and cast to
    // ViewGroup, so the layout must hold a ViewGroup with that id or the cast throws.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.micro_game_layout, "field 'll_container'", ViewGroup.class);
    target.ll_header = Utils.findRequiredView(source, R.id.ll_header, "field 'll_header'");
    view = Utils.findRequiredView(source, R.id.iv_group_notice, "field 'iv_group_notice' and method 'onClick'");
    target.iv_group_notice = Utils.castView(view, R.id.iv_group_notice, "field 'iv_group_notice'", ImageView.class);
    ivGroupNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_error, "field 'view_error' and method 'onClick'");
    // view_error is kept as a plain View in the activity but still receives clicks.
    target.view_error = view;
    viewErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_left and tv_channel_list only forward clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_list, "method 'onClick'");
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
    // Clears target first so a repeated call fails on the guard, then nulls the activity fields
    // and removes each listener, whose anonymous class holds the activity.
    GroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_group_name = null;
    target.tv_current_channel = null;
    target.fl_group = null;
    target.tv_to_newest_msg = null;
    target.ll_to_newest_msg = null;
    target.ll_container = null;
    target.ll_header = null;
    target.iv_group_notice = null;
    target.view_error = null;

    tvCurrentChannelView.setOnClickListener(null);
    tvCurrentChannelView = null;
    tvToNewestMsgView.setOnClickListener(null);
    tvToNewestMsgView = null;
    ivGroupNoticeView.setOnClickListener(null);
    ivGroupNoticeView = null;
    viewErrorView.setOnClickListener(null);
    viewErrorView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
