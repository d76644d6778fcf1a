/*
 * Keeps selected items in one hash set per exact item class and keeps that store in step with
 * dispatches. The constructor registers a front interceptor that applies each dispatched state
 * before the callback and listener interceptors run. Those interceptors therefore already see the
 * updated set through isSelected. Calling select, deselect or clearSelection directly changes the
 * store without notifying anyone.
 */
package com.allavex.checkhelper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SelectionDispatcher extends ItemDispatcher {

    protected HashMap<Class, Set<?>> selectedByClass = new HashMap<Class, Set<?>>();

    public SelectionDispatcher() {
        addFrontInterceptor(new Interceptor2() {
            @Override
            public void intercept(Interceptor2.Chain chain) {
                // The lock is held while proceed runs the rest of the chain, so callbacks and
                // listeners execute inside it.
                synchronized (SelectionDispatcher.this) {
                    Payload payload = chain.stream();
                    updateSelection(payload.getItem(), payload.isSelected());
                    chain.proceed(payload);
                }
            }
        });
    }

    @Override
    public void select(Object item) {
        Set items = selectedByClass.get(item.getClass());
        if (items == null) {
            items = new HashSet<>();
            selectedByClass.put(item.getClass(), items);
        }
        items.add(item);
    }

    @Override
    public boolean isSelected(Object item, RecyclerView.ViewHolder holder) {
        Set items = selectedByClass.get(item.getClass());
        // Membership uses the item's equals and hashCode; the holder is ignored.
        return items != null && items.contains(item);
    }

    @Override
    public Set<Object> getSelectedItems() {
        // Merges every class's set into a new set, so changes to the result do not touch the
        // store.
        Set<Object> items = new HashSet<>();
        for (Set<?> values : selectedByClass.values()) {
            items.addAll(values);
        }
        return items;
    }

    public void deselect(Object item) {
        Set items = selectedByClass.get(item.getClass());
        if (items != null) {
            items.remove(item);
            // Dropping empty sets keeps size() equal to the number of classes with selections,
            // which clearSelection relies on to skip a needless refresh.
            if (items.size() == 0) { //Clean up
                selectedByClass.remove(item.getClass());
            }
        }
    }


    public void clearSelection(RecyclerView.Adapter adapter) {
        if (selectedByClass.size() == 0) return;
        selectedByClass.clear();
        adapter.notifyDataSetChanged();
    }

    protected void updateSelection(Object item,  boolean isSelected) {
        if (isSelected) {
            select(item);
        } else {
            deselect(item);
        }
    }
}
