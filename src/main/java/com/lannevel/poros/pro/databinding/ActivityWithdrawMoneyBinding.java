/*
 * Binds the withdraw screen's layout to typed fields for its balance area, amount input, two
 * selectable payment rows with their check images, and several text views. Both inflate overloads
 * funnel into bind. bind checks eleven required ids one after another, stopping at the first view
 * not found. A binding is built only when all eleven are present, so no public field of a returned
 * binding is ever null. The cast of the root to LinearLayout happens in the final constructor
 * call.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityWithdrawMoneyBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, kept under its concrete LinearLayout type so getRoot
   * needs no cast.
   */
  private final LinearLayout rootView;

  public final LinearLayout balanceContainer;

  /**
   * Typed as EditText, so callers can read and edit its text directly. If the view at
   * et_withdraw_money is a different class, bind throws a ClassCastException on assignment.
   */
  public final EditText etWithdrawMoney;

  public final ImageView ivAlipaySelected;

  public final ImageView ivSelectedWechat;

  /**
   * rlAlipay and rlWechat are the two row containers, and ivAlipaySelected and ivSelectedWechat
   * are separate image views. The binding only holds them and keeps no selection state.
   */
  public final RelativeLayout rlAlipay;

  public final RelativeLayout rlWechat;

  public final TextView solidNumTv;

  public final TextView tvCurrentCoin;

  public final TextView tvCurrentMoney;

  public final TextView tvWithdrawNow;

  public final TextView withDrawDescTv;

  private ActivityWithdrawMoneyBinding(LinearLayout rootView, LinearLayout balanceContainer,
      EditText etWithdrawMoney, ImageView ivAlipaySelected, ImageView ivSelectedWechat,
      RelativeLayout rlAlipay, RelativeLayout rlWechat, TextView solidNumTv, TextView tvCurrentCoin,
      TextView tvCurrentMoney, TextView tvWithdrawNow, TextView withDrawDescTv) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.etWithdrawMoney = etWithdrawMoney;
    this.ivAlipaySelected = ivAlipaySelected;
    this.ivSelectedWechat = ivSelectedWechat;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.solidNumTv = solidNumTv;
    this.tvCurrentCoin = tvCurrentCoin;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvWithdrawNow = tvWithdrawNow;
    this.withDrawDescTv = withDrawDescTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params. The root joins the parent through addView
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithdrawMoneyBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup so a break carries the right value. For example, if
    // everything up to rl_wechat is found but solid_num_tv is missing, the seventh check breaks
    // with id set to R.id.solid_num_tv.
    missingId: {
      id = R.id.balance_container;
      LinearLayout balanceContainer = rootView.findViewById(id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.et_withdraw_money;
      EditText etWithdrawMoney = rootView.findViewById(id);
      if (etWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.iv_alipay_selected;
      ImageView ivAlipaySelected = rootView.findViewById(id);
      if (ivAlipaySelected == null) {
        break missingId;
      }

      id = R.id.iv_selected_wechat;
      ImageView ivSelectedWechat = rootView.findViewById(id);
      if (ivSelectedWechat == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.solid_num_tv;
      TextView solidNumTv = rootView.findViewById(id);
      if (solidNumTv == null) {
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

      id = R.id.tv_withdraw_now;
      TextView tvWithdrawNow = rootView.findViewById(id);
      if (tvWithdrawNow == null) {
        break missingId;
      }

      id = R.id.with_draw_desc_tv;
      TextView withDrawDescTv = rootView.findViewById(id);
      if (withDrawDescTv == null) {
        break missingId;
      }

      // The root is cast here, after every child was found. A missing child is therefore reported
      // before a root of the wrong type would be.
      return new ActivityWithdrawMoneyBinding((LinearLayout) rootView, balanceContainer,
          etWithdrawMoney, ivAlipaySelected, ivSelectedWechat, rlAlipay, rlWechat, solidNumTv,
          tvCurrentCoin, tvCurrentMoney, tvWithdrawNow, withDrawDescTv);
    }
    // Builds the error text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
