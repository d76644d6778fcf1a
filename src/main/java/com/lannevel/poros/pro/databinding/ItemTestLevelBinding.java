/*
 * Binds the item_test_level layout: a ConstraintLayout root holding a plain View, two TextViews
 * and a RecyclerView. bind resolves those four by id and then stores the root twice: as the
 * private rootView returned by getRoot() and as the public root field, which refer to the same
 * object. Any absent child makes bind throw with that child's resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTestLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with the empty id satisfies the lookup.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final TextView expand;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout root;

  private ItemTestLevelBinding(@NonNull ConstraintLayout rootView, @NonNull View empty,
      @NonNull TextView expand, @NonNull RecyclerView itemRv, @NonNull TextView name,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.empty = empty;
    this.expand = expand;
    this.itemRv = itemRv;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to addView, so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_test_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.expand;
      TextView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.item_rv;
      // The RecyclerView is found like any other child; this binding sets no adapter or layout
      // manager on it.
      RecyclerView itemRv = rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // root needs no lookup because it is rootView itself. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemTestLevelBinding((ConstraintLayout) rootView, empty, expand, itemRv, name,
          root);
    }
    // id names the first failure in the order empty, expand, item_rv, name. For example, with
    // expand missing, the message names expand and item_rv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
