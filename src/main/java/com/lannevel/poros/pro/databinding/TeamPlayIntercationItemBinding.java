/*
 * Binds an item layout rooted at a FrameLayout and exposes seven child views, two ImageViews and
 * five TextViews, as final fields. Callers go through inflate, which inflates the layout detached,
 * optionally adds it to a parent, and binds it, or they call bind on a root they already hold.
 * bind resolves the ids in declaration order and throws on the first one that is missing. The
 * result is a fixed set of view references that stays valid as long as the root view is in use.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class TeamPlayIntercationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivInteractionHead;

  @NonNull
  public final ImageView ivRemoveUser;

  @NonNull
  public final TextView tvAnchorTag;

  @NonNull
  public final TextView tvCopyNick;

  @NonNull
  public final TextView tvGameNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private TeamPlayIntercationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivInteractionHead, @NonNull ImageView ivRemoveUser,
      @NonNull TextView tvAnchorTag, @NonNull TextView tvCopyNick, @NonNull TextView tvGameNick,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivInteractionHead = ivInteractionHead;
    this.ivRemoveUser = ivRemoveUser;
    this.tvAnchorTag = tvAnchorTag;
    this.tvCopyNick = tvCopyNick;
    this.tvGameNick = tvGameNick;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPlayIntercationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets default layout params when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlayIntercationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params match that container while
    // root stays the item view; attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.team_play_intercation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlayIntercationItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id records which
    // lookup failed.
    missingId: {
      id = R.id.iv_interaction_head;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.iv_remove_user;
      ImageView ivRemoveUser = rootView.findViewById(id);
      if (ivRemoveUser == null) {
        break missingId;
      }

      id = R.id.tv_anchor_tag;
      TextView tvAnchorTag = rootView.findViewById(id);
      if (tvAnchorTag == null) {
        break missingId;
      }

      id = R.id.tv_copy_nick;
      TextView tvCopyNick = rootView.findViewById(id);
      if (tvCopyNick == null) {
        break missingId;
      }

      id = R.id.tv_game_nick;
      TextView tvGameNick = rootView.findViewById(id);
      if (tvGameNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup; only when this succeeds is the holder built, so a partially bound holder is
      // never returned.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed.
      return new TeamPlayIntercationItemBinding((FrameLayout) rootView, ivInteractionHead,
          ivRemoveUser, tvAnchorTag, tvCopyNick, tvGameNick, tvTime, tvUserName);
    }
    // For example, a layout without tv_time leaves id at R.id.tv_time, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
