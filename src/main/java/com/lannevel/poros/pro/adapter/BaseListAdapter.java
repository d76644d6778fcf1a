/*
 * Base RecyclerView adapter over a list of T with a single holder type H. Subclasses build holders
 * in createViewHolder, usually through inflateItemView, and fill them in bindItem, which
 * onBindViewHolder calls with the item at each position.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

public abstract class BaseListAdapter<T, H extends BaseViewHolder2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items;
    protected Context context;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        Class<H> clazz = getViewHolderClass();
        if (clazz != null) {
            try {
                // Only looks up a public constructor of H that takes a View. The result is
                // discarded, and a failed lookup is printed without stopping construction.
                clazz.getConstructor(View.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected abstract Class<H> getViewHolderClass();

    protected abstract H createViewHolder(ViewGroup parent);


    protected View inflateItemView(int resId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(
                resId, parent, false);
    }

    public abstract void bindItem(H holder, int position, T item);

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }


    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        H holder = createViewHolder(parent);
        // A null holder from createViewHolder fails here with a NullPointerException.
        return Objects.requireNonNull(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        T item = items.get(position);
        // Null entries are skipped, so bindItem never receives a null item.
        if (item != null) {
            @SuppressWarnings("unchecked")
            H t = (H) holder;
            bindItem(t, position, item);
        }
    }
}
