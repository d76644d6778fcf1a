/*
 * Holds typed references to the views of the fragment_cp_user_info_dialog layout: a tag
 * FlowLayout, a pictures RecyclerView and four TextViews under a LinearLayout root. Both inflate
 * methods end in bind, and callers that already have an inflated tree can call bind directly. bind
 * looks each child up by id in a fixed order and builds the object only after all six are found,
 * so a constructed instance has no null fields. getRoot returns the LinearLayout the tree was
 * bound from.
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
import com.lannevel.poros.pro.widgets.FlowLayout;

public final class FragmentCpUserInfoDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FlowLayout flUserTag;

  public final RecyclerView rvPics;

  public final TextView tvUserCpContent;

  public final TextView tvUserCpSeat;

  public final TextView tvUserPicsSeat;

  public final TextView tvUserTagSeat;

  private FragmentCpUserInfoDialogBinding(LinearLayout rootView, FlowLayout flUserTag,
      RecyclerView rvPics, TextView tvUserCpContent, TextView tvUserCpSeat,
      TextView tvUserPicsSeat, TextView tvUserTagSeat) {
    this.rootView = rootView;
    this.flUserTag = flUserTag;
    this.rvPics = rvPics;
    this.tvUserCpContent = tvUserCpContent;
    this.tvUserCpSeat = tvUserCpSeat;
    this.tvUserPicsSeat = tvUserPicsSeat;
    this.tvUserTagSeat = tvUserTagSeat;
  }

  public static FragmentCpUserInfoDialogBinding bind(View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup returned null. The lines after the block turn that id into a resource name for the
    // exception message.
    int id;
    missingId: {
      id = R.id.fl_user_tag;
      FlowLayout flUserTag = rootView.findViewById(id);
      if (flUserTag == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tv_user_cp_content;
      TextView tvUserCpContent = rootView.findViewById(id);
      if (tvUserCpContent == null) {
        break missingId;
      }

      id = R.id.tv_user_cp_seat;
      TextView tvUserCpSeat = rootView.findViewById(id);
      if (tvUserCpSeat == null) {
        break missingId;
      }

      id = R.id.tv_user_pics_seat;
      TextView tvUserPicsSeat = rootView.findViewById(id);
      if (tvUserPicsSeat == null) {
        break missingId;
      }

      id = R.id.tv_user_tag_seat;
      TextView tvUserTagSeat = rootView.findViewById(id);
      if (tvUserTagSeat == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentCpUserInfoDialogBinding((LinearLayout) rootView, flUserTag, rvPics,
          tvUserCpContent, tvUserCpSeat, tvUserPicsSeat, tvUserTagSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentCpUserInfoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCpUserInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cp_user_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
