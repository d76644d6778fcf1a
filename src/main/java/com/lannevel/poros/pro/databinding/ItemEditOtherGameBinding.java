/*
 * Binds the item_edit_other_game layout to a badge image, a background view, a description text,
 * an icon image and the root ConstraintLayout. The layout and IDs come from the R class imported
 * here. bind checks badge, bg, des, then iv, in that order, and throws naming the first absent ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEditOtherGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView iv;

  /**
   * This is the root again under a second name; it is not found by ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ItemEditOtherGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull View bg, @NonNull TextView des, @NonNull ImageView iv,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.badge = badge;
    this.bg = bg;
    this.des = des;
    this.iv = iv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditOtherGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditOtherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_other_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditOtherGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported. For example, if both bg and iv are missing, the
      // message names bg.
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The cast happens after all four children are found, so a wrong root type does not hide a
      // missing ID.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ItemEditOtherGameBinding((ConstraintLayout) rootView, badge, bg, des, iv, layout);
    }
    // The exception message is the fixed prefix followed by the resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
