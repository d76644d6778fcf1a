/*
 * Binds the fragment_choose_role_dialog layout, whose root is a RecyclerView and is itself the
 * only bound view. inflate inflates the layout detached and optionally attaches it, then calls
 * bind, which needs no id lookups.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentChooseRoleDialogBinding implements ViewBinding {

  private final RecyclerView rootView;

  public final RecyclerView list;

  private FragmentChooseRoleDialogBinding(RecyclerView rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentChooseRoleDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseRoleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_role_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseRoleDialogBinding bind(View rootView) {
    // The explicit check gives a named NullPointerException; with no lookups there is no resource
    // id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list: list and getRoot() return the same object, and a root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentChooseRoleDialogBinding((RecyclerView) rootView, list);
  }
}
