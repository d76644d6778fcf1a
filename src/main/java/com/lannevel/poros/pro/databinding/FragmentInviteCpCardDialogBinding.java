/*
 * Wraps the fragment_invite_cp_card_dialog layout as a binding that holds only its
 * ConstraintLayout root, since no child views are bound. inflate creates the tree, adds it to the
 * parent only on request, then calls bind. bind rejects null and casts the root.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInviteCpCardDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentInviteCpCardDialogBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static FragmentInviteCpCardDialogBinding bind(View rootView) {
    // The explicit null check is the only validation. Nothing else would dereference rootView
    // before the cast, and casting null succeeds silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInviteCpCardDialogBinding((ConstraintLayout) rootView);
  }

  public static FragmentInviteCpCardDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInviteCpCardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_invite_cp_card_dialog, parent, false);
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
