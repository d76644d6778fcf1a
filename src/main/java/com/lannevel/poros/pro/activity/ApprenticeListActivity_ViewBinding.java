/*
 * Looks up the activity's three required views from the inflated layout, casts them to their field
 * types and assigns them. It also routes clicks on the sort view to the activity's onClick through
 * a debouncing listener. unbind undoes both steps once, and a second call throws.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public class ApprenticeListActivity_ViewBinding implements Unbinder {
  private ApprenticeListActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View sortView;

  public ApprenticeListActivity_ViewBinding(final ApprenticeListActivity target, View source) {
    this.target = target;

    View view;
    // One view serves as both the type field and the click source, so it is found once and reused
    // for both.
    view = Utils.findRequiredView(source, R.id.sort, "field 'type' and method 'onClick'");
    target.type = Utils.castView(view, R.id.sort, "field 'type'", TextView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A required view that is missing or of the wrong type makes binding fail right away.
    target.apprentice_rv = Utils.findRequiredViewAsType(source, R.id.apprentice_rv, "field 'apprentice_rv'", RecyclerView.class);
    target.pv_refresh = Utils.findRequiredViewAsType(source, R.id.pv_refresh, "field 'pv_refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApprenticeListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.apprentice_rv = null;
    target.pv_refresh = null;

    // Removing the listener drops its reference to the activity.
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
