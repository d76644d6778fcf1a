/*
 * Binds DiscoverFragment's pager and tab strip and routes btn_search clicks to its onClick. unbind
 * clears the fields and the click listener, and throws if it is called twice.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Kept so that unbind can detach the click listener from the search button.
   */
  private View searchView;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container,"field 'container'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout,"field 'tablayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search,"method 'onClick'");
    searchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding
    // them to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tablayout = null;

    // Removing the listener keeps the button from holding a reference to the fragment after
    // unbind.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
