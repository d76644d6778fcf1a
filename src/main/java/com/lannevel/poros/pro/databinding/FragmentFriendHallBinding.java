/*
 * Binds the fragment_friend_hall layout, whose LinearLayout root holds a PullToRefreshLayout
 * container, a RelativeLayout and a RecyclerView. Both inflate overloads end in bind, which can
 * also be called on an already inflated tree. It checks each id in order and throws on the first
 * absent one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public final class FragmentFriendHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout container;

  /**
   * Typed RelativeLayout, so the view with id ll_invite_friend must be a RelativeLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llInviteFriend;

  @NonNull
  public final RecyclerView rvFriendMessageList;

  private FragmentFriendHallBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout container, @NonNull RelativeLayout llInviteFriend,
      @NonNull RecyclerView rvFriendMessageList) {
    this.rootView = rootView;
    this.container = container;
    this.llInviteFriend = llInviteFriend;
    this.rvFriendMessageList = rvFriendMessageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_friend_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendHallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // findViewById searches rootView itself and its descendants, so the container may sit
      // anywhere under the root.
      PullToRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      RelativeLayout llInviteFriend = rootView.findViewById(id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.rv_friend_message_list;
      RecyclerView rvFriendMessageList = rootView.findViewById(id);
      if (rvFriendMessageList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentFriendHallBinding((LinearLayout) rootView, container, llInviteFriend,
          rvFriendMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
