/*
 * Binds the dialog_welcome_enter_recruit layout, giving typed access to a close image, a middle
 * image, a description text and a reward text. Both inflate overloads end in bind. bind searches
 * the root for the four ids in order and returns a binding when all are found. It throws a
 * NullPointerException naming the first id that is missing.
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
 * The fields and rootView are fixed at construction and refer into one inflated tree rooted at a
 * ConstraintLayout.
 */
public final class DialogWelcomeEnterRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReward;

  private DialogWelcomeEnterRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivMiddle, @NonNull TextView tvDescription,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMiddle = ivMiddle;
    this.tvDescription = tvDescription;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeEnterRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeEnterRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so the layout root is returned and can be passed
    // to bind. Adding to the parent happens afterwards, and only when requested, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_welcome_enter_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeEnterRecruitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // iv_close is checked first, so a layout missing both it and tv_reward reports iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new DialogWelcomeEnterRecruitBinding((ConstraintLayout) rootView, ivClose, ivMiddle,
          tvDescription, tvReward);
    }
    // Uses the id from the step that broke out to build a readable message. For example, a missing
    // tv_description yields that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
