/*
 * Holds only the root FrameLayout of its layout, because that layout exposes no child views by id.
 * Inflating goes through the two-argument-free overload or the parent-aware one, and both end in
 * bind, which rejects a null root and casts it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class TeamPlayIntercationItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TeamPlayIntercationItem2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPlayIntercationItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the returned root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlayIntercationItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.team_play_intercation_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlayIntercationItem2Binding bind(@NonNull View rootView) {
    // No ids to resolve here, so a null root is the one failure bind reports by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the layout root is not a FrameLayout.
    return new TeamPlayIntercationItem2Binding((FrameLayout) rootView);
  }
}
