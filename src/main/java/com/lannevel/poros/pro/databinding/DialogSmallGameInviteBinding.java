/*
 * Binds four text views and an image from the dialog_small_game_invite layout under a
 * ConstraintLayout root. inflate builds the tree from the layout and delegates to bind, and bind
 * can be called directly on an existing tree. bind looks up accept_game, down_time,
 * ic_game_avatar, inviter_game_name and refuse_game in that order. It returns a binding only when
 * all five are found and otherwise throws, naming the first missing id.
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

public final class DialogSmallGameInviteBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptGame;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final ImageView icGameAvatar;

  @NonNull
  public final TextView inviterGameName;

  @NonNull
  public final TextView refuseGame;

  private DialogSmallGameInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptGame, @NonNull TextView downTime, @NonNull ImageView icGameAvatar,
      @NonNull TextView inviterGameName, @NonNull TextView refuseGame) {
    this.rootView = rootView;
    this.acceptGame = acceptGame;
    this.downTime = downTime;
    this.icGameAvatar = icGameAvatar;
    this.inviterGameName = inviterGameName;
    this.refuseGame = refuseGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for placing getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment is done by addView afterwards,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_small_game_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallGameInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still set to that lookup. If downTime and refuseGame
    // are both missing, only down_time is reported because it comes first.
    missingId: {
      id = R.id.accept_game;
      TextView acceptGame = rootView.findViewById(id);
      if (acceptGame == null) {
        break missingId;
      }

      id = R.id.down_time;
      TextView downTime = rootView.findViewById(id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.ic_game_avatar;
      // The typed assignment casts the lookup result, so a non-ImageView under ic_game_avatar
      // throws ClassCastException instead of reaching the missing-id path.
      ImageView icGameAvatar = rootView.findViewById(id);
      if (icGameAvatar == null) {
        break missingId;
      }

      id = R.id.inviter_game_name;
      TextView inviterGameName = rootView.findViewById(id);
      if (inviterGameName == null) {
        break missingId;
      }

      id = R.id.refuse_game;
      TextView refuseGame = rootView.findViewById(id);
      if (refuseGame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a tree whose top view is not a
      // ConstraintLayout.
      return new DialogSmallGameInviteBinding((ConstraintLayout) rootView, acceptGame, downTime,
          icGameAvatar, inviterGameName, refuseGame);
    }
    // getResourceName converts the failing id into its resource entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
