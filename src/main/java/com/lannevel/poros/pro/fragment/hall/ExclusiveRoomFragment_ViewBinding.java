/*
 * Butter Knife binding that fills the fragment's container and rv_couple_room_list fields from the
 * inflated view, and nulls them again on unbind. findRequiredViewAsType throws if either view is
 * missing or of another type.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class ExclusiveRoomFragment_ViewBinding implements Unbinder {
    private ExclusiveRoomFragment target;

    public ExclusiveRoomFragment_ViewBinding(ExclusiveRoomFragment target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
        target.rv_couple_room_list = Utils.findRequiredViewAsType(source, R.id.rv_couple_room_list, "field 'rv_couple_room_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExclusiveRoomFragment target = this.target;
        // The target is cleared before the fields, so unbind works once and any second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.rv_couple_room_list = null;
    }
}
