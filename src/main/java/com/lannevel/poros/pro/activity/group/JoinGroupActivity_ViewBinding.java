/*
 * Binds JoinGroupActivity's four preview views from the root view and routes taps on tv_join to
 * the activity's no-argument onClick(); unbind, valid once, clears those fields and removes the
 * listener.
 */
package com.lannevel.poros.pro.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class JoinGroupActivity_ViewBinding implements Unbinder {
  private JoinGroupActivity target;

  /**
   * The tv_join view, kept only so unbind can detach its listener; the activity has no field for
   * it.
   */
  private View clickView;

  public JoinGroupActivity_ViewBinding(final JoinGroupActivity target, View source) {
    this.target = target;

    View view;
    target.iv_group_head = Utils.findRequiredViewAsType(source, R.id.iv_group_head, "field 'iv_group_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    JoinGroupActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_group_head = null;
    target.tv_name = null;
    target.tv_members = null;
    target.tv_desc = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
