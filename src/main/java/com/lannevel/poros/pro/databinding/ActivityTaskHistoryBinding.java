/*
 * Binds the activity_task_history layout, a LinearLayout root holding a RecyclerView, five
 * TextViews and an included section wrapped in its own EmptyHistoryBinding. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks each required ID in order and builds
 * the instance only when all exist; otherwise it throws, naming the first missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

/**
 * A view binding class for the layout resource {@code activity_task_history.xml}.
 */
public final class ActivityTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. It is built by EmptyHistoryBinding.bind from the view
   * carrying the empty_view ID, so the included section's views are reached through it.
   */
  @NonNull
  public final EmptyHistoryBinding emptyView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTodayProfit;

  private ActivityTaskHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyHistoryBinding emptyView, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvCurrentMoney, @NonNull TextView tvNext, @NonNull TextView tvPreview,
      @NonNull TextView tvTaskDate, @NonNull TextView tvTodayProfit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvHistory = rvHistory;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvNext = tvNext;
    this.tvPreview = tvPreview;
    this.tvTaskDate = tvTaskDate;
    this.tvTodayProfit = tvTodayProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_task_history, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before rv_history is looked up. Any exception it throws propagates
      // from here, and the later IDs are never checked.
      EmptyHistoryBinding binding_emptyView = EmptyHistoryBinding.bind(emptyView);

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      TextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = rootView.findViewById(id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TextView tvTodayProfit = rootView.findViewById(id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to LinearLayout here, so a
      // root of a different type throws ClassCastException at this point.
      return new ActivityTaskHistoryBinding((LinearLayout) rootView, binding_emptyView, rvHistory,
          tvCurrentMoney, tvNext, tvPreview, tvTaskDate, tvTodayProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing only tv_today_profit ends here with id set to
    // R.id.tv_today_profit, and its resource name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
