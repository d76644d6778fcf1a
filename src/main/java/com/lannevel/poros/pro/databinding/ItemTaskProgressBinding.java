/*
 * Wraps the item_task_progress layout: a LinearLayout root holding a FrameLayout, an ImageView, a
 * nested LinearLayout, a ProgressBar and four TextViews. Callers either inflate a fresh tree or
 * pass an existing one to bind, and both paths give the same kind of binding, whose final fields
 * point at the children found under the root. All eight lookups must succeed before the private
 * constructor runs; otherwise bind throws, naming the first id that was not found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemTaskProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivTaskTips;

  @NonNull
  public final LinearLayout llGameTitle;

  /**
   * The view under pb_game must be a ProgressBar or a subclass of it for bind to succeed.
   */
  @NonNull
  public final ProgressBar pbGame;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskStatus;

  private ItemTaskProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull ImageView ivTaskTips,
      @NonNull LinearLayout llGameTitle, @NonNull ProgressBar pbGame,
      @NonNull TextView tvGameDesc, @NonNull TextView tvGameTitle, @NonNull TextView tvProgress,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivTaskTips = ivTaskTips;
    this.llGameTitle = llGameTitle;
    this.pbGame = pbGame;
    this.tvGameDesc = tvGameDesc;
    this.tvGameTitle = tvGameTitle;
    this.tvProgress = tvProgress;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the returned root has no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root itself, which bind needs.
    // Attaching, when asked for, is done separately.
    View root = inflater.inflate(R.layout.item_task_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl_progress;
      // Each lookup searches the root and all its descendants, so an id that sits inside a nested
      // child group is still found.
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_task_tips;
      ImageView ivTaskTips = rootView.findViewById(id);
      if (ivTaskTips == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      // llGameTitle is a LinearLayout inside the root LinearLayout. It is found by id like the
      // leaf views, not taken from the root.
      LinearLayout llGameTitle = rootView.findViewById(id);
      if (llGameTitle == null) {
        break missingId;
      }

      id = R.id.pb_game;
      ProgressBar pbGame = rootView.findViewById(id);
      if (pbGame == null) {
        break missingId;
      }

      id = R.id.tv_game_desc;
      TextView tvGameDesc = rootView.findViewById(id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The root cast assumes the layout's
      // top element is a LinearLayout.
      return new ItemTaskProgressBinding((LinearLayout) rootView, flProgress, ivTaskTips,
          llGameTitle, pbGame, tvGameDesc, tvGameTitle, tvProgress, tvTaskStatus);
    }
    // id holds the last id assigned before the break. For example, with pb_game missing, the three
    // earlier lookups succeed and the message names pb_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
