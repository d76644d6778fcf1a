/*
 * Binds a layout with a ConstraintLayout root to four typed children: a LinearLayout, a
 * RecyclerView and two TextViews. Both inflate overloads funnel into bind. bind looks each child
 * up by id and passes them to a private constructor that only assigns fields. Failing any lookup
 * ends bind with a NullPointerException carrying the missing id's resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutForTaskDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout headerLl;

  /**
   * A RecyclerView from the layout. bind checks only that the view exists; setting an adapter or
   * layout manager is left to the caller.
   */
  public final RecyclerView rv;

  public final TextView titleTv;

  public final TextView tvConfirm;

  private LayoutForTaskDialogBinding(ConstraintLayout rootView, LinearLayout headerLl,
      RecyclerView rv, TextView titleTv, TextView tvConfirm) {
    this.rootView = rootView;
    this.headerLl = headerLl;
    this.rv = rv;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutForTaskDialogBinding inflate(LayoutInflater inflater) {
    // With null and false the root comes back detached and with no parent-built layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutForTaskDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false whatever the caller passes. Attaching is done by hand below so that
    // bind receives the layout root and not the parent. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_for_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutForTaskDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups in a fixed order. If header_ll is absent, rv, title_tv and tv_confirm are never
    // searched for.
    missingId: {
      id = R.id.header_ll;
      LinearLayout headerLl = (LinearLayout) rootView.findViewById(id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutForTaskDialogBinding((ConstraintLayout) rootView, headerLl, rv, titleTv,
          tvConfirm);
    }
    // The message uses the resource name of the id left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
