/*
 * Holds typed references to the views of the activity_together_play layout so a screen can reach
 * them without looking each one up again. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds every required child by id in a fixed order and then calls the
 * private constructor, or it throws as soon as one child is absent. The root must be a
 * FrameLayout; it is kept as rootView and is also handed out as the llContainer field. After
 * construction the binding only stores the references and does no further work.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

/**
 * Every public field is final and set once by the constructor; when built through bind, none of
 * them is null.
 */
public final class ActivityTogetherPlayBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout and returned by getRoot; a root of any other type
   * fails that cast with ClassCastException.
   */
  private final FrameLayout rootView;

  public final LinearLayout btnRetry;

  public final CheckBox cbEditMic;

  public final EmoticonPickerView emoticonPickerView;

  public final FrameLayout flChatContainer;

  public final ImageView ivInteractionHead;

  public final ImageView ivUserHead;

  public final AdvanceTextureView liveTexture;

  public final RelativeLayout llAction;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llContainer and getRoot()
   * return the same object.
   */
  public final FrameLayout llContainer;

  public final LinearLayout llCtrlMic;

  public final LinearLayout llGameContent;

  public final ImageView llHint;

  public final LinearLayout llHostRest;

  public final LinearLayout llJoinGame;

  public final LinearLayout llMessageBottomLayout;

  public final LinearLayout llOpenGrab;

  public final LinearLayout llRoomAction;

  public final LinearLayout llWaitGame;

  public final LinearLayout llWaitingGameMembers;

  public final ProgressBar progressBar2;

  public final RecyclerView rvInteraction;

  public final RecyclerView rvWaitingMembers;

  public final TextView tvAnchorTitle;

  public final TextView tvGameWaiting;

  public final TextView tvGrabTitle;

  public final TextView tvJoinUnion;

  public final TextView tvJoinWait;

  public final TextView tvLiveOnlineCount;

  public final TextView tvMicTitle;

  public final TextView tvNoneWaiting;

  public final TextView tvRegion;

  public final FrameLayout videoLayout;

  /**
   * Private so instances come only from bind, which has already checked each child for null.
   * Arguments follow the field order, and many share a type, so swapping two of them would still
   * compile but bind the wrong views.
   */
  private ActivityTogetherPlayBinding(FrameLayout rootView, LinearLayout btnRetry,
      CheckBox cbEditMic, EmoticonPickerView emoticonPickerView, FrameLayout flChatContainer,
      ImageView ivInteractionHead, ImageView ivUserHead, AdvanceTextureView liveTexture,
      RelativeLayout llAction, FrameLayout llContainer, LinearLayout llCtrlMic,
      LinearLayout llGameContent, ImageView llHint, LinearLayout llHostRest,
      LinearLayout llJoinGame, LinearLayout llMessageBottomLayout, LinearLayout llOpenGrab,
      LinearLayout llRoomAction, LinearLayout llWaitGame, LinearLayout llWaitingGameMembers,
      ProgressBar progressBar2, RecyclerView rvInteraction, RecyclerView rvWaitingMembers,
      TextView tvAnchorTitle, TextView tvGameWaiting, TextView tvGrabTitle, TextView tvJoinUnion,
      TextView tvJoinWait, TextView tvLiveOnlineCount, TextView tvMicTitle, TextView tvNoneWaiting,
      TextView tvRegion, FrameLayout videoLayout) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cbEditMic = cbEditMic;
    this.emoticonPickerView = emoticonPickerView;
    this.flChatContainer = flChatContainer;
    this.ivInteractionHead = ivInteractionHead;
    this.ivUserHead = ivUserHead;
    this.liveTexture = liveTexture;
    this.llAction = llAction;
    this.llContainer = llContainer;
    this.llCtrlMic = llCtrlMic;
    this.llGameContent = llGameContent;
    this.llHint = llHint;
    this.llHostRest = llHostRest;
    this.llJoinGame = llJoinGame;
    this.llMessageBottomLayout = llMessageBottomLayout;
    this.llOpenGrab = llOpenGrab;
    this.llRoomAction = llRoomAction;
    this.llWaitGame = llWaitGame;
    this.llWaitingGameMembers = llWaitingGameMembers;
    this.progressBar2 = progressBar2;
    this.rvInteraction = rvInteraction;
    this.rvWaitingMembers = rvWaitingMembers;
    this.tvAnchorTitle = tvAnchorTitle;
    this.tvGameWaiting = tvGameWaiting;
    this.tvGrabTitle = tvGrabTitle;
    this.tvJoinUnion = tvJoinUnion;
    this.tvJoinWait = tvJoinWait;
    this.tvLiveOnlineCount = tvLiveOnlineCount;
    this.tvMicTitle = tvMicTitle;
    this.tvNoneWaiting = tvNoneWaiting;
    this.tvRegion = tvRegion;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is left detached for
   * the caller to attach.
   */
  public static ActivityTogetherPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params are built from it, but never lets the
   * inflater attach; attaching is done here by addView when attachToParent is true.
   */
  public static ActivityTogetherPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_together_play, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView; the
    // single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a FrameLayout, not only on views built by
   * inflate, and returns a new binding on each call.
   */
  public static ActivityTogetherPlayBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of lookups decides which id is reported when several views are absent. For
    // example, with btn_retry present but cb_edit_mic and live_texture both absent, the break
    // happens at cb_edit_mic, and that is the name in the message.
    missingId: {
      id = R.id.btn_retry;
      // findViewById searches rootView and its whole subtree; a view with this id but another
      // class fails the cast with ClassCastException instead of giving the missing-view error.
      LinearLayout btnRetry = (LinearLayout) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cb_edit_mic;
      CheckBox cbEditMic = (CheckBox) rootView.findViewById(id);
      if (cbEditMic == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = (EmoticonPickerView) rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.fl_chat_container;
      FrameLayout flChatContainer = (FrameLayout) rootView.findViewById(id);
      if (flChatContainer == null) {
        break missingId;
      }

      id = R.id.iv_interaction_head;
      ImageView ivInteractionHead = (ImageView) rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = (ImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = (AdvanceTextureView) rootView.findViewById(id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_action;
      RelativeLayout llAction = (RelativeLayout) rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      // Needs no null check because rootView is the root itself; this is also where a root that is
      // not a FrameLayout first fails, before the later lookups run.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.ll_ctrl_mic;
      LinearLayout llCtrlMic = (LinearLayout) rootView.findViewById(id);
      if (llCtrlMic == null) {
        break missingId;
      }

      id = R.id.ll_game_content;
      LinearLayout llGameContent = (LinearLayout) rootView.findViewById(id);
      if (llGameContent == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      ImageView llHint = (ImageView) rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_host_rest;
      LinearLayout llHostRest = (LinearLayout) rootView.findViewById(id);
      if (llHostRest == null) {
        break missingId;
      }

      id = R.id.ll_join_game;
      LinearLayout llJoinGame = (LinearLayout) rootView.findViewById(id);
      if (llJoinGame == null) {
        break missingId;
      }

      id = R.id.ll_message_bottom_layout;
      LinearLayout llMessageBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (llMessageBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_open_grab;
      LinearLayout llOpenGrab = (LinearLayout) rootView.findViewById(id);
      if (llOpenGrab == null) {
        break missingId;
      }

      id = R.id.ll_room_action;
      LinearLayout llRoomAction = (LinearLayout) rootView.findViewById(id);
      if (llRoomAction == null) {
        break missingId;
      }

      id = R.id.ll_wait_game;
      LinearLayout llWaitGame = (LinearLayout) rootView.findViewById(id);
      if (llWaitGame == null) {
        break missingId;
      }

      id = R.id.ll_waiting_game_members;
      LinearLayout llWaitingGameMembers = (LinearLayout) rootView.findViewById(id);
      if (llWaitingGameMembers == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rv_interaction;
      RecyclerView rvInteraction = (RecyclerView) rootView.findViewById(id);
      if (rvInteraction == null) {
        break missingId;
      }

      id = R.id.rv_waiting_members;
      RecyclerView rvWaitingMembers = (RecyclerView) rootView.findViewById(id);
      if (rvWaitingMembers == null) {
        break missingId;
      }

      id = R.id.tv_anchor_title;
      TextView tvAnchorTitle = (TextView) rootView.findViewById(id);
      if (tvAnchorTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_waiting;
      TextView tvGameWaiting = (TextView) rootView.findViewById(id);
      if (tvGameWaiting == null) {
        break missingId;
      }

      id = R.id.tv_grab_title;
      TextView tvGrabTitle = (TextView) rootView.findViewById(id);
      if (tvGrabTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_union;
      TextView tvJoinUnion = (TextView) rootView.findViewById(id);
      if (tvJoinUnion == null) {
        break missingId;
      }

      id = R.id.tv_join_wait;
      TextView tvJoinWait = (TextView) rootView.findViewById(id);
      if (tvJoinWait == null) {
        break missingId;
      }

      id = R.id.tv_live_online_count;
      TextView tvLiveOnlineCount = (TextView) rootView.findViewById(id);
      if (tvLiveOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_mic_title;
      TextView tvMicTitle = (TextView) rootView.findViewById(id);
      if (tvMicTitle == null) {
        break missingId;
      }

      id = R.id.tv_none_waiting;
      TextView tvNoneWaiting = (TextView) rootView.findViewById(id);
      if (tvNoneWaiting == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Last required view; control reaches the constructor below only when this one is found too.
      id = R.id.video_layout;
      FrameLayout videoLayout = (FrameLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each field of the new binding
      // holds a found view.
      return new ActivityTogetherPlayBinding((FrameLayout) rootView, btnRetry, cbEditMic,
          emoticonPickerView, flChatContainer, ivInteractionHead, ivUserHead, liveTexture,
          llAction, llContainer, llCtrlMic, llGameContent, llHint, llHostRest, llJoinGame,
          llMessageBottomLayout, llOpenGrab, llRoomAction, llWaitGame, llWaitingGameMembers,
          progressBar2, rvInteraction, rvWaitingMembers, tvAnchorTitle, tvGameWaiting, tvGrabTitle,
          tvJoinUnion, tvJoinWait, tvLiveOnlineCount, tvMicTitle, tvNoneWaiting, tvRegion,
          videoLayout);
    }
    // Reached only by a break, with id still holding the failing lookup; getResourceName turns it
    // into the full resource name. The String shares its name with the label, which Java allows
    // because labels and variables live apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a missing view; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
