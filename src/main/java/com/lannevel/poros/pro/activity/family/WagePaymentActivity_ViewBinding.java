/*
 * Binds WagePaymentActivity's five display views by id and routes taps on the withdraw button and
 * the percent view to its onClick(View), which tells them apart by id. The two clickable views get
 * no activity fields and are kept here only so that unbind() can remove their listeners. unbind()
 * nulls the display fields, detaches both listeners and throws IllegalStateException on a second
 * call.
 */
package com.lannevel.poros.pro.activity.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class WagePaymentActivity_ViewBinding implements Unbinder {
    private WagePaymentActivity target;

    private View confirmView;
    private View percentView;

    /**
     * target is final because the anonymous listeners capture it. Each required lookup throws if
     * its id is missing from source.
     */
    public WagePaymentActivity_ViewBinding(final WagePaymentActivity target, View source) {
        this.target = target;

        target.tv_current_coin = Utils.findRequiredViewAsType(source, R.id.tv_current_coin, "field 'tv_current_coin'", TextView.class);
        target.tv_precent = Utils.findRequiredViewAsType(source, R.id.tv_precent, "field 'tv_precent'", TextView.class);
        target.tv_mine_coin = Utils.findRequiredViewAsType(source, R.id.tv_mine_coin, "field 'tv_mine_coin'", TextView.class);
        target.tv_salary_coin = Utils.findRequiredViewAsType(source, R.id.tv_salary_coin, "field 'tv_salary_coin'", TextView.class);
        target.iv_wage = Utils.findRequiredViewAsType(source, R.id.iv_wage, "field 'iv_wage'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_btn_withdraw, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.percent_view, "method 'onClick'");
        percentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WagePaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_current_coin = null;
        target.tv_precent = null;
        target.tv_mine_coin = null;
        target.tv_salary_coin = null;
        target.iv_wage = null;

        // Clearing the listeners means the two views no longer reference the activity through the
        // captured target.
        confirmView.setOnClickListener(null);
        confirmView = null;
        percentView.setOnClickListener(null);
        percentView = null;
    }
}
