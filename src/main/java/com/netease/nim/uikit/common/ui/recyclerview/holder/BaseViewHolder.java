package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BaseMultiItemFetchLoadAdapter, bound by the item binder created for its view type.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final Object binder;

    public BaseViewHolder(View itemView, Object binder) {
        super(itemView);
        this.binder = binder;
    }

    public Object getBinder() {
        return binder;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View getConvertView() {
        return itemView;
    }
}
