/*
 * Binds desc_tv of WithdrawSuccessFragment and routes clicks on jump_to_main_tv to its onClick,
 * and unbind undoes both.
 */
package com.lannevel.poros.pro.fragment.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class WithdrawSuccessFragment_ViewBinding implements Unbinder {
    private WithdrawSuccessFragment target;

    /**
     * Kept so unbind can detach the listener from the same view.
     */
    private View clickableView;

    public WithdrawSuccessFragment_ViewBinding(final WithdrawSuccessFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks desc_tv or it is not a TextView.
        target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);

        clickableView = Utils.findRequiredView(source, R.id.jump_to_main_tv, "method 'onClick'");
        // ButterKnife's debouncing listener ignores repeated taps that arrive before the first
        // click has been handled.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawSuccessFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.desc_tv = null;

        // Removing the listener stops the view from holding on to the fragment after unbinding.
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
