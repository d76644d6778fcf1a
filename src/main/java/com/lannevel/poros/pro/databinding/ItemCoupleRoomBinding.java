/*
 * Holds typed references to the views of the item_couple_room layout, whose root is the app's
 * RoundLayout. The inflate overloads hand that root to bind. bind resolves eleven children by id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Otherwise it builds a binding whose final fields are set once and stay fixed.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.RoundLayout;

public final class ItemCoupleRoomBinding implements ViewBinding {
  private final RoundLayout rootView;

  public final ImageView ivAnim;

  public final ImageView ivRoomCover;

  public final LinearLayout llAnchorContainer;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching by id, so it
   * needs no null check.
   */
  public final RoundLayout llContent;

  public final RelativeLayout rlContainer;

  public final TextView tvCpRoomTitle;

  public final TextView tvOnLineCount;

  public final TextView tvRoomAnchorNickname;

  public final TextView tvRoomMicAge;

  public final TextView tvRoomMicNickname;

  public final TextView tvRoomMicTag;

  public final TextView tvWantGame;

  private ItemCoupleRoomBinding(RoundLayout rootView, ImageView ivAnim, ImageView ivRoomCover,
      LinearLayout llAnchorContainer, RoundLayout llContent, RelativeLayout rlContainer,
      TextView tvCpRoomTitle, TextView tvOnLineCount, TextView tvRoomAnchorNickname,
      TextView tvRoomMicAge, TextView tvRoomMicNickname, TextView tvRoomMicTag,
      TextView tvWantGame) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivRoomCover = ivRoomCover;
    this.llAnchorContainer = llAnchorContainer;
    this.llContent = llContent;
    this.rlContainer = rlContainer;
    this.tvCpRoomTitle = tvCpRoomTitle;
    this.tvOnLineCount = tvOnLineCount;
    this.tvRoomAnchorNickname = tvRoomAnchorNickname;
    this.tvRoomMicAge = tvRoomMicAge;
    this.tvRoomMicNickname = tvRoomMicNickname;
    this.tvRoomMicTag = tvRoomMicTag;
    this.tvWantGame = tvWantGame;
  }

  @Override
  public RoundLayout getRoot() {
    return rootView;
  }

  public static ItemCoupleRoomBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemCoupleRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached in every case makes this call return the root rather than parent.
    // Attaching is done separately by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_couple_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its subtree. Each result is cast to its field type, so a view whose id
   * matches but whose class differs raises ClassCastException instead of the missing-view error.
   */
  public static ItemCoupleRoomBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivRoomCover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.llAnchorContainer;
      LinearLayout llAnchorContainer = rootView.findViewById(id);
      if (llAnchorContainer == null) {
        break missingId;
      }

      // A root that is not a RoundLayout throws ClassCastException here, but only after ivAnim,
      // ivRoomCover and llAnchorContainer have been found.
      RoundLayout llContent = (RoundLayout) rootView;

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvCpRoomTitle;
      TextView tvCpRoomTitle = rootView.findViewById(id);
      if (tvCpRoomTitle == null) {
        break missingId;
      }

      id = R.id.tvOnLineCount;
      TextView tvOnLineCount = rootView.findViewById(id);
      if (tvOnLineCount == null) {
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

      id = R.id.tvRoomMicTag;
      TextView tvRoomMicTag = rootView.findViewById(id);
      if (tvRoomMicTag == null) {
        break missingId;
      }

      id = R.id.tvWantGame;
      TextView tvWantGame = rootView.findViewById(id);
      if (tvWantGame == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast root serves both as rootView
      // and as llContent.
      return new ItemCoupleRoomBinding((RoundLayout) rootView, ivAnim, ivRoomCover,
          llAnchorContainer, llContent, rlContainer, tvCpRoomTitle, tvOnLineCount,
          tvRoomAnchorNickname, tvRoomMicAge, tvRoomMicNickname, tvRoomMicTag, tvWantGame);
    }
    // id still holds the value set just before the failed lookup: with tvOnLineCount absent, it is
    // R.id.tvOnLineCount, and the message ends in id/tvOnLineCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
