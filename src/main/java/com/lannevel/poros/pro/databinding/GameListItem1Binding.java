/*
 * Holds typed references to the views of the game_list_item1 row so row code can reach them
 * without repeated findViewById calls. The references are the root RelativeLayout plus nine
 * descendants: one FrameLayout, four ImageViews and four TextViews. inflate builds the tree and
 * hands it to bind. bind resolves the descendants in a fixed order and either builds the instance
 * or throws an exception naming the first ID it could not find. The layout and ID constants come
 * from the com.netease.nim.uikit R class imported here, not from the app package's own R.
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

public final class GameListItem1Binding implements ViewBinding {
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
   * This is the same object as rootView, because bind assigns the cast root to both. It is the
   * public handle to the row's root.
   */
  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final TextView tvGameNick;

  @NonNull
  public final TextView tvGamePersonNum;

  @NonNull
  public final TextView tvGameRegion;

  @NonNull
  public final TextView tvGameRoomState;

  private GameListItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flUserHead, @NonNull ImageView ivAnchorHead,
      @NonNull ImageView ivCheckDetail, @NonNull ImageView ivGameLevel,
      @NonNull ImageView ivGameType, @NonNull RelativeLayout rlGame,
      @NonNull TextView tvGameNick, @NonNull TextView tvGamePersonNum,
      @NonNull TextView tvGameRegion, @NonNull TextView tvGameRoomState) {
    this.rootView = rootView;
    this.flUserHead = flUserHead;
    this.ivAnchorHead = ivAnchorHead;
    this.ivCheckDetail = ivCheckDetail;
    this.ivGameLevel = ivGameLevel;
    this.ivGameType = ivGameType;
    this.rlGame = rlGame;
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
  public static GameListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed only so the inflater can create matching layout params. Adding is
    // done on the next lines, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.game_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the ID of
    // the failed lookup. For example, if tv_game_nick is absent, the first five lookups succeed,
    // the break leaves id at tv_game_nick, and the exception names that ID.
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

      // No lookup happens here because rlGame is the root itself, so it cannot be missing and id
      // is left unchanged. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlGame = (RelativeLayout) rootView;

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

      return new GameListItem1Binding((RelativeLayout) rootView, flUserHead, ivAnchorHead,
          ivCheckDetail, ivGameLevel, ivGameType, rlGame, tvGameNick, tvGamePersonNum,
          tvGameRegion, tvGameRoomState);
    }
    // getResourceName returns the package:type/entry form of the ID, so the message names the view
    // by its XML name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
