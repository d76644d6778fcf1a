/*
 * Binds the four required children of the activity_union_info layout to public final fields; the
 * root must be a LinearLayout. inflate builds the tree and hands its root to bind. bind looks up
 * each child by id and either returns a binding or throws naming the first one that is absent. The
 * layout and view ids resolve through the R class imported from the uikit package, not one in this
 * package.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUnionInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ViewPager container;

  public final TextView ivAddUnion;

  public final ImageView ivLeft;

  public final SegmentTabLayout tablayout;

  private ActivityUnionInfoBinding(LinearLayout rootView, ViewPager container,
      TextView ivAddUnion, ImageView ivLeft, SegmentTabLayout tablayout) {
    this.rootView = rootView;
    this.container = container;
    this.ivAddUnion = ivAddUnion;
    this.ivLeft = ivLeft;
    this.tablayout = tablayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUnionInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUnionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the layout's own root comes back for bind rather than
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_union_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUnionInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order container, iv_add_union, iv_left, tablayout, and a break reports
    // the first absent one. Even when all four are found, the final cast still fails with
    // ClassCastException for a root that is not a LinearLayout.
    missingId: {
      id = R.id.container;
      ViewPager container = (ViewPager) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_add_union;
      TextView ivAddUnion = (TextView) rootView.findViewById(id);
      if (ivAddUnion == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SegmentTabLayout tablayout = (SegmentTabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      return new ActivityUnionInfoBinding((LinearLayout) rootView, container, ivAddUnion, ivLeft,
          tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
