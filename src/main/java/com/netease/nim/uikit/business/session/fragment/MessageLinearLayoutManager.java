/*
 * Linear layout manager whose smooth scrolling uses a private scroller. That scroller always lines
 * up the target item's end edge with the list's end edge.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class MessageLinearLayoutManager extends LinearLayoutManager {

    public MessageLinearLayoutManager(Context context) {
        super(context);
    }

    public MessageLinearLayoutManager(
            Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MessageLinearLayoutManager(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        RecyclerView.SmoothScroller smoothScroller = new MessageSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class MessageSmoothScroller extends LinearSmoothScroller {

        MessageSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and always returns the end-to-end offset. With viewEnd 1300
            // and boxEnd 1000 it returns -300, which moves the item up by 300 so its bottom meets
            // the box bottom. An item that is already fully visible is shifted the same way.
            return boxEnd - viewEnd;
        }
    }

}
