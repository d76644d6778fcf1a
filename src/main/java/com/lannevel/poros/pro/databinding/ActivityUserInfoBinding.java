/*
 * Gives typed access to the thirteen child views of the user info layout, whose root is a
 * RelativeLayout. inflate builds the layout from its resource and passes the root to bind. bind
 * looks each view up by ID and returns a binding holding all of them, or throws a
 * NullPointerException naming the first absent ID. Callers that already have the inflated tree can
 * call bind directly.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike the user center binding, no public field
   * aliases it.
   */
  private final RelativeLayout rootView;

  public final ImageView ivInteractionHead;

  public final ImageView ivLeft;

  public final ImageView ivUserInfoMore;

  public final ImageView ivUserTag;

  public final LinearLayout llUserAddFriend;

  public final LinearLayout llUserChat;

  public final RelativeLayout rlAddFriTime;

  public final RelativeLayout rlHeader;

  public final RelativeLayout rlUserInfo;

  public final TextView tvUserFriTime;

  public final TextView tvUserGameTime;

  public final TextView tvUserId;

  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all thirteen views already confirmed non-null.
   * Argument order must match the call in bind, since several neighbours share a type.
   */
  private ActivityUserInfoBinding(RelativeLayout rootView, ImageView ivInteractionHead,
      ImageView ivLeft, ImageView ivUserInfoMore, ImageView ivUserTag, LinearLayout llUserAddFriend,
      LinearLayout llUserChat, RelativeLayout rlAddFriTime, RelativeLayout rlHeader,
      RelativeLayout rlUserInfo, TextView tvUserFriTime, TextView tvUserGameTime, TextView tvUserId,
      TextView tvUserName) {
    this.rootView = rootView;
    this.ivInteractionHead = ivInteractionHead;
    this.ivLeft = ivLeft;
    this.ivUserInfoMore = ivUserInfoMore;
    this.ivUserTag = ivUserTag;
    this.llUserAddFriend = llUserAddFriend;
    this.llUserChat = llUserChat;
    this.rlAddFriTime = rlAddFriTime;
    this.rlHeader = rlHeader;
    this.rlUserInfo = rlUserInfo;
    this.tvUserFriTime = tvUserFriTime;
    this.tvUserGameTime = tvUserGameTime;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that inflate returns this layout's root rather than parent, and
    // attaches it afterwards. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserInfoBinding bind(View rootView) {
    // Looks up each required view in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends binding. If ivInteractionHead and
      // tvUserName are both missing, only ivInteractionHead is reported.
      id = R.id.ivInteractionHead;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivUserInfoMore;
      ImageView ivUserInfoMore = rootView.findViewById(id);
      if (ivUserInfoMore == null) {
        break missingId;
      }

      id = R.id.ivUserTag;
      ImageView ivUserTag = rootView.findViewById(id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.llUserAddFriend;
      LinearLayout llUserAddFriend = rootView.findViewById(id);
      if (llUserAddFriend == null) {
        break missingId;
      }

      id = R.id.llUserChat;
      LinearLayout llUserChat = rootView.findViewById(id);
      if (llUserChat == null) {
        break missingId;
      }

      id = R.id.rlAddFriTime;
      RelativeLayout rlAddFriTime = rootView.findViewById(id);
      if (rlAddFriTime == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserFriTime;
      TextView tvUserFriTime = rootView.findViewById(id);
      if (tvUserFriTime == null) {
        break missingId;
      }

      id = R.id.tvUserGameTime;
      TextView tvUserGameTime = rootView.findViewById(id);
      if (tvUserGameTime == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, ivInteractionHead, ivLeft,
          ivUserInfoMore, ivUserTag, llUserAddFriend, llUserChat, rlAddFriTime, rlHeader,
          rlUserInfo, tvUserFriTime, tvUserGameTime, tvUserId, tvUserName);
    }
    // id holds the ID of the failed lookup. getResourceName turns it into the full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
