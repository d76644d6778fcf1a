/*
 * Binds one inflated layout to fifteen typed child fields under a LinearLayout root: one
 * ImageView, six LinearLayouts, two RecyclerViews and six TextViews. Five of its ids,
 * ll_waiting_game_members, rv_interaction, rv_waiting_members, tv_game_waiting and
 * tv_none_waiting, are the same ones LayoutFloatLiveRoomUsersBinding checks. Callers get instances
 * only from inflate or bind. bind finds every child or throws before any object exists, so a
 * returned binding never has a null field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutFloatTogetherUsersBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivUserHead;

  public final LinearLayout llCreateRoom;

  public final LinearLayout llJoinGame;

  public final LinearLayout llManageRoom;

  public final LinearLayout llOpenGrab;

  public final LinearLayout llWaitGame;

  public final LinearLayout llWaitingGameMembers;

  public final RecyclerView rvInteraction;

  public final RecyclerView rvWaitingMembers;

  public final TextView tvCreateRoom;

  public final TextView tvGameWaiting;

  public final TextView tvGrabDesc;

  public final TextView tvGrabTitle;

  public final TextView tvJoinWait;

  public final TextView tvNoneWaiting;

  /**
   * Private so that the only way to fill these fields is through bind's checked lookups. It stores
   * the references as given and does no checks of its own.
   */
  private LayoutFloatTogetherUsersBinding(LinearLayout rootView, ImageView ivUserHead,
      LinearLayout llCreateRoom, LinearLayout llJoinGame, LinearLayout llManageRoom,
      LinearLayout llOpenGrab, LinearLayout llWaitGame, LinearLayout llWaitingGameMembers,
      RecyclerView rvInteraction, RecyclerView rvWaitingMembers, TextView tvCreateRoom,
      TextView tvGameWaiting, TextView tvGrabDesc, TextView tvGrabTitle, TextView tvJoinWait,
      TextView tvNoneWaiting) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llCreateRoom = llCreateRoom;
    this.llJoinGame = llJoinGame;
    this.llManageRoom = llManageRoom;
    this.llOpenGrab = llOpenGrab;
    this.llWaitGame = llWaitGame;
    this.llWaitingGameMembers = llWaitingGameMembers;
    this.rvInteraction = rvInteraction;
    this.rvWaitingMembers = rvWaitingMembers;
    this.tvCreateRoom = tvCreateRoom;
    this.tvGameWaiting = tvGameWaiting;
    this.tvGrabDesc = tvGrabDesc;
    this.tvGrabTitle = tvGrabTitle;
    this.tvJoinWait = tvJoinWait;
    this.tvNoneWaiting = tvNoneWaiting;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, so any change made through it shows in whatever parent
    // holds it.
    return rootView;
  }

  public static LayoutFloatTogetherUsersBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static LayoutFloatTogetherUsersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. That root
    // is what bind needs. Attaching through the inflater would instead return the parent, and bind
    // would then search the parent.
    View root = inflater.inflate(R.layout.layout_float_together_users, parent, false);
    // Adding happens before binding. A layout missing one of the fifteen ids is therefore left
    // inside the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFloatTogetherUsersBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Fifteen lookups run in sequence. If only tv_none_waiting is absent, all fourteen earlier
    // lookups still succeed before the break.
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = (ImageView) rootView.findViewById(id);
      // On the first null, control jumps straight past the constructor call, so later ids are
      // never looked up.
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_create_room;
      LinearLayout llCreateRoom = (LinearLayout) rootView.findViewById(id);
      if (llCreateRoom == null) {
        break missingId;
      }

      id = R.id.ll_join_game;
      LinearLayout llJoinGame = (LinearLayout) rootView.findViewById(id);
      if (llJoinGame == null) {
        break missingId;
      }

      id = R.id.ll_manage_room;
      LinearLayout llManageRoom = (LinearLayout) rootView.findViewById(id);
      if (llManageRoom == null) {
        break missingId;
      }

      id = R.id.ll_open_grab;
      LinearLayout llOpenGrab = (LinearLayout) rootView.findViewById(id);
      if (llOpenGrab == null) {
        break missingId;
      }

      id = R.id.ll_wait_game;
      LinearLayout llWaitGame = (LinearLayout) rootView.findViewById(id);
      if (llWaitGame == null) {
        break missingId;
      }

      // From here to tv_none_waiting the ids match those of the live-room users layout. A change
      // to those ids affects both bindings.
      id = R.id.ll_waiting_game_members;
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
      if (rvWaitingMembers == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      TextView tvCreateRoom = (TextView) rootView.findViewById(id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_game_waiting;
      TextView tvGameWaiting = (TextView) rootView.findViewById(id);
      if (tvGameWaiting == null) {
        break missingId;
      }

      id = R.id.tv_grab_desc;
      TextView tvGrabDesc = (TextView) rootView.findViewById(id);
      if (tvGrabDesc == null) {
        break missingId;
      }

      id = R.id.tv_grab_title;
      TextView tvGrabTitle = (TextView) rootView.findViewById(id);
      if (tvGrabTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_wait;
      TextView tvJoinWait = (TextView) rootView.findViewById(id);
      if (tvJoinWait == null) {
        break missingId;
      }

      id = R.id.tv_none_waiting;
      TextView tvNoneWaiting = (TextView) rootView.findViewById(id);
      if (tvNoneWaiting == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order. Several share a type, such as
      // six LinearLayouts and six TextViews, so a swap would still compile but put views in the
      // wrong fields.
      return new LayoutFloatTogetherUsersBinding((LinearLayout) rootView, ivUserHead, llCreateRoom,
          llJoinGame, llManageRoom, llOpenGrab, llWaitGame, llWaitingGameMembers, rvInteraction,
          rvWaitingMembers, tvCreateRoom, tvGameWaiting, tvGrabDesc, tvGrabTitle, tvJoinWait,
          tvNoneWaiting);
    }
    // getResourceName gives the full package:type/name form of the id that failed, and the
    // exception message includes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
