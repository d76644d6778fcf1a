/*
 * Binds the item_cp_game_ref_img layout: bind requires one ImageView with id ivImage under a
 * FrameLayout root and throws a NullPointerException naming that id if it is missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ItemCpGameRefImgBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivImage;

  private ItemCpGameRefImgBinding(FrameLayout rootView, ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCpGameRefImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCpGameRefImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so the root is returned; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_cp_game_ref_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCpGameRefImgBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast only after ivImage is found, so a root that is not a FrameLayout throws
      // ClassCastException, not the missing-view exception.
      return new ItemCpGameRefImgBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
