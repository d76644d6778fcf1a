/*
 * Binds the view_friend_temp layout: a LinearLayout root holding three ImageViews, two TextViews
 * and an inner LinearLayout. bind looks up six of the child fields by ID and throws on the first
 * one missing. llIntimateContent is not looked up at all; it is set to the same object that
 * getRoot returns. Both inflate overloads inflate the layout and pass the result to bind.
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

public final class ViewFriendTempBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as llIntimateContent, so the two fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView friendIvRed;

  @NonNull
  public final ImageView ivTempArrow;

  @NonNull
  public final ImageView ivTempHead;

  /**
   * Changes made through this field, such as visibility or padding, act on the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llIntimateContent;

  @NonNull
  public final LinearLayout tempFriLayout;

  @NonNull
  public final TextView tvTempContent;

  @NonNull
  public final TextView tvTempTitle;

  /**
   * Stores rootView and llIntimateContent separately even though bind passes the same object for
   * both.
   */
  private ViewFriendTempBinding(@NonNull LinearLayout rootView, @NonNull ImageView friendIvRed,
      @NonNull ImageView ivTempArrow, @NonNull ImageView ivTempHead,
      @NonNull LinearLayout llIntimateContent, @NonNull LinearLayout tempFriLayout,
      @NonNull TextView tvTempContent, @NonNull TextView tvTempTitle) {
    this.rootView = rootView;
    this.friendIvRed = friendIvRed;
    this.ivTempArrow = ivTempArrow;
    this.ivTempHead = ivTempHead;
    this.llIntimateContent = llIntimateContent;
    this.tempFriLayout = tempFriLayout;
    this.tvTempContent = tvTempContent;
    this.tvTempTitle = tvTempTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root LinearLayout, which bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_friend_temp, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendTempBinding bind(@NonNull View rootView) {
    int id;
    // Lookups set id before searching, so the throw below reports the first of the six IDs that is
    // absent.
    missingId: {
      id = R.id.friend_iv_red;
      ImageView friendIvRed = rootView.findViewById(R.id.friend_iv_red);
      if (friendIvRed == null) {
        break missingId;
      }

      id = R.id.iv_temp_arrow;
      ImageView ivTempArrow = rootView.findViewById(R.id.iv_temp_arrow);
      if (ivTempArrow == null) {
        break missingId;
      }

      id = R.id.iv_temp_head;
      ImageView ivTempHead = rootView.findViewById(R.id.iv_temp_head);
      if (ivTempHead == null) {
        break missingId;
      }

      // The root layout itself is the intimate-content container.
      LinearLayout llIntimateContent = (LinearLayout) rootView;

      // No ID is recorded or checked for llIntimateContent, so after iv_temp_head the next ID that
      // can be reported is temp_fri_layout.
      id = R.id.temp_fri_layout;
      LinearLayout tempFriLayout = rootView.findViewById(R.id.temp_fri_layout);
      if (tempFriLayout == null) {
        break missingId;
      }

      id = R.id.tv_temp_content;
      TextView tvTempContent = rootView.findViewById(R.id.tv_temp_content);
      if (tvTempContent == null) {
        break missingId;
      }

      id = R.id.tv_temp_title;
      TextView tvTempTitle = rootView.findViewById(R.id.tv_temp_title);
      if (tvTempTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, as the root and as llIntimateContent. A
      // non-LinearLayout root already fails at the earlier cast.
      return new ViewFriendTempBinding((LinearLayout) rootView, friendIvRed, ivTempArrow,
          ivTempHead, llIntimateContent, tempFriLayout, tvTempContent, tvTempTitle);
    }
    // Reached only after a break, when id names the missing view whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
