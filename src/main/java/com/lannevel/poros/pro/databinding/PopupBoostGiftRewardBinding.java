/*
 * Collects the thirteen required views of the popup_boost_gift_reward layout, including a
 * LotteryView and a TextSwitcher, as final fields of one object. inflate builds the tree and
 * passes the root to bind. bind looks up every id in a set order and constructs the binding only
 * if none is missing; otherwise it throws with the first absent id's resource name. getRoot
 * exposes the ConstraintLayout root that the caller attaches or displays.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.LotteryView;

import androidx.viewbinding.ViewBinding;

/**
 * The private constructor makes bind the only way to get an instance; every field it receives has
 * already been checked non-null.
 */
public final class PopupBoostGiftRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBoostRewardHead is looked up by its own id, cl_boost_reward_head, and is held apart from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clBoostRewardHead;

  @NonNull
  public final FrameLayout flBoostRewardAdvance;

  @NonNull
  public final FrameLayout flBoostRewardCommon;

  /**
   * flContanier and ivContanier come from separate ids, fl_contanier and iv_contanier, and are of
   * different types, so they are different views.
   */
  @NonNull
  public final FrameLayout flContanier;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoostRewardRecord;

  @NonNull
  public final ImageView ivBoostTitle;

  @NonNull
  public final ImageView ivContanier;

  @NonNull
  public final LotteryView lvBoostLuckPan;

  @NonNull
  public final TextSwitcher tsBoostGiftSwitch;

  @NonNull
  public final TextView tvBoostRewardAdvance;

  @NonNull
  public final TextView tvBoostRewardCommon;

  @NonNull
  public final TextView tvBoostRewardTip;

  private PopupBoostGiftRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoostRewardHead, @NonNull FrameLayout flBoostRewardAdvance,
      @NonNull FrameLayout flBoostRewardCommon, @NonNull FrameLayout flContanier,
      @NonNull ImageView ivBack, @NonNull ImageView ivBoostRewardRecord,
      @NonNull ImageView ivBoostTitle, @NonNull ImageView ivContanier,
      @NonNull LotteryView lvBoostLuckPan, @NonNull TextSwitcher tsBoostGiftSwitch,
      @NonNull TextView tvBoostRewardAdvance, @NonNull TextView tvBoostRewardCommon,
      @NonNull TextView tvBoostRewardTip) {
    this.rootView = rootView;
    this.clBoostRewardHead = clBoostRewardHead;
    this.flBoostRewardAdvance = flBoostRewardAdvance;
    this.flBoostRewardCommon = flBoostRewardCommon;
    this.flContanier = flContanier;
    this.ivBack = ivBack;
    this.ivBoostRewardRecord = ivBoostRewardRecord;
    this.ivBoostTitle = ivBoostTitle;
    this.ivContanier = ivContanier;
    this.lvBoostLuckPan = lvBoostLuckPan;
    this.tsBoostGiftSwitch = tsBoostGiftSwitch;
    this.tvBoostRewardAdvance = tvBoostRewardAdvance;
    this.tvBoostRewardCommon = tvBoostRewardCommon;
    this.tvBoostRewardTip = tvBoostRewardTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no container layout params and is returned detached.
   */
  @NonNull
  public static PopupBoostGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater, so it returns the layout root that bind
   * expects. When true, the root is added afterwards, and a null parent then throws
   * NullPointerException from addView.
   */
  @NonNull
  public static PopupBoostGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_boost_gift_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoostGiftRewardBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the failing id is still known after a break.
    int id;
    // Lookups stop at the first miss: if iv_boost_title is absent, the six views before it are
    // found, the block is left, and the message names iv_boost_title even if ts_boost_gift_switch
    // is missing too.
    missingId: {
      id = R.id.cl_boost_reward_head;
      ConstraintLayout clBoostRewardHead = rootView.findViewById(id);
      if (clBoostRewardHead == null) {
        break missingId;
      }

      id = R.id.fl_boost_reward_advance;
      FrameLayout flBoostRewardAdvance = rootView.findViewById(id);
      if (flBoostRewardAdvance == null) {
        break missingId;
      }

      id = R.id.fl_boost_reward_common;
      FrameLayout flBoostRewardCommon = rootView.findViewById(id);
      if (flBoostRewardCommon == null) {
        break missingId;
      }

      id = R.id.fl_contanier;
      FrameLayout flContanier = rootView.findViewById(id);
      if (flContanier == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_boost_reward_record;
      ImageView ivBoostRewardRecord = rootView.findViewById(id);
      if (ivBoostRewardRecord == null) {
        break missingId;
      }

      id = R.id.iv_boost_title;
      ImageView ivBoostTitle = rootView.findViewById(id);
      if (ivBoostTitle == null) {
        break missingId;
      }

      id = R.id.iv_contanier;
      ImageView ivContanier = rootView.findViewById(id);
      if (ivContanier == null) {
        break missingId;
      }

      id = R.id.lv_boost_luck_pan;
      // The LotteryView lookup takes its type from the variable; a view of another class under
      // lv_boost_luck_pan throws ClassCastException instead of being reported as missing.
      LotteryView lvBoostLuckPan = rootView.findViewById(id);
      if (lvBoostLuckPan == null) {
        break missingId;
      }

      id = R.id.ts_boost_gift_switch;
      TextSwitcher tsBoostGiftSwitch = rootView.findViewById(id);
      if (tsBoostGiftSwitch == null) {
        break missingId;
      }

      id = R.id.tv_boost_reward_advance;
      TextView tvBoostRewardAdvance = rootView.findViewById(id);
      if (tvBoostRewardAdvance == null) {
        break missingId;
      }

      id = R.id.tv_boost_reward_common;
      TextView tvBoostRewardCommon = rootView.findViewById(id);
      if (tvBoostRewardCommon == null) {
        break missingId;
      }

      id = R.id.tv_boost_reward_tip;
      TextView tvBoostRewardTip = rootView.findViewById(id);
      if (tvBoostRewardTip == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all thirteen lookups succeed; another root
      // type throws ClassCastException here.
      return new PopupBoostGiftRewardBinding((ConstraintLayout) rootView, clBoostRewardHead,
          flBoostRewardAdvance, flBoostRewardCommon, flContanier, ivBack, ivBoostRewardRecord,
          ivBoostTitle, ivContanier, lvBoostLuckPan, tsBoostGiftSwitch, tvBoostRewardAdvance,
          tvBoostRewardCommon, tvBoostRewardTip);
    }
    // getResourceName yields the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
