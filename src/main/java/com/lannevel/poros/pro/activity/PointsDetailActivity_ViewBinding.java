/*
 * Butter Knife binder for PointsDetailActivity. The constructor looks up both views in the
 * inflated layout and stores them in the activity's public fields, failing if either id is missing
 * or has the wrong type. unbind sets the fields back to null.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public class PointsDetailActivity_ViewBinding implements Unbinder {
  private PointsDetailActivity target;

  public PointsDetailActivity_ViewBinding(PointsDetailActivity target, View source) {
    this.target = target;

    target.points_rv = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'points_rv'", RecyclerView.class);
    target.pv_refresh = Utils.findRequiredViewAsType(source, R.id.pv_refresh, "field 'pv_refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointsDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.points_rv = null;
    target.pv_refresh = null;
  }
}
