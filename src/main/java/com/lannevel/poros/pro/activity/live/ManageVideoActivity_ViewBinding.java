/*
 * Binds the two views that ManageVideoActivity needs, the grid RecyclerView rv_group and the
 * pull-to-refresh container, into its public fields when built from the activity and its root
 * view, and clears them on unbind. ButterKnife's findRequiredViewAsType throws if either view id
 * is absent or of the wrong type.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class ManageVideoActivity_ViewBinding implements Unbinder {
  private ManageVideoActivity target;

  public ManageVideoActivity_ViewBinding(ManageVideoActivity target, View source) {
    this.target = target;

    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ManageVideoActivity target = this.target;
    // Unbinding is one-shot: the target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_group = null;
    target.container = null;
  }
}
