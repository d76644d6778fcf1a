/*
 * A LinearLayout that uses the system status bar height, read from the platform dimen resource.
 * The statusBarMode attribute sets its behaviour once, at construction. Mode 0 makes the view
 * exactly as tall as the status bar. Mode 1 measures normally but uses that height as top padding.
 * Any other value measures normally with no extra padding.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lannevel.poros.pro.R;

public class StatusBarHeightLinearLayout extends LinearLayout {
    /**
     * Read once in the constructor and never changed afterwards; it stays 0 when no attributes are
     * passed.
     */
    private int mode;
    private int statusBarHeight;

    public StatusBarHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStatusBarPadding(attrs);
    }

    private void applyStatusBarPadding(AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                // If the dimen is not found, the field keeps its default of 0, and a mode 0 view
                // then measures zero pixels tall.
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightLinearLayout);
            // If the attribute is missing, mode 0 is used, so the view
            // acts as a spacer by default.
            mode = ta.getInt(R.styleable.StatusBarHeightLinearLayout_statusBarMode, 0);
            ta.recycle();
        }

        if (mode == 1) {
            // This replaces any top padding set in XML while keeping the left, right and bottom
            // padding.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // mode 0: the layout only takes the height of the status bar
        if (mode == 0) {
            // Width follows the parent's measure spec as usual; super.onMeasure is skipped, so the
            // children are not measured here.
            int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            setMeasuredDimension(w, statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

}
