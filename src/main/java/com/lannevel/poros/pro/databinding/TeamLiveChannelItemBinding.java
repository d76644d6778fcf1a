/*
 * Wraps one inflated list-item layout whose root is a LinearLayout, and keeps its eight child
 * views in final fields so callers can reach them without calling findViewById again. Both inflate
 * overloads end in bind, and callers that already hold a root view can call bind directly. bind
 * looks up each required id in a fixed order. It either builds the holder or throws, naming the
 * first id it could not find. The fields are set once in the private constructor and never
 * reassigned.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class TeamLiveChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvGameRegion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingNum;

  @NonNull
  public final TextView tvRoomTitle;

  private TeamLiveChannelItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnchorHead, @NonNull ImageView ivChannelIcon,
      @NonNull LinearLayout rlChannel, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvGameRegion, @NonNull TextView tvName, @NonNull TextView tvPendingNum,
      @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.ivChannelIcon = ivChannelIcon;
    this.rlChannel = rlChannel;
    this.rlContainer = rlContainer;
    this.tvGameRegion = tvGameRegion;
    this.tvName = tvName;
    this.tvPendingNum = tvPendingNum;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is the item view
    // rather than the parent. Passing parent still lets the inflater create layout params for that
    // container. attachToParent true needs a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.team_live_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLiveChannelItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the labelled block the code below can
    // report which view was absent.
    int id;
    missingId: {
      id = R.id.iv_anchor_head;
      ImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = rootView.findViewById(id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before the last five ids are checked.
      LinearLayout rlChannel = (LinearLayout) rootView;

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_game_region;
      TextView tvGameRegion = rootView.findViewById(id);
      if (tvGameRegion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pending_num;
      TextView tvPendingNum = rootView.findViewById(id);
      if (tvPendingNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      return new TeamLiveChannelItemBinding((LinearLayout) rootView, ivAnchorHead, ivChannelIcon,
          rlChannel, rlContainer, tvGameRegion, tvName, tvPendingNum, tvRoomTitle);
    }
    // Reached only by a break. For example, if tv_name returns null, id still holds R.id.tv_name,
    // and getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
