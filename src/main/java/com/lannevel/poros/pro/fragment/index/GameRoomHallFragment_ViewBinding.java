/*
 * Finds the three view fields of GameRoomHallFragment by id in the inflated layout and nulls them
 * again on unbind. Each lookup is a required one, so a missing id fails in the constructor. The
 * first unbind clears target, so a second call throws.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class GameRoomHallFragment_ViewBinding implements Unbinder {
  private GameRoomHallFragment target;

  public GameRoomHallFragment_ViewBinding(GameRoomHallFragment target, View source) {
    this.target = target;

    target.rv_online_members = Utils.findRequiredViewAsType(source, R.id.rv_online_members, "field 'rv_online_members'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
    // tv_head is looked up as a plain View, with no type check.
    target.tv_head = Utils.findRequiredView(source, R.id.tv_head, "field 'tv_head'");
  }

  @Override
  public void unbind() {
    GameRoomHallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_online_members = null;
    target.container = null;
    target.tv_head = null;
  }
}
