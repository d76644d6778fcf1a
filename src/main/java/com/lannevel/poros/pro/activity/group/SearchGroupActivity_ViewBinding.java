/*
 * Links SearchGroupActivity's annotated fields to views in its layout and routes taps on the clear
 * icon and the cancel text to its onClick. The constructor resolves each required id. Only the two
 * clickable views are kept privately, so that unbind can remove their listeners after nulling the
 * activity's fields.
 */
package com.lannevel.poros.pro.activity.group;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.R;

public class SearchGroupActivity_ViewBinding implements Unbinder {
  private SearchGroupActivity target;

  private View closeView;

  private View backView;

  public SearchGroupActivity_ViewBinding(final SearchGroupActivity target, View source) {
    this.target = target;

    View view;
    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // ll_history and ll_empty are declared as plain View, so they are looked up without a type
    // cast.
    target.ll_history = Utils.findRequiredView(source, R.id.ll_history, "field 'll_history'");
    target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", FlowLayout.class);
    // The clear icon is both an activity field and a click source. Its view is stored in closeView
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    // The cancel text has no activity field and is bound only for its click. backView is therefore
    // its only reference.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchGroupActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_group = null;
    target.et_search = null;
    target.ll_history = null;
    target.fl_history = null;
    target.iv_close = null;
    target.ll_empty = null;

    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
