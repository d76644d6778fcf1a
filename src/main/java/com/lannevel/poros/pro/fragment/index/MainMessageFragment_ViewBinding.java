/*
 * Finds the fragment's required ViewPager and TabLayout by id and stores them in its public
 * fields, casting each to its expected type. unbind sets both fields back to null and drops the
 * stored fragment. A second call to unbind throws IllegalStateException.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;

public class MainMessageFragment_ViewBinding implements Unbinder {
  private MainMessageFragment target;

  public MainMessageFragment_ViewBinding(MainMessageFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tab_layout = null;
  }
}
