/*
 * Holds a layout whose LinearLayout root has no bound children, so the binding keeps only the
 * root. Inflation still goes through bind, which has nothing to look up and only checks and casts
 * the root.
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

public final class FragmentFansMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFansMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansMessageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only failure
    // reported by name here. A root that is not a LinearLayout fails in the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFansMessageBinding((LinearLayout) rootView);
  }
}
