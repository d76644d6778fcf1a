/*
 * Gives code typed, non-null references to the ten named views of the popup_anchor_gift_help
 * layout. Both inflate overloads build the view tree and pass its root to bind, which looks each
 * view up by id and returns a binding only when every one is found. The first missing id ends the
 * search with an exception naming it. The binding holds only these final references, set once in
 * the private constructor, and getRoot hands back the ConstraintLayout root for the caller to
 * show.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopupAnchorGiftHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier takes its position from the views it references, but here it is still a required
   * child, and bind fails if it is absent.
   */
  @NonNull
  public final Barrier bBarrier;

  @NonNull
  public final ImageView ivAnchorHelpHead;

  @NonNull
  public final ImageView ivAnchorHelpTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAnchorGiftHelpSetting;

  @NonNull
  public final TextView tvAnchorHelpContent;

  @NonNull
  public final TextView tvAnchorHelpGiftCount;

  @NonNull
  public final TextView tvAnchorHelpTitle;

  @NonNull
  public final TextView tvClearAnchorHelpGiftTip;

  @NonNull
  public final TextView tvCommitAnchorChooseGift;

  private PopupAnchorGiftHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bBarrier, @NonNull ImageView ivAnchorHelpHead,
      @NonNull ImageView ivAnchorHelpTip, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvAnchorGiftHelpSetting, @NonNull TextView tvAnchorHelpContent,
      @NonNull TextView tvAnchorHelpGiftCount, @NonNull TextView tvAnchorHelpTitle,
      @NonNull TextView tvClearAnchorHelpGiftTip, @NonNull TextView tvCommitAnchorChooseGift) {
    this.rootView = rootView;
    this.bBarrier = bBarrier;
    this.ivAnchorHelpHead = ivAnchorHelpHead;
    this.ivAnchorHelpTip = ivAnchorHelpTip;
    this.ivBack = ivBack;
    this.rvAnchorGiftHelpSetting = rvAnchorGiftHelpSetting;
    this.tvAnchorHelpContent = tvAnchorHelpContent;
    this.tvAnchorHelpGiftCount = tvAnchorHelpGiftCount;
    this.tvAnchorHelpTitle = tvAnchorHelpTitle;
    this.tvClearAnchorHelpGiftTip = tvClearAnchorHelpGiftTip;
    this.tvCommitAnchorChooseGift = tvCommitAnchorChooseGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached; the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static PopupAnchorGiftHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always passed false for attaching, so it returns the layout root rather than
   * the parent, which is what bind needs; a given parent still supplies layout params. When
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PopupAnchorGiftHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_anchor_gift_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnchorGiftHelpBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup returned null.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if iv_back is absent, the three
    // views before it are found, the break fires, and the message names iv_back even when later
    // ids are also absent. A view found under an id but of another class fails with
    // ClassCastException at its assignment instead.
    missingId: {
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

      id = R.id.rv_anchor_gift_help_setting;
      RecyclerView rvAnchorGiftHelpSetting = rootView.findViewById(id);
      if (rvAnchorGiftHelpSetting == null) {
        break missingId;
      }

      id = R.id.tv_anchor_help_content;
      TextView tvAnchorHelpContent = rootView.findViewById(id);
      if (tvAnchorHelpContent == null) {
        break missingId;
      }

      id = R.id.tv_anchor_help_gift_count;
      TextView tvAnchorHelpGiftCount = rootView.findViewById(id);
      if (tvAnchorHelpGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_anchor_help_title;
      TextView tvAnchorHelpTitle = rootView.findViewById(id);
      if (tvAnchorHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear_anchor_help_gift_tip;
      TextView tvClearAnchorHelpGiftTip = rootView.findViewById(id);
      if (tvClearAnchorHelpGiftTip == null) {
        break missingId;
      }

      id = R.id.tv_commit_anchor_choose_gift;
      TextView tvCommitAnchorChooseGift = rootView.findViewById(id);
      if (tvCommitAnchorChooseGift == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // message.
      return new PopupAnchorGiftHelpBinding((ConstraintLayout) rootView, bBarrier,
          ivAnchorHelpHead, ivAnchorHelpTip, ivBack, rvAnchorGiftHelpSetting, tvAnchorHelpContent,
          tvAnchorHelpGiftCount, tvAnchorHelpTitle, tvClearAnchorHelpGiftTip,
          tvCommitAnchorChooseGift);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
