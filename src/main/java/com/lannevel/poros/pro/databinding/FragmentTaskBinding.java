/*
 * Holds references to the ten child views of the fragment_task layout under a RelativeLayout root.
 * inflate inflates the layout and passes the root to bind. bind then finds each child by ID in a
 * fixed order and fails fast on the first one that is absent. Callers reach the views through the
 * public final fields, and they reach the root through getRoot().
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

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMakeMoney;

  @NonNull
  public final ImageView ivGameAnim;

  @NonNull
  public final ImageView ivGameStatus;

  @NonNull
  public final ImageView ivUpdateGameInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRcvOrder;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvGameStatus1;

  /**
   * This is a TextSwitcher, not a plain TextView, so text changes go through the switcher's
   * setText or setCurrentText.
   */
  @NonNull
  public final TextSwitcher tvTips;

  private FragmentTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMakeMoney, @NonNull ImageView ivGameAnim,
      @NonNull ImageView ivGameStatus, @NonNull ImageView ivUpdateGameInfo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRcvOrder,
      @NonNull RecyclerView rvTask, @NonNull TextView tvGameInfo, @NonNull TextView tvGameStatus1,
      @NonNull TextSwitcher tvTips) {
    this.rootView = rootView;
    this.flMakeMoney = flMakeMoney;
    this.ivGameAnim = ivGameAnim;
    this.ivGameStatus = ivGameStatus;
    this.ivUpdateGameInfo = ivUpdateGameInfo;
    this.llBottom = llBottom;
    this.llRcvOrder = llRcvOrder;
    this.rvTask = rvTask;
    this.tvGameInfo = tvGameInfo;
    this.tvGameStatus1 = tvGameStatus1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done separately below. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, with id updated before each one. A missing view breaks out
    // with id still set to that view's ID, and later views are not searched. The generic
    // findViewById result is cast to the declared local type, so a view found under the right ID
    // but of another class throws a ClassCastException rather than returning null.
    missingId: {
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
      ImageView ivGameStatus = rootView.findViewById(id);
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

      id = R.id.rv_task;
      // RecyclerView comes from androidx, so the layout element with this ID must be that class or
      // a subclass for the cast to succeed.
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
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

      id = R.id.tv_tips;
      TextSwitcher tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The root cast needs the layout's top
      // element to be a RelativeLayout.
      return new FragmentTaskBinding((RelativeLayout) rootView, flMakeMoney, ivGameAnim,
          ivGameStatus, ivUpdateGameInfo, llBottom, llRcvOrder, rvTask, tvGameInfo, tvGameStatus1,
          tvTips);
    }
    // Turns the failing numeric ID into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
