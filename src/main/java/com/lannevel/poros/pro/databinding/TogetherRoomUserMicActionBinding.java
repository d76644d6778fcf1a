/*
 * Binds the together_room_user_mic_action layout, a LinearLayout holding an ImageView and a single
 * TextView. inflate creates the view tree and passes it to bind, which resolves the two children
 * by ID and throws if either is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only ivTop and tvAllowMic besides the root.
 */
public final class TogetherRoomUserMicActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAllowMic;

  private TogetherRoomUserMicActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTop, @NonNull TextView tvAllowMic) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvAllowMic = tvAllowMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TogetherRoomUserMicActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherRoomUserMicActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only sizes the root's layout params. Attaching happens afterwards,
    // so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.together_room_user_mic_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherRoomUserMicActionBinding bind(@NonNull View rootView) {
    int id;
    // ivTop is checked before tvAllowMic, so a layout lacking both reports iv_top.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_allow_mic;
      TextView tvAllowMic = rootView.findViewById(R.id.tv_allow_mic);
      if (tvAllowMic == null) {
        break missingId;
      }

      // rootView becomes the root field and must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new TogetherRoomUserMicActionBinding((LinearLayout) rootView, ivTop, tvAllowMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
