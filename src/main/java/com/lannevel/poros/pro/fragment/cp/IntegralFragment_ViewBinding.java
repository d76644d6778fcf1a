/*
 * ButterKnife binding for IntegralFragment: the constructor finds the RecyclerView in the inflated
 * view and stores it in the fragment's integral_rv field, and unbind clears that field.
 */
package com.lannevel.poros.pro.fragment.cp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class IntegralFragment_ViewBinding implements Unbinder {
    private IntegralFragment target;

    public IntegralFragment_ViewBinding(IntegralFragment target, View source) {
        this.target = target;

        // Throws if the layout has no integral_rv view or if that view is not a RecyclerView.
        target.integral_rv = Utils.findRequiredViewAsType(source, R.id.integral_rv, "field 'integral_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IntegralFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.integral_rv = null;
    }
}
