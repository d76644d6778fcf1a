/*
 * Wraps the empty_result layout, which has no bound child views; the binding carries only its
 * LinearLayout root. Both inflate overloads end in bind, which rejects a null root and casts the
 * root to LinearLayout.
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

public final class EmptyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens next and requires a non-null parent
    // when asked for.
    View root = inflater.inflate(R.layout.empty_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyResultBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyResultBinding((LinearLayout) rootView);
  }
}
