/*
 * Binds the layout_apprentice_sort layout. bind finds one RecyclerView by id and pairs it with the
 * LinearLayout root, and both inflate overloads finish in bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutApprenticeSortBinding implements ViewBinding {
    public final RecyclerView rv;
    private final LinearLayout rootView;

    private LayoutApprenticeSortBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rv = recyclerView;
    }

    public static LayoutApprenticeSortBinding bind(View view) {
        // With a single lookup there is no id variable; the same constant is read again for the
        // error message below.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        if (recyclerView != null) {
            // The root is cast to LinearLayout only once the RecyclerView has been found.
            return new LayoutApprenticeSortBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
    }

    public static LayoutApprenticeSortBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true adds the view to viewGroup, so viewGroup must then be non-null.
     */
    public static LayoutApprenticeSortBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_apprentice_sort, viewGroup, false);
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
