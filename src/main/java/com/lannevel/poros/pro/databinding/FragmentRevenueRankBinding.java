/*
 * Binds R.layout.fragment_revenue_rank, which has a LinearLayout root holding a RecyclerView and
 * an included layout. bind finds both by ID and wraps the included view in an
 * EmptyReceiptsResultBinding. The resulting object exposes both as final fields alongside getRoot.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRevenueRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding for the included layout, so its children are reached through this field
   * and not through fields of this class.
   */
  @NonNull
  public final EmptyReceiptsResultBinding emptyView;

  @NonNull
  public final RecyclerView list;

  private FragmentRevenueRankBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyReceiptsResultBinding emptyView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevenueRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevenueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_revenue_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevenueRankBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before list is looked
      // up.
      EmptyReceiptsResultBinding binding_emptyView = EmptyReceiptsResultBinding.bind(emptyView);

      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      return new FragmentRevenueRankBinding((LinearLayout) rootView, binding_emptyView, list);
    }
    // The numeric ID becomes a readable resource name, for example com.lannevel.poros.pro:id/list
    // when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
