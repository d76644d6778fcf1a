/*
 * Binds the fragment_level layout, whose LinearLayout root holds one required RecyclerView exposed
 * as levelRv. inflate builds the tree and passes its root to bind, which finds the list by ID.
 * bind throws a NullPointerException naming level_rv if the list is not found. getRoot returns the
 * root passed to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLevelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView levelRv;

  private FragmentLevelBinding(LinearLayout rootView, RecyclerView levelRv) {
    this.rootView = rootView;
    this.levelRv = levelRv;
  }

  public static FragmentLevelBinding bind(View rootView) {
    int id;
    // With a single lookup, id can only be R.id.level_rv when the exception below is reached.
    missingId: {
      id = R.id.level_rv;
      RecyclerView levelRv = rootView.findViewById(R.id.level_rv);
      if (levelRv != null) {
        // The cast to LinearLayout runs only after the list is found. A root of another class
        // throws ClassCastException here.
        return new FragmentLevelBinding((LinearLayout) rootView, levelRv);
      }
    }
    // getResourceName converts the numeric level_rv ID into its readable resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static FragmentLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLevelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView call attaches the root only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an absent level_rv throws after the root has been attached.
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
