/*
 * Connects MembersActivity's view fields and its single onClick handler to the inflated layout,
 * and undoes both in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. The five clickable views each get a DebouncingOnClickListener that forwards to
 * target.onClick, and each view is kept in a field so unbind can detach its listener later. unbind
 * may run once: it nulls the activity's view fields, detaches the listeners, and throws if called
 * again.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public class MembersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MembersActivity target;

  private View batchClickView;

  private View rlBatchClickView;

  private View backClickView;

  private View chooseRoleClickView;

  private View searchClickView;

  public MembersActivity_ViewBinding(MembersActivity target, View source) {
    this.target = target;

    target.rv_members = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rv_members'", RecyclerView.class);
    target.rv_roles = Utils.findRequiredViewAsType(source, R.id.rv_roles, "field 'rv_roles'", RecyclerView.class);
    // tv_batch is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    View view =
        Utils.findRequiredView(source, R.id.tv_batch, "field 'tv_batch' and method 'onClick'");
    target.tv_batch = Utils.castView(view, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    batchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_all_batch stays a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.rl_all_batch, "field 'rl_batch' and method 'onClick'");
    target.rl_batch = view;
    rlBatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The header check uses the same iv_check_select id as the row checkbox, but is looked up
    // under source.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check_select, "field 'iv_check'", ImageView.class);
    target.ll_batch_users = Utils.findRequiredView(source, R.id.ll_batch_users, "field 'll_batch_users'");
    target.tv_user_count = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tv_user_count'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.container, "field 'container'", PullToRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back, role-choose and search views get listeners only; the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_role_choose, "method 'onClick'");
    chooseRoleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_member_search, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MembersActivity target = this.target;
    // A second call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_members = null;
    target.rv_roles = null;
    target.tv_batch = null;
    target.rl_batch = null;
    target.iv_check = null;
    target.ll_batch_users = null;
    target.tv_user_count = null;
    target.container = null;
    target.tv_title = null;

    // Listeners are removed so the views no longer reference callbacks that forward to the
    // activity.
    batchClickView.setOnClickListener(null);
    batchClickView = null;
    rlBatchClickView.setOnClickListener(null);
    rlBatchClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    chooseRoleClickView.setOnClickListener(null);
    chooseRoleClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
