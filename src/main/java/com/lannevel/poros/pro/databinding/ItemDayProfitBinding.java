/*
 * Maps the item_day_profit row layout to a container, three text views and two plain views. bind
 * checks the children in field order: coin, date, week date, then the two line views. The first
 * absent one aborts construction with an exception naming its ID. The container is the root
 * itself, so it never fails a lookup.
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

public final class ItemDayProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeekDate;

  @NonNull
  public final View vvLine;

  @NonNull
  public final View vvLine1;

  private ItemDayProfitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvCoin, @NonNull TextView tvDate,
      @NonNull TextView tvWeekDate, @NonNull View vvLine, @NonNull View vvLine1) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvWeekDate = tvWeekDate;
    this.vvLine = vvLine;
    this.vvLine1 = vvLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayProfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any ID is assigned. This compiles because no break can run until
      // id has been set by the first lookup below.
      LinearLayout rlContainer = (LinearLayout) rootView;

      // findViewById casts its result to the declared local type. If a view with this ID exists
      // but is not a TextView, the assignment throws ClassCastException instead of taking the
      // missing-ID path.
      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvWeekDate;
      TextView tvWeekDate = rootView.findViewById(id);
      if (tvWeekDate == null) {
        break missingId;
      }

      id = R.id.vvLine;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // If the search reaches this point, every earlier view was found. A layout without vvLine1
      // is reported as vvLine1 alone.
      id = R.id.vvLine1;
      View vvLine1 = rootView.findViewById(id);
      if (vvLine1 == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as rlContainer.
      return new ItemDayProfitBinding((LinearLayout) rootView, rlContainer, tvCoin, tvDate,
          tvWeekDate, vvLine, vvLine1);
    }
    // This code runs only after a break, so id always holds a looked-up ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
