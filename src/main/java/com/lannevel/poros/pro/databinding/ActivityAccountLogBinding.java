/*
 * Binds the activity_account_log layout to typed references to its PullToRefreshLayout and
 * RecyclerView. inflate builds the tree and passes it to bind, which finds both by ID and wraps
 * them with the LinearLayout root. A missing ID makes bind throw a NullPointerException naming it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public final class ActivityAccountLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout pvRefresh;

  @NonNull
  public final RecyclerView rvReceipts;

  /**
   * Called only from bind after both views are found.
   */
  private ActivityAccountLogBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout pvRefresh, @NonNull RecyclerView rvReceipts) {
    this.rootView = rootView;
    this.pvRefresh = pvRefresh;
    this.rvReceipts = rvReceipts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params and returns the
    // root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_account_log, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If pv_refresh is missing, the block breaks at once with id equal to R.id.pv_refresh, and
    // rv_receipts is never looked up.
    missingId: {
      id = R.id.pv_refresh;
      PullToRefreshLayout pvRefresh = rootView.findViewById(id);
      if (pvRefresh == null) {
        break missingId;
      }

      id = R.id.rv_receipts;
      RecyclerView rvReceipts = rootView.findViewById(id);
      if (rvReceipts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountLogBinding((LinearLayout) rootView, pvRefresh, rvReceipts);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
