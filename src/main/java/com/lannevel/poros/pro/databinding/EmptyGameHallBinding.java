/*
 * Wraps the empty_game_hall layout, exposing its root LinearLayout both through getRoot and as the
 * llContailer field. No child is looked up by id. inflate creates the tree and bind rejects a null
 * root, then casts it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyGameHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since it comes from the root itself.
   */
  @NonNull
  public final LinearLayout llContailer;

  private EmptyGameHallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContailer) {
    this.rootView = rootView;
    this.llContailer = llContailer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root. An explicit add follows only when requested,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyGameHallBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this check stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a LinearLayout. Both constructor arguments
    // below are this same view.
    LinearLayout llContailer = (LinearLayout) rootView;

    return new EmptyGameHallBinding((LinearLayout) rootView, llContailer);
  }
}
