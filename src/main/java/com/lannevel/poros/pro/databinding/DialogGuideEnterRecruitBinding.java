/*
 * Binds the dialog_guide_enter_recruit layout: a ConstraintLayout root holding one image view and
 * three text views. The inflate overloads build the tree and pass the root to bind. bind finds
 * each child by ID before the private constructor runs, so a returned binding never has a null
 * field, and a layout missing any child raises a NullPointerException.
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

public final class DialogGuideEnterRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoRecruit;

  @NonNull
  public final TextView tvReward;

  /**
   * Private, because only bind has verified that each of the four children exists.
   */
  private DialogGuideEnterRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMiddle, @NonNull TextView tvDescription,
      @NonNull TextView tvGoRecruit, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivMiddle = ivMiddle;
    this.tvDescription = tvDescription;
    this.tvGoRecruit = tvGoRecruit;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so no container LayoutParams are applied to the root.
   */
  @NonNull
  public static DialogGuideEnterRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideEnterRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root is returned directly. The parent, when given, only
    // determines the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_guide_enter_recruit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideEnterRecruitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // The search covers rootView and all its descendants. If tv_go_recruit is absent, the block
    // exits with id equal to R.id.tv_go_recruit, after iv_middle and tv_description were found.
    missingId: {
      id = R.id.iv_middle;
      ImageView ivMiddle = rootView.findViewById(id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_go_recruit;
      TextView tvGoRecruit = rootView.findViewById(id);
      if (tvGoRecruit == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must really be a ConstraintLayout for
      // this cast to pass.
      return new DialogGuideEnterRecruitBinding((ConstraintLayout) rootView, ivMiddle,
          tvDescription, tvGoRecruit, tvReward);
    }
    // id is the last ID tried, and its resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
