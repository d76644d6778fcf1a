/*
 * Wraps the item_bag layout, whose root is itself a RecyclerView, so no child lookups are needed
 * and bind only checks the root for null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemBagBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView bagRv;

    private ItemBagBinding(RecyclerView rootView, RecyclerView bagRv) {
        this.rootView = rootView;
        this.bagRv = bagRv;
    }

    public static ItemBagBinding bind(View view) {
        // A null view fails here, with the message rootView, before the cast.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        // The same RecyclerView fills both rootView and bagRv.
        return new ItemBagBinding(recyclerView, recyclerView);
    }

    public static ItemBagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the RecyclerView itself, not the parent, is what bind receives.
        View view = inflater.inflate(R.layout.item_bag, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
