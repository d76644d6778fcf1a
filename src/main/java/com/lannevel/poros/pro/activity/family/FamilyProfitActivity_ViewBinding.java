/*
 * Looks up FamilyProfitActivity's list and its two total text views by id in the source view and
 * assigns them to its fields. unbind nulls them again and throws if called a second time.
 */
package com.lannevel.poros.pro.activity.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class FamilyProfitActivity_ViewBinding implements Unbinder {
  private FamilyProfitActivity target;

  public FamilyProfitActivity_ViewBinding(FamilyProfitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, naming the field
    // in its message.
    target.rv_date_profit = Utils.findRequiredViewAsType(source, R.id.rv_date_profit, "field 'rv_date_profit'", RecyclerView.class);
    target.tv_today_profit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tv_today_profit'", TextView.class);
    target.tv_phase_total_profit = Utils.findRequiredViewAsType(source, R.id.tv_phase_total_profit, "field 'tv_phase_total_profit'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_date_profit = null;
    target.tv_today_profit = null;
    target.tv_phase_total_profit = null;
  }
}
