/*
 * Fills the union list fragment's guild RecyclerView, its own-union view and its empty-state view
 * from the inflated layout, and clears all three fields on unbind.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class UnionListFragment_ViewBinding implements Unbinder {
  private UnionListFragment target;

  public UnionListFragment_ViewBinding(UnionListFragment target, View source) {
    this.target = target;

    target.rv_guild = Utils.findRequiredViewAsType(source, R.id.rv_guild, "field 'rv_guild'", RecyclerView.class);
    target.ll_my_union = Utils.findRequiredView(source, R.id.ll_my_union, "field 'll_my_union'");
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
  }

  @Override
  public void unbind() {
    UnionListFragment target = this.target;
    // A second unbind throws, because the first call clears target. Each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_guild = null;
    target.ll_my_union = null;
    target.ll_empty = null;
  }
}
