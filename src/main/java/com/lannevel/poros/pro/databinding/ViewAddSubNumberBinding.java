/*
 * Binds the view_add_sub_number layout, a ConstraintLayout with two TextViews and an ImageView
 * found under iv_add_number, iv_sub_number and tv_number_set. inflate creates the tree and returns
 * whatever bind builds, and bind returns only when all three children exist.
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

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAddSubNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView: bind assigns the view found under iv_add_number to this type, so any other view
   * class there throws ClassCastException.
   */
  @NonNull
  public final TextView ivAddNumber;

  @NonNull
  public final ImageView ivSubNumber;

  @NonNull
  public final TextView tvNumberSet;

  /**
   * Private; bind is the only caller and passes already-checked views.
   */
  private ViewAddSubNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivAddNumber,
      @NonNull ImageView ivSubNumber, @NonNull TextView tvNumberSet) {
    this.rootView = rootView;
    this.ivAddNumber = ivAddNumber;
    this.ivSubNumber = ivSubNumber;
    this.tvNumberSet = tvNumberSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddSubNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddSubNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as this layout's root; the optional
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.view_add_sub_number, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddSubNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add, sub, number, so with several IDs missing, the earliest in that
    // order is reported.
    missingId: {
      id = R.id.iv_add_number;
      TextView ivAddNumber = rootView.findViewById(R.id.iv_add_number);
      if (ivAddNumber == null) {
        break missingId;
      }

      id = R.id.iv_sub_number;
      ImageView ivSubNumber = rootView.findViewById(R.id.iv_sub_number);
      if (ivSubNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_set;
      TextView tvNumberSet = rootView.findViewById(R.id.tv_number_set);
      if (tvNumberSet == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ViewAddSubNumberBinding((ConstraintLayout) rootView, ivAddNumber, ivSubNumber,
          tvNumberSet);
    }
    // id still holds the ID of the failed lookup at this point, giving its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
