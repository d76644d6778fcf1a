/*
 * Connects the list and the refresh layout of an AccountLogActivity layout to its fields. The
 * constructor fails if either id is missing or has the wrong type. unbind clears both fields and
 * throws if it is called a second time.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class AccountLogActivity_ViewBinding implements Unbinder {
  private AccountLogActivity target;

  public AccountLogActivity_ViewBinding(AccountLogActivity target, View source) {
    this.target = target;

    target.rv_receipts = Utils.findRequiredViewAsType(source, R.id.rv_receipts, "field 'rv_receipts'", RecyclerView.class);
    target.pv_refresh = Utils.findRequiredViewAsType(source, R.id.pv_refresh, "field 'pv_refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_receipts = null;
    target.pv_refresh = null;
  }
}
