/*
 * Binds the fragment_discover layout to a ViewPager, a SlidingTabLayout and a search TextView
 * under a LinearLayout root. Ids come from two resource classes: the uikit R imported here, and
 * the app's own R written out in full. inflate creates the tree and hands its root to bind, which
 * checks each view before building the object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.R;

public final class FragmentDiscoverBinding
    implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager container;

  public final SlidingTabLayout tablayout;

  public final TextView tvSearch;

  private FragmentDiscoverBinding(LinearLayout rootView, ViewPager container,
      SlidingTabLayout tablayout, TextView tvSearch) {
    this.rootView = rootView;
    this.container = container;
    this.tablayout = tablayout;
    this.tvSearch = tvSearch;
  }

  public static FragmentDiscoverBinding bind(View rootView) {
    int id;
    missingId: {
      // This id is read from com.netease.nim.uikit.R, while the other two come from
      // com.lannevel.poros.pro.R. Each lookup matches only the integer its class holds.
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((LinearLayout) rootView, container, tablayout, tvSearch);
    }
    // Only reached after a break. id then holds the first of container, tablayout or tv_search
    // whose lookup returned null, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentDiscoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is named through com.lannevel.poros.pro.R in full, because the plain R in this
    // file is the uikit class.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
