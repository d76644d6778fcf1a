/*
 * Binds the view_message_header layout, whose root is a LinearLayout, into six child references
 * plus the root. inflate produces the tree and calls bind. bind checks each required id in turn
 * and throws a NullPointerException naming the first one not found. Unlike the other fields,
 * llIntimateContent is taken from the root itself, and the tv_content id comes from the uikit
 * library's R class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ViewMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llIntimateContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntimateTitle;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Receives the root twice, once as rootView and once as llIntimateContent, so both fields refer
   * to the same object.
   */
  private ViewMessageHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivRed, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llIntimateContent, @NonNull TextView tvContent,
      @NonNull TextView tvIntimateTitle, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRed = ivRed;
    this.ivRightArrow = ivRightArrow;
    this.llIntimateContent = llIntimateContent;
    this.tvContent = tvContent;
    this.tvIntimateTitle = tvIntimateTitle;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so bind receives the
    // inflated root; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The root view itself is the intimate content container.
      LinearLayout llIntimateContent = (LinearLayout) rootView;

      // The id constant comes from the uikit library's R class. Library ids share the app's merged
      // id space, so this constant can match a view declared in this layout.
      id = com.netease.nim.uikit.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_intimate_title;
      TextView tvIntimateTitle = rootView.findViewById(id);
      if (tvIntimateTitle == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      return new ViewMessageHeaderBinding((LinearLayout) rootView, ivHead, ivRed, ivRightArrow,
          llIntimateContent, tvContent, tvIntimateTitle, viewLayout);
    }
    // Reports the last id assigned before the break. The root cast for llIntimateContent uses no
    // id and never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
