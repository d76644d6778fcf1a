/*
 * Binds WithdrawMoneyActivity's public view fields to the layout and sends clicks on the WeChat
 * row, the Alipay row and the withdraw button to its onClick. unbind clears the fields and removes
 * those three listeners. Every lookup is required, so a layout missing any of these ids fails in
 * the constructor. The clicked views are also kept here so their listeners can be removed after
 * the activity's fields are nulled.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class WithdrawMoneyActivity_ViewBinding implements Unbinder {
  private WithdrawMoneyActivity target;

  private View wechatView;

  private View alipayView;

  /**
   * The withdraw button has no field in the activity; this reference exists only to detach its
   * listener.
   */
  private View withdrawView;

  /**
   * target is captured by the debouncing listeners, which drop quick repeat clicks before onClick
   * runs.
   */
  public WithdrawMoneyActivity_ViewBinding(final WithdrawMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_current_money = Utils.findRequiredViewAsType(source, R.id.tv_current_money, "field 'tv_current_money'", TextView.class);
    target.tv_current_coin = Utils.findRequiredViewAsType(source, R.id.tv_current_coin, "field 'tv_current_coin'", TextView.class);
    target.et_withdraw_money = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'et_withdraw_money'", EditText.class);
    // Both channel rows are plain View fields, so the found view is stored without a cast.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rl_wechat' and method 'onClick'");
    target.rl_wechat = view;
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rl_alipay' and method 'onClick'");
    target.rl_alipay = view;
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_selected_wechat = Utils.findRequiredViewAsType(source, R.id.iv_selected_wechat, "field 'iv_selected_wechat'", ImageView.class);
    target.iv_alipay_selected = Utils.findRequiredViewAsType(source, R.id.iv_alipay_selected, "field 'iv_alipay_selected'", ImageView.class);
    target.balance_container = Utils.findRequiredViewAsType(source, R.id.balance_container, "field 'balance_container'", LinearLayout.class);
    target.solid_num_tv = Utils.findRequiredViewAsType(source, R.id.solid_num_tv, "field 'solid_num_tv'", TextView.class);
    target.with_draw_desc_tv = Utils.findRequiredViewAsType(source, R.id.with_draw_desc_tv, "field 'with_draw_desc_tv'", TextView.class);
    // Only the method is named in the description, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_btn_withdraw, "method 'onClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawMoneyActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_current_money = null;
    target.tv_current_coin = null;
    target.et_withdraw_money = null;
    target.rl_wechat = null;
    target.rl_alipay = null;
    target.iv_selected_wechat = null;
    target.iv_alipay_selected = null;
    target.balance_container = null;
    target.solid_num_tv = null;
    target.with_draw_desc_tv = null;

    // Listeners are detached through the stored references; the matching activity fields were
    // nulled just above, and the button never had one.
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
