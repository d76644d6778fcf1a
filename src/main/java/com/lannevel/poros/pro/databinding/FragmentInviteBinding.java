/*
 * Wraps the fragment_invite layout, which has no bound child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind, which checks for null and casts.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInviteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentInviteBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static FragmentInviteBinding bind(View rootView) {
    // No findViewById call touches the root here. Without this check, a null root would cast
    // without error and give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException.
    return new FragmentInviteBinding((ConstraintLayout) rootView);
  }

  public static FragmentInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
