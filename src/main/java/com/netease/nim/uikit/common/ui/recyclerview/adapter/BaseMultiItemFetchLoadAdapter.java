package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of several view types, each row bound by its own item binder. New items are
 * appended at the end ("load"); older ones, such as history fetched while scrolling up, are put in
 * front ("fetch"). When the first row comes into view the fetch listener is asked for more, once
 * until fetchMoreComplete or fetchMoreEnd is called.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface ItemBinder<T, K extends BaseViewHolder> {

        View createView(ViewGroup parent);

        void convert(K holder, T item, int position);
    }

    public interface RequestFetchMoreListener {

        void onFetchMoreRequested();
    }

    protected final RecyclerView recyclerView;
    private final List<T> data;
    private RequestFetchMoreListener fetchMoreListener;
    private boolean fetching;
    private boolean fetchMoreEnable = true;

    protected BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * The view type of an item; items of one type share a kind of binder.
     */
    protected abstract int getViewType(T item);

    /**
     * A new binder for a row of this view type.
     */
    protected abstract ItemBinder<T, K> createItemBinder(int viewType);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinder<T, K> binder = createItemBinder(viewType);
        return (K) new BaseViewHolder(binder.createView(parent), binder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position == 0 && fetchMoreListener != null && fetchMoreEnable && !fetching) {
            fetching = true;
            fetchMoreListener.onFetchMoreRequested();
        }
        ((ItemBinder<T, K>) holder.getBinder()).convert(holder, data.get(position), position);
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
    }

    /**
     * Puts older items in front of the list, keeping their order.
     */
    public void fetchMoreComplete(List<T> older) {
        fetching = false;
        if (older == null || older.isEmpty()) {
            return;
        }
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    /**
     * Like fetchMoreComplete, for the last page: no more fetches are asked for.
     */
    public void fetchMoreEnd(List<T> older) {
        fetchMoreEnable = false;
        fetchMoreComplete(older);
    }

    /**
     * Appends an item at the end.
     */
    public void add(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }
}
