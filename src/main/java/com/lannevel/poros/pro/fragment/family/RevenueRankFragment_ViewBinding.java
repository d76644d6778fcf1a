/*
 * Connects RevenueRankFragment to the two views it needs in its layout and clears them again on
 * unbind. The constructor looks up both ids in the source view and assigns the results straight to
 * the fragment's public fields; a missing view makes the lookup throw.
 */
package com.lannevel.poros.pro.fragment.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class RevenueRankFragment_ViewBinding implements Unbinder {
    private RevenueRankFragment target;

    public RevenueRankFragment_ViewBinding(RevenueRankFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    public void unbind() {
        RevenueRankFragment target = this.target;
        // A second unbind finds target already null and throws, so unbinding can happen only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.empty_view = null;
        }
    }
}
