package com.allavex.recyclerview.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds and fills the rows of one item class for the type-registered adapter.
 */
public abstract class g_2<T> {

    protected abstract View k(LayoutInflater inflater, ViewGroup parent);

    protected abstract void t(h_2 holder, T item);

    public h_2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new h_2(k(inflater, parent));
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(h_2 holder, Object item) {
        t(holder, (T) item);
    }
}
