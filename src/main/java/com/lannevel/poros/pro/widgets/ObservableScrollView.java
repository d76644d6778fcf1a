/*
 * NestedScrollView that forwards each scroll offset change to a single listener after the base
 * class has handled it. setScrollViewListener replaces any earlier listener; with none set,
 * scrolling works without callbacks.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {
    private ScrollListener listener = null;


    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

        if (null != listener) {
            // Passes this view along with the new and old offsets, so one listener can serve
            // several scroll views.
            listener.onScrolled(this, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    // 滚动的回调接口
    public interface ScrollListener {
        void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    // 设置滚动接口
    public void setScrollViewListener(ScrollListener scrollViewListener) {
        listener = scrollViewListener;
    }

}
