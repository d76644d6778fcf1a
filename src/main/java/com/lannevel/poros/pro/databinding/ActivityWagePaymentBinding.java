/*
 * Builds the wage payment screen from the activity_wage_payment layout and binds its views to
 * typed fields, so callers can reach them without their own lookups. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up eight required children by id in a fixed
 * order. It then either returns a binding holding all of them or throws with the name of the first
 * id it could not find. All fields are final and set once in the private constructor, so a binding
 * keeps the tree it was built from.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityWagePaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever view it is given to
   * LinearLayout, so a root of another type fails with a ClassCastException when the binding is
   * built.
   */
  private final LinearLayout rootView;

  public final FrameLayout flPrecent;

  public final ImageView ivWage;

  public final TextView tvCurrentCoin;

  public final TextView tvCurrentMoney;

  public final TextView tvMineCoin;

  public final TextView tvPrecent;

  public final TextView tvSalaryCoin;

  public final TextView tvWithdrawNow;

  private ActivityWagePaymentBinding(LinearLayout rootView, FrameLayout flPrecent,
      ImageView ivWage, TextView tvCurrentCoin, TextView tvCurrentMoney, TextView tvMineCoin,
      TextView tvPrecent, TextView tvSalaryCoin, TextView tvWithdrawNow) {
    this.rootView = rootView;
    this.flPrecent = flPrecent;
    this.ivWage = ivWage;
    this.tvCurrentCoin = tvCurrentCoin;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvMineCoin = tvMineCoin;
    this.tvPrecent = tvPrecent;
    this.tvSalaryCoin = tvSalaryCoin;
    this.tvWithdrawNow = tvWithdrawNow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWagePaymentBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root keeps
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityWagePaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done separately, which keeps root as the inflated view rather than the parent.
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_wage_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWagePaymentBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if fl_precent and iv_wage are found but tv_current_coin is not, the third check breaks with
    // id equal to R.id.tv_current_coin.
    missingId: {
      id = R.id.fl_precent;
      FrameLayout flPrecent = rootView.findViewById(id);
      if (flPrecent == null) {
        break missingId;
      }

      id = R.id.iv_wage;
      ImageView ivWage = rootView.findViewById(id);
      if (ivWage == null) {
        break missingId;
      }

      id = R.id.tv_current_coin;
      TextView tvCurrentCoin = rootView.findViewById(id);
      if (tvCurrentCoin == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      TextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_mine_coin;
      TextView tvMineCoin = rootView.findViewById(id);
      if (tvMineCoin == null) {
        break missingId;
      }

      id = R.id.tv_precent;
      TextView tvPrecent = rootView.findViewById(id);
      if (tvPrecent == null) {
        break missingId;
      }

      id = R.id.tv_salary_coin;
      TextView tvSalaryCoin = rootView.findViewById(id);
      if (tvSalaryCoin == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_now;
      TextView tvWithdrawNow = rootView.findViewById(id);
      if (tvWithdrawNow == null) {
        break missingId;
      }

      return new ActivityWagePaymentBinding((LinearLayout) rootView, flPrecent, ivWage,
          tvCurrentCoin, tvCurrentMoney, tvMineCoin, tvPrecent, tvSalaryCoin, tvWithdrawNow);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
