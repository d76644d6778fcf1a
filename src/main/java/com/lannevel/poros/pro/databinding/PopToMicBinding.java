/*
 * Binds the pop_to_mic layout, whose whole tree is a single TextView. tvToMic and the root are the
 * same object, so bind only checks the root for null and casts it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopToMicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvToMic;

  private PopToMicBinding(@NonNull TextView rootView, @NonNull TextView tvToMic) {
    this.rootView = rootView;
    this.tvToMic = tvToMic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopToMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false takes its layout params only; attaching is done by the branch
    // below.
    View root = inflater.inflate(R.layout.pop_to_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopToMicBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast to null and yield a holder with null fields. A
    // non-null root that is not a TextView throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvToMic = (TextView) rootView;
    return new PopToMicBinding((TextView) rootView, tvToMic);
  }
}
