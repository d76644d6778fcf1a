package com.lannevel.preview.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that a zoomed page can hold still: while paging is locked, touches stay with the page.
 */
public class PhotoViewPager extends ViewPager {
    private boolean pagingLocked;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingLocked(boolean locked) {
        pagingLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !pagingLocked && super.onInterceptTouchEvent(ev);
    }
}
