/*
 * Binds the fragment_team layout: a RelativeLayout root holding a PullToRefreshLayout, a
 * RecyclerView and an included empty-state layout. The included layout is wrapped in its own
 * EmptyGroupListBinding, so its inner views are reached through llEmptyGroup rather than through
 * fields here. bind looks the three views up in order and throws on the first one missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshLayout container;

  @NonNull
  public final RecyclerView gameRoomsList;

  /**
   * A nested binding for the included layout, built by EmptyGroupListBinding.bind from the view
   * found under the ll_empty_group ID.
   */
  @NonNull
  public final EmptyGroupListBinding llEmptyGroup;

  private FragmentTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshLayout container, @NonNull RecyclerView gameRoomsList,
      @NonNull EmptyGroupListBinding llEmptyGroup) {
    this.rootView = rootView;
    this.container = container;
    this.gameRoomsList = gameRoomsList;
    this.llEmptyGroup = llEmptyGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the ID of the first missing view to the
    // error message below.
    missingId: {
      id = R.id.container;
      // The container ID must resolve to a PullToRefreshLayout. Another view class under this ID
      // throws a ClassCastException when the generic result is assigned.
      PullToRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_rooms_list;
      RecyclerView gameRoomsList = rootView.findViewById(id);
      if (gameRoomsList == null) {
        break missingId;
      }

      id = R.id.ll_empty_group;
      View llEmptyGroup = rootView.findViewById(id);
      if (llEmptyGroup == null) {
        break missingId;
      }
      // Runs only after the include's root is found. Any failure inside the nested bind propagates
      // unchanged from this method.
      EmptyGroupListBinding binding_llEmptyGroup = EmptyGroupListBinding.bind(llEmptyGroup);

      return new FragmentTeamBinding((RelativeLayout) rootView, container, gameRoomsList,
          binding_llEmptyGroup);
    }
    // Builds the exception message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
