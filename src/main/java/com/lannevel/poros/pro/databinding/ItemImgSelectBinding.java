/*
 * Binds a layout whose FrameLayout root is itself the one referenced view, exposed as flImgSelect.
 * inflate builds it and bind casts the root and stores it twice.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemImgSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flImgSelect is the root view, so it and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout flImgSelect;

  private ItemImgSelectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImgSelect) {
    this.rootView = rootView;
    this.flImgSelect = flImgSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSelectBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", because bind performs no id lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException at this cast.
    FrameLayout flImgSelect = (FrameLayout) rootView;

    return new ItemImgSelectBinding((FrameLayout) rootView, flImgSelect);
  }
}
