/*
 * Binds the acitvity_gift_box_rule layout, which exposes no child views by ID, so the binding
 * holds only its ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * checks the root and wraps it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class AcitvityGiftBoxRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AcitvityGiftBoxRuleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitvityGiftBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitvityGiftBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater derive layout params; attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.acitvity_gift_box_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitvityGiftBoxRuleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID report; a null root is the only case rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new AcitvityGiftBoxRuleBinding((ConstraintLayout) rootView);
  }
}
