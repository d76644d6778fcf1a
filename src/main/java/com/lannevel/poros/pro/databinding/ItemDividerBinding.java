/*
 * Wraps the item_divider layout, which exposes no child views. Only the inflated root is kept.
 * bind therefore has nothing to look up and just wraps whatever view it receives.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Unlike the other bindings, the root is held as a plain View, so a layout of any root type
   * binds here.
   */
  private ItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView, so a null
    // argument fails here instead of on a later getRoot use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDividerBinding(rootView);
  }
}
