/*
 * Connects the views of an AccountDetailExpActivity layout to its fields and sends taps to its
 * onClick. The constructor looks up each id in the source view and assigns it to the target.
 * iv_right, iv_left and restart also get a debouncing click listener and are kept here so unbind
 * can remove it. tv_title, rv_txxian and money_num_tv are only assigned. unbind clears the
 * target's fields and the three listeners, and throws if the binding was already cleared.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AccountDetailExpActivity_ViewBinding implements Unbinder {
  private AccountDetailExpActivity target;

  private View ivLeftView;

  private View ivRightView;

  private View restartView;

  public AccountDetailExpActivity_ViewBinding(AccountDetailExpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView fails if the view has the wrong
    // type. This class is in the same package as the activity, so it can set the activity's
    // package-private fields.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_txxian = Utils.findRequiredViewAsType(source, R.id.rv_txxian, "field 'rv_txxian'", RecyclerView.class);
    target.money_num_tv = Utils.findRequiredViewAsType(source, R.id.money_num_tv, "field 'money_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.restart, "field 'restart' and method 'onClick'");
    target.restart = Utils.castView(view, R.id.restart, "field 'restart'", TextView.class);
    restartView = view;
    // All three listeners call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailExpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_right = null;
    target.tv_title = null;
    target.iv_left = null;
    target.rv_txxian = null;
    target.money_num_tv = null;
    target.restart = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    restartView.setOnClickListener(null);
    restartView = null;
  }
}
