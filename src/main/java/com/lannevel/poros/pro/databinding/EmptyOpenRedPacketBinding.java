/*
 * Wraps the empty_open_red_packet layout, whose LinearLayout root is also its only named view.
 * bind does no child lookups, so its only checks are the explicit null test and the cast. The same
 * root object is stored both as rootView and as llEmptyOpenPacket.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class EmptyOpenRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyOpenPacket;

  private EmptyOpenRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyOpenPacket) {
    this.rootView = rootView;
    this.llEmptyOpenPacket = llEmptyOpenPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.empty_open_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOpenRedPacketBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llEmptyOpenPacket = (LinearLayout) rootView;

    return new EmptyOpenRedPacketBinding((LinearLayout) rootView, llEmptyOpenPacket);
  }
}
