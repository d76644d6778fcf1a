/*
 * Binds the activity_audio_match layout: a LinearLayout root holding five text views and three
 * image views. Either inflate overload inflates the app's layout and calls bind. bind looks up the
 * eight child IDs in a fixed order and returns an instance only when all are present. Because the
 * bare R here is the imported uikit class, the layout and most IDs are qualified with the app's R.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAudioMatchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView audioChatTime;

  public final ImageView audioMatchAvatar;

  public final TextView audioMatchName;

  public final ImageView back;

  public final ImageView ivPersonChat;

  public final TextView pointRulePopTipsTv;

  public final TextView tvOpenMic;

  public final TextView tvTip;

  private ActivityAudioMatchBinding(LinearLayout rootView, TextView audioChatTime,
      ImageView audioMatchAvatar, TextView audioMatchName, ImageView back, ImageView ivPersonChat,
      TextView pointRulePopTipsTv, TextView tvOpenMic, TextView tvTip) {
    this.rootView = rootView;
    this.audioChatTime = audioChatTime;
    this.audioMatchAvatar = audioMatchAvatar;
    this.audioMatchName = audioMatchName;
    this.back = back;
    this.ivPersonChat = ivPersonChat;
    this.pointRulePopTipsTv = pointRulePopTipsTv;
    this.tvOpenMic = tvOpenMic;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAudioMatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Qualified because the bare R is the uikit class. Without the qualifier this would read
    // uikit's layout constants instead of the app's.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.activity_audio_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is implicitly cast to its declared type. If a TextView sits where an ImageView
   * is expected, this throws ClassCastException rather than the missing-view exception.
   */
  public static ActivityAudioMatchBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = com.lannevel.poros.pro.R.id.audio_chat_time;
      TextView audioChatTime = rootView.findViewById(id);
      if (audioChatTime == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.audio_match_avatar;
      ImageView audioMatchAvatar = rootView.findViewById(id);
      if (audioMatchAvatar == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.audio_match_name;
      TextView audioMatchName = rootView.findViewById(id);
      if (audioMatchName == null) {
        break missingId;
      }

      // The only ID here read from the imported uikit R; the rest use com.lannevel.poros.pro.R.
      // Changing the import changes this constant.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.iv_person_chat;
      ImageView ivPersonChat = rootView.findViewById(id);
      if (ivPersonChat == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.point_rule_pop_tips_tv;
      TextView pointRulePopTipsTv = rootView.findViewById(id);
      if (pointRulePopTipsTv == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_openMic;
      TextView tvOpenMic = rootView.findViewById(id);
      if (tvOpenMic == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All eight IDs resolved. The root is cast to LinearLayout, so a layout with a different
      // root class fails here.
      return new ActivityAudioMatchBinding((LinearLayout) rootView, audioChatTime, audioMatchAvatar,
          audioMatchName, back, ivPersonChat, pointRulePopTipsTv, tvOpenMic, tvTip);
    }
    // If back was the missing view, id holds the uikit constant. The view's resources must know
    // that ID for getResourceName to build the message; otherwise Resources.NotFoundException is
    // thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
