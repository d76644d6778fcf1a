/*
 * Resolves eighteen views of the activity_gift_rank layout under a ConstraintLayout root: four
 * plain Views, six ImageViews, seven TextViews and one RecyclerView. Callers get an instance only
 * through inflate or bind, since the constructor is private. Both paths run the same ordered
 * lookups, and the first absent id ends the attempt with an exception that names it. The fields
 * are public and final, so callers read them directly. The plain-View fields accept any widget
 * type, while the others must match their declared class.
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

public final class ActivityGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under this id is accepted; bind checks only that it exists.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView giftRankRv;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView headBorder;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView name;

  /**
   * Also a plain View, like bg, bgBottom and privilegeBg; callers must cast it themselves before
   * using anything beyond View methods.
   */
  @NonNull
  public final View noHeadIv;

  @NonNull
  public final View privilegeBg;

  @NonNull
  public final ImageView privilegeHeadBorder;

  @NonNull
  public final TextView privilegeHeadBorderTv;

  @NonNull
  public final ImageView privilegeHeadMessage;

  @NonNull
  public final TextView privilegeHeadMessageTv;

  @NonNull
  public final TextView privilegeName;

  @NonNull
  public final TextView title;

  /**
   * Stores each argument unchanged and performs no checks of its own, relying on bind having
   * rejected nulls.
   */
  private ActivityGiftRankBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgBottom, @NonNull TextView empty, @NonNull RecyclerView giftRankRv,
      @NonNull ImageView headBg, @NonNull ImageView headBorder, @NonNull ImageView headIv,
      @NonNull TextView help, @NonNull ImageView ivBack, @NonNull TextView name,
      @NonNull View noHeadIv, @NonNull View privilegeBg,
      @NonNull ImageView privilegeHeadBorder, @NonNull TextView privilegeHeadBorderTv,
      @NonNull ImageView privilegeHeadMessage, @NonNull TextView privilegeHeadMessageTv,
      @NonNull TextView privilegeName, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgBottom = bgBottom;
    this.empty = empty;
    this.giftRankRv = giftRankRv;
    this.headBg = headBg;
    this.headBorder = headBorder;
    this.headIv = headIv;
    this.help = help;
    this.ivBack = ivBack;
    this.name = name;
    this.noHeadIv = noHeadIv;
    this.privilegeBg = privilegeBg;
    this.privilegeHeadBorder = privilegeHeadBorder;
    this.privilegeHeadBorderTv = privilegeHeadBorderTv;
    this.privilegeHeadMessage = privilegeHeadMessage;
    this.privilegeHeadMessageTv = privilegeHeadMessageTv;
    this.privilegeName = privilegeName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root that bind expects; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_gift_rank, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // type mismatch.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.empty;
      // Lookups run in this sequence, so if both empty and title are absent the exception names
      // empty, which is checked earlier.
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.gift_rank_rv;
      // The list is typed as RecyclerView, so a different widget under gift_rank_rv throws
      // ClassCastException on assignment.
      RecyclerView giftRankRv = rootView.findViewById(id);
      if (giftRankRv == null) {
        break missingId;
      }

      id = R.id.head_bg;
      ImageView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_border;
      ImageView headBorder = rootView.findViewById(id);
      if (headBorder == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_head_iv;
      // noHeadIv is typed View, so, like bg, only its absence can make this step break out of the
      // block.
      View noHeadIv = rootView.findViewById(id);
      if (noHeadIv == null) {
        break missingId;
      }

      id = R.id.privilege_bg;
      View privilegeBg = rootView.findViewById(id);
      if (privilegeBg == null) {
        break missingId;
      }

      id = R.id.privilege_head_border;
      ImageView privilegeHeadBorder = rootView.findViewById(id);
      if (privilegeHeadBorder == null) {
        break missingId;
      }

      id = R.id.privilege_head_border_tv;
      TextView privilegeHeadBorderTv = rootView.findViewById(id);
      if (privilegeHeadBorderTv == null) {
        break missingId;
      }

      id = R.id.privilege_head_message;
      ImageView privilegeHeadMessage = rootView.findViewById(id);
      if (privilegeHeadMessage == null) {
        break missingId;
      }

      id = R.id.privilege_head_message_tv;
      TextView privilegeHeadMessageTv = rootView.findViewById(id);
      if (privilegeHeadMessageTv == null) {
        break missingId;
      }

      id = R.id.privilege_name;
      TextView privilegeName = rootView.findViewById(id);
      if (privilegeName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root cast to ConstraintLayout is the last
      // step that can still throw.
      return new ActivityGiftRankBinding((ConstraintLayout) rootView, bg, bgBottom, empty,
          giftRankRv, headBg, headBorder, headIv, help, ivBack, name, noHeadIv, privilegeBg,
          privilegeHeadBorder, privilegeHeadBorderTv, privilegeHeadMessage, privilegeHeadMessageTv,
          privilegeName, title);
    }
    // For example, if help is absent the message ends with package:id/help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
