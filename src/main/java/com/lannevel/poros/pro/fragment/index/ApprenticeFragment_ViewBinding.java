/*
 * Binds ApprenticeFragment's container and rv_list fields to views in the given root, and unbind
 * nulls them again. A second unbind throws IllegalStateException.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class ApprenticeFragment_ViewBinding implements Unbinder {
  private ApprenticeFragment target;

  public ApprenticeFragment_ViewBinding(ApprenticeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the view is absent or is of another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container,"field 'container'", PullToRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list,"field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApprenticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rv_list = null;
  }
}
