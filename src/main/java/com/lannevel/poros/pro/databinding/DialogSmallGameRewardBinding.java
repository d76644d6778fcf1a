/*
 * Binds the dialog_small_game_reward layout, exposing a nested ConstraintLayout, two gift images
 * and seven text views as typed fields. inflate creates the view tree, optionally adds it to a
 * parent, then calls bind. bind checks ten ids in a fixed order and returns a binding only when
 * every one resolves. The first id that finds nothing ends the search and becomes the subject of a
 * NullPointerException, so later ids are not checked at all.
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

/**
 * Each public field refers to a view inside rootView. They stay valid only while that tree is in
 * use, since the binding holds no copies.
 */
public final class DialogSmallGameRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested layout found by id under the root, distinct from rootView. A missing id here
   * fails bind like any leaf view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCenter;

  @NonNull
  public final ImageView ivIconGift;

  @NonNull
  public final ImageView ivIconGiftBox;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNameBox;

  @NonNull
  public final TextView tvNameGift;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueGift;

  private DialogSmallGameRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCenter, @NonNull ImageView ivIconGift,
      @NonNull ImageView ivIconGiftBox, @NonNull TextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvNameBox, @NonNull TextView tvNameGift, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvValueGift) {
    this.rootView = rootView;
    this.constraintLayoutCenter = constraintLayoutCenter;
    this.ivIconGift = ivIconGift;
    this.ivIconGiftBox = ivIconGiftBox;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvNameBox = tvNameBox;
    this.tvNameGift = tvNameGift;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvValueGift = tvValueGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root itself, which bind needs
    // as its search root. Passing a parent only lends its layout params. A true attachToParent
    // with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.dialog_small_game_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallGameRewardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both tv_desc and
      // tv_title are missing, tv_desc comes first and is the one named.
      id = R.id.constraint_layout_center;
      ConstraintLayout constraintLayoutCenter = rootView.findViewById(id);
      if (constraintLayoutCenter == null) {
        break missingId;
      }

      id = R.id.iv_icon_gift;
      ImageView ivIconGift = rootView.findViewById(id);
      if (ivIconGift == null) {
        break missingId;
      }

      id = R.id.iv_icon_gift_box;
      ImageView ivIconGiftBox = rootView.findViewById(id);
      if (ivIconGiftBox == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_box;
      TextView tvNameBox = rootView.findViewById(id);
      if (tvNameBox == null) {
        break missingId;
      }

      id = R.id.tv_name_gift;
      TextView tvNameGift = rootView.findViewById(id);
      if (tvNameGift == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_gift;
      TextView tvValueGift = rootView.findViewById(id);
      if (tvValueGift == null) {
        break missingId;
      }

      // Constructed only when all ten lookups returned non-null views. The root cast fails with
      // ClassCastException for any root that is not a ConstraintLayout.
      return new DialogSmallGameRewardBinding((ConstraintLayout) rootView, constraintLayoutCenter,
          ivIconGift, ivIconGiftBox, tvAction, tvDesc, tvNameBox, tvNameGift, tvScore, tvTitle,
          tvValueGift);
    }
    // The resource name comes from the id left by the failed step. For example, breaking at
    // tv_value_gift yields a message ending in that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
