/*
 * Binds the activity_scheme_filter layout and exposes only its FrameLayout root, with no child
 * lookups. Both inflate methods end in bind, which throws a NullPointerException on a null root
 * and casts otherwise, so a root of another type throws ClassCastException.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivitySchemeFilterBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivitySchemeFilterBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySchemeFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySchemeFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout root, not the parent, because false is passed. Attaching is
    // done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scheme_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySchemeFilterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySchemeFilterBinding((FrameLayout) rootView);
  }
}
