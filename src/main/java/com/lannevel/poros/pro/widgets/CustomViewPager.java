/*
 * ViewPager whose swiping can be switched off and whose height wraps its tallest page. When
 * scanScroll is false, both touch handlers return false before the superclass sees the event, so
 * the pager neither intercepts nor scrolls. onMeasure measures each child against the pager's
 * specs and padding, then hands the largest height to ViewPager as an exact height.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean scanScroll = true;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The && short-circuits, so with scrolling disabled the superclass never receives the
        // event.
        return scanScroll && super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return scanScroll && super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setScanScroll(boolean enabled) {
        scanScroll = enabled;
    }

    // Measures every child and uses the tallest one as the exact pager height
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            // Each child is measured with its own layout width and height. Only pages currently
            // added as children count, so children measuring 300 and 450 px give a 450 px pager.
            childAt.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height));
            int measuredHeight = childAt.getMeasuredHeight();
            if (measuredHeight > maxHeight) {
                maxHeight = measuredHeight;
            }
        }
        // With no children the height becomes 0.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY));
    }
}
