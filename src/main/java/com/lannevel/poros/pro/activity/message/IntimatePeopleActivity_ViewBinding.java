package com.lannevel.poros.pro.activity.message;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity's views by id and sends light_love_button clicks through a debouncing
 * listener to onClick.
 */
public class IntimatePeopleActivity_ViewBinding implements Unbinder {
  private IntimatePeopleActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields have been nulled.
   */
  private View lightLoveView;

  public IntimatePeopleActivity_ViewBinding(final IntimatePeopleActivity activity, View source) {
    this.target = activity;

    activity.rv_friend_message_list = Utils.findRequiredViewAsType(source, R.id.rv_friend_message_list, "field 'rv_friend_message_list'", RecyclerView.class);
    // This id comes from the NIM uikit R class, not the app's R class.
    activity.container = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.container, "field 'container'", SmartRefreshLayout.class);
    activity.light_love_gp = Utils.findRequiredViewAsType(source, R.id.light_love_gp, "field 'light_love_gp'", Group.class);
    activity.rv_stamina = Utils.findRequiredViewAsType(source, R.id.rv_stamina, "field 'rv_stamina'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.light_love_button, "field 'light_love_button' and method 'onClick'");
    activity.light_love_button = view;
    lightLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    IntimatePeopleActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_friend_message_list = null;
    target.container = null;
    target.light_love_gp = null;
    target.rv_stamina = null;
    target.light_love_button = null;
    target.empty_view = null;

    lightLoveView.setOnClickListener(null);
    lightLoveView = null;
  }
}
