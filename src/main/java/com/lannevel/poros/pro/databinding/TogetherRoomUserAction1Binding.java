/*
 * Wraps the together_room_user_action_1 layout so callers get its root LinearLayout, one ImageView
 * and five TextViews as typed fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves each child by ID in a fixed order and builds the instance through the
 * private constructor, so the six child fields are filled only after every lookup returns
 * non-null. If a child is missing, construction stops with a NullPointerException that names that
 * ID.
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

public final class TogetherRoomUserAction1Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvBanMic;

  @NonNull
  public final TextView tvBanMsg;

  @NonNull
  public final TextView tvKickMic;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private TogetherRoomUserAction1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvAddFriend, @NonNull TextView tvBanMic, @NonNull TextView tvBanMsg,
      @NonNull TextView tvKickMic, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvAddFriend = tvAddFriend;
    this.tvBanMic = tvBanMic;
    this.tvBanMsg = tvBanMsg;
    this.tvKickMic = tvKickMic;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static TogetherRoomUserAction1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherRoomUserAction1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because otherwise inflate would return the parent and bind
    // would search from the wrong view. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.together_room_user_action_1, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the six required IDs. The root itself must be a LinearLayout
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static TogetherRoomUserAction1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing ID in it. A layout lacking
    // both tv_ban_mic and tv_send_msg reports only tv_ban_mic.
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

      id = R.id.tv_ban_mic;
      TextView tvBanMic = rootView.findViewById(R.id.tv_ban_mic);
      if (tvBanMic == null) {
        break missingId;
      }

      id = R.id.tv_ban_msg;
      TextView tvBanMsg = rootView.findViewById(R.id.tv_ban_msg);
      if (tvBanMsg == null) {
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

      return new TogetherRoomUserAction1Binding((LinearLayout) rootView, ivTop, tvAddFriend,
          tvBanMic, tvBanMsg, tvKickMic, tvSendMsg);
    }
    // Converts the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
