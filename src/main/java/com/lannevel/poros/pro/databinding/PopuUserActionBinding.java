/*
 * Gives typed access to the popu_user_action layout: a RelativeLayout root with an ImageView and
 * five TextViews, a superset of the ids the add user action binding exposes. Both inflate
 * overloads pass the new tree to bind, which resolves the six children in field order and throws
 * on the first one absent. An instance therefore always holds every view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class PopuUserActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAllowVoice;

  @NonNull
  public final TextView tvForbiddenJoin;

  @NonNull
  public final TextView tvKickMic;

  @NonNull
  public final TextView tvSendMsg;

  private PopuUserActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvAddFriend, @NonNull TextView tvAllowVoice,
      @NonNull TextView tvForbiddenJoin, @NonNull TextView tvKickMic, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvAddFriend = tvAddFriend;
    this.tvAllowVoice = tvAllowVoice;
    this.tvForbiddenJoin = tvForbiddenJoin;
    this.tvKickMic = tvKickMic;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching happens through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popu_user_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuUserActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_top;
      // findViewById checks rootView and its descendants, so a match at any depth is bound.
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_allow_voice;
      TextView tvAllowVoice = rootView.findViewById(id);
      if (tvAllowVoice == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_join;
      TextView tvForbiddenJoin = rootView.findViewById(id);
      if (tvForbiddenJoin == null) {
        break missingId;
      }

      id = R.id.tv_kick_mic;
      TextView tvKickMic = rootView.findViewById(id);
      if (tvKickMic == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the lookups; the cast throws ClassCastException
      // for a root that is not a RelativeLayout.
      return new PopuUserActionBinding((RelativeLayout) rootView, ivTop, tvAddFriend, tvAllowVoice,
          tvForbiddenJoin, tvKickMic, tvSendMsg);
    }
    // If tv_forbidden_join and tv_send_msg are both absent, the checks stop at tv_forbidden_join
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
