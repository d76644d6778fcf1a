/*
 * Binds a hall tab item: an icon and a text label inside a ConstraintLayout root, which is also
 * exposed as tabLayout. inflate creates the tree and calls bind. bind finds icon and tv by id,
 * reuses the root for tabLayout, and throws with the missing view's resource name if either lookup
 * fails.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hms.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHallTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * tabLayout is the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView tv;

  private ItemHallTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout tabLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.tabLayout = tabLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hall_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // icon is looked up first and tv second; the tabLayout step between them has no lookup, so it
    // never changes id. If tv alone is missing, the message names tv.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast directly; a root of another type throws ClassCastException here rather
      // than reaching the missing-id path.
      ConstraintLayout tabLayout = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemHallTabBinding((ConstraintLayout) rootView, icon, tabLayout, tv);
    }
    // getResourceName formats the numeric id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
