/*
 * Wraps the dialog_family_user_info layout in a binding with a ConstraintLayout root, a Barrier,
 * one image view and six text views. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves the eight children in order and constructs the binding only if all
 * are found. Otherwise it throws a NullPointerException naming the first absent ID, so no field is
 * ever null on a returned instance.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFamilyUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a View, so it is found and required just like the visible children. A layout
   * without b_barrier cannot be bound.
   */
  @NonNull
  public final Barrier bBarrier;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvCharmValueLevel;

  @NonNull
  public final TextView tvInviteGame;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserNickname;

  private DialogFamilyUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bBarrier, @NonNull ImageView ivUserHead, @NonNull TextView tvCharmValueLevel,
      @NonNull TextView tvInviteGame, @NonNull TextView tvSendMessage,
      @NonNull TextView tvUserAge, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.bBarrier = bBarrier;
    this.ivUserHead = ivUserHead;
    this.tvCharmValueLevel = tvCharmValueLevel;
    this.tvInviteGame = tvInviteGame;
    this.tvSendMessage = tvSendMessage;
    this.tvUserAge = tvUserAge;
    this.tvUserLevel = tvUserLevel;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Returns the ConstraintLayout that holds every bound child. This is the view to attach or set
   * as dialog content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and parentless, leaving the root without container LayoutParams.
   */
  @NonNull
  public static DialogFamilyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_family_user_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // Lookups follow field order, beginning with the Barrier. If only tv_user_age is absent, the
    // first five succeed and the block exits with id equal to R.id.tv_user_age.
    missingId: {
      // The first check, so a layout lacking the barrier fails before any other child is examined.
      id = R.id.b_barrier;
      Barrier bBarrier = rootView.findViewById(id);
      if (bBarrier == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_charm_value_level;
      TextView tvCharmValueLevel = rootView.findViewById(id);
      if (tvCharmValueLevel == null) {
        break missingId;
      }

      id = R.id.tv_invite_game;
      TextView tvInviteGame = rootView.findViewById(id);
      if (tvInviteGame == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // All eight children exist at this point, and the root is cast to ConstraintLayout to match
      // the field type.
      return new DialogFamilyUserInfoBinding((ConstraintLayout) rootView, bBarrier, ivUserHead,
          tvCharmValueLevel, tvInviteGame, tvSendMessage, tvUserAge, tvUserLevel, tvUserNickname);
    }
    // The resource name of the last attempted ID goes into the exception, so the message shows
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
