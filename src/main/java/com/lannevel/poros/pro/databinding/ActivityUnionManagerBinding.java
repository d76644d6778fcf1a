/*
 * Binds the activity_union_manager layout by its root alone: there are no child fields, so bind
 * checks no ids and only requires a non-null LinearLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import com.lannevel.poros.pro.R;

public final class ActivityUnionManagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityUnionManagerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUnionManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUnionManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_union_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUnionManagerBinding bind(View rootView) {
    // Inflation always yields a view, so this check matters for direct calls. A null rootView
    // throws NullPointerException with the message rootView, while a view of another type passes
    // here and fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityUnionManagerBinding((LinearLayout) rootView);
  }
}
