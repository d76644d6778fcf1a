/*
 * Butter Knife binder for the login activity. The constructor fills the three view fields and
 * attaches a debouncing click listener to each of five views; every listener forwards to
 * target.onClick, which switches on the view id. References to the clickable views are kept so
 * unbind can remove their listeners and release them. A second unbind throws because target is
 * already null.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public class PorosWechatLoginActivity_ViewBinding implements Unbinder {
  private PorosWechatLoginActivity target;

  private View weChatLoginView;

  private View qqLoginView;

  private View agreementView;

  private View privacyPolicyView;

  private View magicView;

  public PorosWechatLoginActivity_ViewBinding(final PorosWechatLoginActivity target, View source) {
    this.target = target;

    View view;
    target.vv_welcome = Utils.findRequiredViewAsType(source, R.id.vv_welcome, "field 'vv_welcome'", AdvanceTextureView.class);
    // Looked up as a plain View with no type check, matching the field's declared type.
    target.iv_login = Utils.findRequiredView(source, R.id.iv_login, "field 'iv_login'");
    target.cb_privacy_policy = Utils.findRequiredViewAsType(source, R.id.cb_privacy_policy, "field 'cb_privacy_policy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_weChartLogin, "method 'onClick'");
    weChatLoginView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all such listeners,
    // so a tap on any bound view right after another can be ignored until the flag is reset on the
    // next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qqlogin, "method 'onClick'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leaderAgreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound and given a listener even though the activity hides this view in initView.
    view = Utils.findRequiredView(source, R.id.tv_magic, "method 'onClick'");
    magicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PorosWechatLoginActivity target = this.target;
    // The guard makes a repeated unbind fail fast instead of acting on an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vv_welcome = null;
    target.iv_login = null;
    target.cb_privacy_policy = null;

    // Each listener is removed before its reference is dropped, so the views no longer call
    // onClick on the unbound activity.
    weChatLoginView.setOnClickListener(null);
    weChatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    magicView.setOnClickListener(null);
    magicView = null;
  }
}
