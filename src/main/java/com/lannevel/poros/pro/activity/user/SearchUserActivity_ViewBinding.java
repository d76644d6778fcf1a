/*
 * Connects SearchUserActivity's view fields to their layout views with Butterknife and routes taps
 * on the cancel, clear-text and clear-history views to the activity's onClick. The constructor
 * fills the fields and attaches the listeners. unbind reverses both and may be called only once.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.R;

public class SearchUserActivity_ViewBinding implements Unbinder {
  private SearchUserActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131364437;

  private View view2131362970;

  private View view2131362969;

  public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the view is missing or has the wrong
    // type.
    target.rv_users = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rv_users'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_history = Utils.findRequiredView(source, R.id.ll_history, "field 'll_history'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131364437 = view;
    // DebouncingOnClickListener drops rapid repeat taps before the activity's own fast-click check
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = view;
    view2131362970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'iv_clear_history' and method 'onClick'");
    target.iv_clear_history = Utils.castView(view, R.id.iv_clear_history, "field 'iv_clear_history'", ImageView.class);
    view2131362969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
  }

  @Override
  public void unbind() {
    SearchUserActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_users = null;
    target.et_search = null;
    target.ll_history = null;
    target.tv_cancel = null;
    target.fl_history = null;
    target.iv_close = null;
    target.iv_clear_history = null;
    target.ll_empty = null;

    // Detaching the listeners stops these views from calling back into the released activity.
    view2131364437.setOnClickListener(null);
    view2131364437 = null;
    view2131362970.setOnClickListener(null);
    view2131362970 = null;
    view2131362969.setOnClickListener(null);
    view2131362969 = null;
  }
}
