/*
 * Gives typed access to the views of the item_task_head layout: a RelativeLayout root holding a
 * FrameLayout and four TextViews. Both inflate overloads end in bind, which looks up each child by
 * id under the root and builds an instance only once all five are found; otherwise it throws. The
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * view tree it was bound to.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTaskHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvReceiptsDetail;

  @NonNull
  public final TextView tvTodayIncome;

  private ItemTaskHeadBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHead,
      @NonNull TextView tvBalance, @NonNull TextView tvHead, @NonNull TextView tvReceiptsDetail,
      @NonNull TextView tvTodayIncome) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.tvBalance = tvBalance;
    this.tvHead = tvHead;
    this.tvReceiptsDetail = tvReceiptsDetail;
    this.tvTodayIncome = tvTodayIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the inflater returns the item root. The addView below does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl_head;
      // findViewById infers FrameLayout from the assignment, so a view with this id but another
      // type fails with a ClassCastException rather than the missing-view error.
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_receipts_detail;
      TextView tvReceiptsDetail = rootView.findViewById(id);
      if (tvReceiptsDetail == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = rootView.findViewById(id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemTaskHeadBinding((RelativeLayout) rootView, flHead, tvBalance, tvHead,
          tvReceiptsDetail, tvTodayIncome);
    }
    // id still holds the id of the first lookup that failed. For example, when tv_head is absent
    // it is R.id.tv_head, so the message names that view, and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
