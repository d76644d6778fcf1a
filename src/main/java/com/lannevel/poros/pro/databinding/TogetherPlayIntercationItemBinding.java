/*
 * Binds an item layout rooted at a LinearLayout and exposes nine descendants as final fields: a
 * FrameLayout, five ImageViews and three TextViews. The inflate overloads inflate the layout
 * without attaching it, attach it manually if asked, and hand the root to bind. bind walks the ids
 * in a fixed order. It returns a fully populated holder only when every lookup succeeds, and
 * otherwise it throws, naming the first id that was absent. Because the holder is built in one
 * step from local variables, no caller ever sees some fields set and others null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class TogetherPlayIntercationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBimai;

  @NonNull
  public final ImageView ivInteractionHead;

  @NonNull
  public final ImageView ivMicAnim;

  @NonNull
  public final ImageView ivMicStatus;

  /**
   * A separate view from ivMicStatus, with its own id; bind requires both to be present.
   */
  @NonNull
  public final ImageView ivMicStatus1;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private TogetherPlayIntercationItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivBimai, @NonNull ImageView ivInteractionHead,
      @NonNull ImageView ivMicAnim, @NonNull ImageView ivMicStatus,
      @NonNull ImageView ivMicStatus1, @NonNull TextView tvRole, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivBimai = ivBimai;
    this.ivInteractionHead = ivInteractionHead;
    this.ivMicAnim = ivMicAnim;
    this.ivMicStatus = ivMicStatus;
    this.ivMicStatus1 = ivMicStatus1;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TogetherPlayIntercationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherPlayIntercationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the item itself. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.together_play_intercation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherPlayIntercationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then breaks on a null lookup, so the code after the block reports
    // the id that failed.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_bimai;
      ImageView ivBimai = rootView.findViewById(id);
      if (ivBimai == null) {
        break missingId;
      }

      id = R.id.iv_interaction_head;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      // The lookups for ivMicAnim, ivMicStatus and ivMicStatus1 follow the same pattern. The first
      // null among them ends binding, and the later ids are then not checked at all.
      id = R.id.iv_mic_anim;
      ImageView ivMicAnim = rootView.findViewById(id);
      if (ivMicAnim == null) {
        break missingId;
      }

      id = R.id.iv_mic_status;
      ImageView ivMicStatus = rootView.findViewById(id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.iv_mic_status1;
      ImageView ivMicStatus1 = rootView.findViewById(id);
      if (ivMicStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed; a root of another
      // class throws ClassCastException here rather than the missing-view exception.
      return new TogetherPlayIntercationItemBinding((LinearLayout) rootView, flHead, ivBimai,
          ivInteractionHead, ivMicAnim, ivMicStatus, ivMicStatus1, tvRole, tvTime, tvUserName);
    }
    // For example, a layout lacking tv_role leaves id at R.id.tv_role. getResourceName then
    // expands it to package:type/entry form, which is added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
