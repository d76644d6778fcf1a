/*
 * Binds et_alipay and sends tv_submit clicks to BindAlipayActivity.onClick through a debouncing
 * listener; unbind clears the field and listener and throws if called again.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  /**
   * Kept so unbind can detach the submit listener; the submit view is not a field on the activity.
   */
  private View submitView;

  public BindAlipayActivity_ViewBinding(BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.et_alipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'et_alipay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAlipayActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_alipay = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
