/*
 * Binds the item_team_head_layout layout, whose RelativeLayout root holds an ImageView found by
 * id. bind makes only one lookup. The rlGameTitle field is the root itself, so getRoot() and
 * rlGameTitle return the same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTeamHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupCover;

  @NonNull
  public final RelativeLayout rlGameTitle;

  private ItemTeamHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupCover, @NonNull RelativeLayout rlGameTitle) {
    this.rootView = rootView;
    this.ivGroupCover = ivGroupCover;
    this.rlGameTitle = rlGameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root so that bind receives it. addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_group_cover;
      ImageView ivGroupCover = rootView.findViewById(id);
      if (ivGroupCover == null) {
        break missingId;
      }

      // No lookup is made for rlGameTitle: it is the root cast to RelativeLayout, so it can never
      // cause the missing-id exception.
      RelativeLayout rlGameTitle = (RelativeLayout) rootView;

      return new ItemTeamHeadLayoutBinding((RelativeLayout) rootView, ivGroupCover, rlGameTitle);
    }
    // Only iv_group_cover can reach here, since it is the single id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
