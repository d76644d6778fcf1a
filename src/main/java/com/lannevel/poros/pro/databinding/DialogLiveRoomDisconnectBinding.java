/*
 * Binds two text views and an image from the dialog_live_room_disconnect layout under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind resolves des, icon
 * and reconnect in that order and builds the instance only when all three resolve.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLiveRoomDisconnectBinding implements ViewBinding {
  /**
   * The root is private, so callers reach it only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView reconnect;

  private DialogLiveRoomDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView des, @NonNull ImageView icon, @NonNull TextView reconnect) {
    this.rootView = rootView;
    this.des = des;
    this.icon = icon;
    this.reconnect = reconnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_disconnect, parent, false);
    // Inflating with attach true would return the parent instead of the layout root. Adding the
    // view afterwards attaches it while bind still receives the root it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomDisconnectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break happens it holds exactly the id whose
    // view was missing.
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reconnect;
      TextView reconnect = rootView.findViewById(id);
      if (reconnect == null) {
        break missingId;
      }

      return new DialogLiveRoomDisconnectBinding((ConstraintLayout) rootView, des, icon,
          reconnect);
    }
    // Resources.getResourceName throws its own NotFoundException for an id the resources do not
    // know, and that exception would surface instead of this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
