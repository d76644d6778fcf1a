/*
 * Binds the admin list field and routes close-button clicks to the activity's onClick through a
 * debounced listener. unbind clears both and throws IllegalStateException if called twice.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class DeleteChannelMemberActivity_ViewBinding implements Unbinder {
  private DeleteChannelMemberActivity target;

  private View viewClose;

  public DeleteChannelMemberActivity_ViewBinding(final DeleteChannelMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_admins = Utils.findRequiredViewAsType(source, R.id.rv_admins, "field 'rv_admins'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteChannelMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_admins = null;

    // Detaching the listener drops its reference to the activity, as the field cleared above
    // already did.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
