/*
 * Binds the fragment_game_hall_room layout, a RelativeLayout root holding a PullToRefreshLayout
 * container, a RecyclerView and a TextView, with ids taken from the com.netease.nim.uikit R class.
 * Callers either inflate through one of the two inflate methods or pass an existing root to bind.
 * Both routes yield the same fully filled binding or an exception naming the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public final class FragmentGameHallRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshLayout container;

  @NonNull
  public final RecyclerView rvOnlineMembers;

  @NonNull
  public final TextView tvHead;

  private FragmentGameHallRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshLayout container, @NonNull RecyclerView rvOnlineMembers,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.container = container;
    this.rvOnlineMembers = rvOnlineMembers;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameHallRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameHallRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; passing false returns the inflated root, which
    // bind needs, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_game_hall_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameHallRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run container, rv_online_members, tv_head; the first null breaks out with id left on
    // that view.
    missingId: {
      id = R.id.container;
      PullToRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_online_members;
      RecyclerView rvOnlineMembers = rootView.findViewById(id);
      if (rvOnlineMembers == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a RelativeLayout.
      return new FragmentGameHallRoomBinding((RelativeLayout) rootView, container, rvOnlineMembers,
          tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
