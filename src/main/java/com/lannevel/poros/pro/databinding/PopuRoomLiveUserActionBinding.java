/*
 * Gives typed access to the popu_room_live_user_action layout: a LinearLayout root holding five
 * TextViews. Both inflate overloads create the tree and pass it to bind, which resolves the five
 * children in field order. bind either builds the instance with all of them or throws naming the
 * first id not found. Because the constructor is private, bind is the only way to get an instance.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class PopuRoomLiveUserActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowCall;

  @NonNull
  public final TextView flowGirlCall;

  @NonNull
  public final TextView tvLeftMic;

  @NonNull
  public final TextView tvSetMakeup;

  @NonNull
  public final TextView tvSwitchCamera;

  private PopuRoomLiveUserActionBinding(@NonNull LinearLayout rootView, @NonNull TextView flowCall,
      @NonNull TextView flowGirlCall, @NonNull TextView tvLeftMic, @NonNull TextView tvSetMakeup,
      @NonNull TextView tvSwitchCamera) {
    this.rootView = rootView;
    this.flowCall = flowCall;
    this.flowGirlCall = flowGirlCall;
    this.tvLeftMic = tvLeftMic;
    this.tvSetMakeup = tvSetMakeup;
    this.tvSwitchCamera = tvSwitchCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuRoomLiveUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not applied, so the caller must provide
    // params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuRoomLiveUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout and not the parent. The addView below
    // attaches it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_room_live_user_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuRoomLiveUserActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flow_call;
      // findViewById searches the whole subtree under rootView, so these TextViews may be nested
      // at any depth.
      TextView flowCall = rootView.findViewById(id);
      if (flowCall == null) {
        break missingId;
      }

      id = R.id.flow_girl_call;
      TextView flowGirlCall = rootView.findViewById(id);
      if (flowGirlCall == null) {
        break missingId;
      }

      id = R.id.tv_left_mic;
      TextView tvLeftMic = rootView.findViewById(id);
      if (tvLeftMic == null) {
        break missingId;
      }

      id = R.id.tv_set_makeup;
      TextView tvSetMakeup = rootView.findViewById(id);
      if (tvSetMakeup == null) {
        break missingId;
      }

      id = R.id.tv_switch_camera;
      TextView tvSwitchCamera = rootView.findViewById(id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      return new PopuRoomLiveUserActionBinding((LinearLayout) rootView, flowCall, flowGirlCall,
          tvLeftMic, tvSetMakeup, tvSwitchCamera);
    }
    // If tv_left_mic and tv_switch_camera are both absent, the checks stop at tv_left_mic and only
    // that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
