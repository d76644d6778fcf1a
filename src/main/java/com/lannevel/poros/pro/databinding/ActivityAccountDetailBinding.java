/*
 * Binds the activity_account_detail layout to typed references. inflate builds the tree and hands
 * it to bind, which finds six child views by ID, including the PullToRefreshLayout and the
 * RecyclerView. bind passes them with the LinearLayout root to the private constructor. All fields
 * are final and non-null once built. If any ID is missing, bind throws a NullPointerException
 * naming the first absent view instead of returning a partial binding.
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
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout pvRefresh;

  @NonNull
  public final RecyclerView rvReceipts;

  @NonNull
  public final TextView titleBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Called only from bind once all six views are found.
   */
  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout pvRefresh, @NonNull RecyclerView rvReceipts,
      @NonNull TextView titleBalance, @NonNull TextView tvBalance,
      @NonNull TextView tvCurrentMoney, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.pvRefresh = pvRefresh;
    this.rvReceipts = rvReceipts;
    this.titleBalance = titleBalance;
    this.tvBalance = tvBalance;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // and returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out with id left on the failing ID. If tv_current_money is
    // missing, four lookups pass, the fifth breaks, and the message names R.id.tv_current_money.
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

      id = R.id.title_balance;
      TextView titleBalance = rootView.findViewById(id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      TextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, pvRefresh, rvReceipts,
          titleBalance, tvBalance, tvCurrentMoney, tvWithdraw);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
