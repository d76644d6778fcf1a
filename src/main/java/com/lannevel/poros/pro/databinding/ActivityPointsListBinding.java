/*
 * Binds the points list layout to its RecyclerView and PullToRefreshLayout. inflate creates the
 * tree and passes it to bind. bind checks for both children and builds the binding only if both
 * are found, so both public fields are non-null afterwards.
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

public final class ActivityPointsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pointsRv;

  @NonNull
  public final PullToRefreshLayout pvRefresh;

  private ActivityPointsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pointsRv, @NonNull PullToRefreshLayout pvRefresh) {
    this.rootView = rootView;
    this.pointsRv = pointsRv;
    this.pvRefresh = pvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_points_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.points_rv;
      RecyclerView pointsRv = rootView.findViewById(id);
      if (pointsRv == null) {
        break missingId;
      }

      id = R.id.pv_refresh;
      PullToRefreshLayout pvRefresh = rootView.findViewById(id);
      if (pvRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new ActivityPointsListBinding((LinearLayout) rootView, pointsRv, pvRefresh);
    }
    // id names the failed lookup: with points_rv found but pv_refresh absent, the message reports
    // pv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
