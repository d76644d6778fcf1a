/*
 * Gives typed access to the popu_room_live_action layout, a RelativeLayout root with an ImageView
 * and two TextViews. The inflate overloads create the tree and defer to bind, which resolves the
 * three children in turn. bind either builds the instance or throws naming the first absent id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class PopuRoomLiveActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvForbiddenMic;

  @NonNull
  public final TextView tvKickMic;

  private PopuRoomLiveActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvForbiddenMic, @NonNull TextView tvKickMic) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvForbiddenMic = tvForbiddenMic;
    this.tvKickMic = tvKickMic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuRoomLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no container layout params; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuRoomLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done by addView, so root is always
    // the layout itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popu_room_live_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuRoomLiveActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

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

      // Reached only when all three lookups returned views; the cast fails with ClassCastException
      // for a root that is not a RelativeLayout.
      return new PopuRoomLiveActionBinding((RelativeLayout) rootView, ivTop, tvForbiddenMic,
          tvKickMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
