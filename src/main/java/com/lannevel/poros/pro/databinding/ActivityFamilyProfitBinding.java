/*
 * Exposes the activity_family_profit layout through typed references to a RecyclerView and three
 * TextViews, with a LinearLayout as the root. Both inflate overloads end in bind, so every
 * instance has passed the same id checks. bind looks up each id in a fixed order and throws as
 * soon as one is absent. The references are final, so the binding always reflects the hierarchy it
 * was built from.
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

public final class ActivityFamilyProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDateProfit;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvPhaseTotalProfit;

  @NonNull
  public final TextView tvTodayProfit;

  private ActivityFamilyProfitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDateProfit, @NonNull TextView tvCurrentMoney,
      @NonNull TextView tvPhaseTotalProfit, @NonNull TextView tvTodayProfit) {
    this.rootView = rootView;
    this.rvDateProfit = rvDateProfit;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvPhaseTotalProfit = tvPhaseTotalProfit;
    this.tvTodayProfit = tvTodayProfit;
  }

  /**
   * Returns the same object that bind cast to LinearLayout, typed narrower than ViewBinding's View
   * so callers can use it as a LinearLayout directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout's own root, which bind
    // needs to find its children; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_family_profit, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyProfitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_date_profit;
      RecyclerView rvDateProfit = rootView.findViewById(id);
      if (rvDateProfit == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      TextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_phase_total_profit;
      TextView tvPhaseTotalProfit = rootView.findViewById(id);
      if (tvPhaseTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TextView tvTodayProfit = rootView.findViewById(id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityFamilyProfitBinding((LinearLayout) rootView, rvDateProfit,
          tvCurrentMoney, tvPhaseTotalProfit, tvTodayProfit);
    }
    // Turns the numeric id into its full resource name, such as package:id/tv_today_profit, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
