/*
 * A binder supplies a row view and fills it. createViewHolder wraps onCreateView in an
 * ItemViewHolder, and bindViewHolder casts the adapter's untyped item to T.
 */
package com.allavex.recyclerview.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds and fills the rows of one item class for the type-registered adapter.
 */
public abstract class ItemViewBinder<T> {

    protected abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindViewHolder(ItemViewHolder holder, T item);

    public ItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ItemViewHolder(onCreateView(inflater, parent));
    }

    /**
     * The cast holds because MultiTypeAdapter picks this binder by the item's class.
     */
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ItemViewHolder holder, Object item) {
        onBindViewHolder(holder, (T) item);
    }
}
