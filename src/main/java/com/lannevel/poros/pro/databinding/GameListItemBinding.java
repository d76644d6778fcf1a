/*
 * Holds typed references to the views of the game_list_item row. These are the root RelativeLayout
 * and ten descendants: a FrameLayout, four ImageViews and five TextViews. It matches the
 * game_list_item1 binding except for the extra tvGameName view. inflate builds the tree and passes
 * it to bind. bind looks up each descendant in turn and creates the instance only if every lookup
 * succeeds; otherwise it throws an exception that names the failed ID. The layout and ID constants
 * are taken from the com.netease.nim.uikit R class imported here.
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

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class GameListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivCheckDetail;

  @NonNull
  public final ImageView ivGameLevel;

  @NonNull
  public final ImageView ivGameType;

  /**
   * The root view under a second name, because bind assigns the cast root to this field and to
   * rootView alike.
   */
  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNick;

  @NonNull
  public final TextView tvGamePersonNum;

  @NonNull
  public final TextView tvGameRegion;

  @NonNull
  public final TextView tvGameRoomState;

  private GameListItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flUserHead,
      @NonNull ImageView ivAnchorHead, @NonNull ImageView ivCheckDetail,
      @NonNull ImageView ivGameLevel, @NonNull ImageView ivGameType,
      @NonNull RelativeLayout rlGame, @NonNull TextView tvGameName, @NonNull TextView tvGameNick,
      @NonNull TextView tvGamePersonNum, @NonNull TextView tvGameRegion,
      @NonNull TextView tvGameRoomState) {
    this.rootView = rootView;
    this.flUserHead = flUserHead;
    this.ivAnchorHead = ivAnchorHead;
    this.ivCheckDetail = ivCheckDetail;
    this.ivGameLevel = ivGameLevel;
    this.ivGameType = ivGameType;
    this.rlGame = rlGame;
    this.tvGameName = tvGameName;
    this.tvGameNick = tvGameNick;
    this.tvGamePersonNum = tvGamePersonNum;
    this.tvGameRegion = tvGameRegion;
    this.tvGameRoomState = tvGameRoomState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached, so the
    // caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only derives layout params from the
    // parent. The explicit addView that follows means attachToParent true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id lives outside the labeled block and is overwritten before each lookup, so a break leaves
    // it at the failing view's ID. For example, with tv_game_region missing, eight lookups succeed
    // first and the exception reports tv_game_region.
    missingId: {
      id = R.id.fl_user_head;
      FrameLayout flUserHead = rootView.findViewById(id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      ImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_check_detail;
      ImageView ivCheckDetail = rootView.findViewById(id);
      if (ivCheckDetail == null) {
        break missingId;
      }

      id = R.id.iv_game_level;
      ImageView ivGameLevel = rootView.findViewById(id);
      if (ivGameLevel == null) {
        break missingId;
      }

      id = R.id.iv_game_type;
      ImageView ivGameType = rootView.findViewById(id);
      if (ivGameType == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, so id keeps its previous value and this
      // step cannot break out. A root that is not a RelativeLayout causes a ClassCastException
      // here.
      RelativeLayout rlGame = (RelativeLayout) rootView;

      // tv_game_name is the one view this binding has that the game_list_item1 binding lacks. A
      // layout without it fails here even when the other views are present.
      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_nick;
      TextView tvGameNick = rootView.findViewById(id);
      if (tvGameNick == null) {
        break missingId;
      }

      id = R.id.tv_game_person_num;
      TextView tvGamePersonNum = rootView.findViewById(id);
      if (tvGamePersonNum == null) {
        break missingId;
      }

      id = R.id.tv_game_region;
      TextView tvGameRegion = rootView.findViewById(id);
      if (tvGameRegion == null) {
        break missingId;
      }

      id = R.id.tv_game_room_state;
      TextView tvGameRoomState = rootView.findViewById(id);
      if (tvGameRoomState == null) {
        break missingId;
      }

      return new GameListItemBinding((RelativeLayout) rootView, flUserHead, ivAnchorHead,
          ivCheckDetail, ivGameLevel, ivGameType, rlGame, tvGameName, tvGameNick, tvGamePersonNum,
          tvGameRegion, tvGameRoomState);
    }
    // Converts the saved numeric ID into its resource name so the NullPointerException message
    // points to the exact XML view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
