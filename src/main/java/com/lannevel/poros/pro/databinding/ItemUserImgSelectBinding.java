/*
 * Binds the item_user_img_select layout, which needs no child lookups. bind only checks the view
 * for null and stores it, and flImgSelect and rootView end up as the same FrameLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import com.lannevel.poros.pro.R;

public final class ItemUserImgSelectBinding implements ViewBinding {
    public final FrameLayout flImgSelect;
    private final FrameLayout rootView;

    private ItemUserImgSelectBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.flImgSelect = frameLayout2;
    }

    public static ItemUserImgSelectBinding bind(View view) {
        // This is the only check bind makes. A null view throws NullPointerException with message
        // rootView, and a view that is not a FrameLayout throws ClassCastException on the next
        // line.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new ItemUserImgSelectBinding(frameLayout, frameLayout);
    }

    public static ItemUserImgSelectBinding inflate(LayoutInflater layoutInflater) {
        // Calls the three-argument overload with a null parent and no attachment, leaving the root
        // detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since the view is added to it after inflation.
     */
    public static ItemUserImgSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_user_img_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
