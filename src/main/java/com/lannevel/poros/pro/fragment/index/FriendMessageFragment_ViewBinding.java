/*
 * Binds FriendMessageFragment's list, SmartRefreshLayout container, light-love group, stamina
 * list, light-love button and empty view, and routes button clicks to its onClick. unbind reverses
 * all of this and throws IllegalStateException on a second call.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendMessageFragment_ViewBinding implements Unbinder {
  private FriendMessageFragment target;

  /**
   * A separate reference to the button, so its listener can still be removed after the target
   * field is nulled.
   */
  private View lightLoveButtonView;

  public FriendMessageFragment_ViewBinding(final FriendMessageFragment target, View source) {
    this.target = target;

    View view;
    target.rv_friend_message_list = Utils.findRequiredViewAsType(source, R.id.rv_friend_message_list,"field 'rv_friend_message_list'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container,"field 'container'", SmartRefreshLayout.class);
    target.light_love_gp = Utils.findRequiredViewAsType(source, R.id.light_love_gp,"field 'light_love_gp'", Group.class);
    target.rv_stamina = Utils.findRequiredViewAsType(source, R.id.rv_stamina,"field 'rv_stamina'", RecyclerView.class);
    // The button is both stored in the fragment's light_love_button field and given the click
    // listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.light_love_button,"field 'light_love_button' and method 'onClick'");
    target.light_love_button = view;
    lightLoveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // empty_view is bound as a plain View, so any view type in the layout fits.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view,"field 'empty_view'");
  }

  @Override
  public void unbind() {
    FriendMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_friend_message_list = null;
    target.container = null;
    target.light_love_gp = null;
    target.rv_stamina = null;
    target.light_love_button = null;
    target.empty_view = null;

    // Uses the kept reference because target.light_love_button has already been set to null above.
    lightLoveButtonView.setOnClickListener(null);
    lightLoveButtonView = null;
  }
}
