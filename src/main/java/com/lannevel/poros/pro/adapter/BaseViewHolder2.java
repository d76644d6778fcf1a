/*
 * ViewHolder base whose findView returns the found view cast to whatever type the caller assigns
 * it to.
 */
package com.lannevel.poros.pro.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }
}
