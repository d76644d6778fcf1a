/*
 * Gives typed access to the popu_choose_game_level layout: a RelativeLayout root with a
 * FrameLayout, an ImageView, a RecyclerView and a TextView. Callers either inflate through one of
 * the overloads or pass an existing view to bind. Every path ends in bind, which checks all four
 * children before constructing, so the public fields are non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class PopuChooseGameLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivGameLevelClose;

  @NonNull
  public final RecyclerView rvLevels;

  @NonNull
  public final TextView tvCurrentLevel;

  private PopuChooseGameLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivGameLevelClose,
      @NonNull RecyclerView rvLevels, @NonNull TextView tvCurrentLevel) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGameLevelClose = ivGameLevelClose;
    this.rvLevels = rvLevels;
    this.tvCurrentLevel = tvCurrentLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuChooseGameLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuChooseGameLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to the addView below. That
    // keeps root as the inflated layout, which bind needs to cast.
    View root = inflater.inflate(R.layout.popu_choose_game_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuChooseGameLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_game_level_close;
      ImageView ivGameLevelClose = rootView.findViewById(id);
      if (ivGameLevelClose == null) {
        break missingId;
      }

      id = R.id.rv_levels;
      // findViewById searches the root and all its descendants, so rv_levels may sit at any depth
      // inside the layout.
      RecyclerView rvLevels = rootView.findViewById(id);
      if (rvLevels == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new PopuChooseGameLevelBinding((RelativeLayout) rootView, flHead, ivGameLevelClose,
          rvLevels, tvCurrentLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
