/*
 * Gives typed, non-null access to the views of the activity_room_voice_five layout. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind; both paths end in bind. bind looks up each required child by id in a fixed order and stops
 * at the first absent one with a NullPointerException naming it. Otherwise it hands all views to
 * the private constructor. The fields are final, so a binding always refers to one fixed view
 * tree, with the FrameLayout returned by getRoot at its top.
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

import com.lannevel.poros.pro.activity.game.view.OnMicRewardTimerView;
import com.lannevel.poros.pro.activity.game.view.VoiceViewForFive;
import com.lannevel.poros.pro.widgets.MarqueeTextView;
import com.lannevel.poros.pro.widgets.RoomMicTimeView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.nim.uikit.R;

/**
 * Holds one reference per bound view. Each field is assigned once in the constructor, and none is
 * null afterwards, because bind calls the constructor only after every lookup has succeeded.
 */
public final class ActivityRoomVoiceFiveBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts it to FrameLayout, so a layout whose root is some other
   * view type fails with a ClassCastException during binding.
   */
  private final FrameLayout rootView;

  public final AdvanceTextureView anchorRender;

  public final ImageView back;

  /**
   * flAnchorInfo and flPos1 through flPos4 are the five VoiceViewForFive instances bound from this
   * layout, each found under its own id.
   */
  public final VoiceViewForFive flAnchorInfo;

  public final FrameLayout flApplyPrivateMicUser;

  public final FrameLayout flChatContainer;

  public final VoiceViewForFive flPos1;

  public final VoiceViewForFive flPos2;

  public final VoiceViewForFive flPos3;

  public final VoiceViewForFive flPos4;

  public final ImageView ivBg;

  public final ImageView ivChangeRole;

  public final ImageView ivMasterAvatar;

  public final ImageView ivNetStatus;

  public final ImageView ivReportLiveAnchor;

  public final ImageView ivRoomPkStatus;

  public final ImageView ivVoiceChatPlaying;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of looking up a
   * child. This field and getRoot therefore return one view, and no id check guards it.
   */
  public final FrameLayout llContainer;

  public final LinearLayout llMessageBottomLayout;

  public final LinearLayout llNetStatus;

  public final ProgressBar progressBar2;

  public final OnMicRewardTimerView rewardTimerView;

  /**
   * A ConstraintLayout Group rather than a container. It holds no children of its own; instead it
   * applies visibility and elevation changes to the views it references by id.
   */
  public final Group rlApplyMicUser;

  public final RelativeLayout rlBoostGift;

  /**
   * Also a Group, so showing or hiding it affects every view it references.
   */
  public final Group rlMicUser;

  public final RoomMicTimeView rmtView;

  public final RecyclerView rvBoostGift;

  public final RecyclerView rvMicUser;

  public final RecyclerView rvPrivateMicUser;

  public final ConstraintLayout titleLayout;

  public final ConstraintLayout titleName;

  public final TextSwitcher tsBoostGiftSwitch;

  public final TextView tvAnchorGiftHelpSet;

  public final TextView tvAnchorGiftHelpSetTitle;

  public final TextView tvApplyMicUser;

  public final TextView tvApplyPrivateMicUserCount;

  /**
   * Declared as an ImageView despite its tv prefix, so only ImageView methods are available on it.
   */
  public final ImageView tvClickToInviteEvery;

  public final TextView tvFansGroupNum;

  public final TextView tvGroupOperation;

  public final TextView tvJoinMic;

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
   * Private, so instances come only from bind, which passes each argument after its null check.
   * The parameter order must match the argument order of the call at the end of bind. Many
   * neighbouring parameters share a type, so a swap would still compile but would wire the wrong
   * view to a field.
   */
  private ActivityRoomVoiceFiveBinding(FrameLayout rootView, AdvanceTextureView anchorRender,
      ImageView back, VoiceViewForFive flAnchorInfo, FrameLayout flApplyPrivateMicUser,
      FrameLayout flChatContainer, VoiceViewForFive flPos1, VoiceViewForFive flPos2,
      VoiceViewForFive flPos3, VoiceViewForFive flPos4, ImageView ivBg, ImageView ivChangeRole,
      ImageView ivMasterAvatar, ImageView ivNetStatus, ImageView ivReportLiveAnchor,
      ImageView ivRoomPkStatus, ImageView ivVoiceChatPlaying, FrameLayout llContainer,
      LinearLayout llMessageBottomLayout, LinearLayout llNetStatus, ProgressBar progressBar2,
      OnMicRewardTimerView rewardTimerView, Group rlApplyMicUser, RelativeLayout rlBoostGift,
      Group rlMicUser, RoomMicTimeView rmtView, RecyclerView rvBoostGift, RecyclerView rvMicUser,
      RecyclerView rvPrivateMicUser, ConstraintLayout titleLayout, ConstraintLayout titleName,
      TextSwitcher tsBoostGiftSwitch, TextView tvAnchorGiftHelpSet,
      TextView tvAnchorGiftHelpSetTitle, TextView tvApplyMicUser,
      TextView tvApplyPrivateMicUserCount, ImageView tvClickToInviteEvery, TextView tvFansGroupNum,
      TextView tvGroupOperation, TextView tvJoinMic, TextView tvMasterNickname, TextView tvMicUser,
      TextView tvNetStatus, TextView tvOnlineCount, TextView tvPrivateMicUser, TextView tvRoomName,
      MarqueeTextView tvTips, TextView tvVoiceChatPlay, ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.anchorRender = anchorRender;
    this.back = back;
    this.flAnchorInfo = flAnchorInfo;
    this.flApplyPrivateMicUser = flApplyPrivateMicUser;
    this.flChatContainer = flChatContainer;
    this.flPos1 = flPos1;
    this.flPos2 = flPos2;
    this.flPos3 = flPos3;
    this.flPos4 = flPos4;
    this.ivBg = ivBg;
    this.ivChangeRole = ivChangeRole;
    this.ivMasterAvatar = ivMasterAvatar;
    this.ivNetStatus = ivNetStatus;
    this.ivReportLiveAnchor = ivReportLiveAnchor;
    this.ivRoomPkStatus = ivRoomPkStatus;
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
    this.tsBoostGiftSwitch = tsBoostGiftSwitch;
    this.tvAnchorGiftHelpSet = tvAnchorGiftHelpSet;
    this.tvAnchorGiftHelpSetTitle = tvAnchorGiftHelpSetTitle;
    this.tvApplyMicUser = tvApplyMicUser;
    this.tvApplyPrivateMicUserCount = tvApplyPrivateMicUserCount;
    this.tvClickToInviteEvery = tvClickToInviteEvery;
    this.tvFansGroupNum = tvFansGroupNum;
    this.tvGroupOperation = tvGroupOperation;
    this.tvJoinMic = tvJoinMic;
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
   * Narrows the ViewBinding return type to FrameLayout: the same view bind received and cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the layout
   * root, so the root's layout attributes are not applied.
   */
  public static ActivityRoomVoiceFiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRoomVoiceFiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent. A
    // non-null parent is still used to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_room_voice_five, parent, false);
    // Attaching is done here by hand. If attachToParent is true and parent is null, addView throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in the order written. Only the first missing one is reported: if
   * fl_pos2 and tv_tips are both absent, id holds R.id.fl_pos2 at the break, so the message names
   * only fl_pos2. A null rootView fails on the first findViewById call.
   */
  public static ActivityRoomVoiceFiveBinding bind(View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed check breaks out to the lines after this labeled block, while full success
    // returns from inside it. Reaching the code after the block therefore always means a view was
    // missing.
    missingId: {
      id = R.id.anchor_render;
      // findViewById searches rootView and its descendants, including rootView itself, and returns
      // null when no view has the id. The typed local relies on the generic return, so a view of
      // another class under this id throws ClassCastException here instead of yielding null.
      AdvanceTextureView anchorRender = rootView.findViewById(R.id.anchor_render);
      if (anchorRender == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_anchor_info;
      VoiceViewForFive flAnchorInfo = rootView.findViewById(R.id.fl_anchor_info);
      if (flAnchorInfo == null) {
        break missingId;
      }

      id = R.id.fl_apply_private_mic_user;
      FrameLayout flApplyPrivateMicUser = rootView.findViewById(R.id.fl_apply_private_mic_user);
      if (flApplyPrivateMicUser == null) {
        break missingId;
      }

      id = R.id.fl_chat_container;
      FrameLayout flChatContainer = rootView.findViewById(R.id.fl_chat_container);
      if (flChatContainer == null) {
        break missingId;
      }

      id = R.id.fl_pos1;
      VoiceViewForFive flPos1 = rootView.findViewById(R.id.fl_pos1);
      if (flPos1 == null) {
        break missingId;
      }

      id = R.id.fl_pos2;
      VoiceViewForFive flPos2 = rootView.findViewById(R.id.fl_pos2);
      if (flPos2 == null) {
        break missingId;
      }

      id = R.id.fl_pos3;
      VoiceViewForFive flPos3 = rootView.findViewById(R.id.fl_pos3);
      if (flPos3 == null) {
        break missingId;
      }

      id = R.id.fl_pos4;
      VoiceViewForFive flPos4 = rootView.findViewById(R.id.fl_pos4);
      if (flPos4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_change_role;
      ImageView ivChangeRole = rootView.findViewById(R.id.iv_change_role);
      if (ivChangeRole == null) {
        break missingId;
      }

      id = R.id.iv_master_avatar;
      ImageView ivMasterAvatar = rootView.findViewById(R.id.iv_master_avatar);
      if (ivMasterAvatar == null) {
        break missingId;
      }

      id = R.id.iv_net_status;
      ImageView ivNetStatus = rootView.findViewById(R.id.iv_net_status);
      if (ivNetStatus == null) {
        break missingId;
      }

      id = R.id.iv_report_live_anchor;
      ImageView ivReportLiveAnchor = rootView.findViewById(R.id.iv_report_live_anchor);
      if (ivReportLiveAnchor == null) {
        break missingId;
      }

      id = R.id.iv_room_pk_status;
      ImageView ivRoomPkStatus = rootView.findViewById(R.id.iv_room_pk_status);
      if (ivRoomPkStatus == null) {
        break missingId;
      }

      id = R.id.iv_voice_chat_playing;
      ImageView ivVoiceChatPlaying = rootView.findViewById(R.id.iv_voice_chat_playing);
      if (ivVoiceChatPlaying == null) {
        break missingId;
      }

      // No lookup and no id assignment: the root itself is reused, so this cast cannot report a
      // missing view. A non-FrameLayout root throws ClassCastException here.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.ll_message_bottom_layout;
      LinearLayout llMessageBottomLayout = rootView.findViewById(R.id.ll_message_bottom_layout);
      if (llMessageBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_net_status;
      LinearLayout llNetStatus = rootView.findViewById(R.id.ll_net_status);
      if (llNetStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = rootView.findViewById(R.id.progress_bar2);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.reward_timer_view;
      OnMicRewardTimerView rewardTimerView = rootView.findViewById(R.id.reward_timer_view);
      if (rewardTimerView == null) {
        break missingId;
      }

      id = R.id.rl_apply_mic_user;
      // Groups are found like any other view, because ConstraintLayout keeps them as children. A
      // Group absent from the layout fails here like any other view.
      Group rlApplyMicUser = rootView.findViewById(R.id.rl_apply_mic_user);
      if (rlApplyMicUser == null) {
        break missingId;
      }

      id = R.id.rl_boost_gift;
      RelativeLayout rlBoostGift = rootView.findViewById(R.id.rl_boost_gift);
      if (rlBoostGift == null) {
        break missingId;
      }

      id = R.id.rl_mic_user;
      Group rlMicUser = rootView.findViewById(R.id.rl_mic_user);
      if (rlMicUser == null) {
        break missingId;
      }

      id = R.id.rmt_view;
      RoomMicTimeView rmtView = rootView.findViewById(R.id.rmt_view);
      if (rmtView == null) {
        break missingId;
      }

      id = R.id.rv_boost_gift;
      RecyclerView rvBoostGift = rootView.findViewById(R.id.rv_boost_gift);
      if (rvBoostGift == null) {
        break missingId;
      }

      id = R.id.rv_mic_user;
      RecyclerView rvMicUser = rootView.findViewById(R.id.rv_mic_user);
      if (rvMicUser == null) {
        break missingId;
      }

      id = R.id.rv_private_mic_user;
      RecyclerView rvPrivateMicUser = rootView.findViewById(R.id.rv_private_mic_user);
      if (rvPrivateMicUser == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      ConstraintLayout titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.ts_boost_gift_switch;
      TextSwitcher tsBoostGiftSwitch = rootView.findViewById(R.id.ts_boost_gift_switch);
      if (tsBoostGiftSwitch == null) {
        break missingId;
      }

      id = R.id.tv_anchor_gift_help_set;
      TextView tvAnchorGiftHelpSet = rootView.findViewById(R.id.tv_anchor_gift_help_set);
      if (tvAnchorGiftHelpSet == null) {
        break missingId;
      }

      id = R.id.tv_anchor_gift_help_set_title;
      TextView tvAnchorGiftHelpSetTitle = rootView.findViewById(R.id.tv_anchor_gift_help_set_title);
      if (tvAnchorGiftHelpSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_mic_user;
      TextView tvApplyMicUser = rootView.findViewById(R.id.tv_apply_mic_user);
      if (tvApplyMicUser == null) {
        break missingId;
      }

      id = R.id.tv_apply_private_mic_user_count;
      TextView tvApplyPrivateMicUserCount = rootView.findViewById(R.id.tv_apply_private_mic_user_count);
      if (tvApplyPrivateMicUserCount == null) {
        break missingId;
      }

      id = R.id.tv_click_to_invite_every;
      // Stored in an ImageView local to match the field type.
      ImageView tvClickToInviteEvery = rootView.findViewById(R.id.tv_click_to_invite_every);
      if (tvClickToInviteEvery == null) {
        break missingId;
      }

      id = R.id.tv_fans_group_num;
      TextView tvFansGroupNum = rootView.findViewById(R.id.tv_fans_group_num);
      if (tvFansGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_group_operation;
      TextView tvGroupOperation = rootView.findViewById(R.id.tv_group_operation);
      if (tvGroupOperation == null) {
        break missingId;
      }

      id = R.id.tv_join_mic;
      TextView tvJoinMic = rootView.findViewById(R.id.tv_join_mic);
      if (tvJoinMic == null) {
        break missingId;
      }

      id = R.id.tv_master_nickname;
      TextView tvMasterNickname = rootView.findViewById(R.id.tv_master_nickname);
      if (tvMasterNickname == null) {
        break missingId;
      }

      id = R.id.tv_mic_user;
      TextView tvMicUser = rootView.findViewById(R.id.tv_mic_user);
      if (tvMicUser == null) {
        break missingId;
      }

      id = R.id.tv_net_status;
      TextView tvNetStatus = rootView.findViewById(R.id.tv_net_status);
      if (tvNetStatus == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = rootView.findViewById(R.id.tv_online_count);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_private_mic_user;
      TextView tvPrivateMicUser = rootView.findViewById(R.id.tv_private_mic_user);
      if (tvPrivateMicUser == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(R.id.tv_room_name);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MarqueeTextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_chat_play;
      TextView tvVoiceChatPlay = rootView.findViewById(R.id.tv_voice_chat_play);
      if (tvVoiceChatPlay == null) {
        break missingId;
      }

      id = R.id.video_layout;
      // This is the last lookup; once it passes, every local above is known to be non-null.
      ConstraintLayout videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      // All arguments are non-null here and follow the constructor's parameter order, with the
      // cast root first and llContainer in its own slot.
      return new ActivityRoomVoiceFiveBinding((FrameLayout) rootView, anchorRender, back,
          flAnchorInfo, flApplyPrivateMicUser, flChatContainer, flPos1, flPos2, flPos3, flPos4,
          ivBg, ivChangeRole, ivMasterAvatar, ivNetStatus, ivReportLiveAnchor, ivRoomPkStatus,
          ivVoiceChatPlaying, llContainer, llMessageBottomLayout, llNetStatus, progressBar2,
          rewardTimerView, rlApplyMicUser, rlBoostGift, rlMicUser, rmtView, rvBoostGift, rvMicUser,
          rvPrivateMicUser, titleLayout, titleName, tsBoostGiftSwitch, tvAnchorGiftHelpSet,
          tvAnchorGiftHelpSetTitle, tvApplyMicUser, tvApplyPrivateMicUserCount, tvClickToInviteEvery,
          tvFansGroupNum, tvGroupOperation, tvJoinMic, tvMasterNickname, tvMicUser, tvNetStatus,
          tvOnlineCount, tvPrivateMicUser, tvRoomName, tvTips, tvVoiceChatPlay, videoLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so R.id.back becomes a name ending in id/back. If the id has no
    // resource name, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name, so the message identifies exactly which layout id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
