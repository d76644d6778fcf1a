/*
 * Indeterminate loading bar in which a line centred in the view widens by 30 px per frame and
 * fades, then restarts at resetOffset. A Handler message arrives every refreshDelay milliseconds,
 * calls invalidate and schedules the next one, so each onDraw advances the animation. The loop
 * runs while the view is visible and stops when it is hidden or detached. onSizeChanged stores the
 * size that onDraw uses.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalLoadingProgressbar extends View {
    private Handler handler;
    private int height;
    /**
     * The current line length in pixels, which goes back to resetOffset once it exceeds the width.
     */
    private int offset = 100;
    private Paint paint = new Paint();
    private int resetOffset = 100;
    private int width;
    private int color = Color.WHITE;
    /**
     * Milliseconds between frames.
     */
    private int refreshDelay = 20;

    public HorizontalLoadingProgressbar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HorizontalLoadingProgressbar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Redraws the bar repeatedly while the view is visible
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                invalidate();
                sendEmptyMessageDelayed(1, refreshDelay);
            }
        };
        if (getVisibility() == VISIBLE) {
            handler.sendEmptyMessageDelayed(1, refreshDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing all messages ends the self-rescheduling loop, which would otherwise keep
        // invalidating a detached view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The stroke is as thick as the view is tall.
        paint.setStrokeWidth(h);
    }

    // Draws a centred line that grows on each frame and fades out as it widens
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        offset += 30;
        if (offset > width) {
            offset = resetOffset;
        }
        // Alpha falls linearly with length: width 600 and offset 300 give 255 - 127 = 128, and the
        // floor of 30 keeps the widest line faintly visible.
        int i = 255 - ((offset * 255) / width);
        if (i < 30) {
            i = 30;
        }
        paint.setAlpha(i);
        // The line spans offset pixels, centred on width / 2.
        canvas.drawLine((((float) width) / 2.0f) - (((float) offset) / 2.0f), 0.0f, (((float) width) / 2.0f) + (((float) offset) / 2.0f), (float) height, paint);
    }

    @Override
    protected void onVisibilityChanged(View view, int i) {
        // Also called when an ancestor's visibility changes, so hiding a parent stops the loop as
        // well.
        super.onVisibilityChanged(view, i);
        if (i == VISIBLE) {
            handler.sendEmptyMessageDelayed(1, refreshDelay);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
