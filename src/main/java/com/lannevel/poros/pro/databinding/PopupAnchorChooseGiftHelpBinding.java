/*
 * Gives typed access to the popup_anchor_choose_gift_help layout: a ConstraintLayout root with a
 * plain View, an ImageView, a RecyclerView and two TextViews. Every inflate path ends in bind,
 * which resolves the five children in field order. bind either builds the instance or throws
 * naming the first id not found, so a built instance has no null fields.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class PopupAnchorChooseGiftHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so whatever widget carries item_view_mic_line binds without a type check.
   */
  @NonNull
  public final View itemViewMicLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAnchorChooseGiftHelp;

  @NonNull
  public final TextView tvAnchorChooseGiftTitle;

  @NonNull
  public final TextView tvSaveAnchorChooseGift;

  private PopupAnchorChooseGiftHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemViewMicLine, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvAnchorChooseGiftHelp, @NonNull TextView tvAnchorChooseGiftTitle,
      @NonNull TextView tvSaveAnchorChooseGift) {
    this.rootView = rootView;
    this.itemViewMicLine = itemViewMicLine;
    this.ivBack = ivBack;
    this.rvAnchorChooseGiftHelp = rvAnchorChooseGiftHelp;
    this.tvAnchorChooseGiftTitle = tvAnchorChooseGiftTitle;
    this.tvSaveAnchorChooseGift = tvSaveAnchorChooseGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnchorChooseGiftHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ConstraintLayout root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnchorChooseGiftHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the ConstraintLayout that bind casts. addView attaches it
    // afterwards, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_anchor_choose_gift_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnchorChooseGiftHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_view_mic_line;
      // Only this lookup is typed as View; the others cast to their widget types and throw
      // ClassCastException if the id belongs to another kind of view.
      View itemViewMicLine = rootView.findViewById(id);
      if (itemViewMicLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_anchor_choose_gift_help;
      RecyclerView rvAnchorChooseGiftHelp = rootView.findViewById(id);
      if (rvAnchorChooseGiftHelp == null) {
        break missingId;
      }

      id = R.id.tv_anchor_choose_gift_title;
      TextView tvAnchorChooseGiftTitle = rootView.findViewById(id);
      if (tvAnchorChooseGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_anchor_choose_gift;
      TextView tvSaveAnchorChooseGift = rootView.findViewById(id);
      if (tvSaveAnchorChooseGift == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; getRoot returns this cast root, so a root of
      // another type fails here.
      return new PopupAnchorChooseGiftHelpBinding((ConstraintLayout) rootView, itemViewMicLine,
          ivBack, rvAnchorChooseGiftHelp, tvAnchorChooseGiftTitle, tvSaveAnchorChooseGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
