/*
 * Binds the dialog_f_gift_detail layout to typed fields: a ConstraintLayout root, two image views
 * and four text views. The inflate overloads build the tree and pass it to bind. bind checks each
 * child before the private constructor runs, so every field is non-null once an instance exists.
 * If a view is absent, bind throws instead of returning a partial binding.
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

public final class DialogFGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueDesc;

  private DialogFGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftBg, @NonNull ImageView ivIcon, @NonNull TextView tvAction,
      @NonNull TextView tvName, @NonNull TextView tvValue, @NonNull TextView tvValueDesc) {
    this.rootView = rootView;
    this.ivGiftBg = ivGiftBg;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvValueDesc = tvValueDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root keeps no LayoutParams until a
   * container adds it.
   */
  @NonNull
  public static DialogFGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root itself and
    // not the parent passed in.
    View root = inflater.inflate(R.layout.dialog_f_gift_detail, parent, false);
    if (attachToParent) {
      // Safe only with a non-null parent. A null parent with attachToParent set to true fails
      // right here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFGiftDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // The lookups run in field order and stop at the first null. If iv_gift_bg and iv_icon exist
    // but tv_action does not, id ends as R.id.tv_action and only that name is reported.
    missingId: {
      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = rootView.findViewById(id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_desc;
      TextView tvValueDesc = rootView.findViewById(id);
      if (tvValueDesc == null) {
        break missingId;
      }

      // All six children were found, so the root is cast to ConstraintLayout and the binding is
      // built.
      return new DialogFGiftDetailBinding((ConstraintLayout) rootView, ivGiftBg, ivIcon, tvAction,
          tvName, tvValue, tvValueDesc);
    }
    // Turns the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
