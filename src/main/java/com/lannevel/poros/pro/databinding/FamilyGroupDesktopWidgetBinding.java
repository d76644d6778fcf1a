/*
 * Holds typed references for the family_group_desktop_widget layout: a leader avatar image, a
 * group text view, and the ConstraintLayout root, which is exposed again as layout. Both inflate
 * overloads end in bind, which looks up iv_leader_avatar and then tv_my_group. The first child
 * that is missing ends the lookups with a NullPointerException naming its ID. The fields layout
 * and getRoot always refer to the same object.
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

public final class FamilyGroupDesktopWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeaderAvatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvMyGroup;

  private FamilyGroupDesktopWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeaderAvatar, @NonNull ConstraintLayout layout,
      @NonNull TextView tvMyGroup) {
    this.rootView = rootView;
    this.ivLeaderAvatar = ivLeaderAvatar;
    this.layout = layout;
    this.tvMyGroup = tvMyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyGroupDesktopWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyGroupDesktopWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.family_group_desktop_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyGroupDesktopWidgetBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The lookups stop at the first miss, so if both children are absent the message names
      // iv_leader_avatar.
      id = R.id.iv_leader_avatar;
      ImageView ivLeaderAvatar = rootView.findViewById(id);
      if (ivLeaderAvatar == null) {
        break missingId;
      }

      // The root itself, cast here between the two lookups; a root that is not a ConstraintLayout
      // throws ClassCastException only after the avatar has been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_my_group;
      TextView tvMyGroup = rootView.findViewById(id);
      if (tvMyGroup == null) {
        break missingId;
      }

      return new FamilyGroupDesktopWidgetBinding((ConstraintLayout) rootView, ivLeaderAvatar, layout,
          tvMyGroup);
    }
    // id holds the failed lookup's ID, either R.id.iv_leader_avatar or R.id.tv_my_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
