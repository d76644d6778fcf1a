/*
 * Binds the together_room_user_action layout. bind looks up an ImageView and four TextViews under
 * the root LinearLayout, and both inflate overloads inflate the layout and hand the result to
 * bind. The instance holds one final field per child, set only after all five lookups have
 * returned non-null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as TogetherRoomUserAction1Binding, except that tvCloseMic takes the place of tvBanMic
 * and tvBanMsg.
 */
public final class TogetherRoomUserActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCloseMic;

  @NonNull
  public final TextView tvKickMic;

  @NonNull
  public final TextView tvSendMsg;

  private TogetherRoomUserActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvAddFriend, @NonNull TextView tvCloseMic, @NonNull TextView tvKickMic,
      @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvAddFriend = tvAddFriend;
    this.tvCloseMic = tvCloseMic;
    this.tvKickMic = tvKickMic;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TogetherRoomUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherRoomUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value as the inflated root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.together_room_user_action, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherRoomUserActionBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and falls through to the throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = rootView.findViewById(R.id.tv_add_friend);
      if (tvAddFriend == null) {
        break missingId;
      }

      // Checked third, so if both this view and tv_kick_mic are absent, the message names
      // tv_close_mic.
      id = R.id.tv_close_mic;
      TextView tvCloseMic = rootView.findViewById(R.id.tv_close_mic);
      if (tvCloseMic == null) {
        break missingId;
      }

      id = R.id.tv_kick_mic;
      TextView tvKickMic = rootView.findViewById(R.id.tv_kick_mic);
      if (tvKickMic == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(R.id.tv_send_msg);
      if (tvSendMsg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TogetherRoomUserActionBinding((LinearLayout) rootView, ivTop, tvAddFriend,
          tvCloseMic, tvKickMic, tvSendMsg);
    }
    // Reached only through a break, so id always holds the last ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
