/*
 * Holds typed references to the views of the item_couple_room_1 layout, so callers reach each
 * child without repeated lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * once all of them are found. The first id that cannot be found stops the lookup and becomes a
 * NullPointerException naming that resource, so a layout that lacks a view fails at bind time
 * instead of at first use. Every field is final and set once in the private constructor, so the
 * binding does not change after bind returns.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ItemCoupleRoom1Binding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns this object, and llContent holds the same object.
   */
  private final ConstraintLayout rootView;

  public final View findCpBg;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so callers can show or hide a block with one call.
   */
  public final Group findCpGp;

  public final View gameBg;

  public final Group gameGp;

  public final ImageView hostHeadIv;

  public final TextView hostNameTv;

  public final ImageView ivExclusive;

  public final ImageView ivFindCp;

  public final ImageView ivOnRecruit;

  public final ImageView ivPkRoom;

  public final ImageView ivRoomCover;

  public final ImageView ivRoomOfficial;

  public final ImageView ivVoiceChatPlaying;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same object as rootView
   * and needs no null check.
   */
  public final ConstraintLayout llContent;

  public final Group roomMicGp;

  public final View roomMicInfoBg;

  public final TextView tvFindCp;

  public final TextView tvRoomAnchorNickname;

  public final TextView tvRoomMicAge;

  public final TextView tvRoomMicNickname;

  public final TextView tvWantGame;

  public final TextView wantGame;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null here.
   */
  private ItemCoupleRoom1Binding(ConstraintLayout rootView, View findCpBg, Group findCpGp,
      View gameBg, Group gameGp, ImageView hostHeadIv, TextView hostNameTv, ImageView ivExclusive,
      ImageView ivFindCp, ImageView ivOnRecruit, ImageView ivPkRoom, ImageView ivRoomCover,
      ImageView ivRoomOfficial, ImageView ivVoiceChatPlaying, ConstraintLayout llContent,
      Group roomMicGp, View roomMicInfoBg, TextView tvFindCp, TextView tvRoomAnchorNickname,
      TextView tvRoomMicAge, TextView tvRoomMicNickname, TextView tvWantGame, TextView wantGame) {
    this.rootView = rootView;
    this.findCpBg = findCpBg;
    this.findCpGp = findCpGp;
    this.gameBg = gameBg;
    this.gameGp = gameGp;
    this.hostHeadIv = hostHeadIv;
    this.hostNameTv = hostNameTv;
    this.ivExclusive = ivExclusive;
    this.ivFindCp = ivFindCp;
    this.ivOnRecruit = ivOnRecruit;
    this.ivPkRoom = ivPkRoom;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomOfficial = ivRoomOfficial;
    this.ivVoiceChatPlaying = ivVoiceChatPlaying;
    this.llContent = llContent;
    this.roomMicGp = roomMicGp;
    this.roomMicInfoBg = roomMicInfoBg;
    this.tvFindCp = tvFindCp;
    this.tvRoomAnchorNickname = tvRoomAnchorNickname;
    this.tvRoomMicAge = tvRoomMicAge;
    this.tvRoomMicNickname = tvRoomMicNickname;
    this.tvWantGame = tvWantGame;
    this.wantGame = wantGame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCoupleRoom1Binding inflate(LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root gets no layout params from a
    // parent and stays detached until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  public static ItemCoupleRoom1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so this call returns the root rather than parent;
    // when parent is non-null it still supplies layout params for the root. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_couple_room_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, such as a reused item view; every lookup searches
   * rootView and its descendants. Each result is cast to the declared type, so a view with the
   * right id but the wrong class throws ClassCastException and does not reach the missing-view
   * path.
   */
  public static ItemCoupleRoom1Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the right view:
      // if roomMicInfoBg is absent, id still holds R.id.roomMicInfoBg when the break is taken.
      id = R.id.findCpBg;
      View findCpBg = rootView.findViewById(id);
      if (findCpBg == null) {
        break missingId;
      }

      id = R.id.findCpGp;
      Group findCpGp = rootView.findViewById(id);
      if (findCpGp == null) {
        break missingId;
      }

      id = R.id.gameBg;
      View gameBg = rootView.findViewById(id);
      if (gameBg == null) {
        break missingId;
      }

      id = R.id.gameGp;
      Group gameGp = rootView.findViewById(id);
      if (gameGp == null) {
        break missingId;
      }

      id = R.id.hostHeadIv;
      ImageView hostHeadIv = rootView.findViewById(id);
      if (hostHeadIv == null) {
        break missingId;
      }

      id = R.id.hostNameTv;
      TextView hostNameTv = rootView.findViewById(id);
      if (hostNameTv == null) {
        break missingId;
      }

      id = R.id.ivExclusive;
      ImageView ivExclusive = rootView.findViewById(id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.ivFindCp;
      ImageView ivFindCp = rootView.findViewById(id);
      if (ivFindCp == null) {
        break missingId;
      }

      id = R.id.ivOnRecruit;
      ImageView ivOnRecruit = rootView.findViewById(id);
      if (ivOnRecruit == null) {
        break missingId;
      }

      id = R.id.ivPkRoom;
      ImageView ivPkRoom = rootView.findViewById(id);
      if (ivPkRoom == null) {
        break missingId;
      }

      id = R.id.ivRoomCover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ivRoomOfficial;
      ImageView ivRoomOfficial = rootView.findViewById(id);
      if (ivRoomOfficial == null) {
        break missingId;
      }

      id = R.id.ivVoiceChatPlaying;
      ImageView ivVoiceChatPlaying = rootView.findViewById(id);
      if (ivVoiceChatPlaying == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // thirteen lookups above have succeeded, so a missing view among them is reported first.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.roomMicGp;
      Group roomMicGp = rootView.findViewById(id);
      if (roomMicGp == null) {
        break missingId;
      }

      id = R.id.roomMicInfoBg;
      View roomMicInfoBg = rootView.findViewById(id);
      if (roomMicInfoBg == null) {
        break missingId;
      }

      id = R.id.tvFindCp;
      TextView tvFindCp = rootView.findViewById(id);
      if (tvFindCp == null) {
        break missingId;
      }

      id = R.id.tvRoomAnchorNickname;
      TextView tvRoomAnchorNickname = rootView.findViewById(id);
      if (tvRoomAnchorNickname == null) {
        break missingId;
      }

      id = R.id.tvRoomMicAge;
      TextView tvRoomMicAge = rootView.findViewById(id);
      if (tvRoomMicAge == null) {
        break missingId;
      }

      id = R.id.tvRoomMicNickname;
      TextView tvRoomMicNickname = rootView.findViewById(id);
      if (tvRoomMicNickname == null) {
        break missingId;
      }

      id = R.id.tvWantGame;
      TextView tvWantGame = rootView.findViewById(id);
      if (tvWantGame == null) {
        break missingId;
      }

      id = R.id.wantGame;
      TextView wantGame = rootView.findViewById(id);
      if (wantGame == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have found a view; the cast root goes in both as
      // rootView and as llContent.
      return new ItemCoupleRoom1Binding((ConstraintLayout) rootView, findCpBg, findCpGp, gameBg,
          gameGp, hostHeadIv, hostNameTv, ivExclusive, ivFindCp, ivOnRecruit, ivPkRoom, ivRoomCover,
          ivRoomOfficial, ivVoiceChatPlaying, llContent, roomMicGp, roomMicInfoBg, tvFindCp,
          tvRoomAnchorNickname, tvRoomMicAge, tvRoomMicNickname, tvWantGame, wantGame);
    }
    // Turns the numeric id into its resource name of the form package:type/entry; a missing
    // wantGame, for example, gives a message ending in id/wantGame.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding: callers get either every
    // field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
