/*
 * Binds the activity_apprentice_list layout, which holds a RecyclerView, a PullToRefreshLayout and
 * a TextView under a LinearLayout root. inflate creates the layout and calls bind. bind finds
 * apprentice_rv, pv_refresh and type in that order, and only then constructs the object. The first
 * ID that is not found is named in the thrown exception.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityApprenticeListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView apprenticeRv;

  public final PullToRefreshLayout pvRefresh;

  public final TextView type;

  private ActivityApprenticeListBinding(LinearLayout rootView, RecyclerView apprenticeRv,
      PullToRefreshLayout pvRefresh, TextView type) {
    this.rootView = rootView;
    this.apprenticeRv = apprenticeRv;
    this.pvRefresh = pvRefresh;
    this.type = type;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityApprenticeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApprenticeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater itself never attaches the view. When attachment is asked for it happens
    // afterwards, so bind always receives the layout root; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_apprentice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApprenticeListBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.apprentice_rv;
      RecyclerView apprenticeRv = rootView.findViewById(id);
      if (apprenticeRv == null) {
        break missingId;
      }

      id = R.id.pv_refresh;
      PullToRefreshLayout pvRefresh = rootView.findViewById(id);
      if (pvRefresh == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. The cast requires the layout's top view to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityApprenticeListBinding((LinearLayout) rootView, apprenticeRv, pvRefresh,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
