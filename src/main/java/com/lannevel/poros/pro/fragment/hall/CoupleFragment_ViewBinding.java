/*
 * Looks up the pull-to-refresh container and the room grid in the inflated view and stores them in
 * CoupleFragment's fields, failing if either is missing or has the wrong type. unbind clears both
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class CoupleFragment_ViewBinding implements Unbinder {
  private CoupleFragment target;

  public CoupleFragment_ViewBinding(CoupleFragment target, View source) {
    this.target = target;

    // Both ids resolve through the imported uikit R class rather than the app's own R.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
    target.rv_couple_room_list = Utils.findRequiredViewAsType(source, R.id.rv_couple_room_list, "field 'rv_couple_room_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoupleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rv_couple_room_list = null;
  }
}
