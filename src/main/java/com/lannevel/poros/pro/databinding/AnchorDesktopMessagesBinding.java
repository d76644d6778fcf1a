/*
 * Binds the host's message overlay layout to typed fields: checkboxes, action images, containers,
 * a message list and several text views. It also includes one nested binding for the waiting
 * members block. inflate creates the tree and hands the root to bind. bind checks the required
 * children in order and delegates the nested block to LayoutFloatLiveRoomUsersBinding.bind. Any
 * missing id stops the work with an exception naming that id. The field layout is the root itself,
 * so it and getRoot return the same view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class AnchorDesktopMessagesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CheckBox cbOpenGame;

  public final CheckBox cbOpenInvite;

  public final ImageView ivActionAudio;

  public final ImageView ivActionVoice;

  public final ImageView ivShutDown;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it is the
   * same object as rootView.
   */
  public final RelativeLayout layout;

  public final LinearLayout llHostAction;

  public final LinearLayout llManage;

  public final LinearLayout llSwitch;

  /**
   * A nested binding rather than a view, giving typed access to the children of the included block
   * at ll_waiting_game_members.
   */
  public final LayoutFloatLiveRoomUsersBinding llWaitingGameMembers;

  public final RecyclerView rvMessage;

  public final TextView tvChat;

  public final TextView tvHandDeeplink;

  public final TextView tvLiveOnlineCount;

  public final TextView tvManage;

  public final TextView tvSetDeeplink;

  public final TextView tvShutdown;

  private AnchorDesktopMessagesBinding(RelativeLayout rootView, CheckBox cbOpenGame,
      CheckBox cbOpenInvite, ImageView ivActionAudio, ImageView ivActionVoice,
      ImageView ivShutDown, RelativeLayout layout, LinearLayout llHostAction, LinearLayout llManage,
      LinearLayout llSwitch, LayoutFloatLiveRoomUsersBinding llWaitingGameMembers,
      RecyclerView rvMessage, TextView tvChat, TextView tvHandDeeplink, TextView tvLiveOnlineCount,
      TextView tvManage, TextView tvSetDeeplink, TextView tvShutdown) {
    this.rootView = rootView;
    this.cbOpenGame = cbOpenGame;
    this.cbOpenInvite = cbOpenInvite;
    this.ivActionAudio = ivActionAudio;
    this.ivActionVoice = ivActionVoice;
    this.ivShutDown = ivShutDown;
    this.layout = layout;
    this.llHostAction = llHostAction;
    this.llManage = llManage;
    this.llSwitch = llSwitch;
    this.llWaitingGameMembers = llWaitingGameMembers;
    this.rvMessage = rvMessage;
    this.tvChat = tvChat;
    this.tvHandDeeplink = tvHandDeeplink;
    this.tvLiveOnlineCount = tvLiveOnlineCount;
    this.tvManage = tvManage;
    this.tvSetDeeplink = tvSetDeeplink;
    this.tvShutdown = tvShutdown;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AnchorDesktopMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnchorDesktopMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.anchor_desktop_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnchorDesktopMessagesBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_open_game;
      CheckBox cbOpenGame = rootView.findViewById(id);
      if (cbOpenGame == null) {
        break missingId;
      }

      id = R.id.cb_open_invite;
      CheckBox cbOpenInvite = rootView.findViewById(id);
      if (cbOpenInvite == null) {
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

      id = R.id.iv_shut_down;
      ImageView ivShutDown = rootView.findViewById(id);
      if (ivShutDown == null) {
        break missingId;
      }

      // The root is cast here, partway through the checks. A root that is not a RelativeLayout
      // fails with a ClassCastException at this point, even if views checked later are missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_host_action;
      LinearLayout llHostAction = rootView.findViewById(id);
      if (llHostAction == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = rootView.findViewById(id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_waiting_game_members;
      // Looked up as a plain View because it is only passed on to the nested binding's bind, not
      // stored directly.
      View llWaitingGameMembers = rootView.findViewById(id);
      if (llWaitingGameMembers == null) {
        break missingId;
      }
      // Binding the nested block happens before the remaining lookups. What happens if that block
      // lacks its own children is decided by LayoutFloatLiveRoomUsersBinding.bind.
      LayoutFloatLiveRoomUsersBinding binding_llWaitingGameMembers = LayoutFloatLiveRoomUsersBinding.bind(llWaitingGameMembers);

      // Lookups resume in field order. For example, if rv_message and tv_chat are both missing,
      // the break here reports rv_message.
      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_hand_deeplink;
      TextView tvHandDeeplink = rootView.findViewById(id);
      if (tvHandDeeplink == null) {
        break missingId;
      }

      id = R.id.tv_live_online_count;
      TextView tvLiveOnlineCount = rootView.findViewById(id);
      if (tvLiveOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_set_deeplink;
      TextView tvSetDeeplink = rootView.findViewById(id);
      if (tvSetDeeplink == null) {
        break missingId;
      }

      id = R.id.tv_shutdown;
      TextView tvShutdown = rootView.findViewById(id);
      if (tvShutdown == null) {
        break missingId;
      }

      // Passes the already cast root twice, as rootView and as layout, and the nested binding in
      // place of the raw included view.
      return new AnchorDesktopMessagesBinding((RelativeLayout) rootView, cbOpenGame, cbOpenInvite,
          ivActionAudio, ivActionVoice, ivShutDown, layout, llHostAction, llManage, llSwitch,
          binding_llWaitingGameMembers, rvMessage, tvChat, tvHandDeeplink, tvLiveOnlineCount,
          tvManage, tvSetDeeplink, tvShutdown);
    }
    // Reached only by a break, with id set to the first missing view's id. It is resolved to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
