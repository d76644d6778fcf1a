/*
 * Finds the six views the activity uses and assigns them to its fields, failing if an id is
 * missing or a view has the wrong type. The code button and the bind button also get debounced
 * listeners that call onClick. Both are kept in fields so that unbind can remove those listeners.
 * unbind clears everything once and throws if it is called again.
 */
package com.lannevel.poros.pro.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once the binding is cleared.
   */
  private BindPhoneActivity b;

  private View view2131364580;

  private View view2131364422;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    b = target;

    View view;
    target.tv_show_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_show_phone_number, "field 'tv_show_phone_number'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    // One lookup gives both the field and the click source; castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'tv_get_phone_code' and method 'onClick'");
    target.tv_get_phone_code = Utils.castView(view, R.id.tv_get_phone_code, "field 'tv_get_phone_code'", TextView.class);
    view2131364580 = view;
    // Forwards the clicked view to onClick, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'tv_bind_phone' and method 'onClick'");
    target.tv_bind_phone = Utils.castView(view, R.id.tv_bind_phone, "field 'tv_bind_phone'", TextView.class);
    view2131364422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = b;
    // A second unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    b = null;

    target.tv_show_phone_number = null;
    target.ll_phone = null;
    target.et_phone_number = null;
    target.et_phone_code = null;
    target.tv_get_phone_code = null;
    target.tv_bind_phone = null;

    // Listeners are detached so the views stop referencing the activity.
    view2131364580.setOnClickListener(null);
    view2131364580 = null;
    view2131364422.setOnClickListener(null);
    view2131364422 = null;
  }
}
