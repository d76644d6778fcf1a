/*
 * Binds FriendHallFragment's list and refresh container and forwards ic_translation clicks to
 * onClick through a debouncing listener. unbind nulls the fields, detaches the listener and throws
 * IllegalStateException if it runs twice.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class FriendHallFragment_ViewBinding implements Unbinder {
  private FriendHallFragment target;

  /**
   * Held only so that unbind can remove the click listener from ic_translation.
   */
  private View translationView;

  public FriendHallFragment_ViewBinding(final FriendHallFragment target, View source) {
    this.target = target;

    View view;
    target.rv_friend_message_list = Utils.findRequiredViewAsType(source, R.id.rv_friend_message_list,"field 'rv_friend_message_list'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container,"field 'container'", PullToRefreshLayout.class);
    // The view is required, so binding fails if the layout lacks ic_translation.
    view = Utils.findRequiredView(source, R.id.ic_translation,"method 'onClick'");
    translationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendHallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_friend_message_list = null;
    target.container = null;

    // Detaching the listener keeps the button from calling into a fragment whose bindings are
    // gone.
    translationView.setOnClickListener(null);
    translationView = null;
  }
}
