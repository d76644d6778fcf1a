/*
 * An adapter variant that supports several row layouts, taking the view type and layout from a
 * ViewTypeProvider. getItemViewType asks the provider for a type from the position and item, and
 * onCreateViewHolder turns that type into a layout id to inflate.
 */
package com.lannevel.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

@Deprecated
public abstract class MultiTypeAdapter<T> extends BaseRecyclerAdapter<T> {
    protected ViewTypeProvider<T> itemTypeProvider;

    public MultiTypeAdapter(Context context, List<T> items,
                            ViewTypeProvider<T> typeProvider) {
        // Passes -1 as the layout because onCreateViewHolder below gets the layout from the
        // provider and never reads layoutId.
        super(context, -1, items);
        this.itemTypeProvider = typeProvider;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = itemTypeProvider.getViewType(position,
                items.get(position));
        return viewType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // The provider must return a valid layout for every type that getViewType can produce, or
        // inflation fails.
        int itemLayout = itemTypeProvider.getLayoutId(viewType);
        return ItemViewHolder.create(context, parent, itemLayout);
    }
}
