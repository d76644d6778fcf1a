/*
 * Binds the item_task_history layout, a LinearLayout root with three TextViews for a task's finish
 * time, name and profit. inflate builds the view tree and hands it to bind. bind checks each child
 * by id and then either returns a binding holding them or throws, naming the id it could not find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskFinishTime;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskProfit;

  private ItemTaskHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskFinishTime, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskProfit) {
    this.rootView = rootView;
    this.tvTaskFinishTime = tvTaskFinishTime;
    this.tvTaskName = tvTaskName;
    this.tvTaskProfit = tvTaskProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView, so that bind gets
    // the inflated root rather than the parent the inflater would return with attachToRoot true.
    View root = inflater.inflate(R.layout.item_task_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_task_finish_time;
      // Lookups run in the fixed order finish time, name, profit, so the first absent view in that
      // order is the one reported.
      TextView tvTaskFinishTime = rootView.findViewById(id);
      if (tvTaskFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_profit;
      TextView tvTaskProfit = rootView.findViewById(id);
      if (tvTaskProfit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // NullPointerException below.
      return new ItemTaskHistoryBinding((LinearLayout) rootView, tvTaskFinishTime, tvTaskName,
          tvTaskProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the failed id. For example, a layout that
    // lacks both tv_task_name and tv_task_profit reports only tv_task_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
