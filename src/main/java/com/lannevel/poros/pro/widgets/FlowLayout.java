/*
 * Lays children out left to right and starts a new row when the next child, with its margins,
 * would pass the right edge. onMeasure measures all children, then computeFlowBounds works out
 * each child's rectangle, stores it as the child's tag and returns the content size. onLayout only
 * reads those tags back, so it relies on a measure pass having run for the current children. The
 * overrides below give children MarginLayoutParams, which the casts require.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads margins declared in XML.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this view's own specs, not reduced by padding or margins.
        super.measureChildren(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The wrapping edge is the full available width minus the right padding.
        Map<String, Integer> actualWidthAndHeight = computeFlowBounds(sizeWidth - getPaddingRight());
        // Only with MeasureSpec.EXACTLY is the given size used, otherwise the
        // computed content size.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : actualWidthAndHeight.get("allChildWidth"), modeHeight == MeasureSpec.EXACTLY ? sizeHeight : actualWidthAndHeight.get("allChildHeight"));
    }

    // Places children in rows, stores each child's bounds in its tag and returns the total size
    private Map<String, Integer> computeFlowBounds(int constraint) {
        // Stays 1 until any child wraps, and then selects how the width is reported.
        int singleRow = 1;
        Map<String, Integer> result;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int widthWithMargins = lp.leftMargin + lp.rightMargin + width;
            int heightWithMargins = lp.topMargin + lp.bottomMargin + height;
            // Wrap check: with constraint 300, left 250 and a child 80 wide with margins, 330 >
            // 300, so the child starts a new row at the left padding and top moves down by the
            // previous row's height. A child wider than the constraint ends up alone on its row.
            if (widthWithMargins + left > constraint) {
                left = getPaddingLeft();
                top += rowHeight;
                // The new row's height starts at this child's height, so the max below leaves it
                // unchanged.
                rowHeight = heightWithMargins;
                singleRow = 0;
            }
            // rowHeight is the tallest child in the current row, used to advance top on the next wrap.
            rowHeight = Math.max(rowHeight, heightWithMargins);
            // The rectangle is the child's box inside its margins, in this view's coordinates. For
            // example, left 10, top 0, margins of 4 on every side and a 50x20 child give (14, 4,
            // 64, 24).
            child.setTag(new Rect(lp.leftMargin + left, lp.topMargin + top, left + widthWithMargins - lp.rightMargin, (top + heightWithMargins) - lp.bottomMargin));
            left += widthWithMargins;
        }
        result = new HashMap<>();
        // A single row reports the width actually used, from the left padding through the last
        // child; after any wrap, the full constraint is reported.
        if (singleRow != 0) {
            result.put("allChildWidth", left);
        } else {
            result.put("allChildWidth", constraint);
        }
        // The height is the last row's top plus its height plus the bottom padding. With no
        // visible children it is the top padding plus the bottom padding.
        result.put("allChildHeight", top + rowHeight + getPaddingBottom());
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Reads the Rect stored during measuring; the tag slot is the child's ordinary view
            // tag, which each measure pass overwrites.
            Rect rect = (Rect) getChildAt(i).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }
}
