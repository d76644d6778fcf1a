/*
 * Binds ChooseMemberActivity's view fields to views found by id in the source view and routes taps
 * on tv_done and tv_cancel to target.onClick. The constructor does all lookups and listener wiring
 * in one pass. unbind reverses it by nulling every field and removing both listeners, and it may
 * run only once.
 */
package com.lannevel.poros.pro.activity.family;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class ChooseMemberActivity_ViewBinding implements Unbinder {
  private ChooseMemberActivity target;

  /**
   * Holds the tv_done view so that unbind can detach its click listener.
   */
  private View view2131364532;

  /**
   * Holds the tv_cancel view for the same reason.
   */
  private View view2131364437;

  public ChooseMemberActivity_ViewBinding(final ChooseMemberActivity target, View source) {
    this.target = target;

    View view;
    target.rv_members = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rv_members'", RecyclerView.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.ll_search = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_users = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rv_users'", RecyclerView.class);
    // One lookup serves both the field and the click handler, which is why the required-view
    // message names both.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onClick'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    view2131364532 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so onClick does not
    // run twice on a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
    target.empty_result = Utils.findRequiredView(source, R.id.empty_result, "field 'empty_result'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131364437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseMemberActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_members = null;
    target.rv_search = null;
    target.ll_search = null;
    target.et_search = null;
    target.rv_users = null;
    target.tv_done = null;
    target.container = null;
    target.empty_result = null;

    view2131364532.setOnClickListener(null);
    view2131364532 = null;
    view2131364437.setOnClickListener(null);
    view2131364437 = null;
  }
}
