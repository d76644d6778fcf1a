/*
 * Binds an image content item: a FrameLayout root with a delete container and a content image.
 * inflate builds the tree and passes it to bind. bind resolves both children by id before
 * constructing the binding, and names the first missing one in the exception it throws.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemImgContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flDel is a child FrameLayout found by id, distinct from the FrameLayout root.
   */
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final ImageView ivContent;

  private ItemImgContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDel,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.item_img_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // fl_del is checked before iv_content. If both are missing, only fl_del is reported.
    missingId: {
      id = R.id.fl_del;
      FrameLayout flDel = (FrameLayout) rootView.findViewById(id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // After both lookups succeed, the root is cast to FrameLayout; a different root type throws
      // ClassCastException.
      return new ItemImgContentBinding((FrameLayout) rootView, flDel, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
