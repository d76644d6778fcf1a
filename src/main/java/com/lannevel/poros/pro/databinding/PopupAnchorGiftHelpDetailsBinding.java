/*
 * Binds the twelve required views of the popup_anchor_gift_help_details layout to final public
 * fields so callers reach them without their own lookups. An inflate overload builds the tree and
 * passes its root to bind. bind resolves each id in turn and builds the object only once all are
 * found; otherwise it throws with the first missing id's name. getRoot returns the
 * ConstraintLayout root, the one view the caller must place in a window or parent.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are assigned once in the private constructor, which only bind calls, so every public view
 * reference is non-null and fixed for the life of the binding.
 */
public final class PopupAnchorGiftHelpDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bBarrier;

  @NonNull
  public final ImageView ivAnchorHelpHead;

  @NonNull
  public final ImageView ivAnchorHelpTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOpenBoost;

  @NonNull
  public final RelativeLayout rlBoostGiftReward;

  @NonNull
  public final RecyclerView rvAnchorGiftHelpSetting;

  @NonNull
  public final TextView tvAnchorGiftRewardTitle;

  @NonNull
  public final TextView tvAnchorHelpContent;

  @NonNull
  public final TextView tvAnchorHelpTitle;

  @NonNull
  public final TextView tvGiftBoostReward;

  @NonNull
  public final TextView tvGiftBoostRewardTip;

  private PopupAnchorGiftHelpDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bBarrier, @NonNull ImageView ivAnchorHelpHead,
      @NonNull ImageView ivAnchorHelpTip, @NonNull ImageView ivBack,
      @NonNull ImageView ivOpenBoost, @NonNull RelativeLayout rlBoostGiftReward,
      @NonNull RecyclerView rvAnchorGiftHelpSetting, @NonNull TextView tvAnchorGiftRewardTitle,
      @NonNull TextView tvAnchorHelpContent, @NonNull TextView tvAnchorHelpTitle,
      @NonNull TextView tvGiftBoostReward, @NonNull TextView tvGiftBoostRewardTip) {
    this.rootView = rootView;
    this.bBarrier = bBarrier;
    this.ivAnchorHelpHead = ivAnchorHelpHead;
    this.ivAnchorHelpTip = ivAnchorHelpTip;
    this.ivBack = ivBack;
    this.ivOpenBoost = ivOpenBoost;
    this.rlBoostGiftReward = rlBoostGiftReward;
    this.rvAnchorGiftHelpSetting = rvAnchorGiftHelpSetting;
    this.tvAnchorGiftRewardTitle = tvAnchorGiftRewardTitle;
    this.tvAnchorHelpContent = tvAnchorHelpContent;
    this.tvAnchorHelpTitle = tvAnchorHelpTitle;
    this.tvGiftBoostReward = tvGiftBoostReward;
    this.tvGiftBoostRewardTip = tvGiftBoostRewardTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and has no
   * layout params taken from a parent.
   */
  @NonNull
  public static PopupAnchorGiftHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than parent.
   * The root is then added by hand when attachToParent is true, which requires a non-null parent;
   * otherwise addView throws NullPointerException.
   */
  @NonNull
  public static PopupAnchorGiftHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_anchor_gift_help_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnchorGiftHelpDetailsBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so its last value, the id whose lookup failed,
    // survives the break and reaches the error message.
    int id;
    missingId: {
      // Each step sets id, searches rootView and its descendants, and leaves the block at the
      // first null; with iv_open_boost missing, for example, the message names it and no later id
      // is tried.
      id = R.id.b_barrier;
      Barrier bBarrier = rootView.findViewById(id);
      if (bBarrier == null) {
        break missingId;
      }

      id = R.id.iv_anchor_help_head;
      ImageView ivAnchorHelpHead = rootView.findViewById(id);
      if (ivAnchorHelpHead == null) {
        break missingId;
      }

      id = R.id.iv_anchor_help_tip;
      ImageView ivAnchorHelpTip = rootView.findViewById(id);
      if (ivAnchorHelpTip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_open_boost;
      ImageView ivOpenBoost = rootView.findViewById(id);
      if (ivOpenBoost == null) {
        break missingId;
      }

      id = R.id.rl_boost_gift_reward;
      // If the view under rl_boost_gift_reward is not a RelativeLayout, the assignment throws
      // ClassCastException rather than breaking out.
      RelativeLayout rlBoostGiftReward = rootView.findViewById(id);
      if (rlBoostGiftReward == null) {
        break missingId;
      }

      id = R.id.rv_anchor_gift_help_setting;
      RecyclerView rvAnchorGiftHelpSetting = rootView.findViewById(id);
      if (rvAnchorGiftHelpSetting == null) {
        break missingId;
      }

      id = R.id.tv_anchor_gift_reward_title;
      TextView tvAnchorGiftRewardTitle = rootView.findViewById(id);
      if (tvAnchorGiftRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_anchor_help_content;
      TextView tvAnchorHelpContent = rootView.findViewById(id);
      if (tvAnchorHelpContent == null) {
        break missingId;
      }

      id = R.id.tv_anchor_help_title;
      TextView tvAnchorHelpTitle = rootView.findViewById(id);
      if (tvAnchorHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_boost_reward;
      TextView tvGiftBoostReward = rootView.findViewById(id);
      if (tvGiftBoostReward == null) {
        break missingId;
      }

      id = R.id.tv_gift_boost_reward_tip;
      TextView tvGiftBoostRewardTip = rootView.findViewById(id);
      if (tvGiftBoostRewardTip == null) {
        break missingId;
      }

      // Only now is the root cast; a layout whose root is not a ConstraintLayout passes every
      // lookup and then fails here with ClassCastException.
      return new PopupAnchorGiftHelpDetailsBinding((ConstraintLayout) rootView, bBarrier,
          ivAnchorHelpHead, ivAnchorHelpTip, ivBack, ivOpenBoost, rlBoostGiftReward,
          rvAnchorGiftHelpSetting, tvAnchorGiftRewardTitle, tvAnchorHelpContent, tvAnchorHelpTitle,
          tvGiftBoostReward, tvGiftBoostRewardTip);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
