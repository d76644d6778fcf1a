/*
 * Gives typed access to the visit union layout's header frame, image views, channel list and text
 * views under a LinearLayout root. The inflate overloads create the layout without attaching it,
 * optionally add it to the given parent, then call bind. bind looks up the eight ids in order and
 * throws NullPointerException naming the first one not found. Otherwise it passes them all to the
 * private constructor, which stores them in final fields.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityVisitUnionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flHead;

  public final ImageView ivGroupUnion;

  public final ImageView ivGroupUnionLog;

  public final ImageView ivLeft;

  /**
   * Only located here; no adapter or layout manager is set by this class, so the caller must
   * supply both before any item is shown.
   */
  public final RecyclerView rvChannels;

  public final TextView tvJoinGuild;

  public final TextView tvTeamTitle;

  public final TextView tvTitle;

  private ActivityVisitUnionBinding(LinearLayout rootView, FrameLayout flHead, ImageView ivGroupUnion,
      ImageView ivGroupUnionLog, ImageView ivLeft, RecyclerView rvChannels, TextView tvJoinGuild,
      TextView tvTeamTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGroupUnion = ivGroupUnion;
    this.ivGroupUnionLog = ivGroupUnionLog;
    this.ivLeft = ivLeft;
    this.rvChannels = rvChannels;
    this.tvJoinGuild = tvJoinGuild;
    this.tvTeamTitle = tvTeamTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVisitUnionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build the root's layout params from it, even though
   * attachment is left to addView. With attachToParent true, the parent must not be null.
   */
  public static ActivityVisitUnionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is named when several are missing: with both iv_left
   * and tv_title absent, the error names iv_left.
   */
  public static ActivityVisitUnionBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_group_union;
      ImageView ivGroupUnion = rootView.findViewById(id);
      if (ivGroupUnion == null) {
        break missingId;
      }

      id = R.id.iv_group_union_log;
      ImageView ivGroupUnionLog = rootView.findViewById(id);
      if (ivGroupUnionLog == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      RecyclerView rvChannels = rootView.findViewById(id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.tv_join_guild;
      TextView tvJoinGuild = rootView.findViewById(id);
      if (tvJoinGuild == null) {
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityVisitUnionBinding((LinearLayout) rootView, flHead, ivGroupUnion,
          ivGroupUnionLog, ivLeft, rvChannels, tvJoinGuild, tvTeamTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
