/*
 * Binds the activity_scan_code layout and exposes no child views, only its LinearLayout root. Both
 * inflate methods end in bind, which rejects a null root with a NullPointerException and then
 * casts it, so a non-LinearLayout root throws ClassCastException.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityScanCodeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityScanCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the layout root comes back rather than the parent. Attaching follows below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanCodeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityScanCodeBinding((LinearLayout) rootView);
  }
}
