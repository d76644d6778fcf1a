/*
 * Gives typed access to the popu_exit_wait_action layout, whose RelativeLayout root holds an
 * ImageView and a LinearLayout. inflate creates the view tree and hands it to bind, which finds
 * both children and throws if either is absent, so the root and the two fields are set together
 * once.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class PopuExitWaitActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llExitWait;

  private PopuExitWaitActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout llExitWait) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llExitWait = llExitWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuExitWaitActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuExitWaitActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_exit_wait_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuExitWaitActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_exit_wait;
      // The assignment casts whatever findViewById returns, so a view of another type under
      // ll_exit_wait throws ClassCastException here.
      LinearLayout llExitWait = rootView.findViewById(id);
      if (llExitWait == null) {
        break missingId;
      }

      return new PopuExitWaitActionBinding((RelativeLayout) rootView, ivTop, llExitWait);
    }
    // If iv_top is absent, ll_exit_wait is never looked up and the message names iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
