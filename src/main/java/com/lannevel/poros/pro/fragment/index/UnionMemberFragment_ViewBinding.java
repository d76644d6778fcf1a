/*
 * Finds the member fragment's RecyclerView and pull-to-refresh container in the inflated view,
 * throwing if either is missing or of the wrong type, and nulls both fields on unbind.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class UnionMemberFragment_ViewBinding implements Unbinder {
  private UnionMemberFragment target;

  public UnionMemberFragment_ViewBinding(UnionMemberFragment target, View source) {
    this.target = target;

    target.rv_members = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rv_members'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnionMemberFragment target = this.target;
    // A second unbind throws, because the first call clears target. Each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_members = null;
    target.container = null;
  }
}
