/*
 * Binds the layout_cp_content layout. bind finds the RecyclerView with id level_detail_rv and
 * pairs it with the LinearLayout root. Both inflate overloads end in bind, so a binding never
 * holds a null RecyclerView.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutCpContentBinding implements ViewBinding {
    public final RecyclerView levelDetailRv;
    private final LinearLayout rootView;

    private LayoutCpContentBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.levelDetailRv = recyclerView;
    }

    public static LayoutCpContentBinding bind(View view) {
        // There is only one lookup, so the constant is used directly here and again in the error
        // message.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.level_detail_rv);
        if (recyclerView != null) {
            // A root that is not a LinearLayout throws ClassCastException here, once the
            // RecyclerView has been found.
            return new LayoutCpContentBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.level_detail_rv)));
    }

    public static LayoutCpContentBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attachment; the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then adds to viewGroup only if attachToParent is true. attachToParent true with a null viewGroup
     * throws.
     */
    public static LayoutCpContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_cp_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
