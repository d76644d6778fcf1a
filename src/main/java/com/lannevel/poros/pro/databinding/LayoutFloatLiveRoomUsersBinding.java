/*
 * Binds one inflated layout to typed fields: its root LinearLayout, a nested LinearLayout, two
 * RecyclerViews and two TextViews. Control always flows inflate, then bind, then the private
 * constructor. Each field is therefore filled exactly once and is never null on a returned
 * instance. The five ids checked here also appear among the fifteen checked by
 * LayoutFloatTogetherUsersBinding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutFloatLiveRoomUsersBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout llWaitingGameMembers;

  public final RecyclerView rvInteraction;

  public final RecyclerView rvWaitingMembers;

  public final TextView tvGameWaiting;

  public final TextView tvNoneWaiting;

  private LayoutFloatLiveRoomUsersBinding(LinearLayout rootView,
      LinearLayout llWaitingGameMembers, RecyclerView rvInteraction,
      RecyclerView rvWaitingMembers, TextView tvGameWaiting, TextView tvNoneWaiting) {
    this.rootView = rootView;
    this.llWaitingGameMembers = llWaitingGameMembers;
    this.rvInteraction = rvInteraction;
    this.rvWaitingMembers = rvWaitingMembers;
    this.tvGameWaiting = tvGameWaiting;
    this.tvNoneWaiting = tvNoneWaiting;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFloatLiveRoomUsersBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  public static LayoutFloatLiveRoomUsersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself, even when a parent is passed. The parent only serves to
    // build the root's layout params, and the manual addView below does the attaching. Calling
    // this with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_float_live_room_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFloatLiveRoomUsersBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the root and its descendants and returns the first match. If two views
    // share an id, the field gets the first one found.
    missingId: {
      id = R.id.ll_waiting_game_members;
      // Each lookup overwrites id before it can break, so id always holds the id that failed.
      LinearLayout llWaitingGameMembers = (LinearLayout) rootView.findViewById(id);
      if (llWaitingGameMembers == null) {
        break missingId;
      }

      id = R.id.rv_interaction;
      RecyclerView rvInteraction = (RecyclerView) rootView.findViewById(id);
      if (rvInteraction == null) {
        break missingId;
      }

      id = R.id.rv_waiting_members;
      RecyclerView rvWaitingMembers = (RecyclerView) rootView.findViewById(id);
      // If both rv_waiting_members and tv_none_waiting are absent, the exception names
      // rv_waiting_members, since it is checked first.
      if (rvWaitingMembers == null) {
        break missingId;
      }

      id = R.id.tv_game_waiting;
      TextView tvGameWaiting = (TextView) rootView.findViewById(id);
      if (tvGameWaiting == null) {
        break missingId;
      }

      id = R.id.tv_none_waiting;
      TextView tvNoneWaiting = (TextView) rootView.findViewById(id);
      if (tvNoneWaiting == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException when
      // the root is not a LinearLayout.
      return new LayoutFloatLiveRoomUsersBinding((LinearLayout) rootView, llWaitingGameMembers,
          rvInteraction, rvWaitingMembers, tvGameWaiting, tvNoneWaiting);
    }
    // Reached only through a break. The exception type is NullPointerException even though nothing
    // is dereferenced; callers catching it see the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
