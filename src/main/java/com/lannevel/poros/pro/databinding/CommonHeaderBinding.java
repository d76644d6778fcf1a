/*
 * Binds a header layout with a RelativeLayout root holding a left image and a title text. inflate
 * creates the tree and passes its root to bind. bind finds both children in order and returns the
 * binding, or throws with the resource name of the first one missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class CommonHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLeft;

  public final TextView tvTitle;

  private CommonHeaderBinding(RelativeLayout rootView, ImageView ivLeft, TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommonHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. The root is added by addView when attachToParent
    // is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_left is checked first, so if both children are missing the error reports iv_left.
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonHeaderBinding((RelativeLayout) rootView, ivLeft, tvTitle);
    }
    // Only reached after a break. The id is resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
