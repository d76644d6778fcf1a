/*
 * Gives typed access to the image and four text views of the dialog_invite_join_group layout,
 * whose root must be a ConstraintLayout. inflate builds the view tree from that layout and
 * delegates to bind, and bind can also be called directly on an existing tree. Lookups run in a
 * fixed order and stop at the first id not found, so an instance exists only when all five views
 * were present.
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

public final class DialogInviteJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteJoinGroup;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvInviteMicTitle;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvReject;

  private DialogInviteJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInviteJoinGroup, @NonNull TextView tvCost,
      @NonNull TextView tvInviteMicTitle, @NonNull TextView tvJoinGroup,
      @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.ivInviteJoinGroup = ivInviteJoinGroup;
    this.tvCost = tvCost;
    this.tvInviteMicTitle = tvInviteMicTitle;
    this.tvJoinGroup = tvJoinGroup;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent here. attachToParent is honoured by the
    // explicit addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteJoinGroupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.iv_invite_join_group;
      ImageView ivInviteJoinGroup = rootView.findViewById(id);
      if (ivInviteJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_invite_mic_title;
      TextView tvInviteMicTitle = rootView.findViewById(id);
      if (tvInviteMicTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView tvJoinGroup = rootView.findViewById(id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the tree handed to bind has a root of
      // another type.
      return new DialogInviteJoinGroupBinding((ConstraintLayout) rootView, ivInviteJoinGroup,
          tvCost, tvInviteMicTitle, tvJoinGroup, tvReject);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing tv_cost is reported under that entry name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
