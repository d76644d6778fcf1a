/*
 * Receives the holder of a row whose drag should start now.
 */
package com.lannevel.poros.pro.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartCallback {
    void startDrag(RecyclerView.ViewHolder holder);
}
