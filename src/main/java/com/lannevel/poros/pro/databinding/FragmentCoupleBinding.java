/*
 * Binds the couple room list layout to two typed fields: a LinearLayout root holding a
 * pull-to-refresh container and a RecyclerView. inflate builds the tree and passes it to bind.
 * bind finds the container first and then the list, throwing with the name of the first id it
 * cannot find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCoupleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's PullToRefreshLayout. The view under container must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshLayout container;

  @NonNull
  public final RecyclerView rvCoupleRoomList;

  private FragmentCoupleBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout container, @NonNull RecyclerView rvCoupleRoomList) {
    this.rootView = rootView;
    this.container = container;
    this.rvCoupleRoomList = rvCoupleRoomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; attaching then happens only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_couple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoupleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here leaves the block with id naming the lookup that failed, and control goes to the
    // throw below.
    missingId: {
      id = R.id.container;
      PullToRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_couple_room_list;
      RecyclerView rvCoupleRoomList = rootView.findViewById(id);
      if (rvCoupleRoomList == null) {
        break missingId;
      }

      // Reached only with both views present. The root must be a LinearLayout for this cast.
      return new FragmentCoupleBinding((LinearLayout) rootView, container, rvCoupleRoomList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
