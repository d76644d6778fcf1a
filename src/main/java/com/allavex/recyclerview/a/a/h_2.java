package com.allavex.recyclerview.a.a;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the type-registered adapter, with setters for views found by id.
 */
public class h_2 extends RecyclerView.ViewHolder {

    public h_2(View itemView) {
        super(itemView);
    }

    public h_2 c(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public h_2 d(int viewId, int color) {
        ((TextView) itemView.findViewById(viewId)).setTextColor(color);
        return this;
    }

    public h_2 b(int viewId, boolean checked) {
        ((Checkable) itemView.findViewById(viewId)).setChecked(checked);
        return this;
    }
}
