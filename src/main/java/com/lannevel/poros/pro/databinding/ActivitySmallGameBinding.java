/*
 * Holds direct references to the views of the activity_small_game layout, so callers can reach
 * them without looking them up again. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind on a root they already have. bind
 * resolves each required ID under that root in a fixed order and builds the instance only when all
 * are found. If any is missing, bind throws a NullPointerException naming the first missing ID.
 * The instance keeps the views it was built with and never looks them up again.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

/**
 * A view binding class for the layout resource {@code activity_small_game.xml}.
 */
public final class ActivitySmallGameBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the view it receives to
   * StatusBarHeightLinearLayout, so a root of another type fails with ClassCastException, and that
   * happens only after every lookup has succeeded.
   */
  @NonNull
  private final StatusBarHeightLinearLayout rootView;

  @NonNull
  public final Barrier bBarrier;

  @NonNull
  public final ImageView civIconGame;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Changing this Group's visibility applies to the views it references in the layout XML, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group groupWaitAndReady;

  @NonNull
  public final ImageView ivAvatarOther;

  @NonNull
  public final ImageView ivAvatarSelf;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgGame;

  @NonNull
  public final ImageView ivReadyedOther;

  @NonNull
  public final ImageView ivReadyedSelf;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlSlef;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvNickOther;

  @NonNull
  public final TextView tvNickSelf;

  @NonNull
  public final TextView tvReday;

  @NonNull
  public final TextView tvRedayDesc;

  @NonNull
  public final TextView tvSeePool;

  @NonNull
  public final TextView tvStartDesc;

  @NonNull
  public final TextView tvStateOther;

  @NonNull
  public final TextView tvStateSelf;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ActivitySmallGameBinding(@NonNull StatusBarHeightLinearLayout rootView,
      @NonNull Barrier bBarrier, @NonNull ImageView civIconGame,
      @NonNull FrameLayout fragmentContainer, @NonNull Group groupWaitAndReady,
      @NonNull ImageView ivAvatarOther, @NonNull ImageView ivAvatarSelf, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgGame, @NonNull ImageView ivReadyedOther,
      @NonNull ImageView ivReadyedSelf, @NonNull RelativeLayout rlOther,
      @NonNull RelativeLayout rlSlef, @NonNull TextView tvGameDesc, @NonNull TextView tvNickOther,
      @NonNull TextView tvNickSelf, @NonNull TextView tvReday, @NonNull TextView tvRedayDesc,
      @NonNull TextView tvSeePool, @NonNull TextView tvStartDesc, @NonNull TextView tvStateOther,
      @NonNull TextView tvStateSelf, @NonNull TextView tvTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bBarrier = bBarrier;
    this.civIconGame = civIconGame;
    this.fragmentContainer = fragmentContainer;
    this.groupWaitAndReady = groupWaitAndReady;
    this.ivAvatarOther = ivAvatarOther;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivBack = ivBack;
    this.ivBgGame = ivBgGame;
    this.ivReadyedOther = ivReadyedOther;
    this.ivReadyedSelf = ivReadyedSelf;
    this.rlOther = rlOther;
    this.rlSlef = rlSlef;
    this.tvGameDesc = tvGameDesc;
    this.tvNickOther = tvNickOther;
    this.tvNickSelf = tvNickSelf;
    this.tvReday = tvReday;
    this.tvRedayDesc = tvRedayDesc;
    this.tvSeePool = tvSeePool;
    this.tvStartDesc = tvStartDesc;
    this.tvStateOther = tvStateOther;
    this.tvStateSelf = tvStateSelf;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public StatusBarHeightLinearLayout getRoot() {
    // Returns the same root instance on every call, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySmallGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which bind needs. A non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_small_game, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallGameBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // so the code after the block knows which view was missing. Reaching the return inside the
    // block skips the throw entirely.
    missingId: {
      id = R.id.b_barrier;
      // findViewById searches rootView and all its descendants. A view that has the right ID but a
      // different class throws ClassCastException on this assignment instead of taking the
      // missing-ID path.
      Barrier bBarrier = rootView.findViewById(id);
      if (bBarrier == null) {
        break missingId;
      }

      id = R.id.civ_icon_game;
      ImageView civIconGame = rootView.findViewById(id);
      if (civIconGame == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group_wait_and_ready;
      Group groupWaitAndReady = rootView.findViewById(id);
      if (groupWaitAndReady == null) {
        break missingId;
      }

      id = R.id.iv_avatar_other;
      ImageView ivAvatarOther = rootView.findViewById(id);
      if (ivAvatarOther == null) {
        break missingId;
      }

      id = R.id.iv_avatar_self;
      ImageView ivAvatarSelf = rootView.findViewById(id);
      if (ivAvatarSelf == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both iv_back and tv_tag were absent, only iv_back is
      // reported, because the block exits at the first null.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_game;
      ImageView ivBgGame = rootView.findViewById(id);
      if (ivBgGame == null) {
        break missingId;
      }

      id = R.id.iv_readyed_other;
      ImageView ivReadyedOther = rootView.findViewById(id);
      if (ivReadyedOther == null) {
        break missingId;
      }

      id = R.id.iv_readyed_self;
      ImageView ivReadyedSelf = rootView.findViewById(id);
      if (ivReadyedSelf == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rl_slef;
      RelativeLayout rlSlef = rootView.findViewById(id);
      if (rlSlef == null) {
        break missingId;
      }

      id = R.id.tv_game_desc;
      TextView tvGameDesc = rootView.findViewById(id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick_other;
      TextView tvNickOther = rootView.findViewById(id);
      if (tvNickOther == null) {
        break missingId;
      }

      id = R.id.tv_nick_self;
      TextView tvNickSelf = rootView.findViewById(id);
      if (tvNickSelf == null) {
        break missingId;
      }

      id = R.id.tv_reday;
      TextView tvReday = rootView.findViewById(id);
      if (tvReday == null) {
        break missingId;
      }

      id = R.id.tv_reday_desc;
      TextView tvRedayDesc = rootView.findViewById(id);
      if (tvRedayDesc == null) {
        break missingId;
      }

      id = R.id.tv_see_pool;
      TextView tvSeePool = rootView.findViewById(id);
      if (tvSeePool == null) {
        break missingId;
      }

      id = R.id.tv_start_desc;
      TextView tvStartDesc = rootView.findViewById(id);
      if (tvStartDesc == null) {
        break missingId;
      }

      id = R.id.tv_state_other;
      TextView tvStateOther = rootView.findViewById(id);
      if (tvStateOther == null) {
        break missingId;
      }

      id = R.id.tv_state_self;
      TextView tvStateSelf = rootView.findViewById(id);
      if (tvStateSelf == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class carrying this ID passes the check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast of rootView happens here,
      // after the lookups, not before them.
      return new ActivitySmallGameBinding((StatusBarHeightLinearLayout) rootView, bBarrier,
          civIconGame, fragmentContainer, groupWaitAndReady, ivAvatarOther, ivAvatarSelf, ivBack,
          ivBgGame, ivReadyedOther, ivReadyedSelf, rlOther, rlSlef, tvGameDesc, tvNickOther,
          tvNickSelf, tvReday, tvRedayDesc, tvSeePool, tvStartDesc, tvStateOther, tvStateSelf,
          tvTag, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form, e.g.
    // "com.lannevel.poros.pro:id/tv_tag".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. For example, a layout without iv_back
    // produces "Missing required view with ID: " followed by the resource name ending in
    // id/iv_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
