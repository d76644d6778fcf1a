/*
 * Binds a layout made of a single view that serves as the indicator. The root is kept as a plain
 * View, so bind needs no cast, and it wraps whatever view inflate produced.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * indicator and getRoot() refer to the same view.
   */
  @NonNull
  public final View indicator;

  private ItemIndicatorBinding(@NonNull View rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // The null check is the only way bind can fail, since the root is neither cast nor searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any View subclass is accepted as the indicator.
    View indicator = rootView;

    return new ItemIndicatorBinding(rootView, indicator);
  }
}
