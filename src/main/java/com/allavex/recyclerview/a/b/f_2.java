package com.allavex.recyclerview.a.b;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allavex.recyclerview.a.a.g_2;
import com.allavex.recyclerview.a.a.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of mixed items: each item's class picks the row binder registered for it
 * with k.
 */
public class f_2 extends RecyclerView.Adapter<h_2> {
    private final List<?> items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<g_2<?>> binders = new ArrayList<>();

    public f_2(List<?> items) {
        this.items = items;
    }

    public <T> void k(Class<? extends T> clazz, g_2<T> binder) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            classes.add(clazz);
            binders.add(binder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int index = classes.indexOf(items.get(position).getClass());
        if (index < 0) {
            throw new IllegalStateException("No binder registered for " + items.get(position).getClass());
        }
        return index;
    }

    @Override
    public h_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(h_2 holder, int position) {
        binders.get(holder.getItemViewType()).bindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
