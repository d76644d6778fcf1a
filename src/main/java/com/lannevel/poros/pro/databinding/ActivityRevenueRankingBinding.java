/*
 * Binds the revenue ranking layout, whose root is a LinearLayout holding a ViewPager and a
 * SlidingTabLayout, to typed fields. Both inflate overloads end in bind, which resolves each child
 * once and either returns a complete binding or throws.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.R;

public final class ActivityRevenueRankingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager container;

  public final SlidingTabLayout tablayout;

  private ActivityRevenueRankingBinding(LinearLayout rootView, ViewPager container,
      SlidingTabLayout tablayout) {
    this.rootView = rootView;
    this.container = container;
    this.tablayout = tablayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRevenueRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRevenueRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the inflated root, not the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_revenue_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRevenueRankingBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityRevenueRankingBinding((LinearLayout) rootView, container, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without the tab strip, for example, reports the resource name of R.id.tablayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
