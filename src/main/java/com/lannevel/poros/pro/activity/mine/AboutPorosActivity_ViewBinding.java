/*
 * Ties the activity's four view fields to views found in source and routes clicks from four views
 * to its onClick. The constructor fails if any required id is missing, and it keeps each view that
 * gets a listener in a field so that unbind can remove that listener. unbind clears the fields and
 * listeners once and throws if it is called again.
 */
package com.lannevel.poros.pro.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class AboutPorosActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which marks the binding as cleared.
   */
  private AboutPorosActivity b;

  /**
   * This field and the next three hold the views given click listeners, in the order they are
   * bound.
   */
  private View view2131363927;

  private View view2131363932;

  private View view2131363904;

  private View view2131363908;

  public AboutPorosActivity_ViewBinding(final AboutPorosActivity target, View source) {
    b = target;

    View view;
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    // The upload row is both a field and a click source, so one lookup fills both.
    view = Utils.findRequiredView(source, R.id.rl_upload_error, "field 'rl_upload_error' and method 'onClick'");
    target.rl_upload_error = view;
    view2131363927 = view;
    // The debouncing listener drops a click that follows another too closely before it forwards
    // the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar is bound as a field only; the activity sets its click handler itself in initView.
    target.iv_user_head = Utils.findRequiredView(source, R.id.iv_user_head, "field 'iv_user_head'");
    view = Utils.findRequiredView(source, R.id.tv_leader_agreement, "method 'onClick'");
    view2131363932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leader_conceal, "method 'onClick'");
    view2131363904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leader_rule, "method 'onClick'");
    view2131363908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutPorosActivity target = b;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    b = null;

    target.tvVersionName = null;
    target.tvChannelName = null;
    target.rl_upload_error = null;
    target.iv_user_head = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    view2131363927.setOnClickListener(null);
    view2131363927 = null;
    view2131363932.setOnClickListener(null);
    view2131363932 = null;
    view2131363904.setOnClickListener(null);
    view2131363904 = null;
    view2131363908.setOnClickListener(null);
    view2131363908 = null;
  }
}
