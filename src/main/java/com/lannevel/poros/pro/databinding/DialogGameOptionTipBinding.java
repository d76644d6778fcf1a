/*
 * Binds the dialog_game_option_tip layout: a ConstraintLayout root with one background image and
 * two text views. The inflate overloads create the tree and route it through bind. bind refuses to
 * build a binding unless every one of the three children is found by ID, and reports the first one
 * that is missing.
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

public final class DialogGameOptionTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSmallGameResultBg;

  @NonNull
  public final TextView tvSmallGameResultTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances exist only after bind has checked that each reference is non-null.
   */
  private DialogGameOptionTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSmallGameResultBg, @NonNull TextView tvSmallGameResultTitle,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivSmallGameResultBg = ivSmallGameResultBg;
    this.tvSmallGameResultTitle = tvSmallGameResultTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless, unattached inflation. The root has no LayoutParams until a container adds it.
   */
  @NonNull
  public static DialogGameOptionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameOptionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the layout root is returned, and the parent argument only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_game_option_tip, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameOptionTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // Each lookup overwrites id before checking it. If tv_sure is the only missing view, the block
    // ends with id equal to R.id.tv_sure after the first two succeed.
    missingId: {
      id = R.id.iv_small_game_result_bg;
      ImageView ivSmallGameResultBg = rootView.findViewById(id);
      if (ivSmallGameResultBg == null) {
        break missingId;
      }

      id = R.id.tv_small_game_result_title;
      TextView tvSmallGameResultTitle = rootView.findViewById(id);
      if (tvSmallGameResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // All three children are present, and the root is cast to ConstraintLayout, which the layout
      // root must be.
      return new DialogGameOptionTipBinding((ConstraintLayout) rootView, ivSmallGameResultBg,
          tvSmallGameResultTitle, tvSure);
    }
    // The numeric id is resolved to its package:id/name string for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
