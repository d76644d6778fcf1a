/*
 * Binds the single-child item_apprentice_sort layout: inflate creates the LinearLayout root, and
 * bind looks up its one required TextView and throws if it is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemApprenticeSortBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tv;

    private ItemApprenticeSortBinding(LinearLayout rootView, TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    public static ItemApprenticeSortBinding bind(View view) {
        // With only one lookup there is no id tracking; the tv id is used directly in both the
        // search and the error.
        TextView textView = (TextView) view.findViewById(R.id.tv);
        if (textView != null)
            return new ItemApprenticeSortBinding((LinearLayout) view, textView);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv)));
    }

    public static ItemApprenticeSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemApprenticeSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_apprentice_sort, parent, false);
        // Calling with attachToParent true needs a non-null parent, because addView is invoked on
        // it.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
