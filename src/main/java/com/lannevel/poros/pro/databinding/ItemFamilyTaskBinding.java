/*
 * Binds the item_family_task row, a LinearLayout holding a detail image and four text views for
 * the name, the reward coin, a share label and the task description. bind checks them in that
 * order. It builds the binding only if all five are found, and otherwise throws naming the first
 * missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFamilyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  /**
   * Bound from R.id.name, the plainest ID in this layout. The lookup is still scoped to this row's
   * root, not the whole screen.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRewardCoin;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTaskDesc;

  private ItemFamilyTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetail,
      @NonNull TextView name, @NonNull TextView tvRewardCoin, @NonNull TextView tvShare,
      @NonNull TextView tvTaskDesc) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.name = name;
    this.tvRewardCoin = tvRewardCoin;
    this.tvShare = tvShare;
    this.tvTaskDesc = tvTaskDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before the lookup, so a null result here leaves iv_detail as the ID reported
      // below.
      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_reward_coin;
      TextView tvRewardCoin = rootView.findViewById(id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The last of five lookups. A layout missing both tv_share and tv_task_desc is reported as
      // tv_share, because that lookup runs first.
      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last. A root of another type throws ClassCastException only
      // after all five children are found.
      return new ItemFamilyTaskBinding((LinearLayout) rootView, ivDetail, name, tvRewardCoin,
          tvShare, tvTaskDesc);
    }
    // This line runs only after a break. id then holds the first of the five IDs whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
