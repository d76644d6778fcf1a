/*
 * Connects DynamicCenterActivity's onClick handler to the create and back views in the given
 * source layout through debouncing click listeners, failing if either id is missing. No fields are
 * injected, so unbind only removes the two listeners and drops the references. It throws if the
 * bindings were already cleared.
 */
package com.lannevel.poros.pro.activity.dynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class DynamicCenterActivity_ViewBinding implements Unbinder {
  private DynamicCenterActivity target;

  /**
   * Both views are kept only so unbind can detach their listeners.
   */
  private View tvCreateView;

  private View ivBackView;

  public DynamicCenterActivity_ViewBinding(final DynamicCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClick'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
