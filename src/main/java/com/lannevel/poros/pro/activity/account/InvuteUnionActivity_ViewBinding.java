/*
 * Binds five of InvuteUnionActivity's views by id and sends clicks on tv_join to onCLick through a
 * debounced listener. The constructor throws when a required id is missing or has the wrong view
 * type. unbind clears the fields and detaches the listener, and it throws if called a second time.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class InvuteUnionActivity_ViewBinding implements Unbinder {
  private InvuteUnionActivity target;

  /**
   * Kept only so unbind can detach the join listener; tv_join has no field in the activity.
   */
  private View view2131364630;

  public InvuteUnionActivity_ViewBinding(final InvuteUnionActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rl_search_result = Utils.findRequiredView(source, R.id.rl_search_result, "field 'rl_search_result'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_accid = Utils.findRequiredViewAsType(source, R.id.tv_accid, "field 'tv_accid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onCLick'");
    view2131364630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvuteUnionActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.rl_search_result = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_accid = null;

    // Detaching the listener stops join clicks from reaching the activity once its fields are
    // null.
    view2131364630.setOnClickListener(null);
    view2131364630 = null;
  }
}
