/*
 * Wraps the common_mine_item layout: the inflate methods build the view tree and pass its root to
 * bind. bind finds the tv_mine_title TextView once and stores it with the root, so callers read a
 * field instead of repeating the lookup; if the view is absent it throws.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class CommonMineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMineTitle;

  private CommonMineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineTitle) {
    this.rootView = rootView;
    this.tvMineTitle = tvMineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the caller must supply params when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies LayoutParams; attaching is left to the next
    // step. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMineItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it still holds the ID that failed; the block
    // either returns or falls through to the throw below.
    missingId: {
      id = R.id.tv_mine_title;
      TextView tvMineTitle = (TextView) rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new CommonMineItemBinding((ConstraintLayout) rootView, tvMineTitle);
    }
    // getResourceName turns the int ID into its package:id/entry name for the message, here ending
    // in tv_mine_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
