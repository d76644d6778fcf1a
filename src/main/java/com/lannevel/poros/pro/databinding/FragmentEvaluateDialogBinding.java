/*
 * Holds a layout rooted at a LinearLayout that contains an EditText, a FlowLayout, two ImageViews,
 * a RatingBar, a RecyclerView and seven TextViews. bind looks up all thirteen children in a fixed
 * order and fails on the first one that is absent. The two inflate overloads only produce the view
 * tree and hand it to bind. Every field and the root are final, so callers keep the binding
 * instead of calling findViewById again.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.R;

public final class FragmentEvaluateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEvaluate;

  @NonNull
  public final FlowLayout flEvaluate;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RatingBar ratEvaluate;

  @NonNull
  public final RecyclerView rvPiece;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvMedalTotal;

  @NonNull
  public final TextView tvRewardStatus;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentEvaluateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEvaluate, @NonNull FlowLayout flEvaluate, @NonNull ImageView imageBack,
      @NonNull ImageView ivUserHead, @NonNull RatingBar ratEvaluate, @NonNull RecyclerView rvPiece,
      @NonNull TextView tvDec, @NonNull TextView tvMedalTotal, @NonNull TextView tvRewardStatus,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.edtEvaluate = edtEvaluate;
    this.flEvaluate = flEvaluate;
    this.imageBack = imageBack;
    this.ivUserHead = ivUserHead;
    this.ratEvaluate = ratEvaluate;
    this.rvPiece = rvPiece;
    this.tvDec = tvDec;
    this.tvMedalTotal = tvMedalTotal;
    this.tvRewardStatus = tvRewardStatus;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the add is left to the branch below. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_evaluate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants. The result is cast to
      // EditText on assignment, so an ID bound to another view class throws ClassCastException
      // rather than being reported as missing.
      EditText edtEvaluate = rootView.findViewById(R.id.edt_evaluate);
      if (edtEvaluate == null) {
        id = R.id.edt_evaluate;
        break missingId;
      }

      FlowLayout flEvaluate = rootView.findViewById(R.id.fl_evaluate);
      if (flEvaluate == null) {
        id = R.id.fl_evaluate;
        break missingId;
      }

      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        id = R.id.image_back;
        break missingId;
      }

      ImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        id = R.id.iv_user_head;
        break missingId;
      }

      // The checks run in field order. For example, if both rat_evaluate and tv_submit are absent,
      // only rat_evaluate is named in the exception.
      RatingBar ratEvaluate = rootView.findViewById(R.id.rat_evaluate);
      if (ratEvaluate == null) {
        id = R.id.rat_evaluate;
        break missingId;
      }

      RecyclerView rvPiece = rootView.findViewById(R.id.rv_piece);
      if (rvPiece == null) {
        id = R.id.rv_piece;
        break missingId;
      }

      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        id = R.id.tv_dec;
        break missingId;
      }

      TextView tvMedalTotal = rootView.findViewById(R.id.tv_medal_total);
      if (tvMedalTotal == null) {
        id = R.id.tv_medal_total;
        break missingId;
      }

      TextView tvRewardStatus = rootView.findViewById(R.id.tv_reward_status);
      if (tvRewardStatus == null) {
        id = R.id.tv_reward_status;
        break missingId;
      }

      TextView tvRewardTitle = rootView.findViewById(R.id.tv_reward_title);
      if (tvRewardTitle == null) {
        id = R.id.tv_reward_title;
        break missingId;
      }

      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        id = R.id.tv_submit;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the inflated root is of another type.
      return new FragmentEvaluateDialogBinding((LinearLayout) rootView, edtEvaluate, flEvaluate,
          imageBack, ivUserHead, ratEvaluate, rvPiece, tvDec, tvMedalTotal, tvRewardStatus,
          tvRewardTitle, tvSubmit, tvTitle, tvUserName);
    }
    // Only reached through a break, so id always holds the ID that failed. getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
