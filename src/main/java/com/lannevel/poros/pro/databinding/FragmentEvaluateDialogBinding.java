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

/**
 * Binds a layout whose root must be a LinearLayout. All thirteen child views are required, so no
 * field is ever left null.
 */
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
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent.
    // Attaching happens below, and only when asked.
    View root = inflater.inflate(2131558681, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below. Only a complete
    // set of views reaches the constructor.
    missingId: {
      // Lookups run in field order. When several views are missing, only the first in this order
      // is reported.
      EditText edtEvaluate = rootView.findViewById(2131362405);
      if (edtEvaluate == null) {
        id = 2131362405;
        break missingId;
      }

      // findViewById casts on assignment, so a view of another type under this ID throws
      // ClassCastException.
      FlowLayout flEvaluate = rootView.findViewById(2131362562);
      if (flEvaluate == null) {
        id = 2131362562;
        break missingId;
      }

      ImageView imageBack = rootView.findViewById(2131362788);
      if (imageBack == null) {
        id = 2131362788;
        break missingId;
      }

      ImageView ivUserHead = rootView.findViewById(2131363169);
      if (ivUserHead == null) {
        id = 2131363169;
        break missingId;
      }

      RatingBar ratEvaluate = rootView.findViewById(2131363783);
      if (ratEvaluate == null) {
        id = 2131363783;
        break missingId;
      }

      RecyclerView rvPiece = rootView.findViewById(2131364010);
      if (rvPiece == null) {
        id = 2131364010;
        break missingId;
      }

      TextView tvDec = rootView.findViewById(2131364516);
      if (tvDec == null) {
        id = 2131364516;
        break missingId;
      }

      TextView tvMedalTotal = rootView.findViewById(2131364682);
      if (tvMedalTotal == null) {
        id = 2131364682;
        break missingId;
      }

      TextView tvRewardStatus = rootView.findViewById(2131364802);
      if (tvRewardStatus == null) {
        id = 2131364802;
        break missingId;
      }

      TextView tvRewardTitle = rootView.findViewById(2131364804);
      if (tvRewardTitle == null) {
        id = 2131364804;
        break missingId;
      }

      TextView tvSubmit = rootView.findViewById(2131364868);
      if (tvSubmit == null) {
        id = 2131364868;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(2131364904);
      if (tvTitle == null) {
        id = 2131364904;
        break missingId;
      }

      TextView tvUserName = rootView.findViewById(2131364941);
      if (tvUserName == null) {
        id = 2131364941;
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentEvaluateDialogBinding((LinearLayout) rootView, edtEvaluate, flEvaluate,
          imageBack, ivUserHead, ratEvaluate, rvPiece, tvDec, tvMedalTotal, tvRewardStatus,
          tvRewardTitle, tvSubmit, tvTitle, tvUserName);
    }
    // The ID is resolved to its resource name so the message is readable. An ID unknown to these
    // Resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
