/*
 * Binds the pop_female_user_info_dialog layout, exposing a RecyclerView and two TextViews found
 * under a FrameLayout root. inflate delegates to bind, which looks the children up in declaration
 * order and throws on the first one that is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopFemaleUserInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvUserPicsSeat;

  @NonNull
  public final TextView tvWantGame;

  private PopFemaleUserInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPics, @NonNull TextView tvUserPicsSeat,
      @NonNull TextView tvWantGame) {
    this.rootView = rootView;
    this.rvPics = rvPics;
    this.tvUserPicsSeat = tvUserPicsSeat;
    this.tvWantGame = tvWantGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFemaleUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFemaleUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_female_user_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFemaleUserInfoDialogBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can name the failing id. For example, with
    // rv_pics present and tv_user_pics_seat absent, the exception names tv_user_pics_seat and
    // tv_want_game is never searched.
    int id;
    missingId: {
      id = R.id.rv_pics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tv_user_pics_seat;
      TextView tvUserPicsSeat = rootView.findViewById(id);
      if (tvUserPicsSeat == null) {
        break missingId;
      }

      id = R.id.tv_want_game;
      TextView tvWantGame = rootView.findViewById(id);
      if (tvWantGame == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root throws
      // ClassCastException here.
      return new PopFemaleUserInfoDialogBinding((FrameLayout) rootView, rvPics, tvUserPicsSeat,
          tvWantGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
