/*
 * Gives typed access to the views of the item_cp_room_gift_rank layout. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each required child by ID and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Otherwise it
 * returns an instance whose final fields keep the same views for its lifetime.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCpRoomGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCpRoomGiftHead;

  @NonNull
  public final ImageView ivCpRoomGiftHeadTip;

  /**
   * This is the same object as rootView. The layout's root is exposed under a second name instead
   * of being looked up by ID.
   */
  @NonNull
  public final ConstraintLayout llCpRoomGift;

  private ItemCpRoomGiftRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCpRoomGiftHead, @NonNull ImageView ivCpRoomGiftHeadTip,
      @NonNull ConstraintLayout llCpRoomGift) {
    this.rootView = rootView;
    this.ivCpRoomGiftHead = ivCpRoomGiftHead;
    this.ivCpRoomGiftHeadTip = ivCpRoomGiftHeadTip;
    this.llCpRoomGift = llCpRoomGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpRoomGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpRoomGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take that parent's layout params. Passing false here
    // delays attaching, so the root is added only below and only when asked. parent must therefore
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cp_room_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpRoomGiftRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup. When a break leaves the block, id still holds the ID
      // that was not found, and the code after the block reports that ID.
      id = R.id.iv_cp_room_gift_head;
      ImageView ivCpRoomGiftHead = rootView.findViewById(id);
      if (ivCpRoomGiftHead == null) {
        break missingId;
      }

      id = R.id.iv_cp_room_gift_head_tip;
      ImageView ivCpRoomGiftHeadTip = rootView.findViewById(id);
      if (ivCpRoomGiftHeadTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any instance is built.
      ConstraintLayout llCpRoomGift = (ConstraintLayout) rootView;

      return new ItemCpRoomGiftRankBinding((ConstraintLayout) rootView, ivCpRoomGiftHead,
          ivCpRoomGiftHeadTip, llCpRoomGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
