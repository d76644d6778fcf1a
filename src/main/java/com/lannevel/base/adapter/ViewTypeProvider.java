/*
 * Maps each item to a view type, and each view type to a layout id.
 */
package com.lannevel.base.adapter;

@Deprecated
public interface ViewTypeProvider<T> {
    int getViewType(int position, T item);

    int getLayoutId(int viewType);
}
