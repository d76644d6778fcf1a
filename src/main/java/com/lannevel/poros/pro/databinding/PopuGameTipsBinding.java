/*
 * Wraps the popu_game_tips layout, which exposes only its RelativeLayout root. No children are
 * looked up, so bind fails only on a null root or one that is not a RelativeLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

import java.util.Objects;

public final class PopuGameTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopuGameTipsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuGameTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuGameTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards when asked, so bind always gets the
    // layout root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.popu_game_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuGameTipsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new PopuGameTipsBinding((RelativeLayout) rootView);
  }
}
