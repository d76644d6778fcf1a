/*
 * Finds the GameHallFragment's view fields by id in the inflated source view and routes taps on
 * the ll_rcv_order view to the fragment's onClick through a debouncing listener. Every lookup is a
 * required one, so a layout that lacks one of these ids, or has one with the wrong type, fails in
 * the constructor. unbind reverses the work: it nulls each bound field and removes the click
 * listener, and it may run only once.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class GameHallFragment_ViewBinding implements Unbinder {
  private GameHallFragment target;

  /**
   * Keeps the clicked view so that unbind can detach its listener later.
   */
  private View view2131363353;

  public GameHallFragment_ViewBinding(final GameHallFragment target, View source) {
    this.target = target;

    View view;
    target.rv_online_members = Utils.findRequiredViewAsType(source, R.id.rv_online_members, "field 'rv_online_members'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
    target.tv_head = Utils.findRequiredView(source, R.id.tv_head, "field 'tv_head'");
    target.iv_game_anim = Utils.findRequiredViewAsType(source, R.id.iv_game_anim, "field 'iv_game_anim'", ImageView.class);
    target.tv_game_status1 = Utils.findRequiredViewAsType(source, R.id.tv_game_status1, "field 'tv_game_status1'", TextView.class);
    // Bound with TextView as the type, so the view with this id in the layout must be a TextView
    // or the typed lookup fails.
    target.iv_game_status = Utils.findRequiredViewAsType(source, R.id.iv_game_status, "field 'iv_game_status'", TextView.class);
    target.fl_make_money = Utils.findRequiredView(source, R.id.fl_make_money, "field 'fl_make_money'");
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextSwitcher.class);
    target.tv_game_info = Utils.findRequiredViewAsType(source, R.id.tv_game_info, "field 'tv_game_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcv_order, "method 'onClick'");
    view2131363353 = view;
    // The debouncing listener filters repeated clicks in quick succession before it calls the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameHallFragment target = this.target;
    // The target is nulled on the first call, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_online_members = null;
    target.container = null;
    target.tv_head = null;
    target.iv_game_anim = null;
    target.tv_game_status1 = null;
    target.iv_game_status = null;
    target.fl_make_money = null;
    target.tv_tips = null;
    target.tv_game_info = null;

    // Removing the listener drops the anonymous class that still refers to the fragment.
    view2131363353.setOnClickListener(null);
    view2131363353 = null;
  }
}
