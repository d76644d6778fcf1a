/*
 * Connects MasterDetailActivity to its layout: the constructor looks up four required views in
 * source and stores them in the activity's fields. Clicks on tv_enter go through a debouncing
 * listener to the activity's onClick, and unbind clears the same fields and removes that listener.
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

public class MasterDetailActivity_ViewBinding implements Unbinder {
  private MasterDetailActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity's field is cleared.
   */
  private View tvEnterView;

  public MasterDetailActivity_ViewBinding(final MasterDetailActivity target, View source) {
    this.target = target;

    target.rv_friend_message_list = Utils.findRequiredViewAsType(source, R.id.rv_friend_message_list, "field 'rv_friend_message_list'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tv_enter' and method 'onClick'");
    target.tv_enter = view;
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_game_status = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tv_game_status'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_friend_message_list = null;
    target.container = null;
    target.tv_enter = null;
    target.tv_game_status = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
