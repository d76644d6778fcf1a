/*
 * Gives typed access to the activity_team_play layout, a FrameLayout root holding ImageViews,
 * LinearLayouts, TextViews, a RecyclerView and an EmoticonPickerView. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called on an existing
 * root. bind checks each required ID in a fixed order and constructs the instance only when all
 * are present; otherwise it throws NullPointerException with the first missing ID's name.
 * llContainer is not searched for: it is the root itself, so getRoot and llContainer return the
 * same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * A view binding class for the layout resource {@code activity_team_play.xml}.
 */
public final class ActivityTeamPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in llContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from a separate UI library, but it is found by ID like the platform views and must exist
   * in the layout.
   */
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout flChatContainer;

  @NonNull
  public final ImageView ivActionAudio;

  @NonNull
  public final ImageView ivActionVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInteractionHead;

  @NonNull
  public final ImageView ivRcvOrderStatus;

  @NonNull
  public final ImageView ivSetting;

  /**
   * An alias of rootView, not a child. Changes made through either field affect the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayout llGameContent;

  @NonNull
  public final LinearLayout llGameInfo;

  @NonNull
  public final LinearLayout llHostAction;

  @NonNull
  public final LinearLayout llMessageBottomLayout;

  @NonNull
  public final LinearLayout llRcvStatus;

  @NonNull
  public final RecyclerView rvInteraction;

  @NonNull
  public final TextView tvCurrentMember;

  @NonNull
  public final TextView tvGameRegion;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvRcvTime;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSetDeeplink;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so the only way to create an instance is through bind, which supplies the views it
   * found.
   */
  private ActivityTeamPlayBinding(@NonNull FrameLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull FrameLayout flChatContainer,
      @NonNull ImageView ivActionAudio, @NonNull ImageView ivActionVoice,
      @NonNull ImageView ivClose, @NonNull ImageView ivInteractionHead,
      @NonNull ImageView ivRcvOrderStatus, @NonNull ImageView ivSetting,
      @NonNull FrameLayout llContainer, @NonNull LinearLayout llGameContent,
      @NonNull LinearLayout llGameInfo, @NonNull LinearLayout llHostAction,
      @NonNull LinearLayout llMessageBottomLayout, @NonNull LinearLayout llRcvStatus,
      @NonNull RecyclerView rvInteraction, @NonNull TextView tvCurrentMember,
      @NonNull TextView tvGameRegion, @NonNull TextView tvInviteFriend, @NonNull TextView tvRcvTime,
      @NonNull TextView tvRoomType, @NonNull TextView tvSetDeeplink, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.flChatContainer = flChatContainer;
    this.ivActionAudio = ivActionAudio;
    this.ivActionVoice = ivActionVoice;
    this.ivClose = ivClose;
    this.ivInteractionHead = ivInteractionHead;
    this.ivRcvOrderStatus = ivRcvOrderStatus;
    this.ivSetting = ivSetting;
    this.llContainer = llContainer;
    this.llGameContent = llGameContent;
    this.llGameInfo = llGameInfo;
    this.llHostAction = llHostAction;
    this.llMessageBottomLayout = llMessageBottomLayout;
    this.llRcvStatus = llRcvStatus;
    this.rvInteraction = rvInteraction;
    this.tvCurrentMember = tvCurrentMember;
    this.tvGameRegion = tvGameRegion;
    this.tvInviteFriend = tvInviteFriend;
    this.tvRcvTime = tvRcvTime;
    this.tvRoomType = tvRoomType;
    this.tvSetDeeplink = tvSetDeeplink;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs. Attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_team_play, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPlayBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so after any break it names the view that was missing.
    missingId: {
      id = R.id.emoticon_picker_view;
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class throws ClassCastException on assignment instead of taking the missing-ID path.
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.fl_chat_container;
      FrameLayout flChatContainer = rootView.findViewById(id);
      if (flChatContainer == null) {
        break missingId;
      }

      id = R.id.iv_action_audio;
      ImageView ivActionAudio = rootView.findViewById(id);
      if (ivActionAudio == null) {
        break missingId;
      }

      id = R.id.iv_action_voice;
      ImageView ivActionVoice = rootView.findViewById(id);
      if (ivActionVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_interaction_head;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.iv_rcv_order_status;
      ImageView ivRcvOrderStatus = rootView.findViewById(id);
      if (ivRcvOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      FrameLayout llContainer = (FrameLayout) rootView;

      // The root cast just before this line has already run. A root that is not a FrameLayout
      // therefore fails with ClassCastException before ll_game_content or any later ID is checked,
      // even if some of those views are missing.
      id = R.id.ll_game_content;
      LinearLayout llGameContent = rootView.findViewById(id);
      if (llGameContent == null) {
        break missingId;
      }

      id = R.id.ll_game_info;
      LinearLayout llGameInfo = rootView.findViewById(id);
      if (llGameInfo == null) {
        break missingId;
      }

      id = R.id.ll_host_action;
      LinearLayout llHostAction = rootView.findViewById(id);
      if (llHostAction == null) {
        break missingId;
      }

      id = R.id.ll_message_bottom_layout;
      LinearLayout llMessageBottomLayout = rootView.findViewById(id);
      if (llMessageBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_rcv_status;
      LinearLayout llRcvStatus = rootView.findViewById(id);
      if (llRcvStatus == null) {
        break missingId;
      }

      id = R.id.rv_interaction;
      RecyclerView rvInteraction = rootView.findViewById(id);
      if (rvInteraction == null) {
        break missingId;
      }

      id = R.id.tv_current_member;
      TextView tvCurrentMember = rootView.findViewById(id);
      if (tvCurrentMember == null) {
        break missingId;
      }

      id = R.id.tv_game_region;
      TextView tvGameRegion = rootView.findViewById(id);
      if (tvGameRegion == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_rcv_time;
      TextView tvRcvTime = rootView.findViewById(id);
      if (tvRcvTime == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      // If both tv_set_deeplink and tv_team_name are absent, only tv_set_deeplink is reported,
      // because the block exits at the first null.
      id = R.id.tv_set_deeplink;
      TextView tvSetDeeplink = rootView.findViewById(id);
      if (tvSetDeeplink == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only once all 21 lookups succeed. rootView is cast again here, and this cast
      // cannot fail because the earlier cast to FrameLayout already passed.
      return new ActivityTeamPlayBinding((FrameLayout) rootView, emoticonPickerView, flChatContainer,
          ivActionAudio, ivActionVoice, ivClose, ivInteractionHead, ivRcvOrderStatus, ivSetting,
          llContainer, llGameContent, llGameInfo, llHostAction, llMessageBottomLayout, llRcvStatus,
          rvInteraction, tvCurrentMember, tvGameRegion, tvInviteFriend, tvRcvTime, tvRoomType,
          tvSetDeeplink, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the name from getResourceName. For example, it ends in
    // id/iv_close when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
