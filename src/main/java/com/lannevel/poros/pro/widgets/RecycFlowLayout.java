/*
 * Flow layout that places children left to right and wraps to a new line when the next child would
 * pass the right edge. layoutChildren computes positions during measurement and stores them as a
 * Rect in each child's tag, overwriting that tag for every child. onLayout only reads those tags,
 * so it depends on a measure pass having run first. layoutChildren also leaves childIndex and
 * contentHeight in fields that onMeasure reads after it returns.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class RecycFlowLayout extends ViewGroup {

    private int childIndex = 0;// 最后一个子View的索引
    private int contentHeight = 0;// 设置内容高度

    public RecycFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children must carry MarginLayoutParams because layoutChildren casts their params to that
        // type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 构建一个采用流式布局的ViewGroup，有多个View都无法占满一行时,它们就会在一行依次排列
     * 当最后一个view在该行无法占满时,另起一行继续依次排列,往复循环
     * @param width 当前ViewGroup的可用幕布的宽度
     */
    private Map<String, Integer> layoutChildren(int width) {
        //获取View的位置
        int startX = getPaddingLeft();
        // startX and startY track the top-left corner of the next child's margin box;
        // lineMeasureHeight is the tallest child on the current line.
        int startY = getPaddingTop();
        //是否所有Child都在同一行
        boolean isEnd = true;
        //计算排列位置用变量
        int lineMeasureHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // After the loop, childIndex holds the last child's index, which is 0 for a single
            // child; with no children it keeps its earlier value.
            childIndex = i;
            final View child = getChildAt(i);

            //获得该view的大小和外边距大小
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            MarginLayoutParams rlp = (MarginLayoutParams) child.getLayoutParams();
            int childTotalWidth = rlp.leftMargin + rlp.rightMargin + childWidth;
            int childTotalHeight = rlp.topMargin + rlp.bottomMargin + childHeight;
            //减去终端FlowLayout的右边界
            if (startX + childTotalWidth > width ) {
                // Wrapped lines start at the left padding.
                startX = getPaddingLeft();
                // Wrapping example: with width 300, no padding and children 120 wide, the third
                // child would reach 360 > 300. It therefore starts at x 0 on the next line, moved
                // down by the tallest height of the previous line.
                startY += lineMeasureHeight;
                lineMeasureHeight = childTotalHeight;
                isEnd = false;
            }
            lineMeasureHeight = Math.max(lineMeasureHeight, childTotalHeight);
            startX += childTotalWidth;
            //为减少Layout次数,将Rect直接储存进View的Tag中
            child.setTag(new Rect(
                    startX - childTotalWidth + rlp.leftMargin,
                    startY + rlp.topMargin, startX - rlp.rightMargin,
                    startY + childTotalHeight - rlp.bottomMargin
            ));
        }
        //记录所有Child所占用的宽度及高度以便Measure该ViewGroup
        Map<String, Integer> map = new HashMap<>();
        // On a single line, the width is the right edge of the last child's margin box; once any
        // line wraps, it is the full width passed in.
        if (isEnd) {
            map.put("allChildWidth", startX);
        } else {
            map.put("allChildWidth", width);
        }
        int allChildHeight = startY + lineMeasureHeight;
        // The height ends at the bottom of the last line plus the bottom padding; contentHeight
        // keeps the same value for onMeasure.
        map.put("allChildHeight", getPaddingBottom() + allChildHeight);
        contentHeight = allChildHeight + getPaddingBottom();
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect rect = (Rect) getChildAt(i).getTag();
            // Uses the Rect stored in the tag by the latest measure pass.
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        // The width passed to layoutChildren below excludes the right padding; an UNSPECIFIED
        // width passes Integer.MAX_VALUE, so children never wrap.
        int height = 0;

        //得到该ViewGroup所占用的最大宽度及高度,并储存Child的尺寸位置大小
        Map<String, Integer> sizes = layoutChildren(widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingRight());

        // EXACTLY uses the given size; AT_MOST and UNSPECIFIED use the content width from
        // layoutChildren.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                width = sizes.get("allChildWidth");
                break;
            case MeasureSpec.UNSPECIFIED:
                width = sizes.get("allChildWidth");
                break;
        }
        // Height follows the same rule: EXACTLY takes the spec size, otherwise the content height
        // is used.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                height = sizes.get("allChildHeight");
                break;
            case MeasureSpec.UNSPECIFIED:
                height = sizes.get("allChildHeight");
                break;
        }
        // A zero height with more than one child falls back to the content height; a
        // single child keeps 0.
        if(height == 0 && childIndex > 0)
            setMeasuredDimension(width, contentHeight);
        else
            setMeasuredDimension(width, height);
    }

}
