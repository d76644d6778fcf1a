/*
 * Vertical paging layout manager in which a PagerSnapHelper snaps each scroll to a single item and
 * a listener is told which page is current. The first child to attach is reported once as the
 * initial page. After that, each time scrolling goes idle, the snapped view is reported only if
 * its position differs from the last one reported.
 */
package com.lannevel.poros.pro.media;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private PagerSnapHelper snapHelper;
    private int currentPosition;
    /**
     * Set by the first attached child and never cleared here, so later attaches report nothing.
     */
    private boolean hasSelected;
    private OnPageChangeListener pageChangeListener;

    PagerLayoutManager(Context context) {
        super(context);
        this.snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (this.hasSelected) {
            return;
        }
        this.hasSelected = true;
        int position = this.getPosition(view);
        this.currentPosition = position;
        // setOnPageChangeListener has to be called before the first child attaches, because this
        // call has no null check.
        this.pageChangeListener.onPageSelected(position, view);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        // Registration happens on the RecyclerView this manager attaches to, and the snap helper
        // then brings every fling to rest on a page boundary.
        recyclerView.addOnChildAttachStateChangeListener(this);
        this.snapHelper.attachToRecyclerView(recyclerView);
        super.onAttachedToWindow(recyclerView);
    }

    @Override
    public void onScrollStateChanged(int state) {
        int pos;
        // Selection is reported only after scrolling
        // settles.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = this.snapHelper.findSnapView(this);
            // Comparing against currentPosition suppresses a repeat report when a scroll settles
            // back on the same page.
            if (view != null && this.pageChangeListener != null && this.currentPosition != (pos = this.getPosition(view))) {
                this.currentPosition = pos;
                this.pageChangeListener.onPageSelected(pos, view);
            }
        }
        super.onScrollStateChanged(state);
    }

    void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }
}
