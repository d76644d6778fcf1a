/*
 * Binds the item_team_head layout, whose RelativeLayout root contains two ImageViews, a
 * LinearLayout and three TextViews. The static inflate methods create the tree and call bind, and
 * bind resolves six children by id before building the binding through its private constructor. A
 * binding only holds references; it sets no text, images or listeners on the views.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTeamHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTeamStatus;

  @NonNull
  public final ImageView ivTeamType;

  @NonNull
  public final LinearLayout llTeamStatus;

  @NonNull
  public final TextView tvTeamStatus;

  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemTeamHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTeamStatus,
      @NonNull ImageView ivTeamType, @NonNull LinearLayout llTeamStatus,
      @NonNull TextView tvTeamStatus, @NonNull TextView tvTeamTitle, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivTeamStatus = ivTeamStatus;
    this.ivTeamType = ivTeamType;
    this.llTeamStatus = llTeamStatus;
    this.tvTeamStatus = tvTeamStatus;
    this.tvTeamTitle = tvTeamTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root rather than the parent, which
    // keeps the view handed to bind correct.
    View root = inflater.inflate(R.layout.item_team_head, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_team_status;
      // The ImageView type is inferred from the assignment, so a view with this id but of a
      // different class causes a ClassCastException instead of taking the missing-id path.
      ImageView ivTeamStatus = rootView.findViewById(id);
      if (ivTeamStatus == null) {
        break missingId;
      }

      id = R.id.iv_team_type;
      ImageView ivTeamType = rootView.findViewById(id);
      if (ivTeamType == null) {
        break missingId;
      }

      id = R.id.ll_team_status;
      // Every lookup starts at rootView, so llTeamStatus and the views checked around it are found
      // wherever they sit in the tree.
      LinearLayout llTeamStatus = rootView.findViewById(id);
      if (llTeamStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_status;
      TextView tvTeamStatus = rootView.findViewById(id);
      if (tvTeamStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Built only after the sixth lookup succeeds. The RelativeLayout cast fails if the layout's
      // root is of another type.
      return new ItemTeamHeadBinding((RelativeLayout) rootView, ivTeamStatus, ivTeamType,
          llTeamStatus, tvTeamStatus, tvTeamTitle, tvUnreadCount);
    }
    // Reports the first id that failed. For example, if both tv_team_title and tv_unread_count are
    // absent, only tv_team_title is named, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
