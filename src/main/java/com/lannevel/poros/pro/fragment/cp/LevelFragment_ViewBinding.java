/*
 * ButterKnife binding for LevelFragment: the constructor finds the RecyclerView in the inflated
 * view and stores it in level_rv, and unbind clears it and throws if called again.
 */
package com.lannevel.poros.pro.fragment.cp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class LevelFragment_ViewBinding implements Unbinder {
    private LevelFragment target;

    public LevelFragment_ViewBinding(LevelFragment target, View source) {
        this.target = target;

        // Throws if the layout has no level_rv view or if that view is not a RecyclerView.
        target.level_rv = Utils.findRequiredViewAsType(source, R.id.level_rv, "field 'level_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LevelFragment target = this.target;
        // After the first unbind, target is null, so a later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.level_rv = null;
    }
}
