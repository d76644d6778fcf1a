/*
 * Each setter looks the view up by id on every call and casts it, so the id must name a view of
 * that kind in this row.
 */
package com.allavex.recyclerview.a.a;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the type-registered adapter, with setters for views found by id.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returning this lets several setters chain in one statement, e.g.
     * setText(...).setTextColor(...).
     */
    public ItemViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public ItemViewHolder setTextColor(int viewId, int color) {
        ((TextView) itemView.findViewById(viewId)).setTextColor(color);
        return this;
    }

    public ItemViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) itemView.findViewById(viewId)).setChecked(checked);
        return this;
    }
}
