/*
 * Holds typed references to the views of the activity_room_live_v2 layout, whose root is a
 * FrameLayout. The layout contains a texture view for the anchor render, LivingView slots,
 * recycler views for mic users, private mic users and boost gifts, and many text and image views.
 * The inflate overloads create the root and pass it to bind. Bind looks each child up once by id,
 * in a fixed order, and either builds a binding with every field set or throws on the first
 * missing view. Fields are final and assigned once in the constructor, so a binding never changes
 * which views it refers to.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.activity.game.view.LivingView;
import com.lannevel.poros.pro.activity.game.view.OnMicRewardTimerView;
import com.lannevel.poros.pro.widgets.MarqueeTextView;
import com.lannevel.poros.pro.widgets.RoomMicTimeView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.nim.uikit.R;

public final class ActivityRoomLiveV2Binding implements ViewBinding {
  /**
   * This is the root handed to bind; llContainer holds the same object.
   */
  private final FrameLayout rootView;

  public final AdvanceTextureView anchorRender;

  public final ImageView back;

  public final View bg;

  public final TextView countTime;

  public final TextView countTimeTv;

  public final LivingView flAnchorInfo;

  public final FrameLayout flApplyPrivateMicUser;

  public final FrameLayout flChatContainer;

  public final ConstraintLayout flExclusiveRoomContainer;

  public final LivingView flPos1;

  public final LivingView flPos2;

  public final ImageView ivApplyPrivateMicUser;

  public final ImageView ivChangeRole;

  public final ImageView ivMasterAvatar;

  public final ImageView ivNetStatus;

  public final ImageView ivReportLiveAnchor;

  public final ImageView ivRoomPkStatus;

  public final ImageView ivStartPkRoom;

  public final ImageView ivVoiceChatPlaying;

  /**
   * This field is not found by id: bind sets it to the root view itself, so it is the same
   * FrameLayout that getRoot returns.
   */
  public final FrameLayout llContainer;

  public final LinearLayout llMessageBottomLayout;

  public final LinearLayout llNetStatus;

  public final ProgressBar progressBar2;

  public final OnMicRewardTimerView rewardTimerView;

  /**
   * This is typed as a ConstraintLayout Group, a helper that controls the visibility of the views
   * it references rather than a container with children. The view under this id must therefore be
   * a Group.
   */
  public final Group rlApplyMicUser;

  public final RelativeLayout rlBoostGift;

  public final Group rlMicUser;

  public final RoomMicTimeView rmtView;

  public final RecyclerView rvBoostGift;

  public final RecyclerView rvMicUser;

  public final RecyclerView rvPrivateMicUser;

  public final ConstraintLayout titleLayout;

  public final ConstraintLayout titleName;

  public final TextView transferCommonRoom;

  public final TextSwitcher tsBoostGiftSwitch;

  public final TextView tvAnchorGiftHelpSet;

  public final TextView tvAnchorGiftHelpSetTitle;

  public final TextView tvApplyMicUser;

  public final TextView tvApplyPrivateMicUserCount;

  /**
   * This field is typed ImageView, so the view under tv_click_to_invite_every must be an ImageView
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  public final ImageView tvClickToInviteEvery;

  public final TextView tvFansGroupNum;

  public final TextView tvGroupOperation;

  public final TextView tvMasterNickname;

  public final TextView tvMicUser;

  public final TextView tvNetStatus;

  public final TextView tvOnlineCount;

  public final TextView tvPrivateMicUser;

  public final TextView tvRoomName;

  public final MarqueeTextView tvTips;

  public final TextView tvVoiceChatPlay;

  public final ConstraintLayout videoLayout;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share the TextView or ImageView type, so swapping two of them still compiles but wires the
   * wrong view to a field.
   */
  private ActivityRoomLiveV2Binding(FrameLayout rootView, AdvanceTextureView anchorRender,
      ImageView back, View bg, TextView countTime, TextView countTimeTv, LivingView flAnchorInfo,
      FrameLayout flApplyPrivateMicUser, FrameLayout flChatContainer,
      ConstraintLayout flExclusiveRoomContainer, LivingView flPos1, LivingView flPos2,
      ImageView ivApplyPrivateMicUser, ImageView ivChangeRole, ImageView ivMasterAvatar,
      ImageView ivNetStatus, ImageView ivReportLiveAnchor, ImageView ivRoomPkStatus,
      ImageView ivStartPkRoom, ImageView ivVoiceChatPlaying, FrameLayout llContainer,
      LinearLayout llMessageBottomLayout, LinearLayout llNetStatus, ProgressBar progressBar2,
      OnMicRewardTimerView rewardTimerView, Group rlApplyMicUser, RelativeLayout rlBoostGift,
      Group rlMicUser, RoomMicTimeView rmtView, RecyclerView rvBoostGift, RecyclerView rvMicUser,
      RecyclerView rvPrivateMicUser, ConstraintLayout titleLayout, ConstraintLayout titleName,
      TextView transferCommonRoom, TextSwitcher tsBoostGiftSwitch, TextView tvAnchorGiftHelpSet,
      TextView tvAnchorGiftHelpSetTitle, TextView tvApplyMicUser,
      TextView tvApplyPrivateMicUserCount, ImageView tvClickToInviteEvery, TextView tvFansGroupNum,
      TextView tvGroupOperation, TextView tvMasterNickname, TextView tvMicUser,
      TextView tvNetStatus, TextView tvOnlineCount, TextView tvPrivateMicUser,
      TextView tvRoomName, MarqueeTextView tvTips, TextView tvVoiceChatPlay,
      ConstraintLayout videoLayout) {
    // These are plain assignments with no checks; bind reaches this constructor only after every
    // id lookup returned a non-null view.
    this.rootView = rootView;
    this.anchorRender = anchorRender;
    this.back = back;
    this.bg = bg;
    this.countTime = countTime;
    this.countTimeTv = countTimeTv;
    this.flAnchorInfo = flAnchorInfo;
    this.flApplyPrivateMicUser = flApplyPrivateMicUser;
    this.flChatContainer = flChatContainer;
    this.flExclusiveRoomContainer = flExclusiveRoomContainer;
    this.flPos1 = flPos1;
    this.flPos2 = flPos2;
    this.ivApplyPrivateMicUser = ivApplyPrivateMicUser;
    this.ivChangeRole = ivChangeRole;
    this.ivMasterAvatar = ivMasterAvatar;
    this.ivNetStatus = ivNetStatus;
    this.ivReportLiveAnchor = ivReportLiveAnchor;
    this.ivRoomPkStatus = ivRoomPkStatus;
    this.ivStartPkRoom = ivStartPkRoom;
    this.ivVoiceChatPlaying = ivVoiceChatPlaying;
    this.llContainer = llContainer;
    this.llMessageBottomLayout = llMessageBottomLayout;
    this.llNetStatus = llNetStatus;
    this.progressBar2 = progressBar2;
    this.rewardTimerView = rewardTimerView;
    this.rlApplyMicUser = rlApplyMicUser;
    this.rlBoostGift = rlBoostGift;
    this.rlMicUser = rlMicUser;
    this.rmtView = rmtView;
    this.rvBoostGift = rvBoostGift;
    this.rvMicUser = rvMicUser;
    this.rvPrivateMicUser = rvPrivateMicUser;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.transferCommonRoom = transferCommonRoom;
    this.tsBoostGiftSwitch = tsBoostGiftSwitch;
    this.tvAnchorGiftHelpSet = tvAnchorGiftHelpSet;
    this.tvAnchorGiftHelpSetTitle = tvAnchorGiftHelpSetTitle;
    this.tvApplyMicUser = tvApplyMicUser;
    this.tvApplyPrivateMicUserCount = tvApplyPrivateMicUserCount;
    this.tvClickToInviteEvery = tvClickToInviteEvery;
    this.tvFansGroupNum = tvFansGroupNum;
    this.tvGroupOperation = tvGroupOperation;
    this.tvMasterNickname = tvMasterNickname;
    this.tvMicUser = tvMicUser;
    this.tvNetStatus = tvNetStatus;
    this.tvOnlineCount = tvOnlineCount;
    this.tvPrivateMicUser = tvPrivateMicUser;
    this.tvRoomName = tvRoomName;
    this.tvTips = tvTips;
    this.tvVoiceChatPlay = tvVoiceChatPlay;
    this.videoLayout = videoLayout;
  }

  /**
   * This narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no
   * cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates without a parent, so the root gets no layout params from a container until the
   * caller adds it somewhere.
   */
  public static ActivityRoomLiveV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRoomLiveV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to true, LayoutInflater.inflate would return the parent; passing false and
    // adding afterwards keeps root pointing at the layout's own FrameLayout for bind. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_room_live_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several views are missing the exception names the
   * one checked first. For example, a layout missing both back and video_layout reports back. Each
   * findViewById searches the whole hierarchy under rootView, not only its direct children.
   */
  public static ActivityRoomLiveV2Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById is generic, so each assignment casts to the declared type. A view of the
      // wrong class under an id throws ClassCastException here instead of the missing-view
      // exception.
      id = R.id.anchor_render;
      AdvanceTextureView anchorRender = rootView.findViewById(id);
      if (anchorRender == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // bg is kept as a plain View, so any view class is accepted under this id.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.count_time;
      TextView countTime = rootView.findViewById(id);
      if (countTime == null) {
        break missingId;
      }

      id = R.id.count_time_tv;
      TextView countTimeTv = rootView.findViewById(id);
      if (countTimeTv == null) {
        break missingId;
      }

      // The anchor info and the two position slots must all be LivingView instances for these
      // assignments to succeed.
      id = R.id.fl_anchor_info;
      LivingView flAnchorInfo = rootView.findViewById(id);
      if (flAnchorInfo == null) {
        break missingId;
      }

      id = R.id.fl_apply_private_mic_user;
      FrameLayout flApplyPrivateMicUser = rootView.findViewById(id);
      if (flApplyPrivateMicUser == null) {
        break missingId;
      }

      id = R.id.fl_chat_container;
      FrameLayout flChatContainer = rootView.findViewById(id);
      if (flChatContainer == null) {
        break missingId;
      }

      id = R.id.fl_exclusive_room_container;
      ConstraintLayout flExclusiveRoomContainer = rootView.findViewById(id);
      if (flExclusiveRoomContainer == null) {
        break missingId;
      }

      id = R.id.fl_pos1;
      LivingView flPos1 = rootView.findViewById(id);
      if (flPos1 == null) {
        break missingId;
      }

      id = R.id.fl_pos2;
      LivingView flPos2 = rootView.findViewById(id);
      if (flPos2 == null) {
        break missingId;
      }

      id = R.id.iv_apply_private_mic_user;
      ImageView ivApplyPrivateMicUser = rootView.findViewById(id);
      if (ivApplyPrivateMicUser == null) {
        break missingId;
      }

      id = R.id.iv_change_role;
      ImageView ivChangeRole = rootView.findViewById(id);
      if (ivChangeRole == null) {
        break missingId;
      }

      id = R.id.iv_master_avatar;
      ImageView ivMasterAvatar = rootView.findViewById(id);
      if (ivMasterAvatar == null) {
        break missingId;
      }

      id = R.id.iv_net_status;
      ImageView ivNetStatus = rootView.findViewById(id);
      if (ivNetStatus == null) {
        break missingId;
      }

      id = R.id.iv_report_live_anchor;
      ImageView ivReportLiveAnchor = rootView.findViewById(id);
      if (ivReportLiveAnchor == null) {
        break missingId;
      }

      id = R.id.iv_room_pk_status;
      ImageView ivRoomPkStatus = rootView.findViewById(id);
      if (ivRoomPkStatus == null) {
        break missingId;
      }

      id = R.id.iv_start_pk_room;
      ImageView ivStartPkRoom = rootView.findViewById(id);
      if (ivStartPkRoom == null) {
        break missingId;
      }

      id = R.id.iv_voice_chat_playing;
      ImageView ivVoiceChatPlaying = rootView.findViewById(id);
      if (ivVoiceChatPlaying == null) {
        break missingId;
      }

      // Using the root itself cannot come back null, so there is no id check. This cast runs
      // before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, before any later missing view could be reported.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.ll_message_bottom_layout;
      LinearLayout llMessageBottomLayout = rootView.findViewById(id);
      if (llMessageBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_net_status;
      LinearLayout llNetStatus = rootView.findViewById(id);
      if (llNetStatus == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.reward_timer_view;
      OnMicRewardTimerView rewardTimerView = rootView.findViewById(id);
      if (rewardTimerView == null) {
        break missingId;
      }

      // Like rl_mic_user further down, this id must resolve to a ConstraintLayout Group, even
      // though rl_boost_gift between them must be a RelativeLayout.
      id = R.id.rl_apply_mic_user;
      Group rlApplyMicUser = rootView.findViewById(id);
      if (rlApplyMicUser == null) {
        break missingId;
      }

      id = R.id.rl_boost_gift;
      RelativeLayout rlBoostGift = rootView.findViewById(id);
      if (rlBoostGift == null) {
        break missingId;
      }

      id = R.id.rl_mic_user;
      Group rlMicUser = rootView.findViewById(id);
      if (rlMicUser == null) {
        break missingId;
      }

      id = R.id.rmt_view;
      RoomMicTimeView rmtView = rootView.findViewById(id);
      if (rmtView == null) {
        break missingId;
      }

      // The three RecyclerViews are fetched in turn; bind sets no adapter or layout manager on
      // them, so they start empty.
      id = R.id.rv_boost_gift;
      RecyclerView rvBoostGift = rootView.findViewById(id);
      if (rvBoostGift == null) {
        break missingId;
      }

      id = R.id.rv_mic_user;
      RecyclerView rvMicUser = rootView.findViewById(id);
      if (rvMicUser == null) {
        break missingId;
      }

      id = R.id.rv_private_mic_user;
      RecyclerView rvPrivateMicUser = rootView.findViewById(id);
      if (rvPrivateMicUser == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      ConstraintLayout titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.transfer_common_room;
      TextView transferCommonRoom = rootView.findViewById(id);
      if (transferCommonRoom == null) {
        break missingId;
      }

      // A TextSwitcher holds TextView children; bind fetches only the switcher itself, not its
      // children.
      id = R.id.ts_boost_gift_switch;
      TextSwitcher tsBoostGiftSwitch = rootView.findViewById(id);
      if (tsBoostGiftSwitch == null) {
        break missingId;
      }

      id = R.id.tv_anchor_gift_help_set;
      TextView tvAnchorGiftHelpSet = rootView.findViewById(id);
      if (tvAnchorGiftHelpSet == null) {
        break missingId;
      }

      id = R.id.tv_anchor_gift_help_set_title;
      TextView tvAnchorGiftHelpSetTitle = rootView.findViewById(id);
      if (tvAnchorGiftHelpSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_mic_user;
      TextView tvApplyMicUser = rootView.findViewById(id);
      if (tvApplyMicUser == null) {
        break missingId;
      }

      id = R.id.tv_apply_private_mic_user_count;
      TextView tvApplyPrivateMicUserCount = rootView.findViewById(id);
      if (tvApplyPrivateMicUserCount == null) {
        break missingId;
      }

      id = R.id.tv_click_to_invite_every;
      ImageView tvClickToInviteEvery = rootView.findViewById(id);
      if (tvClickToInviteEvery == null) {
        break missingId;
      }

      id = R.id.tv_fans_group_num;
      TextView tvFansGroupNum = rootView.findViewById(id);
      if (tvFansGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_group_operation;
      TextView tvGroupOperation = rootView.findViewById(id);
      if (tvGroupOperation == null) {
        break missingId;
      }

      id = R.id.tv_master_nickname;
      TextView tvMasterNickname = rootView.findViewById(id);
      if (tvMasterNickname == null) {
        break missingId;
      }

      id = R.id.tv_mic_user;
      TextView tvMicUser = rootView.findViewById(id);
      if (tvMicUser == null) {
        break missingId;
      }

      id = R.id.tv_net_status;
      TextView tvNetStatus = rootView.findViewById(id);
      if (tvNetStatus == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_private_mic_user;
      TextView tvPrivateMicUser = rootView.findViewById(id);
      if (tvPrivateMicUser == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // The view at tv_tips must be a MarqueeTextView or a subclass; a plain TextView under this
      // id fails the cast.
      MarqueeTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_chat_play;
      TextView tvVoiceChatPlay = rootView.findViewById(id);
      if (tvVoiceChatPlay == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every id-based lookup found a view
      // of its declared type.
      id = R.id.video_layout;
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root appears twice, once as
      // the FrameLayout root and once as llContainer, both cast from the same rootView.
      return new ActivityRoomLiveV2Binding((FrameLayout) rootView, anchorRender, back, bg,
          countTime, countTimeTv, flAnchorInfo, flApplyPrivateMicUser, flChatContainer,
          flExclusiveRoomContainer, flPos1, flPos2, ivApplyPrivateMicUser, ivChangeRole,
          ivMasterAvatar, ivNetStatus, ivReportLiveAnchor, ivRoomPkStatus, ivStartPkRoom,
          ivVoiceChatPlaying, llContainer, llMessageBottomLayout, llNetStatus, progressBar2,
          rewardTimerView, rlApplyMicUser, rlBoostGift, rlMicUser, rmtView, rvBoostGift, rvMicUser,
          rvPrivateMicUser, titleLayout, titleName, transferCommonRoom, tsBoostGiftSwitch,
          tvAnchorGiftHelpSet, tvAnchorGiftHelpSetTitle, tvApplyMicUser, tvApplyPrivateMicUserCount,
          tvClickToInviteEvery, tvFansGroupNum, tvGroupOperation, tvMasterNickname, tvMicUser,
          tvNetStatus, tvOnlineCount, tvPrivateMicUser, tvRoomName, tvTips, tvVoiceChatPlay,
          videoLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id. For example, it ends in id/video_layout when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and only its message says which required
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
