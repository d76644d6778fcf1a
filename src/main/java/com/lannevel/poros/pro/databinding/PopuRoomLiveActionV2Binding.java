/*
 * Gives typed access to the popu_room_live_action_v2 layout, whose LinearLayout root holds two
 * TextViews. Every inflate path ends in bind, which resolves both children before constructing, so
 * neither field is ever null.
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

public final class PopuRoomLiveActionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvForbiddenMic;

  @NonNull
  public final TextView tvKickMic;

  private PopuRoomLiveActionV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvForbiddenMic, @NonNull TextView tvKickMic) {
    this.rootView = rootView;
    this.tvForbiddenMic = tvForbiddenMic;
    this.tvKickMic = tvKickMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuRoomLiveActionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result: with no parent, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuRoomLiveActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, so bind sees the LinearLayout root
    // either way. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.popu_room_live_action_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuRoomLiveActionV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_forbidden_mic;
      TextView tvForbiddenMic = rootView.findViewById(id);
      if (tvForbiddenMic == null) {
        break missingId;
      }

      id = R.id.tv_kick_mic;
      TextView tvKickMic = rootView.findViewById(id);
      if (tvKickMic == null) {
        break missingId;
      }

      // getRoot returns this cast root, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new PopuRoomLiveActionV2Binding((LinearLayout) rootView, tvForbiddenMic, tvKickMic);
    }
    // If tv_forbidden_mic is absent, tv_kick_mic is never checked and the message names
    // tv_forbidden_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
