/*
 * Binds a larger panel layout rooted at a RelativeLayout. It exposes sixteen plain views plus
 * llWaitingGameMembers, which is a nested holder for an included layout. As in the other holders,
 * inflate inflates the layout detached, optionally attaches it, and calls bind. Here, though, bind
 * also casts the root into the layout field and passes one found view to the nested holder's own
 * bind. Lookups run in a fixed order and stop at the first missing id, which is reported in the
 * thrown exception. The outer holder, its fields and the nested holder are all built once and
 * never reassigned.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class TogetherAnchorDesktopMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBimai;

  @NonNull
  public final ImageView ivInteractionHead;

  @NonNull
  public final ImageView ivShutDown;

  /**
   * Not a separate child: bind fills it by casting the root, so layout and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout llHostAction;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llSwitch;

  /**
   * A nested holder, not a View. Callers reach the included layout's views through its own fields,
   * and they reach its root through its getRoot.
   */
  @NonNull
  public final LayoutFloatTogetherUsersBinding llWaitingGameMembers;

  @NonNull
  public final RadioButton rbQq;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvInteractionHost;

  @NonNull
  public final TextView tvInteractionName;

  @NonNull
  public final TextView tvLiveOnlineCount;

  @NonNull
  public final TextView tvManage;

  private TogetherAnchorDesktopMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBimai, @NonNull ImageView ivInteractionHead,
      @NonNull ImageView ivShutDown, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout llHostAction, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llSwitch, @NonNull LayoutFloatTogetherUsersBinding llWaitingGameMembers,
      @NonNull RadioButton rbQq, @NonNull RadioButton rbWechat, @NonNull RadioGroup rgGroup,
      @NonNull RelativeLayout rlTitleLayout, @NonNull RecyclerView rvMessage,
      @NonNull TextView tvChat, @NonNull TextView tvInteractionHost,
      @NonNull TextView tvInteractionName, @NonNull TextView tvLiveOnlineCount,
      @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.ivBimai = ivBimai;
    this.ivInteractionHead = ivInteractionHead;
    this.ivShutDown = ivShutDown;
    this.layout = layout;
    this.llHostAction = llHostAction;
    this.llManage = llManage;
    this.llSwitch = llSwitch;
    this.llWaitingGameMembers = llWaitingGameMembers;
    this.rbQq = rbQq;
    this.rbWechat = rbWechat;
    this.rgGroup = rgGroup;
    this.rlTitleLayout = rlTitleLayout;
    this.rvMessage = rvMessage;
    this.tvChat = tvChat;
    this.tvInteractionHost = tvInteractionHost;
    this.tvInteractionName = tvInteractionName;
    this.tvLiveOnlineCount = tvLiveOnlineCount;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TogetherAnchorDesktopMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherAnchorDesktopMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the panel itself; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.together_anchor_desktop_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherAnchorDesktopMessagesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the shared error path after the block knows
    // which view was missing.
    missingId: {
      id = R.id.iv_bimai;
      ImageView ivBimai = rootView.findViewById(id);
      if (ivBimai == null) {
        break missingId;
      }

      id = R.id.iv_interaction_head;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.iv_shut_down;
      ImageView ivShutDown = rootView.findViewById(id);
      if (ivShutDown == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root of another class throws
      // ClassCastException before ll_host_action and the later ids are checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_host_action;
      RelativeLayout llHostAction = rootView.findViewById(id);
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
      // Looked up as a plain View because the only use made of it is to hand it to the nested
      // holder; this method checks only that the view exists.
      View llWaitingGameMembers = rootView.findViewById(id);
      if (llWaitingGameMembers == null) {
        break missingId;
      }
      // The nested bind runs inside the labelled block, so any exception it raises propagates
      // directly and does not reach the missing-id message below. The remaining lookups run only
      // if it returns.
      LayoutFloatTogetherUsersBinding binding_llWaitingGameMembers = LayoutFloatTogetherUsersBinding.bind(llWaitingGameMembers);

      id = R.id.rb_qq;
      RadioButton rbQq = rootView.findViewById(id);
      if (rbQq == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = rootView.findViewById(id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rl_title_layout;
      RelativeLayout rlTitleLayout = rootView.findViewById(id);
      if (rlTitleLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_interaction_host;
      TextView tvInteractionHost = rootView.findViewById(id);
      if (tvInteractionHost == null) {
        break missingId;
      }

      id = R.id.tv_interaction_name;
      TextView tvInteractionName = rootView.findViewById(id);
      if (tvInteractionName == null) {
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

      // Both the root cast and layout refer to the same view. The nested holder is stored in place
      // of the raw included view.
      return new TogetherAnchorDesktopMessagesBinding((RelativeLayout) rootView, ivBimai,
          ivInteractionHead, ivShutDown, layout, llHostAction, llManage, llSwitch,
          binding_llWaitingGameMembers, rbQq, rbWechat, rgGroup, rlTitleLayout, rvMessage, tvChat,
          tvInteractionHost, tvInteractionName, tvLiveOnlineCount, tvManage);
    }
    // Reached only by a break. For example, if rv_message returns null, id still equals
    // R.id.rv_message and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
