/*
 * A RecyclerView adapter that keeps its own list of items and inflates the single layout given at
 * construction for every row. onCreateViewHolder builds an ItemViewHolder from that layout, and
 * onBindViewHolder takes the item at the position and passes it to the subclass's bindItem. The
 * replace and append methods change the list and then call notifyDataSetChanged, except
 * appendItemsSilently.
 */
package com.lannevel.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class BaseRecyclerAdapter<T>
        extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Owned by the adapter; getItemCount and onBindViewHolder both read this list, so it must
     * match what the RecyclerView was last told.
     */
    protected List<T> items;
    protected int layoutId;
    public Context context;

    public BaseRecyclerAdapter(Context context, int idItemLayout) {
        super();
        this.context = context;
        LayoutInflater.from(context);
        this.layoutId = idItemLayout;
        // A new list is made so later changes to the caller's list do not change the rows; a null
        // or empty argument leaves it empty.
        this.items = new ArrayList<T>();
    }

    @Deprecated
    public BaseRecyclerAdapter(Context context, int idItemLayout, List<T> items) {
        super();
        this.context = context;
        LayoutInflater.from(context);
        this.layoutId = idItemLayout;
        this.items = new ArrayList<T>();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
    }

    public void replaceItems(List<T> items) {
        // A null argument is ignored and the current rows stay; an empty list clears every row.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * No notify call is made, so the RecyclerView keeps its old count until some later notify
     * runs.
     */
    public void appendItemsSilently(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void updateData(List<T> items) {
        this.replaceItems(items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the live list, not a copy; editing it needs a notify call afterwards.
     */
    public List<T> getItems() {
        return items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // The viewType is ignored here, so every row uses layoutId.
        return ItemViewHolder.create(context, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        T item = items.get(position);
        bindItem(holder, item, position);
    }

    public abstract void bindItem(ItemViewHolder holder, T item,
                                  int position);
}
