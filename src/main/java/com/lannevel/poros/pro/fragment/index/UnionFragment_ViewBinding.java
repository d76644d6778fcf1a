/*
 * Binds UnionFragment's ViewPager and TabLayout from its layout, resolving both ids through
 * com.netease.nim.uikit.R, and sets up no click bindings. unbind may run once: it clears target
 * first, so a second call throws, and then nulls both fields.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;

public class UnionFragment_ViewBinding implements Unbinder {
  private UnionFragment target;

  public UnionFragment_ViewBinding(UnionFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UnionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tab_layout = null;
  }
}
