/*
 * Binds the item_together_channel layout: a RelativeLayout root with two ImageViews, a nested
 * RelativeLayout and three TextViews. bind looks up six children by id and takes rlUnion from the
 * root itself, so rlUnion and getRoot() return the same object. The two inflate methods differ
 * only in whether the tree gets a parent's layout params and is added to that parent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTogetherChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUnionAnchorHead;

  @NonNull
  public final ImageView ivUnionIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The same object as rootView, exposed under this name as well as through getRoot().
   */
  @NonNull
  public final RelativeLayout rlUnion;

  @NonNull
  public final TextView tvUnionContent;

  @NonNull
  public final TextView tvUnionName;

  @NonNull
  public final TextView tvUnionStatus;

  private ItemTogetherChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUnionAnchorHead, @NonNull ImageView ivUnionIcon,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlUnion,
      @NonNull TextView tvUnionContent, @NonNull TextView tvUnionName,
      @NonNull TextView tvUnionStatus) {
    this.rootView = rootView;
    this.ivUnionAnchorHead = ivUnionAnchorHead;
    this.ivUnionIcon = ivUnionIcon;
    this.rlContainer = rlContainer;
    this.rlUnion = rlUnion;
    this.tvUnionContent = tvUnionContent;
    this.tvUnionName = tvUnionName;
    this.tvUnionStatus = tvUnionStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTogetherChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTogetherChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the item root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_together_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTogetherChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_union_anchor_head;
      ImageView ivUnionAnchorHead = rootView.findViewById(id);
      if (ivUnionAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_union_icon;
      ImageView ivUnionIcon = rootView.findViewById(id);
      if (ivUnionIcon == null) {
        break missingId;
      }

      id = R.id.rl_container;
      // rlContainer is a RelativeLayout inside the root, distinct from rlUnion, so it must be
      // found by id.
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // rlUnion sits between the lookups but needs none of its own, so it cannot trigger the
      // exception; id still holds rl_container at this point.
      RelativeLayout rlUnion = (RelativeLayout) rootView;

      id = R.id.tv_union_content;
      TextView tvUnionContent = rootView.findViewById(id);
      if (tvUnionContent == null) {
        break missingId;
      }

      id = R.id.tv_union_name;
      TextView tvUnionName = rootView.findViewById(id);
      if (tvUnionName == null) {
        break missingId;
      }

      id = R.id.tv_union_status;
      TextView tvUnionStatus = rootView.findViewById(id);
      if (tvUnionStatus == null) {
        break missingId;
      }

      // Reached only when all six looked-up views are present. The cast assumes a RelativeLayout
      // root.
      return new ItemTogetherChannelBinding((RelativeLayout) rootView, ivUnionAnchorHead,
          ivUnionIcon, rlContainer, rlUnion, tvUnionContent, tvUnionName, tvUnionStatus);
    }
    // id is the last value assigned before the break. For example, with tv_union_name missing, the
    // message names tv_union_name and tv_union_status is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
