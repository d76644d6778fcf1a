/*
 * Binds the item_family_team layout to a team icon and a LinearLayout for the team's members,
 * under a ConstraintLayout root. bind finds both children by ID and throws naming the first one
 * absent. Otherwise it returns a binding whose fields keep those views.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFamilyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teamIcon;

  /**
   * The member container must be a LinearLayout. Any other view type with this ID throws
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout teamMemberLayout;

  private ItemFamilyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView teamIcon,
      @NonNull LinearLayout teamMemberLayout) {
    this.rootView = rootView;
    this.teamIcon = teamIcon;
    this.teamMemberLayout = teamMemberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // team_icon is checked first, so if both children are missing, the exception names
      // team_icon.
      id = R.id.team_icon;
      ImageView teamIcon = rootView.findViewById(id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.team_member_layout;
      LinearLayout teamMemberLayout = rootView.findViewById(id);
      if (teamMemberLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. This keeps missing-ID errors ahead of a
      // wrong-root-type error.
      return new ItemFamilyTeamBinding((ConstraintLayout) rootView, teamIcon, teamMemberLayout);
    }
    // The numeric ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
