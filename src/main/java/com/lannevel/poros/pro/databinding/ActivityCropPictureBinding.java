/*
 * Binds the activity_crop_picture layout, with a RelativeLayout root, to an ImageCropView and a
 * ProgressBar. inflate builds the views and bind finds both children by id, throwing a
 * NullPointerException that names whichever id is absent first.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bun.miitmdid.R;
import com.lannevel.poros.pro.widgets.crop.ImageCropView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCropPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom cropping view from the app's widgets package; its lookup in bind casts to this type.
   */
  @NonNull
  public final ImageCropView image;

  @NonNull
  public final ProgressBar loading;

  /**
   * Private: only bind constructs it, after both lookups have succeeded.
   */
  private ActivityCropPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageCropView image, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's fully qualified R class, because the imported R
    // belongs to another package.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.activity_crop_picture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPictureBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id constant is read from the imported R class, not the app's R, and it must equal the
      // id the inflated layout gives this view.
      id = R.id.image;
      ImageCropView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Read from a library's R class; findViewById only finds the view if this value matches the
      // id assigned in the layout.
      id = com.netease.nim.uikit.R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ActivityCropPictureBinding((RelativeLayout) rootView, image, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
