/*
 * Binds a divider layout that has no child lookups, so the binding carries only its root as a
 * plain View of any type.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import com.lannevel.poros.pro.R;

public final class ItemPointsDetailDividerBinding implements ViewBinding {
    private final View rootView;

    private ItemPointsDetailDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ItemPointsDetailDividerBinding bind(View view) {
        // With nothing to look up, the only check is that the view is non-null. A null view throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        return new ItemPointsDetailDividerBinding(view);
    }

    public static ItemPointsDetailDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPointsDetailDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // As in the other bindings, attaching is done by addView, so bind gets the divider view
        // itself and not the parent.
        View view = layoutInflater.inflate(R.layout.item_points_detail_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
