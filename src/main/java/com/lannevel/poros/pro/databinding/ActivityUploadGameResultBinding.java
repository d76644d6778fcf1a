/*
 * Binds the game-result upload layout. inflate builds a tree whose root is a LinearLayout, and
 * bind resolves its image view and upload text view by ID. bind fails with the missing resource's
 * name if either view is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityUploadGameResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivGameResult;

  public final TextView tvUploadImage;

  private ActivityUploadGameResultBinding(LinearLayout rootView, ImageView ivGameResult,
                                          TextView tvUploadImage) {
    this.rootView = rootView;
    this.ivGameResult = ivGameResult;
    this.tvUploadImage = tvUploadImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadGameResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUploadGameResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params. The root is added afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadGameResultBinding bind(View rootView) {
    // Looks up each required view in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both views are missing, only
      // iv_game_result is named, because the first miss leaves the block.
      id = R.id.iv_game_result;
      ImageView ivGameResult = rootView.findViewById(id);
      if (ivGameResult == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      TextView tvUploadImage = rootView.findViewById(id);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityUploadGameResultBinding((LinearLayout) rootView, ivGameResult,
          tvUploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
