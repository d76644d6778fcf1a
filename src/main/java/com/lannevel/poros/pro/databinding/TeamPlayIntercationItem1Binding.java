/*
 * Wraps the root FrameLayout of a layout that has no child ids to bind, so the holder offers only
 * getRoot. The inflate overloads inflate the layout detached, optionally add it to the parent, and
 * pass it to bind, which checks for null and casts.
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

public final class TeamPlayIntercationItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TeamPlayIntercationItem1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPlayIntercationItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlayIntercationItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.team_play_intercation_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlayIntercationItem1Binding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; a null root fails with
    // a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new TeamPlayIntercationItem1Binding((FrameLayout) rootView);
  }
}
