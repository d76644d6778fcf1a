/*
 * Binds TempFriendActivity's views through ButterKnife. The constructor looks up each view by id
 * in source, assigns it to the activity's field, and routes light_love_button clicks to
 * target.onClick; unbind undoes all of this. It must run on an inflated layout, because a missing
 * required view makes the lookup throw.
 */
package com.lannevel.poros.pro.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.CustomHeader;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TempFriendActivity_ViewBinding implements Unbinder {
  private TempFriendActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's field has been nulled.
   */
  private View lightLoveButtonView;

  public TempFriendActivity_ViewBinding(final TempFriendActivity target, View source) {
    this.target = target;

    View view;
    target.rv_friend_message_list = Utils.findRequiredViewAsType(source, R.id.rv_friend_message_list, "field 'rv_friend_message_list'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", SmartRefreshLayout.class);
    target.light_love_gp = Utils.findRequiredViewAsType(source, R.id.light_love_gp, "field 'light_love_gp'", Group.class);
    target.rv_stamina = Utils.findRequiredViewAsType(source, R.id.rv_stamina, "field 'rv_stamina'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.light_love_button, "field 'light_love_button' and method 'onClick'");
    target.light_love_button = view;
    lightLoveButtonView = view;
    // The debouncing listener drops clicks that come in quick succession before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_empty_points = Utils.findRequiredViewAsType(source, R.id.tv_empty_points, "field 'tv_empty_points'", TextView.class);
    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", CustomHeader.class);
  }

  /**
   * target is cleared first, so a second call to unbind throws; every bound field is then nulled
   * and the button's listener is removed.
   */
  @Override
  public void unbind() {
    TempFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_friend_message_list = null;
    target.container = null;
    target.light_love_gp = null;
    target.rv_stamina = null;
    target.light_love_button = null;
    target.empty_view = null;
    target.tv_empty_points = null;
    target.customHeader = null;

    lightLoveButtonView.setOnClickListener(null);
    lightLoveButtonView = null;
  }
}
