/*
 * Connects ApprenticeActivity's fields to views in the inflated layout and routes five clickable
 * views to its onClick. The constructor looks up each id in source, assigns the cast view to the
 * matching activity field, and for clickable views installs a DebouncingOnClickListener and keeps
 * the view in a private field. unbind reverses this: it nulls each assigned field, detaches the
 * five listeners, and may run only once.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.netease.nim.uikit.R;

public class ApprenticeActivity_ViewBinding implements Unbinder {
  private ApprenticeActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, so unbind can remove it. The
   * group-send view and the two check views are also activity fields; backView and sendView are
   * not.
   */
  private View groupSendView;

  private View notRelationCheckView;

  private View relationCheckView;

  private View backView;

  private View sendView;

  public ApprenticeActivity_ViewBinding(ApprenticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SegmentTabLayout.class);
    // The view is looked up once, cast into the field, then given the listener, so the field and
    // the click source are the same view.
    view = Utils.findRequiredView(source, R.id.tv_group_send, "field 'tv_group_send' and method 'onClick'");
    target.tv_group_send = Utils.castView(view, R.id.tv_group_send, "field 'tv_group_send'", TextView.class);
    groupSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view so the activity's switch on view id picks the branch.
        target.onClick(p0);
      }
    });
    target.tv_to_be_master = Utils.findRequiredViewAsType(source, R.id.tv_apprentice_to_be_master, "field \'tv_to_be_master\'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_relation_check = Utils.findRequiredViewAsType(source, R.id.rl_relation_check, "field 'rl_relation_check'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_not_relation_all_check, "field 'tv_not_relation_all_check' and method 'onClick'");
    target.tv_not_relation_all_check = Utils.castView(view, R.id.tv_not_relation_all_check, "field 'tv_not_relation_all_check'", TextView.class);
    notRelationCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_all_check, "field 'tv_relation_all_check' and method 'onClick'");
    target.tv_relation_all_check = Utils.castView(view, R.id.tv_relation_all_check, "field 'tv_relation_all_check'", TextView.class);
    relationCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_check_count = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tv_check_count'", TextView.class);
    target.rl_bottom_send = Utils.findRequiredViewAsType(source, R.id.rl_bottom_send, "field 'rl_bottom_send'", RelativeLayout.class);
    // iv_left and apprentice_send_view are looked up only for clicks and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apprentice_send_view, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field nulled first, so a second call finds null and
    // throws IllegalStateException.
    ApprenticeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container = null;
    target.tablayout = null;
    target.tv_group_send = null;
    target.tv_to_be_master = null;
    target.view_line = null;
    target.rl_relation_check = null;
    target.tv_not_relation_all_check = null;
    target.tv_relation_all_check = null;
    target.tv_check_count = null;
    target.rl_bottom_send = null;

    // Clearing each listener drops the anonymous listener that holds a reference to target.
    groupSendView.setOnClickListener(null);
    groupSendView = null;
    notRelationCheckView.setOnClickListener(null);
    notRelationCheckView = null;
    relationCheckView.setOnClickListener(null);
    relationCheckView = null;
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
