/*
 * Binds CreateTextChannelActivity's name field and counter and routes the cancel and next buttons
 * to its onClick, which switches on the view id. Required lookups throw if a view is missing or
 * has the wrong type, so the layout must contain all four. unbind drops the target first, throws
 * on a second call, and detaches both click listeners so the activity no longer receives taps.
 */
package com.lannevel.poros.pro.activity.channel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CreateTextChannelActivity_ViewBinding implements Unbinder {
  private CreateTextChannelActivity target;

  private View cancelButtonView;

  private View nextButtonView;

  public CreateTextChannelActivity_ViewBinding(final CreateTextChannelActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_name_count = Utils.findRequiredViewAsType(source, R.id.tv_name_count, "field 'tv_name_count'", TextView.class);
    // The two button views are stored only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTextChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_name_count = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
