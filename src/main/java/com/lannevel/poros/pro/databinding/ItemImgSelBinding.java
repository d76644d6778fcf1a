/*
 * Binds a layout with no referenced child views, exposing only its FrameLayout root. inflate
 * creates the view and bind wraps it.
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

public final class ItemImgSelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemImgSelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSelBinding bind(@NonNull View rootView) {
    // A null root throws immediately with the message "rootView"; there are no child ids to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only other check; a root that is not a FrameLayout throws
    // ClassCastException.
    return new ItemImgSelBinding((FrameLayout) rootView);
  }
}
