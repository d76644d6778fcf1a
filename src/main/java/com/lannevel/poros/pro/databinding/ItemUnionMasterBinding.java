/*
 * Binds the item_union_master layout: a RelativeLayout root holding a FrameLayout, two ImageViews,
 * a LinearLayout and four TextViews. bind finds eight children by id and sets rlMember to the root
 * itself, so rlMember and getRoot() refer to one object. Construction goes only through bind, so
 * an instance exists only when every required child was found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUnionMasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final LinearLayout llName;

  /**
   * An alias of the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvGameTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemUnionMasterBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivHead, @NonNull ImageView ivUserStatus, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlMember, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvGameTotal, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.ivUserStatus = ivUserStatus;
    this.llName = llName;
    this.rlMember = rlMember;
    this.tvCheckDetail = tvCheckDetail;
    this.tvGameTotal = tvGameTotal;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the item root; returning the parent
    // would hand bind the wrong view.
    View root = inflater.inflate(R.layout.item_union_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionMasterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl_head;
      // findViewById checks rootView and all its descendants, so each id may sit at any depth.
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_user_status;
      ImageView ivUserStatus = rootView.findViewById(id);
      if (ivUserStatus == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot trigger the missing-id path; id still
      // holds ll_name here.
      RelativeLayout rlMember = (RelativeLayout) rootView;

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = rootView.findViewById(id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_total;
      TextView tvGameTotal = rootView.findViewById(id);
      if (tvGameTotal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. A root that is not a RelativeLayout fails
      // the cast.
      return new ItemUnionMasterBinding((RelativeLayout) rootView, flHead, ivHead, ivUserStatus,
          llName, rlMember, tvCheckDetail, tvGameTotal, tvName, tvStatus);
    }
    // Names the first absent view in lookup order. For example, with tv_check_detail and tv_status
    // both absent, only tv_check_detail is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
