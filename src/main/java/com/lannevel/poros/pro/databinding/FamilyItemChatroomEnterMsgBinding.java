/*
 * Holds typed references for the family_item_chatroom_enter_msg layout: an avatar image, content
 * text, a charm background image, charm text and level text under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up the five children in order and stops at the first
 * miss. The missing child's resource name goes into a NullPointerException. The root is held only
 * privately and is returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FamilyItemChatroomEnterMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView userCharmBg;

  @NonNull
  public final TextView userCharmTv;

  @NonNull
  public final TextView userLevelTv;

  private FamilyItemChatroomEnterMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull TextView contentTv, @NonNull ImageView userCharmBg,
      @NonNull TextView userCharmTv, @NonNull TextView userLevelTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.userCharmBg = userCharmBg;
    this.userCharmTv = userCharmTv;
    this.userLevelTv = userLevelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemChatroomEnterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemChatroomEnterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching follows and needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.family_item_chatroom_enter_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemChatroomEnterMsgBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The order is avatar_iv, content_tv, user_charm_bg, user_charm_tv, user_level_tv. For
      // example, if content_tv and user_level_tv are both absent, the message names only
      // content_tv.
      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.user_charm_bg;
      // Typed as ImageView here, so the generic findViewById throws ClassCastException if this
      // layout puts some other view type under user_charm_bg.
      ImageView userCharmBg = rootView.findViewById(id);
      if (userCharmBg == null) {
        break missingId;
      }

      id = R.id.user_charm_tv;
      TextView userCharmTv = rootView.findViewById(id);
      if (userCharmTv == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      TextView userLevelTv = rootView.findViewById(id);
      if (userLevelTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five children are found.
      return new FamilyItemChatroomEnterMsgBinding((ConstraintLayout) rootView, avatarIv, contentTv,
          userCharmBg, userCharmTv, userLevelTv);
    }
    // id is the ID of the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
