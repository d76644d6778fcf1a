/*
 * Finds rv_group and container by id in the inflated layout and nulls them in unbind. The lookups
 * are required ones, so a missing id or a view of the wrong type fails in the constructor. The
 * first unbind clears target, so a second call throws.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class GroupListFragment_ViewBinding implements Unbinder {
  private GroupListFragment target;

  public GroupListFragment_ViewBinding(GroupListFragment target, View source) {
    this.target = target;

    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_group = null;
    target.container = null;
  }
}
