/*
 * A RecyclerView decoration that pads every item by the same pixel amount on all four sides, so
 * neighbouring items end up twice that amount apart.
 */
package com.lannevel.poros.pro.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    /**
     * getItemOffsets uses space unconverted, so it is in pixels; DisplayUtils.dp2px can produce it
     * from dp.
     */
    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
    }
}
