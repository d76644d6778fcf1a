/*
 * classes and binders are parallel lists: an item's view type is the index of its exact class in
 * classes. That same index picks the binder in onCreateViewHolder and onBindViewHolder. The items
 * list is held, not copied, so later changes to it show only after the caller notifies the
 * adapter.
 */
package com.allavex.recyclerview.a.b;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allavex.recyclerview.a.a.ItemViewBinder;
import com.allavex.recyclerview.a.a.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of mixed items: each item's class picks the row binder registered for it
 * with register.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private final List<?> items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder<?>> binders = new ArrayList<>();

    public MultiTypeAdapter(List<?> items) {
        this.items = items;
    }

    /**
     * Registering a class again replaces its binder at the same index, so view type numbers
     * already handed out stay valid.
     */
    public <T> void register(Class<? extends T> clazz, ItemViewBinder<T> binder) {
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
        // indexOf compares runtime classes with equals, so an item whose class is a subclass of a
        // registered class finds no match and throws below.
        int index = classes.indexOf(items.get(position).getClass());
        if (index < 0) {
            throw new IllegalStateException("No binder registered for " + items.get(position).getClass());
        }
        return index;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The binder comes from the holder's view type, the same index that created the holder.
        binders.get(holder.getItemViewType()).bindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
