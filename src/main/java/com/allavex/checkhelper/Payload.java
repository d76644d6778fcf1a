/*
 * Immutable record of one selection event: the item, its view holder and the state being applied.
 * The chain passes it to each interceptor.
 */
package com.allavex.checkhelper;

import androidx.recyclerview.widget.RecyclerView;

public class Payload {
    private Object item; // model
    private RecyclerView.ViewHolder holder;
    /**
     * Holds the target state after the change, not the state before it.
     */
    private boolean selected;  // is checked

    public Payload(Object item, RecyclerView.ViewHolder holder, boolean selected) {
        this.item = item;
        this.holder = holder;
        this.selected = selected;
    }

    public Object getItem() {
        return item;
    }

    public RecyclerView.ViewHolder getHolder() {
        return holder;
    }

    public boolean isSelected() {
        return selected;
    }

}
