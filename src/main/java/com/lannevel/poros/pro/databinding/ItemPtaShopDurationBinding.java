/*
 * Binds a duration item layout with one required TextView. Its LinearLayout root is exposed both
 * through getRoot and as the public field itemLlPtaDuration.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemPtaShopDurationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout itemLlPtaDuration;
    public final TextView itemTvPtaDuration;

    private ItemPtaShopDurationBinding(LinearLayout rootView, LinearLayout itemLlPtaDuration, TextView itemTvPtaDuration) {
        this.rootView = rootView;
        this.itemLlPtaDuration = itemLlPtaDuration;
        this.itemTvPtaDuration = itemTvPtaDuration;
    }

    public static ItemPtaShopDurationBinding bind(View view) {
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException even when the TextView is also missing.
        LinearLayout itemLlPtaDuration = (LinearLayout) view;
        TextView itemTvPtaDuration = (TextView) view.findViewById(R.id.item_tv_pta_duration);
        if (itemTvPtaDuration != null) {
            // The same root object fills both rootView and itemLlPtaDuration.
            return new ItemPtaShopDurationBinding(itemLlPtaDuration, itemLlPtaDuration, itemTvPtaDuration);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_tv_pta_duration)));
    }

    public static ItemPtaShopDurationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPtaShopDurationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is left to addView, so bind always
        // sees the duration item's own root.
        View view = layoutInflater.inflate(R.layout.item_pta_shop_duration, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
