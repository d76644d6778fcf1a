/*
 * Binds the role list, title and empty-view fields of DeleteRoleActivity, and sends clicks on the
 * back and done buttons to its onClick through debounced listeners. unbind nulls the fields and
 * detaches both listeners; a second call throws IllegalStateException.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class DeleteRoleActivity_ViewBinding implements Unbinder {
  private DeleteRoleActivity target;

  private View viewBack;

  private View viewDone;

  public DeleteRoleActivity_ViewBinding(final DeleteRoleActivity target, View source) {
    this.target = target;

    View view;
    target.rv_roles = Utils.findRequiredViewAsType(source, R.id.rv_roles, "field 'rv_roles'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Bound as a plain View because only its visibility is changed.
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "method 'onClick'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_roles = null;
    target.tv_title = null;
    target.ll_empty = null;

    // Clearing the listeners removes the anonymous classes' hold on the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
