/*
 * Gives typed access to the popu_add_user_action layout: a RelativeLayout root holding one
 * ImageView and two TextViews. Both inflate overloads end in bind, which looks up every child
 * before the constructor runs, so a built instance has no null fields.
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

public final class PopuAddUserActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvSendMsg;

  private PopuAddUserActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvAddFriend, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvAddFriend = tvAddFriend;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuAddUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so whoever adds it must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuAddUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout itself for bind. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popu_add_user_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuAddUserActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new PopuAddUserActionBinding((RelativeLayout) rootView, ivTop, tvAddFriend,
          tvSendMsg);
    }
    // id still holds the first failed lookup, so if tv_add_friend and tv_send_msg are both absent,
    // the message names tv_add_friend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
