/*
 * Binds the fragment_game_hall layout, a RelativeLayout root whose twelve public fields cover a
 * PullToRefreshLayout container, layouts, images, text views and a TextSwitcher. inflate produces
 * the tree without attaching it, optionally adds it to the parent, then calls bind. bind resolves
 * the twelve ids in declaration order and throws on the first absent one. Every field is final and
 * set once in the private constructor, so a binding cannot be repointed to a new tree; rebinding
 * means calling bind again on the new root. Ids resolve against the com.netease.nim.uikit R class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public final class FragmentGameHallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshLayout container;

  @NonNull
  public final FrameLayout flMakeMoney;

  @NonNull
  public final ImageView ivGameAnim;

  /**
   * Typed TextView, so the view with id iv_game_status must be a TextView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivGameStatus;

  @NonNull
  public final ImageView ivUpdateGameInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRcvOrder;

  @NonNull
  public final RecyclerView rvOnlineMembers;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvGameStatus1;

  @NonNull
  public final TextView tvHead;

  /**
   * TextSwitcher is a ViewSwitcher holding TextViews; it is bound here like any other child.
   */
  @NonNull
  public final TextSwitcher tvTips;

  private FragmentGameHallBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshLayout container, @NonNull FrameLayout flMakeMoney,
      @NonNull ImageView ivGameAnim, @NonNull TextView ivGameStatus,
      @NonNull ImageView ivUpdateGameInfo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRcvOrder, @NonNull RecyclerView rvOnlineMembers,
      @NonNull TextView tvGameInfo, @NonNull TextView tvGameStatus1, @NonNull TextView tvHead,
      @NonNull TextSwitcher tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.flMakeMoney = flMakeMoney;
    this.ivGameAnim = ivGameAnim;
    this.ivGameStatus = ivGameStatus;
    this.ivUpdateGameInfo = ivUpdateGameInfo;
    this.llBottom = llBottom;
    this.llRcvOrder = llRcvOrder;
    this.rvOnlineMembers = rvOnlineMembers;
    this.tvGameInfo = tvGameInfo;
    this.tvGameStatus1 = tvGameStatus1;
    this.tvHead = tvHead;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameHallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before findViewById, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.container;
      PullToRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_make_money;
      FrameLayout flMakeMoney = rootView.findViewById(id);
      if (flMakeMoney == null) {
        break missingId;
      }

      id = R.id.iv_game_anim;
      ImageView ivGameAnim = rootView.findViewById(id);
      if (ivGameAnim == null) {
        break missingId;
      }

      id = R.id.iv_game_status;
      // findViewById's generic return type is inferred from the variable, so a view of another
      // class with this id throws ClassCastException here rather than returning null.
      TextView ivGameStatus = rootView.findViewById(id);
      if (ivGameStatus == null) {
        break missingId;
      }

      id = R.id.iv_update_game_info;
      ImageView ivUpdateGameInfo = rootView.findViewById(id);
      if (ivUpdateGameInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_rcv_order;
      LinearLayout llRcvOrder = rootView.findViewById(id);
      if (llRcvOrder == null) {
        break missingId;
      }

      id = R.id.rv_online_members;
      RecyclerView rvOnlineMembers = rootView.findViewById(id);
      if (rvOnlineMembers == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = rootView.findViewById(id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_status1;
      TextView tvGameStatus1 = rootView.findViewById(id);
      if (tvGameStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // tv_tips is the last lookup, so its absence is found only after eleven successful ones.
      id = R.id.tv_tips;
      TextSwitcher tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null; the cast throws if the root is not
      // a RelativeLayout.
      return new FragmentGameHallBinding((RelativeLayout) rootView, container, flMakeMoney,
          ivGameAnim, ivGameStatus, ivUpdateGameInfo, llBottom, llRcvOrder, rvOnlineMembers,
          tvGameInfo, tvGameStatus1, tvHead, tvTips);
    }
    // getResourceName yields a full package:type/name string, for example one ending in tv_tips if
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
