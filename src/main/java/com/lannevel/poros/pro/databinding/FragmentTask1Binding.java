/*
 * Wraps the fragment_task1 layout, whose root is also its only bound view. container and getRoot()
 * return the same FrameLayout. inflate hands the inflated root to bind, which does no child
 * lookups, so the missing-ID path used by the other bindings is absent here.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTask1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentTask1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTask1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTask1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_task1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTask1Binding bind(@NonNull View rootView) {
    // This explicit check gives a named error, since no findViewById call exists here to fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new FragmentTask1Binding((FrameLayout) rootView, container);
  }
}
