/*
 * TextView that, when a left compound drawable is set, shifts the canvas before the normal draw so
 * that the icon and text are centred as one group.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Shifts the canvas so the left drawable and the text are centred together
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Without a left drawable the text is drawn unshifted.
        if (compoundDrawables != null) {
            Drawable drawable = compoundDrawables[0];
            if (drawable != null) {
                // The shift is half the spare width. For example, width 300, text 100, icon 40 and
                // padding 10 give (300 - 150) / 2 = 75 px to the right.
                canvas.translate(((((float) getWidth()) - (getPaint().measureText(getText().toString()) + ((float) drawable.getIntrinsicWidth()) + ((float) getCompoundDrawablePadding()))) / 2.0f) - 0.0f, 0.0f);
            }
        }
        super.onDraw(canvas);
    }
}
