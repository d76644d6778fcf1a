/*
 * Binds an image tile layout with a RelativeLayout root holding delete, select and video-cover
 * images. inflate builds the tree and hands it to bind. bind looks up the three images in order,
 * reuses the root as rlSelect, and throws with the first missing view's resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * rlSelect is the root view, so it and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSelect;

  private ItemImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelect, @NonNull ImageView ivVideoCover,
      @NonNull RelativeLayout rlSelect) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.ivVideoCover = ivVideoCover;
    this.rlSelect = rlSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Lookups go iv_delete, iv_select, iv_video_cover. For example, if iv_delete exists but
    // iv_select does not, the block is left with id set to R.id.iv_select and iv_video_cover is
    // never searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = (ImageView) rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; any other root type throws
      // ClassCastException here.
      RelativeLayout rlSelect = (RelativeLayout) rootView;

      return new ItemImgBinding((RelativeLayout) rootView, ivDelete, ivSelect, ivVideoCover,
          rlSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
