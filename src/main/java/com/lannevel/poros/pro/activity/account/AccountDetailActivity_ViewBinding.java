/*
 * Connects the views of an AccountDetailActivity layout to its fields and its click handler. The
 * constructor looks up each id in the source view, fails if one is missing or has the wrong type,
 * and stores it on the target. unbind undoes all of this.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View withdrawView;

  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_current_money = Utils.findRequiredViewAsType(source, R.id.tv_current_money, "field 'tv_current_money'", TextView.class);
    target.rv_receipts = Utils.findRequiredViewAsType(source, R.id.rv_receipts, "field 'rv_receipts'", RecyclerView.class);
    target.pv_refresh = Utils.findRequiredViewAsType(source, R.id.pv_refresh, "field 'pv_refresh'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_money, "method 'onClick'");
    withdrawView = view;
    // Taps on the withdraw view reach target.onClick through butterknife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second call finds target null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_current_money = null;
    target.rv_receipts = null;
    target.pv_refresh = null;

    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
