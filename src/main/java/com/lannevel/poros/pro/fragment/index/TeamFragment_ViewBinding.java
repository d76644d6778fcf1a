/*
 * Binds TeamFragment's pull-to-refresh container, room list, empty-state, title and add-contact
 * views, and forwards debounced taps on the add-contact icon to the fragment's onClick. The ids
 * resolve through com.netease.nim.uikit.R, not the app's own R class. The constructor throws if
 * any id is missing or has the wrong type. unbind may run once: it nulls the fields and removes
 * the single click listener.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  /**
   * Kept so unbind can still detach the listener after the fragment's iv_add_contact field has
   * been nulled.
   */
  private View addContactView;

  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
    target.game_rooms_list = Utils.findRequiredViewAsType(source, R.id.game_rooms_list, "field 'game_rooms_list'", RecyclerView.class);
    target.ll_empty_group = Utils.findRequiredViewAsType(source, R.id.ll_empty_group, "field 'll_empty_group'", LinearLayout.class);
    target.rl_game_title = Utils.findRequiredViewAsType(source, R.id.rl_game_title, "field 'rl_game_title'", RelativeLayout.class);
    target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add_contact, "field 'iv_add_contact' and method 'onClick'");
    target.iv_add_contact = Utils.castView(view, R.id.iv_add_contact, "field 'iv_add_contact'", ImageView.class);
    addContactView = view;
    // Debounced, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.game_rooms_list = null;
    target.ll_empty_group = null;
    target.rl_game_title = null;
    target.tv_channel_name = null;
    target.iv_add_contact = null;
    target.iv_left = null;

    addContactView.setOnClickListener(null);
    addContactView = null;
  }
}
