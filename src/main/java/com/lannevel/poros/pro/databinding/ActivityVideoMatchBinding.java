/*
 * Holds typed references to the views of the video match layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes the new root to bind.
 * bind looks up each required id under that root, throws at the first one not found, and otherwise
 * hands every view to the private constructor. The fields are final and set only there, so an
 * instance always carries a complete set of non-null views.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.control.BeautyUnionView;
import com.lannevel.poros.pro.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityVideoMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's top element must be a
   * FrameLayout or binding fails with ClassCastException.
   */
  private final FrameLayout rootView;

  public final BeautyUnionView beautyUnionView;

  public final ConstraintLayout constraintLayoutAction;

  public final Group groupCaller1;

  public final Group groupCaller2;

  public final ImageView ivVdfAvatar;

  public final NERtcVideoView rtcVvLocal;

  public final NERtcVideoView rtcVvRemote;

  public final TagFlowLayout taglayoutGame;

  public final TagFlowLayout taglayoutGame2;

  public final TextView tvBeauty;

  public final TextView tvCancel;

  public final TextView tvCommunicate;

  public final TextView tvDvfAgeGender;

  public final TextView tvDvfAgeGender2;

  public final TextView tvDvfNickname;

  public final TextView tvTips;

  /**
   * Only bind calls this, and only after every lookup returned non-null. Several arguments share a
   * type, so swapping two of them would still compile while wiring the wrong views.
   */
  private ActivityVideoMatchBinding(FrameLayout rootView, BeautyUnionView beautyUnionView,
      ConstraintLayout constraintLayoutAction, Group groupCaller1, Group groupCaller2,
      ImageView ivVdfAvatar, NERtcVideoView rtcVvLocal, NERtcVideoView rtcVvRemote,
      TagFlowLayout taglayoutGame, TagFlowLayout taglayoutGame2, TextView tvBeauty,
      TextView tvCancel, TextView tvCommunicate, TextView tvDvfAgeGender,
      TextView tvDvfAgeGender2, TextView tvDvfNickname, TextView tvTips) {
    this.rootView = rootView;
    this.beautyUnionView = beautyUnionView;
    this.constraintLayoutAction = constraintLayoutAction;
    this.groupCaller1 = groupCaller1;
    this.groupCaller2 = groupCaller2;
    this.ivVdfAvatar = ivVdfAvatar;
    this.rtcVvLocal = rtcVvLocal;
    this.rtcVvRemote = rtcVvRemote;
    this.taglayoutGame = taglayoutGame;
    this.taglayoutGame2 = taglayoutGame2;
    this.tvBeauty = tvBeauty;
    this.tvCancel = tvCancel;
    this.tvCommunicate = tvCommunicate;
    this.tvDvfAgeGender = tvDvfAgeGender;
    this.tvDvfAgeGender2 = tvDvfAgeGender2;
    this.tvDvfNickname = tvDvfNickname;
    this.tvTips = tvTips;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent; the caller must add getRoot() to a hierarchy itself.
   */
  public static ActivityVideoMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoMatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches here, even when a parent is given, because attaching would make inflate
    // return the parent instead of the layout root that bind needs. The parent still supplies
    // layout params for the root, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_video_match, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 16 child ids in a fixed order; findViewById searches rootView and its
   * descendants. For example, if tv_cancel is absent, id still holds R.id.tv_cancel when the block
   * is left, and the lookups from tv_communicate onward never run.
   */
  public static ActivityVideoMatchBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.beauty_union_view;
      BeautyUnionView beautyUnionView = rootView.findViewById(id);
      if (beautyUnionView == null) {
        break missingId;
      }

      id = R.id.constraint_layout_action;
      ConstraintLayout constraintLayoutAction = rootView.findViewById(id);
      if (constraintLayoutAction == null) {
        break missingId;
      }

      id = R.id.group_caller_1;
      Group groupCaller1 = rootView.findViewById(id);
      if (groupCaller1 == null) {
        break missingId;
      }

      id = R.id.group_caller_2;
      Group groupCaller2 = rootView.findViewById(id);
      if (groupCaller2 == null) {
        break missingId;
      }

      id = R.id.iv_vdf_avatar;
      ImageView ivVdfAvatar = rootView.findViewById(id);
      if (ivVdfAvatar == null) {
        break missingId;
      }

      id = R.id.rtc_vv_local;
      NERtcVideoView rtcVvLocal = rootView.findViewById(id);
      if (rtcVvLocal == null) {
        break missingId;
      }

      id = R.id.rtc_vv_remote;
      NERtcVideoView rtcVvRemote = rootView.findViewById(id);
      if (rtcVvRemote == null) {
        break missingId;
      }

      id = R.id.taglayout_game;
      TagFlowLayout taglayoutGame = rootView.findViewById(id);
      if (taglayoutGame == null) {
        break missingId;
      }

      id = R.id.taglayout_game_2;
      TagFlowLayout taglayoutGame2 = rootView.findViewById(id);
      if (taglayoutGame2 == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_communicate;
      TextView tvCommunicate = rootView.findViewById(id);
      if (tvCommunicate == null) {
        break missingId;
      }

      id = R.id.tv_dvf_age_gender;
      TextView tvDvfAgeGender = rootView.findViewById(id);
      if (tvDvfAgeGender == null) {
        break missingId;
      }

      id = R.id.tv_dvf_age_gender_2;
      TextView tvDvfAgeGender2 = rootView.findViewById(id);
      if (tvDvfAgeGender2 == null) {
        break missingId;
      }

      id = R.id.tv_dvf_nickname;
      TextView tvDvfNickname = rootView.findViewById(id);
      if (tvDvfNickname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ActivityVideoMatchBinding((FrameLayout) rootView, beautyUnionView,
          constraintLayoutAction, groupCaller1, groupCaller2, ivVdfAvatar, rtcVvLocal, rtcVvRemote,
          taglayoutGame, taglayoutGame2, tvBeauty, tvCancel, tvCommunicate, tvDvfAgeGender,
          tvDvfAgeGender2, tvDvfNickname, tvTips);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a layout that lacks a required
    // view fails as soon as it is inflated or bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
