package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * When false, the pager neither intercepts nor handles touches, which disables swiping while
     * children still receive events.
     */
    private boolean scanScroll = true;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Short-circuits, so the superclass never sees the event while scrolling is off.
        return scanScroll && super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return scanScroll && super.onInterceptTouchEvent(motionEvent);
    }

    public void setScanScroll(boolean z) {
        scanScroll = z;
    }

    // Measures every child and uses the tallest one as the exact pager height
    @Override
    protected void onMeasure(int i, int i2) {
        int i3 = 0;
        for (int i4 = 0; i4 < getChildCount(); i4++) {
            View childAt = getChildAt(i4);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            // Each child is measured against the pager's own spec minus padding, so the heights
            // compared are what the child would take here.
            childAt.measure(ViewGroup.getChildMeasureSpec(i, getPaddingLeft() + getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(i2, getPaddingTop() + getPaddingBottom(), layoutParams.height));
            int measuredHeight = childAt.getMeasuredHeight();
            if (measuredHeight > i3) {
                i3 = measuredHeight;
            }
        }
        // 1073741824 is MeasureSpec.EXACTLY; with no children the height becomes 0.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(i3, 1073741824));
    }
}
