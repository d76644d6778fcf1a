/*
 * Exposes the views of the dialog_f_mic_reward_activity layout: a RelativeLayout root holding one
 * image and two text views. inflate creates the tree and delegates to bind. bind verifies each
 * child by ID before constructing the binding, so the public fields are either all set or no
 * binding is returned at all.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFMicRewardActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKnow;

  private DialogFMicRewardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconTop, @NonNull TextView tvDesc, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivIconTop = ivIconTop;
    this.tvDesc = tvDesc;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static DialogFMicRewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFMicRewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. The
    // optional parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_f_mic_reward_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFMicRewardActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // Only three lookups are made. If tv_desc is missing, id is left at R.id.tv_desc, and
    // iv_icon_top is already known to be present.
    missingId: {
      id = R.id.iv_icon_top;
      ImageView ivIconTop = rootView.findViewById(id);
      if (ivIconTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // Runs once every child has been found, and casts the root to the RelativeLayout the layout
      // is expected to have.
      return new DialogFMicRewardActivityBinding((RelativeLayout) rootView, ivIconTop, tvDesc,
          tvKnow);
    }
    // Builds the exception text from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
