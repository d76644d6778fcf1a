/*
 * Binds a layout whose root is a RelativeLayout and exposes eight of its descendants, including a
 * FrameLayout and three ImageViews, as final fields. The inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and then delegate to bind. bind
 * resolves the ids one at a time and stops at the first null. That first missing id becomes part
 * of the exception message, so a layout edit that drops or renames a view fails at bind time
 * rather than later at use.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class TeamPlayFloatIntercationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivInteractionHead;

  @NonNull
  public final TextView tvAnchorTag;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGameNick;

  /**
   * Declared as an ImageView despite its tv prefix; bind looks the id up with the same type, so
   * code that sets text on it will not compile.
   */
  @NonNull
  public final ImageView tvMicStatus;

  @NonNull
  public final TextView tvUserName;

  private TeamPlayFloatIntercationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flUserHead, @NonNull ImageView ivEdit,
      @NonNull ImageView ivInteractionHead, @NonNull TextView tvAnchorTag, @NonNull TextView tvCopy,
      @NonNull TextView tvGameNick, @NonNull ImageView tvMicStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flUserHead = flUserHead;
    this.ivEdit = ivEdit;
    this.ivInteractionHead = ivInteractionHead;
    this.tvAnchorTag = tvAnchorTag;
    this.tvCopy = tvCopy;
    this.tvGameNick = tvGameNick;
    this.tvMicStatus = tvMicStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPlayFloatIntercationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is a detached root that has no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlayFloatIntercationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is always the item view itself; the optional addView below
    // does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.team_play_float_intercation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlayFloatIntercationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id before calling findViewById, so a break leaves id pointing at
    // the view that was missing.
    missingId: {
      id = R.id.fl_user_head;
      FrameLayout flUserHead = rootView.findViewById(id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_interaction_head;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.tv_anchor_tag;
      TextView tvAnchorTag = rootView.findViewById(id);
      if (tvAnchorTag == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_game_nick;
      TextView tvGameNick = rootView.findViewById(id);
      if (tvGameNick == null) {
        break missingId;
      }

      id = R.id.tv_mic_status;
      // The generic findViewById result is taken as an ImageView here, so a view of another class
      // under this id fails with ClassCastException, not with the missing-view exception.
      ImageView tvMicStatus = rootView.findViewById(id);
      if (tvMicStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; it is not stored in any public
      // field, so callers reach it through getRoot.
      return new TeamPlayFloatIntercationItemBinding((RelativeLayout) rootView, flUserHead, ivEdit,
          ivInteractionHead, tvAnchorTag, tvCopy, tvGameNick, tvMicStatus, tvUserName);
    }
    // Only reachable through a break; the resource name of the unfound id is appended to the
    // message, for example the entry name of tv_copy when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
