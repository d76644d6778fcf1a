/*
 * Gives typed access to the dialog_invite_dialog_tip layout, a ConstraintLayout root with five
 * text views. The inflate overloads create the view tree and pass it to bind. bind requires every
 * child to be present before constructing the binding. Because of this, callers can use all five
 * public fields without null checks, and a layout lacking any of them fails with a
 * NullPointerException that names the ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only text views besides the root. Each is set once in the constructor and never
 * reassigned.
 */
public final class DialogInviteDialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxBonus;

  @NonNull
  public final TextView gameIKnow;

  @NonNull
  public final TextView gameLookBonus;

  @NonNull
  public final TextView gameMainTitle;

  @NonNull
  public final TextView gameSubTitle;

  private DialogInviteDialogTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boxBonus, @NonNull TextView gameIKnow, @NonNull TextView gameLookBonus,
      @NonNull TextView gameMainTitle, @NonNull TextView gameSubTitle) {
    this.rootView = rootView;
    this.boxBonus = boxBonus;
    this.gameIKnow = gameIKnow;
    this.gameLookBonus = gameLookBonus;
    this.gameMainTitle = gameMainTitle;
    this.gameSubTitle = gameSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent or attachment, so the root gets no container
   * LayoutParams.
   */
  @NonNull
  public static DialogInviteDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the layout root and not the parent. bind depends on
    // that to find the children under it.
    View root = inflater.inflate(R.layout.dialog_invite_dialog_tip, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteDialogTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // Lookups run in field order and stop at the first absent view. If game_main_title is missing,
    // the first three succeed and id is left at R.id.game_main_title.
    missingId: {
      id = R.id.box_bonus;
      TextView boxBonus = rootView.findViewById(id);
      if (boxBonus == null) {
        break missingId;
      }

      id = R.id.game_i_know;
      TextView gameIKnow = rootView.findViewById(id);
      if (gameIKnow == null) {
        break missingId;
      }

      id = R.id.game_look_bonus;
      TextView gameLookBonus = rootView.findViewById(id);
      if (gameLookBonus == null) {
        break missingId;
      }

      id = R.id.game_main_title;
      TextView gameMainTitle = rootView.findViewById(id);
      if (gameMainTitle == null) {
        break missingId;
      }

      id = R.id.game_sub_title;
      TextView gameSubTitle = rootView.findViewById(id);
      if (gameSubTitle == null) {
        break missingId;
      }

      // Reached only after all five children are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogInviteDialogTipBinding((ConstraintLayout) rootView, boxBonus, gameIKnow,
          gameLookBonus, gameMainTitle, gameSubTitle);
    }
    // Converts the failed ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
