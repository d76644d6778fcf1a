/*
 * Collects the voice channel layout's views under a RelativeLayout root, including a nested
 * NetworkErrorBinding for the view_error child. inflate builds the layout and calls bind. bind
 * resolves each child id in a fixed order, leaves the block at the first null so the thrown
 * message names that id, and passes the results to the private constructor. llContainer is not
 * looked up but set to the root itself, so it and getRoot() return the same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityVoiceChannelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivActionAudio;

  public final ImageView ivActionVoice;

  public final ImageView ivAnchorAnim;

  public final ImageView ivClose;

  public final ImageView ivHostHead;

  public final ImageView ivMore;

  public final ImageView ivRoomCover;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  public final RelativeLayout llContainer;

  public final LinearLayout llHostAction;

  public final LinearLayout llHostRest;

  public final LinearLayout llHostView;

  public final LinearLayout llStartVoice;

  public final LinearLayout llUserInfo;

  public final RelativeLayout rlVoiceContainer;

  public final RecyclerView rvInteraction;

  public final TextView tvHostName;

  public final TextView tvMasterName;

  public final TextView tvOnlineCount;

  /**
   * Binding built by NetworkErrorBinding.bind on the view_error view. The views inside that view
   * are reached through this field, not through the fields of this class.
   */
  public final NetworkErrorBinding viewError;

  /**
   * Takes the root plus 19 views and is called only from bind once every lookup has succeeded.
   * rootView and llContainer receive the same object.
   */
  private ActivityVoiceChannelBinding(RelativeLayout rootView, ImageView ivActionAudio,
      ImageView ivActionVoice, ImageView ivAnchorAnim, ImageView ivClose, ImageView ivHostHead,
      ImageView ivMore, ImageView ivRoomCover, RelativeLayout llContainer,
      LinearLayout llHostAction, LinearLayout llHostRest, LinearLayout llHostView,
      LinearLayout llStartVoice, LinearLayout llUserInfo, RelativeLayout rlVoiceContainer,
      RecyclerView rvInteraction, TextView tvHostName, TextView tvMasterName,
      TextView tvOnlineCount, NetworkErrorBinding viewError) {
    this.rootView = rootView;
    this.ivActionAudio = ivActionAudio;
    this.ivActionVoice = ivActionVoice;
    this.ivAnchorAnim = ivAnchorAnim;
    this.ivClose = ivClose;
    this.ivHostHead = ivHostHead;
    this.ivMore = ivMore;
    this.ivRoomCover = ivRoomCover;
    this.llContainer = llContainer;
    this.llHostAction = llHostAction;
    this.llHostRest = llHostRest;
    this.llHostView = llHostView;
    this.llStartVoice = llStartVoice;
    this.llUserInfo = llUserInfo;
    this.rlVoiceContainer = rlVoiceContainer;
    this.rvInteraction = rvInteraction;
    this.tvHostName = tvHostName;
    this.tvMasterName = tvMasterName;
    this.tvOnlineCount = tvOnlineCount;
    this.viewError = viewError;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVoiceChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVoiceChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs.
    // Attaching to the parent, if asked, happens afterward through addView.
    View root = inflater.inflate(R.layout.activity_voice_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order. For example, if iv_more is missing, the block is left with id
   * set to R.id.iv_more, and iv_room_cover and every later id are never looked up.
   */
  public static ActivityVoiceChannelBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.iv_anchor_anim;
      ImageView ivAnchorAnim = rootView.findViewById(id);
      if (ivAnchorAnim == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_host_head;
      ImageView ivHostHead = rootView.findViewById(id);
      if (ivHostHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used. The cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout, before any later lookup runs, so a
      // wrong root type is reported ahead of missing children further down.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_host_action;
      LinearLayout llHostAction = rootView.findViewById(id);
      if (llHostAction == null) {
        break missingId;
      }

      id = R.id.ll_host_rest;
      LinearLayout llHostRest = rootView.findViewById(id);
      if (llHostRest == null) {
        break missingId;
      }

      id = R.id.ll_host_view;
      LinearLayout llHostView = rootView.findViewById(id);
      if (llHostView == null) {
        break missingId;
      }

      id = R.id.ll_start_voice;
      LinearLayout llStartVoice = rootView.findViewById(id);
      if (llStartVoice == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_voice_container;
      RelativeLayout rlVoiceContainer = rootView.findViewById(id);
      if (rlVoiceContainer == null) {
        break missingId;
      }

      id = R.id.rv_interaction;
      RecyclerView rvInteraction = rootView.findViewById(id);
      if (rvInteraction == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TextView tvMasterName = rootView.findViewById(id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.view_error;
      // Looked up as a plain View because only its presence is checked here; the views inside it
      // are resolved by the nested binding on the next step.
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // The nested binding receives the view_error view as its root, so whatever it looks up must
      // lie inside that view rather than elsewhere in this layout.
      NetworkErrorBinding binding_viewError = NetworkErrorBinding.bind(viewError);

      // Second cast of rootView; it cannot fail here because the same cast already succeeded for
      // llContainer.
      return new ActivityVoiceChannelBinding((RelativeLayout) rootView, ivActionAudio, ivActionVoice,
          ivAnchorAnim, ivClose, ivHostHead, ivMore, ivRoomCover, llContainer, llHostAction, llHostRest,
          llHostView, llStartVoice, llUserInfo, rlVoiceContainer, rvInteraction, tvHostName,
          tvMasterName, tvOnlineCount, binding_viewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
